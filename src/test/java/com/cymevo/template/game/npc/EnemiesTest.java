/*
 * Drives enemies and effects one update at a time, outside the scene loop, after the game has
 * loaded its images at the title. A reflected 16 ms frame time makes every update advance the same
 * amount. Enemy bullets are counted by emptying their slots, and drawing is checked by collecting
 * the image names painted into a cleared frame. This covers ships and copters firing, copter
 * movement states, skill-two strikes and effect lifetimes.
 */
package com.cymevo.template.game.npc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cymevo.CSchuanYueHuoXian.Play;
import com.cymevo.CSchuanYueHuoXian.tt;
import com.t3.t3opengl.MainGame;
import com.t3.t3window.Graphics;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Device;

/** Enemies and effects updated one step at a time, each step a steady 16 ms. */
@RunWith(RobolectricTestRunner.class)
public class EnemiesTest {
	/**
	 * Kept from setup so painted can clear and read its frame list.
	 */
	Device device;

	/**
	 * runtime is set through reflection to a fixed 16 ms, so each UpDate call moves timers and
	 * positions by one steady step. daZhao2 is cleared so no skill-two state leaks in from the
	 * shared tt fields.
	 */
	@Before
	public void loaded() throws Exception {
		device = Play.title();
		Field runtime = MainGame.class.getDeclaredField("runtime");
		runtime.setAccessible(true);
		runtime.setInt(null, 16);
		tt.daZhao2 = false;
	}

	/** Enemy bullets fired since the last call. */
	int shots() {
		// Emptying each counted slot makes the next call count only bullets fired since this one.
		int n = 0;
		for (int i = 0; i < tt.npcbtmng.length; i++)
			if (tt.npcbtmng.npcbt[i] != null) {
				tt.npcbtmng.npcbt[i] = null;
				n++;
			}
		return n;
	}

	/**
	 * Clears the recorded draws first, so the returned names come from this paint call alone.
	 */
	List<String> painted(Runnable paint) {
		device.gl.frame.clear();
		paint.run();
		return device.images();
	}

	@Test
	public void parkedShipsAndTheHoveringCopterFireAndTheCopterHovers800Steps() {
		// Both ships are updated until both reach status 2 (up to 3000 steps). shots() then
		// discards anything fired on the way, so the 200-step checks count only fire from the
		// parked state.
		Npc_5_big big = new Npc_5_big(400, 100);
		Npc_5_small small = new Npc_5_small(300, 100);
		for (int i = 0; i < 3000 && (big.status != 2 || small.status != 2); i++) {
			big.UpDate();
			small.UpDate();
		}
		shots();
		for (int i = 0; i < 200; i++)
			big.UpDate();
		assertTrue(shots() > 0);
		for (int i = 0; i < 200; i++)
			small.UpDate();
		assertTrue(shots() > 0);

		// The copter is updated until it leaves status 0; the steps spent in status 1 are then
		// counted. 800 steps at 16 ms is 12.8 s of hovering.
		Npc_Copter_Size copter = new Npc_Copter_Size(400, 200);
		for (int i = 0; i < 2000 && copter.status == 0; i++)
			copter.UpDate();
		int hover = 0;
		for (; hover < 2000 && copter.status == 1; hover++)
			copter.UpDate();
		assertEquals(800, hover);
		assertTrue(shots() > 0);
	}

	@Test
	public void aCopterSwaysAgainAfterCoastingBack() {
		// The copter must pass through status 8 and later return to status 2. On every step it
		// stays within 200 of its start x.
		Npc_Copter03 copter = new Npc_Copter03(400, 150);
		boolean coasted = false, again = false;
		for (int i = 0; i < 5000 && !again; i++) {
			copter.UpDate();
			coasted |= copter.status == 8;
			again = coasted && copter.status == 2;
			assertTrue(Math.abs(copter.x - 400) <= 200);
		}
		assertTrue(again);
	}

	@Test
	public void skillTwoStrikesKeepTheirSideAndTheFighterShowsTheRing() {
		// Holding x at 500 keeps the strike on the right until its timer passes 100. One step
		// after moving to x 300, dazhao2X falls by 0.45 × 16 = 7.2, and dzhao2statustime1 is
		// unchanged.
		tt.daZhao2 = true;
		// a strike from the right keeps coming from the right when the copter moves below x 400
		Npc_Copter11 copter = new Npc_Copter11(500, 150);
		for (int i = 0; i < 2000 && copter.dazhao2statustime <= 100; i++) {
			copter.x = 500;
			copter.UpDate();
		}
		copter.x = 300;
		float from = copter.dazhao2X, left = copter.dzhao2statustime1;
		copter.UpDate();
		assertEquals(from - 0.45f * 16, copter.dazhao2X, 0.01);
		assertEquals(left, copter.dzhao2statustime1, 0);

		// the fighter's halo is the skill's ring, not the fighter drawn large
		final Npc_Fighter_RD fighter = new Npc_Fighter_RD(600, 300);
		assertTrue(painted(() -> fighter.Paint(new Graphics())).contains("dazhao2"));
	}

	@Test
	public void anEffectThatEndsTakesNoOtherWithIt() {
		// two 800 ms explosions, the second started 320 ms after the first
		tt.effectmng.Create(8, 300, 200, 1);
		for (int i = 0; i < 20; i++)
			tt.effectmng.UpDate();
		tt.effectmng.Create(9, 500, 200, 1);
		// Updates run until the first explosion's image is gone. At that point the second, 320 ms
		// younger, must still be drawn.
		for (int i = 0; i < 100 && painted(() -> tt.effectmng.Paint(new Graphics())).contains("effect_bomb_1"); i++)
			tt.effectmng.UpDate();
		assertTrue(painted(() -> tt.effectmng.Paint(new Graphics())).contains("effect_bomb_2"));
	}
}
