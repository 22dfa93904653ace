/*
 * Checks the start-up order: the logo first, then loading, then the title sliding in from
 * "title_0" to "title". The loading work must have cut the frame grids of the enemy and effect
 * sheets and set the game sound looping. The menu must show its buttons and play its music once
 * settled.
 */
package com.cymevo.CSchuanYueHuoXian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.t3.t3opengl.t3;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Device;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void logoThenLoadingThenTheMenuSlidesIn() {
		Device device = new Device();
		device.start();
		// Right after start, the logo is the only scene.
		assertEquals(Arrays.asList("logo"), device.scenes());
		assertTrue(device.until("loading", 200));
		assertTrue(device.until("title_0", 20));
		assertEquals(Arrays.asList("title_0"), device.scenes());
		// the loading steps cut the frame grids and started the sounds
		assertNotNull(t3.imgMgr.getImageset("npc_soldier1").getImage("5"));
		assertNotNull(t3.imgMgr.getImageset("effect_bomb_di").getImage("11"));
		// The game music is set looping during loading, before any level plays it.
		assertTrue(t3.gameAudio.get("soundGame").isLooping());
		assertTrue(device.until("title", 200));
		assertTrue(device.images().containsAll(Arrays.asList("menu_back", "menu_go_01", "menu_exit_01", "soundON")));
		assertTrue(t3.gameAudio.get("menu").isPlaying());
	}
}
