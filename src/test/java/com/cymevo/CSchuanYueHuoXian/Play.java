package com.cymevo.CSchuanYueHuoXian;

import static org.junit.Assert.assertTrue;

import standin.Device;

/** Starts the game and plays through the menus, as a player does. */
public class Play {
	/**
	 * Waits up to 400 frames for the logo and loading to finish.
	 */
	public static Device title() {
		Device device = new Device();
		device.start();
		assertTrue(device.until("title", 400));
		return device;
	}

	/** Play, then continue with levels 1-2 into the shop. */
	public static Device shop() {
		Device device = title();
		// Play on the menu leads to level select.
		device.tap(580, 200);
		assertTrue(device.until("guanqia", 200));
		// Continue at the bottom right of level select goes to the shop.
		device.tap(700, 460);
		assertTrue(device.until("shop", 300));
		return device;
	}

	public static Device level1() {
		Device device = shop();
		// The same spot in the shop starts the fight.
		device.tap(700, 460);
		assertTrue(device.until("game", 100));
		return device;
	}
}
