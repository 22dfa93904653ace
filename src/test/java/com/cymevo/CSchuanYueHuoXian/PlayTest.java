package com.cymevo.CSchuanYueHuoXian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.cymevo.template.game.npc.NpcBase;
import com.cymevo.template.game.npc.Npc_LandingBoat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Device;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {
	@Test
	public void enemiesComeOnScheduleAndFireUnderTheCrosshairKillsForCoins() {
		Device device = Play.level1();
		// the schedule's first step sends a landing boat at 2 s
		for (int i = 0; i < 300 && !(tt.npcmng.npc[0] instanceof Npc_LandingBoat); i++)
			device.frames(1);
		assertTrue(tt.npcmng.npc[0] instanceof Npc_LandingBoat);

		// a soldier that has walked down to y = 300, and one beside it
		tt.npcmng.Create(0, 400, 299, 0);
		tt.npcmng.Create(0, 150, 299, 0);
		// Slot 0 already holds the landing boat, so the two new soldiers take slots 1 and 2.
		NpcBase target = tt.npcmng.npc[1], other = tt.npcmng.npc[2];
		int coins = tt.coin_num;
		// touching 80 below the soldier aims straight up, with the crosshair on it
		device.press(400, 380);
		// The angle is measured from the touch to the target, and straight up is 90 degrees.
		assertEquals(90, tt.angle, 0.01);
		assertTrue(tt.Fire);
		for (int i = 0; i < 200 && target.hp > 0; i++)
			device.frames(1);
		assertTrue(target.hp <= 0);
		// The other soldier keeps hp 20, so fire hits only what is under the crosshair.
		assertEquals(20, other.hp);
		// the dead soldier leaves its effect, and the coins count up to 5 more
		device.frames(2);
		assertTrue(device.images().contains("npc_soldier3_die"));
		// The target count jumps by 5 at once, while coin_num counts up to it as long as isAdd
		// holds.
		assertEquals(coins + 5, tt.targetNum);
		for (int i = 0; i < 100 && tt.isAdd; i++)
			device.frames(1);
		assertEquals(coins + 5, tt.coin_num);
		device.release(400, 380);
		assertFalse(tt.Fire);

		// the other soldier fires back: hp and armour go down
		for (int i = 0; i < 200 && tt.hpbi == 3; i++)
			device.frames(1);
		assertTrue(tt.hpbi < 3);
		assertTrue(tt.armor < 1);
		assertNotNull(tt.game_ui);
	}
}
