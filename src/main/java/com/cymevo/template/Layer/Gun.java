/*
 * Draws and updates the weapon layer. On creation it installs a new GunManager and Game_UI in tt;
 * each frame it paints scenery for levels 5–8, then the gun, the game UI and two full-screen
 * special-move overlays. upDate advances the managers and, on levels 5–6, the shake counter
 * tt.shake_time, which Sprite also reads. The two overlay animations run even when paused or dead,
 * and they signal through tt.daZhao1 and tt.daZhao2Fire when they reach their trigger point.
 */
package com.cymevo.template.Layer;

import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;
import com.cymevo.CSchuanYueHuoXian.tt;
import com.cymevo.template.game.UI_Setting.Game_UI;
import com.cymevo.template.game.gun.GunManager;

public class Gun extends Layer {

	public Gun(float x, float y, float w, float h, float ax,
			float ay) {
		super(x, y, w, h, ax, ay);
		//初始化枪械管理器
		tt.gunmng = new GunManager(100);
		//初始化各UI的配置
		tt.game_ui = new Game_UI();
		size_hand = 1;
	}
	//第三关的计时，控制友军开火闪光
	int time;
	//第三关摄像机晃动的动画_____通过y轴坐标控制
	float y;
	float size_hand;
	
	@Override
	public void paint(Graphics g) {
		
		//第三关的机尾和友军开火闪光
		
		if (tt.guanka == 5 || tt.guanka == 6) {
			g.drawImagef(t3.image("3_JiWei_Ce"), 820, y, 1, 1, 1.4f, 1.4f, 0, 0XFFFFFFFF);
			g.drawImagef(t3.image("3_JiWei_Ce"), 240, y, 0, 1, -1.4f, 1.4f, 0, 0XFFFFFFFF);
			g.drawImagef(t3.image("3_2"), 60, 400, 0.5f, 0.5f, 1, 1,
					0, 0XFFFFFFFF);
			// The flash shows on frames 6–7 of every 8 within the first 100 frames of each 150;
			// for example, time 14 shows it and time 110 does not.
			if (time % 150 < 100 && time % 8 >= 6) {
				g.drawImagef(t3.image("fire_friend"), 188, 238, 0.5f,
						0.5f, 1f, 1f, 0, -1);
			}
			g.drawImagef(t3.image("3_1"), 650, 400, 0.5f, 0.5f, 1, 1,
					0, 0XFFFFFFFF);
			// The second flash uses a 200-frame period and shows only in frames 101..199 of it.
			if (time % 200 > 100 && time % 8 >= 6) {
				g.drawImagef(t3.image("fire_friend"), 660, 280, 0.5f,
						0.5f, 1f, 1f, 0, -1);
			}
		}
		else if(tt.guanka == 7 || tt.guanka == 8)
		{
			g.drawImagef(t3.image("4_rail"), 400, 410, 0.5f,
					0.5f, 1.03f, 1, 0, 0XFFFFFFFF);
		}
		// The gun and then the UI are drawn over the scenery, and the overlays come last so they
		// cover everything.
		tt.gunmng.Paint(g);
		
		tt.game_ui.Paint(g);
		//☆第一个特效的绘制
		if (tt.frontOfDaZhao1) {
			
			// Drawn at (0,480) with anchor (0,1), so the overlay grows from the bottom-left corner
			// as its size rises.
			g.drawImagef(t3.image("frontDaZhao_01"), 0, 480, 0, 1, frontDaZhao1Size, frontDaZhao1Size, 0, 0XFFFFFFFF);
		
		}
		//☆第二个特效的绘制
		
		if (tt.frontOfDaZhao2) {
			
			g.drawImagef(t3.image("frontOfDaZhao2"), 0, 480, 0, 1, frontDaZhao2Size, frontDaZhao2Size, 0, 0XFFFFFFFF);
			
		}
	}

	@Override
	public void upDate() {
		// The managers and the shake advance only while unpaused and alive; the overlay code below
		// sits outside this check.
		if (tt.pause % 2 == 0) {
			if (tt.hpbi > 0) {
				//更新游戏UI数据
				tt.game_ui.UpDate();
				//更新枪械管理类的数据
				tt.gunmng.UpDate();
				
				//地面晃动
				if (tt.guanka == 5 || tt.guanka == 6) {
					//关卡5BOSS拼图的震动
					tt.shake_time++;
					if (tt.shake_time % 2 == 0) {
						y = 479;
					}else
					{
						y = 481;
					}
					time++;
				}
				
				
			}
		}
		//☆第一个特效的数值设置
		if (tt.frontOfDaZhao1) {
			
			// Phase 0 grows the overlay to full size, holds it for 50 frames, then sets
			// tt.daZhao1. Phase 1 shrinks it away and clears tt.frontOfDaZhao1, which ends the
			// animation.
			if (DaZhao1Status == 0) {
				frontDaZhao1Size += MainGame.lastTime() * 0.003;
				if (frontDaZhao1Size >= 1) {
					frontDaZhao1Size = 1;
					frontDaZhao1Time++;
					if (frontDaZhao1Time >= 50) {
						DaZhao1Status = 1;
						frontDaZhao1Time = 0;
						tt.daZhao1 = true;
					}
				}
			}else if(DaZhao1Status == 1)
			{
				frontDaZhao1Size -= MainGame.lastTime() * 0.003;
				if (frontDaZhao1Size <= 0) {
					frontDaZhao1Size = 0;
					tt.frontOfDaZhao1 = false;
					DaZhao1Status = 0;
				}
			}
			
		}
		//☆第二个特效的数值设置
		
		if (tt.frontOfDaZhao2) {
			// Unlike the first overlay, this one has no hold: it grows to 1, shrinks straight
			// back, and sets tt.daZhao2Fire only when it vanishes.
			if (DaZhao2Status == 0) {
				frontDaZhao2Size += MainGame.lastTime() * 0.003;
				frontDaZhao2Time++;
				if (frontDaZhao2Size >= 1) {
					frontDaZhao2Size = 1;
						DaZhao2Status = 1;
						frontDaZhao2Time = 0;
				}
			}else if(DaZhao2Status == 1)
			{
				frontDaZhao2Size -= MainGame.lastTime() * 0.003;
				if (frontDaZhao2Size <= 0) {
					frontDaZhao2Size = 0;
					tt.frontOfDaZhao2 = false;
					tt.daZhao2Fire = true;
					DaZhao2Status = 0;
				}
			}
		}
		
	}

	/**
	 * Frames the first overlay has been held at full size.
	 */
	int frontDaZhao1Time;
	int DaZhao1Status;
	//☆第一个特效的大小
	float frontDaZhao1Size;
	
	int DaZhao2Status;
	int frontDaZhao2Time;
	//☆第二个特效的大小
	float frontDaZhao2Size;
}
