/*
 * Checks that the menu reloads saved progress from the "gcjcgj" store each time it is entered.
 * Values are written while the logo and loading run, then read back on reaching the title. A
 * changed coin count is picked up again after visiting help and returning.
 */
package com.cymevo.CSchuanYueHuoXian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.t3.Store.SimpleStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Device;

@RunWith(RobolectricTestRunner.class)
public class SavedProgressTest {
	@Test
	public void savedProgressIsReadBackEachTimeTheMenuIsEntered() {
		Device device = new Device();
		device.start();
		// The values are written before the title is reached, so they must be read on entering it,
		// not at start.
		SimpleStore store = SimpleStore.get("gcjcgj");
		store.fastPutInt("coinNum", 1200);
		store.fastPutInt("jiesuonum", 3);
		store.fastPutInt("nummedikit", 4);
		store.fastPutFloat("armorLength", 0.5f);
		store.fastPutBoolean("goldgun", true);
		assertTrue(device.until("title", 400));
		assertEquals(1200, tt.coin_num);
		assertEquals(3, tt.jieSuoNum);
		assertEquals(4, tt.numMedikit);
		assertEquals(1, tt.numArmor);
		assertEquals(0.5f, tt.armor, 0);
		assertTrue(tt.goldGun);

		// Only the stored coin count changes; going to help and back must show 80, proving the
		// reload happens on each entry.
		store.fastPutInt("coinNum", 80);
		device.tap(610, 260);
		device.tap(50, 460);
		assertTrue(device.until("title", 100));
		assertEquals(80, tt.coin_num);
	}
}
