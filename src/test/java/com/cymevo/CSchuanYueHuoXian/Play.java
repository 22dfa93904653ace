package com.cymevo.CSchuanYueHuoXian;

import static org.junit.Assert.assertTrue;

import standin.Device;

/** Starts the game and plays through the menus into level 1, as a player does. */
public class Play {
	public static Device level1() {
		Device device = new Device();
		device.start();
		assertTrue(device.until("title", 400));
		device.tap(580, 200);
		assertTrue(device.until("guanqia", 200));
		device.tap(700, 460);
		assertTrue(device.until("shop", 300));
		device.tap(700, 460);
		assertTrue(device.until("game", 100));
		return device;
	}
}
