/*
 * Victory screen: it fades in while "gameWin" plays and waits 150 upDate calls. It then advances
 * tt.guanka, resets pass.a and tt.zltime, and fades out; when the fade ends, action_end shows
 * "shop_0".
 */
package com.cymevo.template.Scene;

import android.view.KeyEvent;

import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.cymevo.CSchuanYueHuoXian.tt;
import com.cymevo.template.game.pass.pass;

public class winScene extends Scene{

	ComboAction showAct;
	ComboAction hideAct;
	int time;
	public winScene(String tag) {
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
	}

	public void enter() {
		t3.gameAudio.playSound("gameWin");
	}

	public void exit() {
		if (t3.gameAudio.get("gameWin").isPlaying()) {
			t3.gameAudio.stopSound("gameWin");
		}
	}

	public void pause() {
		t3.gameAudio.pauseSound("gameWin");
	}

	public void resume() {
		t3.gameAudio.playSound("gameWin");
	}

	public void paint(Graphics g) {
		g.drawImagef(t3.image("winScene"), 400, 240, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
	}

	public void upDate() {
		// This counts calls, not time, so the wait depends on the frame rate. time is reset to 0
		// so the next win waits the full 150 again.
		time++;
		if (time == 150) {
			// Without hadBuyTongGuan, the level advances only from 1 or below, so 1 becomes 2 and
			// 2 stays 2. With it, every win advances the level by one.
			if (!tt.hadBuyTongGuan) {
				if (tt.guanka <=1) {
					tt.guanka++;
				}
			}else if (tt.hadBuyTongGuan) {
				tt.guanka++;
			}
			pass.a = 0;
			tt.zltime = 0;
			time = 0;
			hide(true);
		}
	}

	@Override
	public void action_end(int action_id) {
		// Only the end of the hide fade leads on to the shop; the end of the show fade does
		// nothing here.
		if (action_id == hideAct.getID()) { 
			t3.sceneMgr.getScene("shop_0").show(true);
		}
		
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
	public boolean KeyPressed(int KeyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean KeyReleased(int KeyCode, KeyEvent event) {
		return false;
	}
	

}
