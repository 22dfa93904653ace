/*
 * Checks the help screen from the title menu. The tap at (610, 260) opens the help scene with its
 * picture and return button, and the tap at (50, 460) on that button leads back through "title_0"
 * until the menu is "title" again.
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
public class HelpTest {
	@Test
	public void helpShowsAndItsReturnButtonGoesBackToTheMenu() {
		Device device = Play.title();
		device.tap(610, 260);
		assertEquals(Arrays.asList("help"), device.scenes());
		assertEquals(Arrays.asList("sceneHelp", "returnBtn"), device.images());
		device.tap(50, 460);
		assertEquals(Arrays.asList("title_0"), device.scenes());
		assertTrue(device.until("title", 100));
	}
}
