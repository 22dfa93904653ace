/*
 * Pause overlay for the game with three controls: continue, leave to the level screen, and a sound
 * toggle. Continue calls father().hide(false) and restarts "soundGame". Leaving also hides the
 * "game" scene, clears the NPC slots and resets run counters before going to "guanqia_0". Mute
 * state lives in tt.soundState as a parity, odd meaning muted, so enter() only copies it onto the
 * button.
 */
package com.cymevo.template.Scene;

import android.view.KeyEvent;

import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.t3.t3window.StateButton;
import com.cymevo.CSchuanYueHuoXian.tt;
import com.cymevo.template.game.pass.pass;

/**
 * Scene，游戏暂停界面
 * 
 */
public class Pause extends Scene {
	StateButton soundButton;
	float rotate = 0;

	public Pause(String name) {
		super(name);
	}

	@Override
	public void init() {
		addChild(new Button(400, 240, t3.image("continueGame")) {
			public void down(int handle) {
				t3.gameAudio.playSfx("soundBtn");
				father().hide(false);
				t3.gameAudio.playSound("soundGame");
				// tt.pause is incremented on both exits, continue and back-to-menu.
				tt.pause++;
			}
		});
		addChild(new Button(400, 290, t3.image("backToMenu")) {
			public void down(int handle) {
				t3.gameAudio.playSfx("soundBtn");
				t3.sceneMgr.getScene("game").hide(false);
				father().hide(false);
				gotoScene("guanqia_0");
				tt.pause++;
				// Empties every tt.npcmng.npc slot up to tt.npcmng.length.
				for (int i = 0; i < tt.npcmng.length; i++) {
					if (tt.npcmng.npc[i] != null) {
						tt.npcmng.npc[i] = null;
					}
				}
				tt.hpbi = 3;
				pass.a = 0;
				tt.zltime = 0;
				// Rounds the level down to the first of its pair, e.g. 4 becomes 3 and 9 stays 9.
				// Values outside 1 to 10 are left unchanged.
				if (tt.guanka == 1 || tt.guanka == 2) {
					tt.guanka = 1;
				} else if (tt.guanka == 3 || tt.guanka == 4) {
					tt.guanka = 3;
				} else if (tt.guanka == 5 || tt.guanka == 6) {
					tt.guanka = 5;
				} else if (tt.guanka == 7 || tt.guanka == 8) {
					tt.guanka = 7;
				} else if (tt.guanka == 9 || tt.guanka == 10) {
					tt.guanka = 9;
				}
			}
		});
		soundButton = new StateButton(450, 183, new Image[] {
				t3.image("soundON"), t3.image("soundOff") }) {
			public void state_change(int handle) {
				t3.gameAudio.playSfx("soundBtn");
				// The counter grows on every tap and only its parity matters: even unmutes and
				// shows image 0, odd mutes and shows image 1.
				tt.soundState++;
				if (tt.soundState % 2 == 0) {
					t3.gameAudio.setMute(false);
					soundButton.setState(0);
				} else if (tt.soundState % 2 == 1) {
					t3.gameAudio.setMute(true);
					soundButton.setState(1);
				}
			}
		};
		addChild(soundButton);

	}

	@Override
	public void enter() {
		// Shows image 0 for even tt.soundState and 1 for odd, matching the choice state_change
		// makes.
		soundButton.setState(tt.soundState % 2);
	}

	@Override
	public void exit() {

	}

	@Override
	public void pause() {
		t3.gameAudio.pauseSound("soundGame");
	}

	@Override
	public void resume() {
		t3.gameAudio.playSound("soundGame");
	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef(t3.image("pauseSolt"), 400, 240, 0.5f, 0.5f, 1,
				1, 0, 0xffffffff);

	}

	@Override
	public void upDate() {

	}

	@Override
	public void action_end(int id) {

	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {

		return false;
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y) {

		return false;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y) {

		return false;
	}

	@Override
	public boolean KeyPressed(int keyCode, KeyEvent event) {

		return false;
	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent event) {

		return false;
	}
}
