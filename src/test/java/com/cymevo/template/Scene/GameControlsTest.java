package com.cymevo.template.Scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cymevo.CSchuanYueHuoXian.Play;
import com.cymevo.CSchuanYueHuoXian.tt;
import com.cymevo.template.game.npc.DaZhao;
import com.cymevo.template.game.npc.NpcBase;
import com.t3.t3opengl.t3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Device;

@RunWith(RobolectricTestRunner.class)
public class GameControlsTest {
	@Test
	public void armourMedikitRedOverlaySkillsAndShake() {
		Device device = Play.level1();
		Game game = (Game) t3.sceneMgr.getScene("game");
		// used-up armour is replaced by a spare one
		tt.armor = 0;
		tt.numArmor = 2;
		// One frame swaps the used-up armour for a spare: armour back to 1, spares 2 → 1.
		device.frames(1);
		assertEquals(1, tt.armor, 0);
		assertEquals(1, tt.numArmor);

		// low hp turns the screen red; a medikit gives 1.5 back
		tt.hpbi = 0.9f;
		// Hp below 1 shows the red overlay within two frames.
		device.frames(2);
		assertTrue(device.images().contains("hp_low"));
		// The medikit button: 0.9 + 1.5 = 2.4, and the one medikit in stock is used.
		device.tap(750, 110);
		assertEquals(2.4f, tt.hpbi, 0.001);
		assertEquals(0, tt.numMedikit);
		assertFalse(device.images().contains("hp_low"));

		// the air strike: its picture grows, then bombs fall every 7 frames
		device.tap(60, 110);
		assertEquals(0, tt.numFireHelp);
		assertTrue(tt.frontOfDaZhao1);
		assertTrue(device.images().contains("frontDaZhao_01"));
		// while it is aimed, the other skill is refused
		device.tap(60, 210);
		assertEquals(1, tt.numFireFight);
		for (int i = 0; i < 200 && !tt.daZhao1; i++)
			device.frames(1);
		// Wait past the 7-frame bomb interval so at least one bomb is in the enemy list.
		device.frames(8);
		boolean bombs = false;
		for (NpcBase npc : tt.npcmng.npc)
			bombs |= npc instanceof DaZhao;
		assertTrue(bombs);
		for (int i = 0; i < 200 && tt.frontOfDaZhao1; i++)
			device.frames(1);
		// Once the air strike's picture is gone, the second skill is accepted.
		device.tap(60, 210);
		assertEquals(0, tt.numFireFight);
		for (int i = 0; i < 200 && !tt.daZhao2Fire; i++)
			device.frames(1);
		assertTrue(tt.daZhao2Fire);

		// a shake moves the whole scene by its anchor
		tt.Shake = true;
		// The scene's anchor is (0.5, 0.5) when still, so any other value means it shook.
		boolean moved = false;
		for (int i = 0; i < 30; i++) {
			device.frames(1);
			moved |= game.x != 0.5f || game.y != 0.5f;
		}
		assertTrue(moved);

		// the air strike's looping sound stops when hp runs out before its timer
		tt.numFireHelp = 1;
		device.tap(60, 110);
		for (int i = 0; i < 400 && !tt.daZhao1; i++)
			device.frames(1);
		assertTrue(t3.gameAudio.get("dazhao1bomb").isPlaying());
		tt.hpbi = 0;
		device.frames(1);
		assertFalse(t3.gameAudio.get("dazhao1bomb").isPlaying());
	}
}
