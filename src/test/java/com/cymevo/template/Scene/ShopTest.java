package com.cymevo.template.Scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cymevo.CSchuanYueHuoXian.tt;
import com.cymevo.template.game.gun.Gun_1;
import com.t3.Store.SimpleStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Device;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {
	@Test
	public void buyWithCoinsThatCoverThePriceThenFight() {
		Device device = new Device();
		device.start();
		SimpleStore.get("gcjcgj").fastPutInt("coinNum", 800);
		assertTrue(device.until("title", 400));
		device.tap(580, 200);
		assertTrue(device.until("guanqia", 200));
		device.tap(700, 460);
		assertTrue(device.until("shop", 300));

		// a medikit for 500
		device.tap(280, 220);
		device.tap(640, 250);
		assertEquals(2, tt.numMedikit);
		assertEquals(300, tt.coin_num);
		// a fire help for 500 is more than the 300 left
		device.tap(150, 320);
		device.tap(640, 250);
		assertEquals(1, tt.numFireHelp);
		assertEquals(300, tt.coin_num);
		// an armour for 300 leaves nothing
		device.tap(450, 140);
		device.tap(640, 250);
		assertEquals(2, tt.numArmor);
		assertEquals(0, tt.coin_num);

		device.tap(700, 460);
		assertTrue(device.until("shop_0", 10));
		assertTrue(device.until("game", 200));
		assertTrue(tt.gunmng.gun[0] instanceof Gun_1);
		assertTrue(device.images().contains("00"));
	}
}
