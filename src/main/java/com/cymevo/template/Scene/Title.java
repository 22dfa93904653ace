/*
 * Main menu scene. enter starts the menu music and loads saved progress from Main.date into tt
 * fields, and the exit button writes the same fields back under the same keys. The start button
 * hands off to "title_0" with tt.status_JieMian = 1 and tt.JieMian = 1; there, the menu images
 * slide out and play continues at "guanqia_0". The help and about buttons switch straight to their
 * scenes, and the sound button toggles mute.
 */
package com.cymevo.template.Scene;

import android.view.KeyEvent;

import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.t3.t3window.StateButton;
import com.cymevo.CSchuanYueHuoXian.Main;
import com.cymevo.CSchuanYueHuoXian.tt;

public class Title extends Scene {
	StateButton stateButton;
	float x, y;
	StateButton soundButton;
	public Title(String tag) {
		super(tag);
	}

	public void init() {
		soundButton = new StateButton(50, 460, new Image[]{t3.image("soundON"), t3.image("soundOff")}) {
			public void state_change(int handle) {
				// tt.soundState only counts presses, so its parity is the mute state. Even means
				// sound on and shows state 0; odd means muted and shows state 1. Starting from 0,
				// the first press makes it 1 and mutes.
				tt.soundState++;
				if (tt.soundState%2 == 0) {
					t3.gameAudio.setMute(false);
					soundButton.setState(0);
					// The click plays on the music stream, so it is heard only when sound goes back on.
					t3.gameAudio.playSfx("soundBtn");
				}else {
					t3.gameAudio.setMute(true);
					soundButton.setState(1);
					t3.gameAudio.playSfx("soundBtn");
				}
			}
		};
		addChild(soundButton);
		addChild(new Button(580, 200, t3.image("menu_go_01"), t3.image("menu_go_02")) {

			// Both values are read by Title_0 to pick the slide-out and where it leads, so they
			// must be set here before it runs.
			public void down(int ID) {
				tt.status_JieMian = 1;
				gotoScene("title_0");
				t3.gameAudio.playSfx("soundBtn");
				tt.JieMian = 1;
			}
		});
		addChild(new Button(610, 260, t3.image("menu_help_01"), t3.image("menu_help_02")) {

			public void down(int ID) {
				gotoScene("help");
				t3.gameAudio.playSfx("soundBtn");
			}
		});

		addChild(new Button(600, 320, t3.image("about_01"), t3.image("about_02")) {

			public void down(int ID) {
				t3.gameAudio.playSfx("soundBtn");
				gotoScene("about");
			}
		});

		addChild(new Button(580, 380, t3.image("menu_exit_01"), t3.image("menu_exit_02")) {

			public void down(int ID) {
				// These keys must match the ones read in enter, or the values come back as the
				// defaults.
				Main.date.fastPutInt("coinNum", tt.coin_num);
				Main.date.fastPutInt("jiesuonum", tt.jieSuoNum);
				Main.date.fastPutInt("numfirehelp", tt.numFireHelp);
				Main.date.fastPutInt("numfirefight", tt.numFireFight);
				Main.date.fastPutInt("nummedikit", tt.numMedikit);
				Main.date.fastPutInt("numarmor", tt.numArmor);
				Main.date.fastPutFloat("armorLength", tt.armor);
				Main.date.fastPutBoolean("goldgun", tt.goldGun);
				Main.date.fastPutBoolean("hadBuyTongGuan", tt.hadBuyTongGuan);
				t3.message("886");
				t3.gameAudio.playSfx("soundBtn");
			}
		});
	}

	@Override
	public void enter() {
		t3.gameAudio.playSound("menu");
		// The defaults apply when nothing is saved yet. coin_num and armor start at 0, the four
		// item counts and jieSuoNum at 1, and both flags false.
		tt.coin_num = Main.date.getInt("coinNum", 0);
		tt.jieSuoNum = Main.date.getInt("jiesuonum", 1);
		tt.numFireHelp = Main.date.getInt("numfirehelp", 1);
		tt.numFireFight = Main.date.getInt("numfirefight", 1);
		tt.numArmor = Main.date.getInt("numarmor", 1);
		tt.numMedikit = Main.date.getInt("nummedikit", 1);
		tt.armor = Main.date.getFloat("armorLength", 0);
		tt.goldGun = Main.date.getBoolean("goldgun", false);
		tt.hadBuyTongGuan = Main.date.getBoolean("hadBuyTongGuan", false);
	}

	@Override
	public void exit() {

	}

	public void pause() {
		t3.gameAudio.pauseSound("menu");

	}

	public void resume() {
		t3.gameAudio.playSound("menu");

	}

	public void paint(Graphics g) {
		g.drawImagef(t3.image("menu_back"), 0, 240, 0, 0.5f, 1, 1, 0, 0xffffffff);
		g.drawImagef(t3.image("menu_kuang"), 0, 0, 0, 0, 1,  1, 0, 0xffffffff);
		g.drawImagef(t3.image("menu_title"), 550, 80, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);

	}

	public void upDate() {
		
	}

	public void action_end(int action_id) {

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
