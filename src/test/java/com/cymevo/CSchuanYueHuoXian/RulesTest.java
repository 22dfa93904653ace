/*
 * Checks game rules by calling the schedule, hit, coin and win code directly instead of through
 * touches. This covers: how the schedule steps through overdue entries and ends the stage, how a
 * hit splits damage between hp and armour, how coins count up toward a target, and how a win
 * without the full unlock stays at level 2.
 */
package com.cymevo.CSchuanYueHuoXian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cymevo.template.Scene.winScene;
import com.cymevo.template.game.pass.pass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Device;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {
	/**
	 * Counts the enemy slots in use, which is how the test sees what each schedule step created.
	 */
	int enemies() {
		int n = 0;
		for (Object npc : tt.npcmng.npc)
			if (npc != null)
				n++;
		return n;
	}

	@Test
	public void theScheduleRunsOneStepACallInOrderAndEndsOnlyWithNoEnemyLeft() {
		Device device = Play.title();
		tt.guanka = 1;
		new pass();
		// 13 s in: the overdue steps 0, 1 and 2 run on three calls, not at once
		tt.zltime = 13000;
		tt.ps.UpDate();
		assertEquals(1, pass.a);
		assertEquals(1, enemies());
		tt.ps.UpDate();
		tt.ps.UpDate();
		assertEquals(3, pass.a);
		assertEquals(2, enemies());

		// Jumping to step 23 at 162 s puts the schedule at its last step, where waitTime must stay
		// 0.
		pass.a = 23;
		tt.zltime = 162000;
		tt.ps.UpDate();
		assertEquals(0, pass.waitTime);
		for (int i = 0; i < tt.npcmng.length; i++)
			tt.npcmng.npc[i] = null;
		tt.hpbi = 2.5f;
		// After 199 calls with no enemy left hp is still 2.5; only the 200th call clears the
		// stage.
		for (int i = 0; i < 199; i++)
			tt.ps.UpDate();
		assertEquals(2.5f, tt.hpbi, 0);
		tt.ps.UpDate();
		// clearing the stage gives one hp back, no more than 3
		assertEquals(3, tt.hpbi, 0);
		assertEquals(0, pass.waitTime);
	}

	@Test
	public void aHitTakesTwoThirdsFromHpAndOneThirdFromArmourOnce() {
		// A hit of 0.6 takes two thirds (0.4) from hp, 3 to 2.6, and one third (0.2) from armour,
		// 1 to 0.8. The screen tint turns red and the shooted flag is cleared, so the second call
		// changes nothing.
		tt.hpbi = 3;
		tt.armor = 1;
		tt.shooted = true;
		tt.uiShooted(0.6f);
		assertEquals(2.6f, tt.hpbi, 0.0001);
		assertEquals(0.8f, tt.armor, 0.0001);
		assertEquals(0xffff0000, tt.uiTouColor);
		assertFalse(tt.shooted);
		tt.uiShooted(0.6f);
		assertEquals(2.6f, tt.hpbi, 0.0001);
	}

	@Test
	public void coinsCountUpInHalvesAndALaterGainOnlyRaisesTheTarget() {
		// Gaining 100 from 100 sets the target to 200, and the step len is half the 100 gap, 50. A
		// second gain of 10 while counting only moves the target to 210, and len stays 50.
		tt.coin_num = 100;
		tt.isAdd = false;
		tt.coinNumAdd(100);
		assertTrue(tt.isAdd);
		assertEquals(200, tt.targetNum);
		assertEquals(50, tt.len);
		tt.coinNumAdd(10);
		assertEquals(210, tt.targetNum);
		assertEquals(50, tt.len);
	}

	@Test
	public void withoutTheFullUnlockAWinDoesNotGoPastLevelTwo() {
		// The win scene is updated 150 times by hand. With hadBuyTongGuan false at level 2 the
		// level stays 2, and the schedule step is still reset to 0.
		winScene win = new winScene("winscene");
		win.init();
		tt.hadBuyTongGuan = false;
		tt.guanka = 2;
		pass.a = 9;
		for (int i = 0; i < 150; i++)
			win.upDate();
		assertEquals(2, tt.guanka);
		assertEquals(0, pass.a);
	}
}
