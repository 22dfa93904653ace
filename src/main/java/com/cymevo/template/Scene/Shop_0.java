/*
 * Animates the shop's buy panel in or out and then moves on, with tt.Shop_buy choosing the
 * direction. The show action fades the scene from black to white. enter places the buy image (x1)
 * and the coin slot (x2) at their start positions for that direction, and upDate moves them by
 * MainGame.lastTime()*1.5 on each call. Sliding left ends by switching to "shop". Sliding right
 * ends by showing "game" with a newly created gun and setting tt.Shop_buy back to 0.
 */
package com.cymevo.template.Scene;

import android.view.KeyEvent;

import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.cymevo.CSchuanYueHuoXian.tt;

public class Shop_0 extends Scene{
	float x1;
	float x2;
	float y1;
	float y2;
	/**
	 * Sub-step of the outward slide: 0 moves the buy image, and 1 moves the coin slot.
	 */
	int status;
	ComboAction showAct;

	public Shop_0(String tag) {
		super(tag);
	}

	public void init() {
		status = 0;
		x1 = 640;
		x2 = 670;
		y1 = 250;
		y2 = 300;
		showAct = t3.cactMgr.create(true);
		showAct.addAction(Color.To(new Colour(0xff000000), new Colour(0xffffffff), 1000, 0));
		set_show_action(showAct.getID());
	}
	
	public void enter(){
		status = 0;
		// A Shop_buy value other than 0 or 1 leaves x1 and x2 where the previous run left them.
		if (tt.Shop_buy == 0) {
			x1 = 940;
			x2 = 1070;
		}else if (tt.Shop_buy == 1) {
			x1 = 640;
			x2 = 670;
		}
	}
	
	public void exit(){
		
	}

	public void pause() {
		t3.gameAudio.pauseSound("menu");

	}

	public void resume() {
		t3.gameAudio.playSound("menu");

	}

	public void paint(Graphics g) {
		g.drawImagef(t3.image("shop_back"), 0, 240, 0, 0.5f, 1, 1, 0, 0xffffffff);
		g.drawImagef(t3.image("menu_kuang"), 0, 0, 0, 0, 1,  1, 0, 0xffffffff);
		g.drawImagef(t3.image("GoFight"), 700, 460, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
		
		g.drawImagef(t3.image("zi_buji"), 600, 40, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
		
		g.drawImagef(t3.image("GoldM134_01"), 110, 136, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
		g.drawImagef(t3.image("zi_GoldM134"), 133, 210, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
		g.drawImagef(t3.image("armor_01"), 450, 140, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
		g.drawImagef(t3.image("zi_Armor"), 475, 225, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
		g.drawImagef(t3.image("Medikit_01"), 280, 220, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
		g.drawImagef(t3.image("zi_medikit"), 302, 288, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
		g.drawImagef(t3.image("fireHelp_01"), 150, 320, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
		g.drawImagef(t3.image("zi_FireHelp"), 170, 390, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
		g.drawImagef(t3.image("fireFight_01"), 450, 320, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
		g.drawImagef(t3.image("zi_FireFight"), 470, 390, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
		g.drawImagef(t3.image("tag"), 620, 170, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
		g.drawImagef(t3.image("buy_01"), x1, y1, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
		
		// The coin slot is drawn 15 to the left of x2, so its resting x2 of 670 places it at 655.
		g.drawImagef(t3.image("coin_solt_shop"), x2-15, 350, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
	}

	public void upDate() {
		if (tt.Shop_buy == 0) {
			// Both images travel left together. With a lastTime() of 16, each moves 24 per call,
			// so x1 covers its 300 (940 to 640) in 13 calls and x2 its 400 (1070 to 670) in 17.
			// The switch waits for x2, which arrives later.
			x1-=MainGame.lastTime()*1.5;
			if (x1<=640) {
				x1=640;
			}
			x2-=MainGame.lastTime()*1.5;
			if (x2<=670) {
				x2=670;
				gotoScene("shop");
			}
		}else if (tt.Shop_buy == 1) {
			if (status == 0) {
				x1+=MainGame.lastTime()*1.5;
				if (x1>=700) {
					status = 1;
				}
			}else if (status == 1) {
				x2+=MainGame.lastTime()*1.5;
				if (x2>=1000) {
					hide(false);
					t3.sceneMgr.getScene("game").show(true);
					t3.gameAudio.stopSound("menu");
					// Every gun slot is emptied before Create, so the game starts with only the
					// gun chosen below.
					for (int i = 0; i < tt.gunmng.length; i++) {
						if (tt.gunmng.gun[i] != null) {
							tt.gunmng.gun[i] = null;
						}
					}
					if (!tt.goldGun) {
						tt.gunmng.Create(1);
						tt.hp_lostNum = 1f;
					}else {
						tt.hp_lostNum = 1.5f;
						tt.gunmng.Create(3);
					}
					// Resetting to 0 makes the next enter start the inward slide.
					tt.Shop_buy = 0;
				}
			}
		}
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
