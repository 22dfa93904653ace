/*
 * Runs one level of play: init stacks the background, sprite, UI and gun layers with four buttons,
 * and upDate applies the per-tick rules. Almost all state lives in static fields on tt, which the
 * buttons, touch handlers and upDate all read and write. Even values of tt.pause mean running, and
 * odd values show the "pause" scene. Once hpbi reaches 0, upDate waits 200 ticks and calls
 * hide(true); action_end then opens "winscene" or "lossscene" depending on hpbi.
 */
package com.cymevo.template.Scene;

import android.view.KeyEvent;

import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.T3Math;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.cymevo.CSchuanYueHuoXian.NpcType;
import com.cymevo.CSchuanYueHuoXian.tt;
import com.cymevo.template.Layer.BackGround;
import com.cymevo.template.Layer.Game_color;
import com.cymevo.template.Layer.Gun;
import com.cymevo.template.Layer.Sprite;
import com.cymevo.template.Layer.UI;

import java.util.Random;

//游戏主界面场景
public class Game extends Scene {
	BackGround bg;
	Sprite sprite;
	UI ui;
	Gun gun;
	Game_color gameColor;
	int colorTimes;
	/**
	 * status steps through the six shake phases 0 to 5, shaketime counts finished shake cycles,
	 * and coinAddTime paces the coin count-up.
	 */
	int status, shaketime, time,statustime,coinAddTime=0;
	float x, y;
	ComboAction showAct, hideAct;
	int lossWaitTime;
	Random r;

	public Game(String id) {
		super(id);
	}

	public void init() {
		r = new Random();//随机。
		lossWaitTime = 0;
		
		//进入场景的动画效果：从黑变白。
		showAct = t3.cactMgr.create(true);
		showAct.addAction(Color.To(new Colour(0xff000000), new Colour(
				0xffffffff), 1000, 0));
		set_show_action(showAct.getID());
		hideAct = t3.cactMgr.create(true);
		hideAct.addAction(Color.To(new Colour(0xffffffff), new Colour(
				0xff000000), 1000, 0));
		set_hide_action(hideAct.getID());
		
		//一些变量初始化
		colorTimes = 0;
		shaketime = 0;
		statustime = 0;
		status = 0;
		x = 0.5f;
		y = 0.5f;
		time = 0;
		
		//背景图片
		bg = new BackGround(0, 0, 800, 480, 0, 0);
		addChild(bg);
		
		//角色
		sprite = new Sprite(400, 240, 800, 480, 0.5f, 0.5f);
		addChild(sprite);
		
		//ui
		ui = new UI(0, 0, 800, 480, 0, 0);
		addChild(ui);
		
		//炮管
		gun = new Gun(0, 0, 800, 480, 0, 0);
		addChild(gun);
		
		//血量低时界面变红
		gameColor = new Game_color(0, 0, 800, 480, 0, 0);	
		
		//技能提示施放按钮：f1
		addChild(new Button(60,110,t3.image("UI_fireHelp_01")){
			public void down(int handle){
				t3.gameAudio.playSfx("soundBtn");
				// Needs the game unpaused, hpbi above 0 and a charge left, and the press is
				// ignored while frontOfDaZhao2 is pending.
				if(tt.pause%2==0 && tt.hpbi>0 && tt.numFireHelp>0 && tt.frontOfDaZhao2==false){
					tt.numFireHelp -=1;
					tt.frontOfDaZhao1=true;
					t3.gameAudio.playSfx("dazhao1");
				}
			}
		});
		
		//技能负责劈击敌人按钮:f2
		addChild(new Button(60,210,t3.image("UI_fireFight_01")){
			public void down(int handle){
				t3.gameAudio.playSfx("soundBtn");
				if(tt.pause%2==0 && tt.hpbi>0 && tt.numFireFight>0 && tt.frontOfDaZhao1==false){
					tt.numFireFight -=1;
					tt.frontOfDaZhao2=true;				
					t3.gameAudio.playSfx("dazhao2");
				}
			}
		});
		//医疗按钮：f4
		addChild(new Button(750,110,t3.image("UI_Medikit_01")){
			@Override
			public void down(int handle) {
				t3.gameAudio.playSfx("soundBtn");
				if(tt.pause%2==0 && tt.hpbi>0){
					if(tt.numMedikit>0){
						tt.numMedikit-=1;
						// Example: hpbi 2 becomes 3.5 and is clamped to 3, the same value GuanQia
						// sets at level start.
						tt.hpbi +=1.5;
						if(tt.hpbi >=3)
							tt.hpbi =3;
					}	
				}
			}
			
		});
		
		//进入游戏场景,正在游戏中的暂停按钮
		addChild(new Button(770, 30, t3.image("pauseBtn")) {
			public void down(int handle) {
				// Each press flips the parity of tt.pause, which upDate and the touch handlers
				// test to choose between running and paused.
				tt.pause++;
				t3.gameAudio.playSfx("soundBtn");
			}
		});

	}

	public void enter() {
		t3.gameAudio.playSound("soundGame");
		// A spare armor is used here only when more than one is held, while upDate refills from a
		// single spare.
		if (tt.numArmor >1&& tt.armor <= 0) {
			tt.numArmor -= 1;
			tt.armor = 1;
		}
		
		if(tt.guanka ==3||tt.guanka ==4||tt.guanka ==5||tt.guanka ==6){
			tt.npcbtmng.Create(4, 0, 0, 0);
			tt.npcbtmng.Create(4, 0, 0, 0);
			tt.npcbtmng.Create(4, 0, 0, 0);
		}
	
	}

	public void exit() {
		t3.gameAudio.stopSound("soundGame");
		t3.gameAudio.stopSound("dazhao1bomb");
		tt.daZhao1 = false;
		tt.frontOfDaZhao1= false;
		tt.frontOfDaZhao2 = false;
		tt.daZhao2 = false;
	}

	public void pause() {
		t3.gameAudio.pauseSound("soundGame");
		t3.sceneMgr.getScene("pause").hide(false);
	}

	public void resume() {
		t3.gameAudio.playSound("soundGame");	
	}

	public void paint(Graphics g) {
		
	}

	public void upDate() {
			if (tt.pause%2 == 0) {
				t3.sceneMgr.getScene("pause").hide(false);
				if(tt.isAdd){
					coinAddTime++;
					// Every fifth tick adds len and clamps at targetNum: coin_num 0, len 10 and
					// targetNum 25 give 10, 20, then 30 clamped to 25, which ends the count-up.
					if(coinAddTime%5==0){
						tt.coin_num = tt.coin_num+tt.len;				
						tt.scaleOfCoinNum = 3;
						if(tt.coin_num>=tt.targetNum){
							tt.coin_num = tt.targetNum;	
							tt.isAdd=false;
						}
					}
				}
				if(tt.armor<= 0){
					if(tt.numArmor>0){
						tt.numArmor--;
						tt.armor = 1;
					}
					else{
						tt.have_Armor=false;
					}
				}
				if(tt.hpbi >0){
					for(int i=0;i< tt.npcmng.length;i++){
						if(tt.npcmng.npc[i]!=null){
							if(tt.npcmng.npc[i].type == NpcType.big){
								// Runs on every tick that a big npc slot still holds hp at or
								// below 0, replaying "bomb" and setting Shake each time.
								if(tt.npcmng.npc[i].hp <=0){
									t3.gameAudio.playSfx("bomb");
									tt.Shake = true;
								}
							}
						}
					}		
					if(tt.daZhao2Fire){
						tt.daZhao2Time++;
						// daZhao2Time grows once per tick, but daZhao2 is set and the 7.5*60 = 450
						// tick limit is checked only on ticks when a big npc is present.
						for(int i=0;i< tt.npcmng.length;i++){
							if(tt.npcmng.npc[i]!=null){
								if(tt.npcmng.npc[i].type == NpcType.big){
									tt.daZhao2 = true;
									//画面上下振动
									if(tt.daZhao2Time %10 == 0){
										tt.Shake = true;
									}
									if(tt.daZhao2Time >=7.5*60){
										tt.daZhao2Time =0;
										tt.daZhao2Fire = false;
										tt.daZhao2 = false;
									}
								}
							}
						}
						
					}else{
						tt.daZhao2 = false;
					}
				if(tt.daZhao1){
					t3.gameAudio.playSound("dazhao1bomb");
					tt.daZhao1Time++;				
					if(tt.daZhao1Time%7==0){
						// nextInt() % 400 lies between -399 and 399, so its absolute value is
						// 0..399. Each blast therefore lands at x 200..599 and y 200..299, one
						// every seventh tick for 300 ticks.
						tt.daZhao1X = Math.abs(r.nextInt()%400)+200;
                        tt.daZhao1Y = Math.abs(r.nextInt()%100)+200;
						tt.npcmng.Create(100, tt.daZhao1X, tt.daZhao1Y, 0);
					}
						
						if(tt.daZhao1Time>=5*60){
							tt.daZhao1Time = 0;
							tt.daZhao1 = false;
							t3.gameAudio.stopSound("dazhao1bomb");
						}
					}
					// colorTimes is reset only in init, so the overlay is added at most once per
					// setup.
					if(colorTimes==0){
						if(tt.hpbi<=1.1f){
							addChild(gameColor);
							colorTimes++;
						}
					}
					tt.zltime+=MainGame.lastTime();
					
					// The scene stays pinned at 400,240 while its anchor moves, so changing x and
					// y shifts everything drawn.
					setAnchorf(x, y);
					setPosition(400, 240);		
					// shake the scene by moving its anchor around the centre
					if (tt.Shake) {				
						// Each cycle steps x down, y up, x up and y down by 0.004 per tick, then
						// brings both back. Phase 5 snaps x and y to exactly 0.5 so float drift
						// cannot build up, and the second finished cycle clears tt.Shake.
						if (status == 0) {
							x -= 0.004f; 
							if (x <= (0.5f-0.004f)) { 
								status = 1;
							}
						} else if (status == 1) {
							y += 0.004f;
							if (y >= (0.5f+0.004f)) {
								status = 2;
							}
						} else if (status == 2) {
							x += 0.004f;
							if (x >= (0.5f+0.004f)) {
								status = 3;
							}
						} else if (status == 3) {
							y -= 0.004f;
							if (y <= (0.5f-0.004f)) {
								status = 4;
							}
						} else if (status == 4) {
							x -= 0.004f;
							if (x <= 0.5f ) {
								status = 5;
							}
						} else if (status == 5) {
							y += 0.004f;
							if (y >= 0.5f) {
								y = 0.5f;
							if (x != 0.5f) {
								x = 0.5f;
							}
								status = 0;
								shaketime++;
								if(shaketime>=2){
									shaketime = 0;
									tt.Shake = false;
								}
							}					
					}
				}
				}else if(tt.hpbi<=0){
					// These calls repeat every tick while hpbi is 0 or below. On tick 200,
					// hide(true) starts the scene's hide, and its end is handled in action_end.
					t3.gameAudio.stopSound("soundGame");
					t3.gameAudio.stopSound("dazhao1bomb");
					t3.gameAudio.playSound("gameLost");
					lossWaitTime++;
					if (lossWaitTime == 200) {
						lossWaitTime = 0;
						hide(true);
					}
				}
			}else if (tt.pause%2 == 1) {
				t3.sceneMgr.getScene("pause").show(false);
				if(t3.gameAudio.get("soundGame").isPlaying()){
					t3.gameAudio.pauseSound("soundGame");
				}
			}
	}

	// 动画结束
	public void action_end(int id) {
		 // Only the hide action is handled here: hpbi above 0 picks the win scene and anything
		 // else the loss scene, and both paths clear daZhao1 and daZhao2.
		 if (id == hideAct.getID()) {
			if(tt.hpbi>0){			
				t3.sceneMgr.getScene("winscene").show(true);
				tt.daZhao2 = false;
				tt.daZhao1 = false;
			}
			else{
				tt.daZhao2 = false;
				tt.daZhao1 = false;
				t3.sceneMgr.getScene("lossscene").show(true);
			}
		 }
	}

	public boolean OnTouchPressed(int id, float x, float y) {
		if (tt.pause%2 == 0) {
			// Aims from the fixed point 400,580, below the 480-high layers, toward the touch, and
			// sets Fire while unpaused.
			tt.angle = T3Math.getAngle(400, 580, x, y);
			tt.MouseX = x;
			tt.MouseY = y;
			tt.Fire = true;
		}
		
		
		return false;
	}

	public boolean OnTouchMoved(int id, float x, float y) {
		if (tt.pause%2 == 0) {
			for (int i = 0; i < tt.propmng.length; i++) {
				if (tt.propmng.prop[i] != null) {
					tt.propmng.prop[i] = null;
				}
			}
			tt.angle = T3Math.getAngle(400, 580, x, y);
			tt.MouseX = x;
			tt.MouseY = y;
			tt.Fire = true;
			
			return false;
		}
		
		return false;
	}

	public boolean OnTouchReleased(int id, float x, float y) {
		if (tt.pause%2 == 0) {
			if (tt.playerBullet != null) {
				tt.playerBullet = null;
			}
			tt.angle = T3Math.getAngle(400, 580, x, y);
			tt.MouseX = x;
			tt.MouseY = y;
			tt.Fire = false;

		}
		return false;
	}

	public boolean KeyPressed(int keyCode, KeyEvent event) {
		return false;
	}

	public boolean KeyReleased(int keyCode, KeyEvent event) {
		return false;
	}
}
