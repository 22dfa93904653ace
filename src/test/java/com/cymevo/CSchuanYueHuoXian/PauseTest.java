/*
 * Checks the pause overlay during level 1. The top-right tap stacks "pause" over "game", freezing
 * the level clock and stopping the game music. The overlay's sound button toggles mute both ways.
 * Continue removes the overlay and lets time run again. Back to menu returns to the level select
 * and clears schedule step, hp, time and every enemy slot.
 */
package com.cymevo.CSchuanYueHuoXian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cymevo.template.game.pass.pass;
import com.t3.t3opengl.t3;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Device;

@RunWith(RobolectricTestRunner.class)
public class PauseTest {
	@Test
	public void pauseShowsTheOverlayContinueResumesAndBackToMenuResetsTheLevel() {
		Device device = Play.level1();
		device.frames(200);
		device.tap(770, 30);
		assertEquals(Arrays.asList("game", "pause"), device.scenes());
		assertTrue(device.images().contains("pauseSolt"));
		// The level time is kept so the next 10 frames can show it does not move while paused.
		int time = tt.zltime;
		device.frames(10);
		assertEquals(time, tt.zltime);
		assertFalse(t3.gameAudio.get("soundGame").isPlaying());
		// the overlay's sound button
		device.tap(450, 183);
		assertTrue(t3.gameAudio.isMute());
		assertTrue(device.images().contains("soundOff"));
		device.tap(450, 183);
		assertFalse(t3.gameAudio.isMute());

		// The tap at (400, 240) is continue; afterwards 10 frames must advance the clock past the
		// kept time.
		device.tap(400, 240);
		assertEquals(Arrays.asList("game"), device.scenes());
		device.frames(10);
		assertTrue(tt.zltime > time);

		// Pause again, then the tap at (400, 290) is the overlay's menu button.
		device.tap(770, 30);
		device.tap(400, 290);
		assertEquals(Arrays.asList("guanqia_0"), device.scenes());
		assertEquals(0, pass.a);
		assertEquals(3, tt.hpbi, 0);
		assertEquals(0, tt.zltime);
		// Every enemy slot must be null, so a later level starts with no leftover enemies.
		for (Object npc : tt.npcmng.npc)
			assertNull(npc);
		assertTrue(device.until("guanqia", 200));
	}
}
