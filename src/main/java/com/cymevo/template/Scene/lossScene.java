/*
 * Defeat screen: it fades in from black while the "gameLost" sound plays. Both buttons clear every
 * npc slot, reset pass.a, tt.zltime and tt.hpbi, and round tt.guanka down to the odd level of its
 * pair. "Back to menu" switches to "guanqia_0". "Play again" hides this scene with the fade, and
 * action_end then shows "game".
 */
package com.cymevo.template.Scene;

import android.view.KeyEvent;

import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.cymevo.CSchuanYueHuoXian.tt;
import com.cymevo.template.game.pass.pass;

public class lossScene extends Scene {

	ComboAction showAct;
	ComboAction hideAct;
	int time;
	public lossScene(String tag) {
		super(tag);
	}
	public void init() {
		showAct = t3.cactMgr.create(true);
		showAct.addAction(Color.To(new Colour(0xff000000), new Colour(0xffffffff), 1000, 0));
		set_show_action(showAct.getID());
		hideAct = t3.cactMgr.create(true);
		hideAct.addAction(Color.To(new Colour(0xffffffff), new Colour(0xff000000), 1000, 0));
		set_hide_action(hideAct.getID());
		time = 0;
		addChild(new Button(400, 320, t3.image("backToMenu")) {
			public void down(int ID) {
				t3.gameAudio.playSfx("soundBtn");
				for (int i = 0; i < tt.npcmng.length; i++) {
					if (tt.npcmng.npc[i] != null) {
						tt.npcmng.npc[i] = null;
					}
				}
				pass.a = 0;
				tt.zltime = 0;
				gotoScene("guanqia_0");
				tt.hpbi = 3;
				// Levels are paired, so a loss on 4 restarts at 3 and a loss on 10 restarts at 9.
				// Values outside 1 to 10 are left as they are.
				if (tt.guanka == 1 || tt.guanka == 2) {
					tt.guanka  = 1;
				}else if (tt.guanka == 3 || tt.guanka == 4) {
					tt.guanka = 3;
				}else if (tt.guanka == 5 || tt.guanka == 6) {
					tt.guanka = 5;
				}else if (tt.guanka == 7 || tt.guanka == 8) {
					tt.guanka = 7;
				}else if (tt.guanka == 9 || tt.guanka ==10) {
					tt.guanka  = 9;
				}
			}
		});
		addChild(new Button(400, 250, t3.image("playerAgain")) {
			public void down(int ID) {
				t3.gameAudio.playSfx("soundBtn");
				for (int i = 0; i < tt.npcmng.length; i++) {
					if (tt.npcmng.npc[i] != null) {
						tt.npcmng.npc[i] = null;
					}
				}
				tt.hpbi = 3;
				pass.a = 0;
				tt.zltime = 0;
				// father() is the scene this button was added to, so this starts the hide fade
				// that ends in action_end.
				father().hide(true);

				if (tt.guanka == 1 || tt.guanka == 2) {
					tt.guanka  = 1;
				}else if (tt.guanka == 3 || tt.guanka == 4) {
					tt.guanka = 3;
				}else if (tt.guanka == 5 || tt.guanka == 6) {
					tt.guanka = 5;
				}else if (tt.guanka == 7 || tt.guanka == 8) {
					tt.guanka = 7;
				}else if (tt.guanka == 9 || tt.guanka ==10) {
					tt.guanka  = 9;
				}
			}
		});
	}

	public void enter() {
		t3.gameAudio.playSound("gameLost");
	}

	public void exit() {
		// The sound is stopped only while it is playing, which leaves a sound that has already
		// finished alone.
		if (t3.gameAudio.get("gameLost").isPlaying()) {
			t3.gameAudio.stopSound("gameLost");
		}
	}

	public void pause() {
		t3.gameAudio.pauseSound("gameLost");
	}

	public void resume() {
		t3.gameAudio.playSound("gameLost");
	}

	public void paint(Graphics g) {
		g.drawImagef(t3.image("lossScene"), 400, 240, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
	}

	public void upDate() {
		
	}

	public void action_end(int action_id) {
		// This matches only the hide fade. "Back to menu" uses gotoScene, which hides without the
		// fade, so it never reaches this callback.
		if (action_id == hideAct.getID()) { 
			t3.sceneMgr.getScene("game").show(true);
		}
	}

	public boolean OnTouchPressed(int id, float x, float y) {
		return false;
	}

	public boolean OnTouchMoved(int id, float x, float y) {
		return false;
	}

	public boolean OnTouchReleased(int id, float x, float y) {
		return false;
	}

	public boolean KeyPressed(int KeyCode, KeyEvent event) {
		return false;
	}

	public boolean KeyReleased(int KeyCode, KeyEvent event) {
		return false;
	}
}
