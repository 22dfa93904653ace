/*
 * Checks the level select reached from the title's play button. Picking the levels 3-4 pair asks
 * billing, which answers unpaid here. Continuing on that pair grows the lock and stays put, and
 * still stays put once jieSuoNum is 2. Levels 1-2 continue to the shop, whose back button returns
 * to the level select, whose own back button returns to the title.
 */
package com.cymevo.template.Scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.ProgressDialog;

import com.cymevo.CSchuanYueHuoXian.Play;
import com.cymevo.CSchuanYueHuoXian.tt;
import com.t3.t3opengl.t3;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.Device;

@RunWith(RobolectricTestRunner.class)
public class LevelSelectTest {
	@Test
	public void playPicksALevelPairTheLockAndTheUnlockHoldAndContinueGoesToTheShop() {
		Device device = Play.title();
		device.tap(580, 200);
		assertEquals(Arrays.asList("title_0"), device.scenes());
		assertTrue(device.until("guanqia_0", 100));
		assertTrue(device.until("guanqia", 100));
		// The scene object is fetched to read suoSize, the lock's size.
		GuanQia guanqia = (GuanQia) t3.sceneMgr.getScene("guanqia");

		// levels 3-4 ask billing for the full unlock; it answers unpaid
		device.tap(620, 200);
		// Picking the second pair sets the level to 3 and shows a progress dialog, the billing
		// request.
		assertEquals(3, tt.guanka);
		assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
		// continue on a locked pair grows the lock
		device.tap(700, 460);
		assertTrue(guanqia.suoSize > 1);
		assertEquals(Arrays.asList("guanqia"), device.scenes());
		// unlocked, but levels 3+ still need the full unlock: billing is asked again
		tt.jieSuoNum = 2;
		device.tap(700, 460);
		assertEquals(Arrays.asList("guanqia"), device.scenes());

		// The tap at (580, 140) picks the first pair, setting the level to 1, which continue lets
		// through.
		device.tap(580, 140);
		assertEquals(1, tt.guanka);
		device.tap(700, 460);
		assertTrue(device.until("shop_0", 100));
		assertTrue(device.until("shop", 200));
		device.tap(50, 460);
		assertTrue(device.until("guanqia", 200));
		device.tap(50, 460);
		assertEquals(Arrays.asList("title_0"), device.scenes());
	}
}
