/*
 * Checks winning level 1. With no enemy left and the schedule at its last step, the game fades to
 * the win scene. It then moves through "shop_0" into the shop, with the level raised to 2 and the
 * schedule step reset.
 */
package com.cymevo.CSchuanYueHuoXian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cymevo.template.game.pass.pass;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Device;

@RunWith(RobolectricTestRunner.class)
public class WinTest {
	@Test
	public void theScheduleEndFadesToTheWinSceneTheLevelAdvancesAndTheShopFollows() {
		Device device = Play.level1();
		// the schedule at its last step, with no enemy left
		for (int i = 0; i < tt.npcmng.length; i++)
			tt.npcmng.npc[i] = null;
		tt.zltime = 162000;
		pass.a = 23;
		assertTrue(device.until("winscene", 400));
		assertEquals(Arrays.asList("winscene"), device.scenes());
		assertTrue(device.images().contains("winScene"));
		assertTrue(device.until("shop_0", 300));
		assertEquals(2, tt.guanka);
		assertEquals(0, pass.a);
		assertTrue(device.until("shop", 200));
	}
}
