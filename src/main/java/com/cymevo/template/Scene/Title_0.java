/*
 * Slides the four menu images between off-screen and the coordinates where Title places its
 * buttons, as a transition into or out of the menu. With tt.status_JieMian 0, enter puts them to
 * the right and upDate moves them left to rest, then switches to "title". With 1, they start at
 * rest and move right one after another, then switch according to tt.JieMian. Each call moves them
 * by MainGame.lastTime()*1.5.
 */
package com.cymevo.template.Scene;

import android.view.KeyEvent;

import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.t3.t3window.StateButton;
import com.cymevo.CSchuanYueHuoXian.tt;

public class Title_0 extends Scene {
	public float x1,x2,x3,x4;
	public float y1,y2,y3,y4;
	float w_,h_;
	public int status;
	StateButton stateButton;
	public Title_0(String tag) {
		super(tag);
	}

	public void init() {
		x1 = 950;
		x2 = 1080;
		x3 = 1170;
		x4 = 1250;
		y1 = 200;
		y2 = 260;
		y3 = 320;
		y4 = 380;
		status = 0;
		w_ = 1600;
		h_ = 960;
	}



	public void enter() {
		status = 0;
		// Any other status_JieMian value keeps the positions from the previous run.
		if (tt.status_JieMian == 0) {
			x1 = 950;
			x2 = 1080;
			x3 = 1170;
			x4 = 1250;
			y1 = 200;
			y2 = 260;
			y3 = 320;
			y4 = 380;
		}else if (tt.status_JieMian == 1) {
			x1 = 580;
			x2 = 610;
			x3 = 600;
			x4 = 580;
			y1 = 200;
			y2 = 260;
			y3 = 320;
			y4 = 380;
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
		g.drawImagef(t3.image("menu_back"), 0, 240, 0, 0.5f, 1, 1, 0, 0xffffffff);
		g.drawImagef(t3.image("menu_kuang"), 0, 0, 0, 0, 1,  1, 0, 0xffffffff);
		g.drawImagef(t3.image("menu_title"), 550, 80, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);

		g.drawImagef(t3.image("menu_go_01"), x1, y1, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
		g.drawImagef(t3.image("menu_help_01"), x2, y2, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
		g.drawImagef(t3.image("about_01"), x3, y3, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
		g.drawImagef(t3.image("menu_exit_01"), x4, y4, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
	}

	public void upDate() {
		if (tt.status_JieMian == 0) {
			x1-=MainGame.lastTime()*1.5;
			// Each image clamps at its own resting x. x4 has the longest trip (1250 to 580, 670
			// against 370 for x1), so it arrives last and triggers the switch.
			if (x1 <= 580) {
				x1 = 580;
				status = 1;
			}
			
			x2-=MainGame.lastTime()*1.5;
			if (x2 <= 610) {
				x2 = 610;
				status = 2;
			}
			
			x3-=MainGame.lastTime()*1.5;
			if (x3 <= 600) {
				x3 = 600;
				status = 3;
			}
			
			x4-=MainGame.lastTime()*1.5;
			if (x4 <= 580) {
				x4 = 580;
				gotoScene("title");
			}
		}else if (tt.status_JieMian == 1) {
			// The outward slide is staggered. Exit starts alone, and about, help and go each join
			// once the previously added image reaches 700; go reaching 700 ends it.
			if (status == 0) {
				x4+=MainGame.lastTime()*1.5;
				if (x4>=700) {
					status = 1;
				}
			}else if (status == 1) {
				x4+=MainGame.lastTime()*1.5;
				x3+=MainGame.lastTime()*1.5;
				if (x3>=700) {
					status = 2;
				}
			}else if (status == 2) {
				x4+=MainGame.lastTime()*1.5;
				x3+=MainGame.lastTime()*1.5;
				x2+=MainGame.lastTime()*1.5;
				if (x2>=700) {
					status = 3;
				}
			}else if (status == 3) {
				x4+=MainGame.lastTime()*1.5;
				x3+=MainGame.lastTime()*1.5;
				x2+=MainGame.lastTime()*1.5;
				x1+=MainGame.lastTime()*1.5;
				if (x1>=700) {
					// Reset so the next run starts with the inward slide. If tt.JieMian is neither
					// 1 nor 2, no switch happens, and the next upDate runs the inward branch,
					// which pulls the images back to rest and goes to "title".
					tt.status_JieMian = 0;
					if (tt.JieMian == 1) {
						gotoScene("guanqia_0");
						tt.status_JieMian = 0;
					}else if (tt.JieMian == 2) {
						gotoScene("game");
						tt.status_JieMian = 0;
					}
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
