/*
 * Level selection screen in which five StateButtons form a single-choice group. Each selection
 * sets tt.guanka to an odd level (1, 3, 5, 7 or 9) and hpbi to 3. enter restores the highlighted
 * button from tt.guanka, treating each odd/even pair as one group. paint draws that group's
 * picture, plus a lock when tt.jieSuoNum has not reached the group. The continue button applies
 * the same unlock rule: a refused press sets suoSize to 2, paint scales the lock by it, and upDate
 * shrinks it back.
 */
package com.cymevo.template.Scene;

import android.view.KeyEvent;

import com.t3.MMIAP;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.t3.t3window.StateButton;
import com.cymevo.CSchuanYueHuoXian.tt;

public class GuanQia extends Scene {
	StateButton oneButton, twoButton, threeButton, fourButton, fiveButton;
	public static int guanka_num;
	/**
	 * Scale for the lock image: 1 at rest, and raised to 2 by a refused continue press.
	 */
	float suoSize;

	public GuanQia(String id) {
		super(id);
	}

	public void init() {
		guanka_num = 1;
		suoSize = 1.0f;
		oneButton = new StateButton(580, 140, new Image[] {
				t3.image("01_01"), t3.image("01_02") }) {

			// Every state_change sets its own button to 1 and the other four to 0, so exactly one
			// button is highlighted.
			public void state_change(int handle) {
				oneButton.setState(1);
				twoButton.setState(0);
				threeButton.setState(0);
				fourButton.setState(0);
				fiveButton.setState(0);
				tt.guanka = 1;
				tt.hpbi = 3;
				t3.gameAudio.playSfx("soundBtn");
			}
		};
		addChild(oneButton);
		twoButton = new StateButton(620, 200, new Image[] {
				t3.image("02_01"), t3.image("02_02") }) {
			public void state_change(int handle) {
				// Selecting any level other than the first calls MMIAP.bill before the selection
				// changes.
				MMIAP.bill("000");
				oneButton.setState(0);
				twoButton.setState(1);
				threeButton.setState(0);
				fourButton.setState(0);
				fiveButton.setState(0);
				tt.guanka = 3;
				tt.hpbi = 3;
				t3.gameAudio.playSfx("soundBtn");
			}
		};
		addChild(twoButton);
		threeButton = new StateButton(640, 260, new Image[] {
				t3.image("03_01"), t3.image("03_02") }) {
			public void state_change(int handle) {
				MMIAP.bill("000");
				threeButton.setState(1);
				oneButton.setState(0);
				twoButton.setState(0);
				fourButton.setState(0);
				fiveButton.setState(0);
				tt.guanka = 5;
				tt.hpbi = 3;
				t3.gameAudio.playSfx("soundBtn");
			}
		};
		addChild(threeButton);
		fourButton = new StateButton(620, 320, new Image[] {
				t3.image("04_01"), t3.image("04_02") }) {
			public void state_change(int handle) {
				MMIAP.bill("000");
				fourButton.setState(1);
				oneButton.setState(0);
				twoButton.setState(0);
				threeButton.setState(0);
				fiveButton.setState(0);
				tt.guanka = 7;
				tt.hpbi = 3;
				t3.gameAudio.playSfx("soundBtn");
			}
		};
		addChild(fourButton);
		fiveButton = new StateButton(580, 380, new Image[] {
				t3.image("05_01"), t3.image("05_02") }) {

			public void state_change(int handle) {
				MMIAP.bill("000");
				fiveButton.setState(1);
				oneButton.setState(0);
				twoButton.setState(0);
				threeButton.setState(0);
				fourButton.setState(0);
				tt.guanka = 9;
				tt.hpbi = 3;
				t3.gameAudio.playSfx("soundBtn");
			}
		};
		addChild(fiveButton);

		addChild(new Button(700, 460, t3.image("goon")) {
			public void down(int handle) {
				// Integer division maps a level to its group: guanka 5 gives (5+1)/2 = 3, so
				// jieSuoNum must be at least 3, while guanka 1 needs only 1.
				if (tt.jieSuoNum >= (tt.guanka + 1) / 2) {
					tt.GuanQia_JinChu = 1;
					// From level 3 up, the scene changes only when hadBuyTongGuan is true;
					// otherwise only MMIAP.bill runs and this screen stays.
					if (tt.guanka >= 3) {
						if (tt.hadBuyTongGuan == false) {
							MMIAP.bill("000");
						} else if (tt.hadBuyTongGuan == true) {
							gotoScene("guanqia_0");
						}
					}
					else if(tt.guanka<3){
						gotoScene("guanqia_0");
					}
					// The click sound plays on every accepted press, including the billing path,
					// but not on a refused one.
					t3.gameAudio.playSfx("soundBtn");
				} else if (tt.jieSuoNum < (tt.guanka + 1) / 2) {
					suoSize = 2;
				}
			}
		});

		addChild(new Button(50, 460, t3.image("returnBtn")) {
			public void down(int handle) {
				gotoScene("title_0");
				t3.gameAudio.playSfx("soundBtn");
			}
		});

	}

	public void enter() {
		// Checks isPlaying first, so playSound is called only when the menu music is stopped.
		if (t3.gameAudio.get("menu").isPlaying() == false) {
			t3.gameAudio.playSound("menu");
		}
		// guanka values map to buttons in pairs: 1-2, 3-4, 5-6, 7-8 and 9-10. Any other value
		// leaves the button states unchanged.
		if (tt.guanka == 1 || tt.guanka == 2) {
			oneButton.setState(1);
			twoButton.setState(0);
			threeButton.setState(0);
			fourButton.setState(0);
			fiveButton.setState(0);
		}

		if (tt.guanka == 3 || tt.guanka == 4) {
			oneButton.setState(0);
			twoButton.setState(1);
			threeButton.setState(0);
			fourButton.setState(0);
			fiveButton.setState(0);
		}

		if (tt.guanka == 5 || tt.guanka == 6) {
			oneButton.setState(0);
			twoButton.setState(0);
			threeButton.setState(1);
			fourButton.setState(0);
			fiveButton.setState(0);
		}
		if (tt.guanka == 7 || tt.guanka == 8) {
			oneButton.setState(0);
			twoButton.setState(0);
			threeButton.setState(0);
			fourButton.setState(1);
			fiveButton.setState(0);
		}
		if (tt.guanka == 9 || tt.guanka == 10) {
			oneButton.setState(0);
			twoButton.setState(0);
			threeButton.setState(0);
			fourButton.setState(0);
			fiveButton.setState(1);
		}
	}

	public void exit() {
	}

	public void pause() {
		t3.gameAudio.pauseSound("menu");
	}

	public void resume() {
		t3.gameAudio.playSound("menu");
	}

	public void paint(Graphics g) {
		// Draws the frame and the centred heading at 600,40, then one level picture anchored at
		// its left-middle edge at 0,240.
		g.drawImagef(t3.image("menu_kuang"), 0, 0, 0, 0, 1, 1, 0, -1);
		g.drawImagef(t3.image("zi_xuanze"), 600, 40, 0.5f, 0.5f, 1,
				1, 0, -1);
		
		if (tt.guanka == 1 || tt.guanka == 2) {
			g.drawImagef(t3.image("01"), 0 , 240,  0, 0.5f, 1,1, 0, -1);	
		}
		else if (tt.guanka == 3 || tt.guanka == 4) {
			g.drawImagef(t3.image("02"), 0 , 240,  0, 0.5f, 1,1, 0, -1);
			// The lock shows when jieSuoNum is below the group number, the same test the continue
			// button uses, so group 2 shows it at jieSuoNum 1 or less. Group 1 never draws a lock.
			if (tt.jieSuoNum <= 1) {
				// suoSize is passed as both scale arguments, so the lock grows evenly.
				g.drawImagef(t3.image("suo"), 300, 240, 0.5f, 0.5f, this.suoSize, this.suoSize,0, -1);
			}
		}
		else if (tt.guanka == 5 || tt.guanka == 6) {
			g.drawImagef(t3.image("03"), 0 , 240,  0, 0.5f, 1,1, 0, -1);
			if (tt.jieSuoNum<= 2) {
				g.drawImagef(t3.image("suo"), 300, 240, 0.5f, 0.5f, this.suoSize, this.suoSize,0, -1);
			}
		}
		else if (tt.guanka == 7 || tt.guanka == 8) {
			g.drawImagef(t3.image("04"), 0 , 240,  0, 0.5f, 1,1, 0, -1);
			if (tt.jieSuoNum<= 3) {
				g.drawImagef(t3.image("suo"), 300, 240, 0.5f, 0.5f, this.suoSize, this.suoSize,0, -1);
			}
		}
		else if (tt.guanka == 9 || tt.guanka == 10) {
			g.drawImagef(t3.image("05"), 0 , 240,  0, 0.5f, 1,1, 0, -1);
			if (tt.jieSuoNum<= 4) {
				g.drawImagef(t3.image("suo"), 300, 240, 0.5f, 0.5f, this.suoSize, this.suoSize,0, -1);
			}
		}
	}

	public void upDate() {
		
		// Shrinks the lock by 0.01 per elapsed time unit down to 1; at a 16 unit frame that is
		// 0.16 per frame.
		if(suoSize>1){
		suoSize = Math.max(1, suoSize - 0.01f* MainGame.lastTime());
		}
	}

	public void action_end(int id) {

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

	public boolean KeyPressed(int keyCode, KeyEvent event) {
		return false;
	}

	public boolean KeyReleased(int keyCode, KeyEvent event) {
		return false;
	}

}
