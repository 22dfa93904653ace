/*
 * Shop screen where five toggle buttons form a single-choice group and a buy button spends coins
 * on the chosen item. Each toggle sets itself to state 1 and the other four to 0, then records an
 * item code in type and, for four of them, a price in coin_num_shop. The buy button reads both
 * fields, checks tt.coin_num and raises the matching stock counter in tt. paint() shows the price,
 * the stock counts and the coin balance. Two more buttons leave the shop, to "shop_0" or back to
 * "guanqia_0".
 */
package com.cymevo.template.Scene;

import android.view.KeyEvent;

import com.t3.MMIAP;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.t3.t3window.StateButton;
import com.cymevo.CSchuanYueHuoXian.tt;

/**
 * Scene，商店
 * 
 */
public class Shop extends Scene {
	StateButton goldM134;
	StateButton armor;
	StateButton firefight;
	StateButton fireHelp;
	StateButton Medikit;
	/**
	 * Price drawn next to "tag" and charged by the buy button; set to 0 by init().
	 */
	int coin_num_shop;
	/**
	 * Item code read by the buy button: 0 Medikit, 1 firefight, 2 fireHelp, 3 armor, 4 goldM134.
	 */
	int type;

	public Shop(String name) {
		super(name);
	}

	@Override
	public void init() {
		coin_num_shop = 0;
		// All five handlers follow the same pattern. A new item needs a setState(0) call in every
		// other handler, or two toggles can show as selected at once.
		goldM134 = new StateButton(110, 136, new Image[] {
				t3.image("GoldM134_01"),
				t3.image("GoldM134_02") }) {
			public void state_change(int handle) {
				t3.gameAudio.playSfx("soundBtn");
				goldM134.setState(1);
				armor.setState(0);
				firefight.setState(0);
				fireHelp.setState(0);
				Medikit.setState(0);
				type = 4;
			}
		};
		addChild(goldM134);
		armor = new StateButton(450, 140, new Image[] {
				t3.image("armor_01"),
				t3.image("armor_02") }) {
			public void state_change(int handle) {
				t3.gameAudio.playSfx("soundBtn");
				goldM134.setState(0);
				armor.setState(1);
				firefight.setState(0);
				fireHelp.setState(0);
				Medikit.setState(0);
				// Armor and firefight cost 300; Medikit and fireHelp cost 500.
				coin_num_shop = 300;
				type = 3;
			}
		};
		addChild(armor);
		Medikit = new StateButton(280, 220, new Image[] {
				t3.image("Medikit_01"),
				t3.image("Medikit_02") }) {
			public void state_change(int handle) {
				t3.gameAudio.playSfx("soundBtn");
				goldM134.setState(0);
				armor.setState(0);
				firefight.setState(0);
				fireHelp.setState(0);
				Medikit.setState(1);
				coin_num_shop = 500;
				type = 0;
			}
		};
		addChild(Medikit);
		fireHelp = new StateButton(150, 320, new Image[] {
				t3.image("fireHelp_01"),
				t3.image("fireHelp_02") }) {
			public void state_change(int handle) {
				t3.gameAudio.playSfx("soundBtn");
				goldM134.setState(0);
				armor.setState(0);
				firefight.setState(0);
				fireHelp.setState(1);
				Medikit.setState(0);
				coin_num_shop = 500;
				type = 2;
			}
		};
		addChild(fireHelp);
		firefight = new StateButton(450, 320, new Image[] {
				t3.image("fireFight_01"),
				t3.image("fireFight_02") }) {
			public void state_change(int handle) {
				t3.gameAudio.playSfx("soundBtn");
				goldM134.setState(0);
				armor.setState(0);
				firefight.setState(1);
				fireHelp.setState(0);
				Medikit.setState(0);
				coin_num_shop = 300;
				type = 1;
			}
		};
		addChild(firefight);
		addChild(new Button(640, 250, t3.image("buy_01"),
				t3.image("buy_02")) {
			public void down(int handle) {
				t3.gameAudio.playSfx("soundBtn");
				// Worked example: with 800 coins and armor chosen at 300, the check passes, the
				// balance drops to 500 and tt.numArmor rises by one. With 200 coins, only the
				// sound plays.
				if (tt.coin_num >= coin_num_shop) {
					tt.coin_num -= coin_num_shop;
					if (type == 0) {
						tt.numMedikit++;
					} else if (type == 1) {
						tt.numFireFight++;
					} else if (type == 2) {
						tt.numFireHelp++;
					} else if (type == 3) {
						tt.numArmor++;
					} else if(type==4){
						// Type 4 passes the string "001" to MMIAP.bill instead of raising a
						// counter.
						MMIAP.bill("001");
					}
				}
			}
		});

		addChild(new Button(700, 460, t3.image("GoFight")) {
			public void down(int handle) {
				t3.gameAudio.playSfx("soundBtn");
				// tt.Shop_buy is set to 1 before the switch, and every tt.npcbtmng.npcbt slot up
				// to tt.npcbtmng.length is emptied.
				tt.Shop_buy = 1;
				gotoScene("shop_0");
				for (int i = 0; i < tt.npcbtmng.length; i++) {
					if (tt.npcbtmng.npcbt[i] != null) {
						tt.npcbtmng.npcbt[i] = null;
					}
				}
			}
		});

		addChild(new Button(50, 460, t3.image("returnBtn")) {
			public void down(int handle) {
				t3.gameAudio.playSfx("soundBtn");
				gotoScene("guanqia_0");
			}
		});
	}

	@Override
	public void enter() {
		// "menu" is started only when it is not already playing, so entering while it runs leaves
		// it alone instead of calling playSound again.
		if (!t3.gameAudio.get("menu").isPlaying()) {
			t3.gameAudio.playSound("menu");
		}
	}

	@Override
	public void exit() {

	}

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
		g.drawImagef(t3.image("shop_back"), 0, 240, 0, 0.5f, 1, 1, 0,
				0xffffffff);
		g.drawImagef(t3.image("menu_kuang"), 0, 0, 0, 0, 1, 1, 0,
				0xffffffff);
		g.drawImagef(t3.image("zi_buji"), 600, 40, 0.5f, 0.5f, 1, 1,
				0, 0xffffffff);
		g.drawImagef(t3.image("tag"), 620, 170, 0.5f, 0.5f, 1, 1, 0,
				0xffffffff);
		// The price is drawn every frame, so it follows whichever toggle was selected last.
		g.drawNumber(t3.image("numberN"), 650, 170, 0.1f, 0.5f, 1, 1,
				0, coin_num_shop, 0, 0xffffffff);
		g.drawImagef(t3.image("zi_GoldM134"), 133, 210, 0.5f, 0.5f, 1,
				1, 0, 0xffffffff);
		g.drawImagef(t3.image("zi_Armor"), 475, 225, 0.5f, 0.5f, 1, 1,
				0, 0xffffffff);
		// Each item row draws its caption, an "X" at 0.8 scale and, just to its right, the
		// matching stock count from tt.
		g.drawImagef(t3.image("X"), 516, 223, 0.5f, 0.5f, 0.8f, 0.8f,
				0, 0xffffffff);
		g.drawNumber(t3.image("numberN"), 531, 223, 0.1f, 0.5f, 1, 1,
				0, tt.numArmor, 0, 0xffffffff);
		g.drawImagef(t3.image("zi_medikit"), 302, 288, 0.5f, 0.5f, 1,
				1, 0, 0xffffffff);
		g.drawImagef(t3.image("X"), 343, 286, 0.5f, 0.5f, 0.8f, 0.8f,
				0, 0xffffffff);
		g.drawNumber(t3.image("numberN"), 358, 286, 0.1f, 0.5f, 1, 1,
				0, tt.numMedikit, 0, 0xffffffff);
		g.drawImagef(t3.image("zi_FireHelp"), 170, 390, 0.5f, 0.5f,
				1, 1, 0, 0xffffffff);
		g.drawImagef(t3.image("X"), 220, 388, 0.5f, 0.5f, 0.8f, 0.8f,
				0, 0xffffffff);
		g.drawNumber(t3.image("numberN"), 235, 388, 0.1f, 0.5f, 1, 1,
				0, tt.numFireHelp, 0, 0xffffffff);
		g.drawImagef(t3.image("zi_FireFight"), 470, 390, 0.5f, 0.5f,
				1, 1, 0, 0xffffffff);
		g.drawImagef(t3.image("X"), 520, 388, 0.5f, 0.5f, 0.8f, 0.8f,
				0, 0xffffffff);
		g.drawNumber(t3.image("numberN"), 535, 388, 0.1f, 0.5f, 1, 1,
				0, tt.numFireFight, 0, 0xffffffff);
		g.drawImagef(t3.image("coin_solt_shop"), 655, 350, 0.5f,
				0.5f, 1, 1, 0, 0xffffffff);
		// The balance is read from tt.coin_num on every paint, so a purchase shows on the next
		// frame.
		g.drawNumber(t3.image("numberN"), 640, 350, 0.1f, 0.5f, 1, 1,
				0, tt.coin_num, 0, 0xffffffff);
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
