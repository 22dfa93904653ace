/*
 * Animates five level images along a curved column and then hands control to another scene.
 * enter() picks the starting layout from tt.GuanQia_JinChu, and upDate() moves the images each
 * frame by MainGame.lastTime() times 1.5. With 0 they slide in from the right and the scene
 * switches to "guanqia" once they settle; with 1 they leave to the right one after another and the
 * scene switches to "shop_0". paint() draws the background chosen by tt.guanka, the five images at
 * their current positions and two fixed labels.
 */
package com.cymevo.template.Scene;

import android.view.KeyEvent;

import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.cymevo.CSchuanYueHuoXian.tt;

/**
 * Scene，关卡选择
 */
public class GuanQia_0 extends Scene {
	/**
	 * Exit animation stage, 0 to 4; each stage adds one more image to the set that moves right.
	 */
	int status;
	/**
	 * Image centres. At rest the x values bulge out to 640 in the middle row, and y steps by 60
	 * from 140 to 380.
	 */
	float x1, y1;
	float x2, y2;
	float x3, y3;
	float x4, y4;
	float x5, y5;

	public GuanQia_0(String name) {
		super(name);
	}

	@Override
	public void init() {
		x1 = 580;
		x2 = 620;
		x3 = 640;
		x4 = 620;
		x5 = 580;
		y1 = 140;
		y2 = 200;
		y3 = 260;
		y4 = 320;
		y5 = 380;
		status = 0;
	}

	@Override
	public void enter() {
		status = 0;
		// Entry layout: each image starts farther right than the one above it, so the distance to
		// its resting x grows from 400 for x1 to 800 for x5.
		if (tt.GuanQia_JinChu == 0) {
			x1 = 980;
			x2 = 1120;
			x3 = 1240;
			x4 = 1320;
			x5 = 1380;
			y1 = 140;
			y2 = 200;
			y3 = 260;
			y4 = 320;
			y5 = 380;
		} else if (tt.GuanQia_JinChu == 1) {
			x1 = 580;
			x2 = 620;
			x3 = 640;
			x4 = 620;
			x5 = 580;
			y1 = 140;
			y2 = 200;
			y3 = 260;
			y4 = 320;
			y5 = 380;
		}
	}

	@Override
	public void exit() {

	}

	/**
	 * Together with resume(), this stops "menu" while the scene is paused and starts it again
	 * afterwards.
	 */
	@Override
	public void pause() {
		t3.gameAudio.pauseSound("menu");
	}

	@Override
	public void resume() {
		t3.gameAudio.playSound("menu");
	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef(t3.image("menu_kuang"), 0, 0, 0, 0, 1, 1, 0,
				0xffffffff);
		// Each pair of tt.guanka values shares one background; values outside 1 to 10 draw no
		// background.
		if (tt.guanka == 1 || tt.guanka == 2) {
			g.drawImagef(t3.image("01"), 0, 240, 0, 0.5f, 1, 1, 0,
					0xffffffff);
		} else if (tt.guanka == 3 || tt.guanka == 4) {
			g.drawImagef(t3.image("02"), 0, 240, 0, 0.5f, 1, 1, 0,
					0xffffffff);
		} else if (tt.guanka == 5 || tt.guanka == 6) {
			g.drawImagef(t3.image("03"), 0, 240, 0, 0.5f, 1, 1, 0,
					0xffffffff);
		} else if (tt.guanka == 7 || tt.guanka == 8) {
			g.drawImagef(t3.image("04"), 0, 240, 0, 0.5f, 1, 1, 0,
					0xffffffff);
		} else if (tt.guanka == 9 || tt.guanka == 10) {
			g.drawImagef(t3.image("05"), 0, 240, 0, 0.5f, 1, 1, 0,
					0xffffffff);
		}
		g.drawImagef(t3.image("01_01"), x1, y1, 0.5f, 0.5f, 1, 1, 0,
				0xffffffff);
		g.drawImagef(t3.image("02_01"), x2, y2, 0.5f, 0.5f, 1, 1, 0,
				0xffffffff);
		g.drawImagef(t3.image("03_01"), x3, y3, 0.5f, 0.5f, 1, 1, 0,
				0xffffffff);
		g.drawImagef(t3.image("04_01"), x4, y4, 0.5f, 0.5f, 1, 1, 0,
				0xffffffff);
		g.drawImagef(t3.image("05_01"), x5, y5, 0.5f, 0.5f, 1, 1, 0,
				0xffffffff);
		g.drawImagef(t3.image("goon"), 700, 460, 0.5f, 0.5f, 1, 1, 0,
				0xffffffff);
		g.drawImagef(t3.image("zi_xuanze"), 600, 40, 0.5f, 0.5f, 1,
				1, 0, 0xffffffff);

	}

	@Override
	public void upDate() {

		if (tt.GuanQia_JinChu == 0) {
			// All five images move at the same speed and clamp at their resting x. x5 has the
			// longest way (1380 to 580), so its clamp is reached last, and every image is already
			// in place when the switch to "guanqia" happens.
			x1 -= MainGame.lastTime() * 1.5;
			if (x1 <= 580) {
				x1 = 580;
			}
			x2 -= MainGame.lastTime() * 1.5;
			if (x2 <= 620) {
				x2 = 620;
			}
			x3 -= MainGame.lastTime() * 1.5;
			if (x3 <= 640) {
				x3 = 640;
			}
			x4 -= MainGame.lastTime() * 1.5;
			if (x4 <= 620) {
				x4 = 620;
			}
			x5 -= MainGame.lastTime() * 1.5;
			if (x5 <= 580) {
				x5 = 580;
				gotoScene("guanqia");
			}
		} else if (tt.GuanQia_JinChu == 1) {
			// Each stage waits for its newest mover to reach 700 and then adds the next image.
			// From rest, x5 travels 120 alone, x4 needs 80, x3 60 and x2 80.
			if (status == 0) {
				x5 += MainGame.lastTime() * 1.5;
				if (x5 >= 700) {
					status = 1;
				}
			} else if (status == 1) {
				x4 += MainGame.lastTime() * 1.5;
				x5 += MainGame.lastTime() * 1.5;
				if (x4 >= 700) {
					status = 2;
				}

			} else if (status == 2) {
				x3 += MainGame.lastTime() * 1.5;
				x4 += MainGame.lastTime() * 1.5;
				x5 += MainGame.lastTime() * 1.5;
				if (x3 >= 700) {
					status = 3;
				}
			} else if (status == 3) {
				x2 += MainGame.lastTime() * 1.5;
				x3 += MainGame.lastTime() * 1.5;
				x4 += MainGame.lastTime() * 1.5;
				x5 += MainGame.lastTime() * 1.5;
				if (x2 >= 700) {
					status = 4;
				}
			} else if (status == 4) {
				x1 += MainGame.lastTime() * 1.5;
				x2 += MainGame.lastTime() * 1.5;
				x3 += MainGame.lastTime() * 1.5;
				x4 += MainGame.lastTime() * 1.5;
				x5 += MainGame.lastTime() * 1.5;
				// x1 must reach 1000, farther than the 700 used by the other stages.
				// GuanQia_JinChu is reset to 0 so that the next enter() uses the slide-in layout.
				if (x1 >= 1000) {
					tt.GuanQia_JinChu = 0;
					gotoScene("shop_0");
				}
			}
		}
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
