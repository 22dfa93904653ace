/*
 * Starting from the title, checks that the menu music plays, stops while the device is paused and
 * plays again on resume.
 */
package com.cymevo.CSchuanYueHuoXian;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.t3.t3opengl.Texture;
import com.t3.t3opengl.t3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Device;

@RunWith(RobolectricTestRunner.class)
public class AppPauseTest {
	@Test
	public void theShowingScenePausesAndResumesItsMusicAndANewSurfaceReloadsTextures() {
		Device device = Play.title();
		assertTrue(t3.gameAudio.get("menu").isPlaying());
		Texture before = t3.image("menu_back").getTexture();
		device.pause();
		assertFalse(t3.gameAudio.get("menu").isPlaying());
		device.resume();
		assertTrue(t3.gameAudio.get("menu").isPlaying());
		// A different texture object after resume shows that the textures were rebuilt, while the
		// menu background is still drawn.
		assertNotSame(before, t3.image("menu_back").getTexture());
		assertTrue(device.images().contains("menu_back"));
	}
}
