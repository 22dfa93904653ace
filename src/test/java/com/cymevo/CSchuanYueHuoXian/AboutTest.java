/*
 * Taps the title screen to open the about scene and checks that it is the only scene, listing only
 * its two images. It then taps the return button and expects the title scene within 100.
 */
package com.cymevo.CSchuanYueHuoXian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Device;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
	@Test
	public void aboutShowsAndItsReturnButtonGoesBackToTheMenu() {
		Device device = Play.title();
		device.tap(600, 320);
		assertEquals(Arrays.asList("about"), device.scenes());
		assertEquals(Arrays.asList("about", "returnBtn"), device.images());
		device.tap(50, 460);
		assertTrue(device.until("title", 100));
	}
}
