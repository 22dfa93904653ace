/*
 * Help screen that draws one image at scale 1 by 0.9 and offers a single return button. The "menu"
 * sound is paused and restarted along with the scene.
 */
package com.cymevo.template.Scene;

import android.view.KeyEvent;

import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;

/**
 * Scene，帮助界面
 * 
 */
public class Help extends Scene {
	public Help(String name) {
		super(name);
	}

	@Override
	public void init() {
		// The return button switches to "title_0" and then plays the button sound effect.
		addChild(new Button(50, 460, t3.image("returnBtn")) {
			public void down(int handle) {
				gotoScene("title_0");
				t3.gameAudio.playSfx("soundBtn");
			}
		});
	}

	@Override
	public void enter() {

	}

	@Override
	public void exit() {

	}

	/**
	 * Together with resume(), this stops "menu" while the scene is paused and starts it again on
	 * return.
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
		g.drawImagef(t3.image("sceneHelp"), 0, 0, 0, 0, 1, 0.9f, 0,
				0xffffffff);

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
