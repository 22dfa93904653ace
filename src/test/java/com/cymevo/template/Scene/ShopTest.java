/*
 * Checks buying in the shop, then starting the fight. Each purchase is a tap on an item followed
 * by the buy button at (640, 250). A purchase goes through only when coins cover the price.
 * Continue then passes through "shop_0" into the game, where the first gun slot holds a Gun_1.
 */
package com.cymevo.template.Scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cymevo.CSchuanYueHuoXian.Play;
import com.cymevo.CSchuanYueHuoXian.tt;
import com.cymevo.template.game.gun.Gun_1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Device;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {
	@Test
	public void buyWithCoinsThatCoverThePriceThenFight() {
		Device device = Play.shop();
		// 800 coins cover the 500 medikit, leave 300, which is too little for the 500 fire help,
		// then pay exactly for the 300 armour.
		tt.coin_num = 800;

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
		// The level starts armed with a Gun_1 in slot 0, and the "00" image is drawn.
		assertTrue(tt.gunmng.gun[0] instanceof Gun_1);
		assertTrue(device.images().contains("00"));
	}
}
