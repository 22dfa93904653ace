/*
 * Shows a static about screen: paint draws one image from the origin, and the only button switches
 * to the "title_0" scene. pause and resume pause and replay the "menu" sound, and every touch and
 * key handler returns false.
 */
package com.cymevo.template.Scene;

import android.view.KeyEvent;

import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;

public class About extends Scene{
	float rotate = 0;
	public About(String id) {
		super(id);
	}
	public void init(){
		// The button is added once in init, and its down handler switches scenes before it plays
		// the "soundBtn" effect.
		addChild(new Button(50, 460, t3.image("returnBtn")) {
			public void down(int handle) {
				gotoScene("title_0");
				t3.gameAudio.playSfx("soundBtn");

			}
		});
	}
	public void enter() {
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
		g.drawImagef(t3.image("about"),0,0,0,0,1,1,0,-1);
		
	}

	public void upDate() {
		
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
