/*
 * Checks that the sound button on the title menu mutes and unmutes the game audio. Its picture
 * switches between "soundOff" and "soundON" with each tap.
 */
package com.cymevo.CSchuanYueHuoXian;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.t3.t3opengl.t3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Device;

@RunWith(RobolectricTestRunner.class)
public class SoundTest {
	@Test
	public void theMenuSoundButtonMutesAndUnmutes() {
		Device device = Play.title();
		// The tap at (50, 460) is the menu's sound button; the first tap mutes.
		device.tap(50, 460);
		assertTrue(t3.gameAudio.isMute());
		assertTrue(device.images().contains("soundOff"));
		device.tap(50, 460);
		assertFalse(t3.gameAudio.isMute());
		assertTrue(device.images().contains("soundON"));
	}
}
