/*
 * Draws the level background chosen by tt.guanka and animates it each frame. Levels 1–4 show
 * static images, 5–6 a tilting sky, 7–8 a scrolling sea with a boat and a plane, and 9–10 a static
 * image with a bomb that keeps growing and fading. paint only reads the fields that upDate
 * advances. The static angle, status and statustime can be read from other classes, and the sky
 * sway resets Sprite.angle_time at every phase change. Updates stop while tt.pause is odd or
 * tt.hpbi is not positive, which freezes the scene.
 */
package com.cymevo.template.Layer;

import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;
import com.cymevo.CSchuanYueHuoXian.tt;

import java.util.Random;

public class BackGround extends Layer {


		/**
		 * Source of the bomb's horizontal position on levels 9–10.
		 */
		Random r = new Random();

		/** 背景5的参数————炸弹生成x */
		float bg_2_bombX = 0;
		/** 背景5的参数————炸弹颜色渐变计时 */
		int bg_2_colorStatus = 0;
		/** 背景5的参数————炸弹颜色 */
		int bg_2_color ;
		/** 背景4的参数——海面x坐标 */
		float oceanX;
		/** 背景4的参数——远景轮船x坐标 */
		float boatX;
		/** 背景5的参数————显示时间控制 */
		int bg_2_appearTime;
		/** 背景5的参数————炸弹显示大小 */
		float bg_2_bombSize;
		/** 背景5的参数————炸弹显示状态 */
		int bg_2_status;
		/** 背景4的参数——飞机x坐标 */
		float planeX;
		
	public BackGround(float x, float y, float w, float h, float ax,
			float ay) {
		super(x, y, w, h, ax, ay);
		//旋转角度值
		angle = 0;
		//炸弹参数——颜色
		bg_2_color = 0XFFFFFFFF;
		//晃动状态与等待时间
		status = 0;
		// The first sway waits 100 frames; after each completed sway the wait is set to 200.
		statustime = 100;
		//旋转角度计时
		angletime = 0;
		//海面x坐标
		oceanX = 0;
		//远景轮船x坐标
		boatX = 0;
		//炸弹出现间隔时间
		bg_2_appearTime = 0;
		//炸弹大小
		bg_2_bombSize = 0;
		//炸弹状态——0为放大；1为渐隐
		bg_2_status = 0;	
		// The plane starts off-screen to the left and drifts right.
		planeX = -300;
		
	}

	@Override
	public void paint(Graphics g) {
		if (tt.guanka == 1 || tt.guanka == 2) {
			g.drawImagef(t3.image("bg1"), 400, 240, 0.5f, 0.5f, 1.05f, 1.1f, 0, 0XFFFFFFFF);
		}
		else if (tt.guanka == 3 || tt.guanka == 4) {
			g.drawImagef(t3.image("bg2"), 400, 240, 0.5f, 0.5f, 1.05f, 1.1f, 0, 0XFFFFFFFF);
		}
		else if (tt.guanka == 5 || tt.guanka == 6) {
			// The sky is drawn from its top-left corner at (-50,-100) and rotated by the static
			// angle, which upDate swings between about -8 and 8.
			g.drawImagef(t3.image("3_Sky"), -50, -100, 0, 0, 1, 1.2f, angle, 0XFFFFFFFF);
		}
		else if(tt.guanka == 7 || tt.guanka == 8)
		{
			g.drawImagef(t3.image("4_sky_far"), 400, 109, 0.5f, 0.5f,
					1.05f, 1.1f, 0, -1);

			// Two copies of the ocean tile are drawn 800 apart, the second moved 3 left so they
			// overlap. As oceanX scrolls from 0 to -800 the second copy fills the gap, then oceanX
			// wraps to 0; for example, at oceanX = -400 the tiles start at -400 and 397.
			g.drawImagef(t3.image("4_ocean"), oceanX, 207, 0, 0, 1, 1,
					0, -1);
			g.drawImagef(t3.image("4_ocean"), 800 + (oceanX - 3), 207,
					0, 0, 1, 1, 0, -1);

			// Two distant boats 800 apart scroll together by boatX, which wraps at -800 like the
			// ocean.
			for (int i = 0; i < 2; i++) {
				g.drawImagef(t3.image("4_boat_far"), i * 800 + boatX,
						185, 0, 0, 1, 1, 0, -1);
			}
			g.drawImagef(t3.image("4_deck"), 400, 410, 0.5f, 0.5f,
					1.05f, 1.1f, 0, -1);
			g.drawImagef(t3.image("4_plane"), planeX, 353, 0, 0, 0.5f, 0.5f,
					0, -1);
		}
		else if(tt.guanka == 9 || tt.guanka == 10)
		{
			g.drawImagef(t3.image("bg5"), 400, 240, 0.5f, 0.5f, 1.05f, 1.1f, 0, 0XFFFFFFFF);
			//天降炸弹
			g.drawImagef(t3.image("5_bg_bomb"), bg_2_bombX, 150, 0.5f, 0.8f, bg_2_bombSize, bg_2_bombSize, 0, bg_2_color);
		}
	}

	/**
	 * Public static, so every BackGround instance shares it and other classes can read it.
	 */
	public static float angle;
	public static int angletime;
	/**
	 * Sway phase: 0 tilts up to 8, 1 tilts down to -8, and 2 returns to 0 before the next wait.
	 */
	public static int status;
	/**
	 * Frames left before the next sway; it keeps falling below zero while a sway runs, which
	 * changes nothing because only <= 0 is tested.
	 */
	public static int statustime;
	
	@Override
	public void upDate() {
		// Runs only while tt.pause is even and tt.hpbi is positive; otherwise every animation
		// holds its position.
		if (tt.pause % 2 == 0) {
			if (tt.hpbi > 0) {
				//天空晃动
				if (tt.guanka == 5 || tt.guanka == 6) {
					statustime--;
					if (statustime <= 0) {
						if (status == 0) {
							// Each step scales with MainGame.lastTime(), so the sway speed follows
							// elapsed time rather than frame count; overshoot past the limit is
							// kept, not clamped.
							angle += 0.003 * MainGame.lastTime();
							if (angle >= 8) {
								status = 1;
								Sprite.angle_time = 0;

							}
						} else if (status == 1) {
							angle -= 0.003 * MainGame.lastTime();
							if (angle <= -8) {
								status = 2;
								Sprite.angle_time = 0;

							}
						} else if (status == 2) {
							angle += 0.003 * MainGame.lastTime();
							if (angle >= 0) {
								status = 0;
								statustime = 200;
								Sprite.angle_time = 0;

							}
						}
							
					}
				}
				//第四关的背景动画
				else if(tt.guanka == 7 || tt.guanka == 8)
				{
					// The ocean moves four times faster than the boats (0.02 against 0.005 per
					// lastTime unit).
					oceanX -= 0.02 * MainGame.lastTime();
					boatX -= 0.005 * MainGame.lastTime();
					if (oceanX <= -800) {
						oceanX = 0;
					}
					
					if (boatX <= -800) {
						boatX = 0;
					}
					// The plane runs far past the right edge and only reappears at -500 after
					// reaching 5000, so it is off-screen for most of its cycle.
					planeX += 0.8 * MainGame.lastTime();
					if (planeX >= 5000) {
						planeX = -500;
					}
				}
				//第五关的背景动画
				else if(tt.guanka == 9 || tt.guanka == 10)
				{
					// Frame counter: at 200 the bomb is placed, after 200 it grows and then fades,
					// and the reset to 0 starts a fresh wait.
					bg_2_appearTime ++;
					if (bg_2_appearTime == 200) {
						// nextInt() % 600 lies in -599..599, abs gives 0..599, so X lies in
						// 50..649; for example, nextInt() = -1234 gives 34 + 50 = 84.
						bg_2_bombX = Math.abs(r.nextInt() % 600) + 50;
					}
					if (bg_2_appearTime > 200) {
						if (bg_2_status == 0) {
							// The bomb grows until size 0.5, then a 50-frame countdown starts and
							// drives the fade.
							bg_2_bombSize += 0.01 * MainGame.lastTime();
							if (bg_2_bombSize >= 0.5f) {
								bg_2_status = 1;
								bg_2_colorStatus = 50;
							}
						} else if (bg_2_status == 1) {
							// As the countdown falls from 50, the branches below pick smaller
							// leading bytes for the tint, so the bomb fades before the reset.
							bg_2_colorStatus--;
							// Because colorStatus falls by one each frame, reaching 1 ends the
							// cycle, and the bomb starts the next one small and opaque again.
							if (bg_2_colorStatus == 1 && bg_2_colorStatus < 2) {
								bg_2_appearTime = 0;
								bg_2_status = 0;
								bg_2_bombSize = 0;
								bg_2_color = 0XFFFFFFFF;
							}
							else if (bg_2_colorStatus >= 2 && bg_2_colorStatus < 3) {
								bg_2_color = 0X1EFFFFFF;
							}
							else if (bg_2_colorStatus >= 3 && bg_2_colorStatus < 5) {
								bg_2_color = 0X28FFFFFF;
							}
							else if (bg_2_colorStatus >= 5 && bg_2_colorStatus < 7) {
								bg_2_color = 0X32FFFFFF;
							}
							else if (bg_2_colorStatus >= 7 && bg_2_colorStatus < 9) {
								bg_2_color = 0X3CFFFFFF;
							}
							else if (bg_2_colorStatus >= 9 && bg_2_colorStatus < 11) {
								bg_2_color = 0X46FFFFFF;
							}
							else if (bg_2_colorStatus >= 11 && bg_2_colorStatus < 13) {
								bg_2_color = 0X50FFFFFF;
							}
							else if (bg_2_colorStatus >= 13 && bg_2_colorStatus < 15) {
								bg_2_color = 0X5AFFFFFF;
							}
							else if (bg_2_colorStatus >= 15 && bg_2_colorStatus < 17) {
								bg_2_color = 0X64FFFFFF;
							}
							else if (bg_2_colorStatus >= 17 && bg_2_colorStatus < 19) {
								bg_2_color = 0X6EFFFFFF;
							}
							else if (bg_2_colorStatus >= 19 && bg_2_colorStatus < 20) {
								bg_2_color = 0X78FFFFFF;
							}
							else if (bg_2_colorStatus >= 20 && bg_2_colorStatus < 23) {
								bg_2_color = 0X82FFFFFF;
							}
							else if (bg_2_colorStatus >= 23 && bg_2_colorStatus < 24) {
								bg_2_color = 0X8CFFFFFF;
							}
							else if (bg_2_colorStatus >= 24 && bg_2_colorStatus < 26) {
								bg_2_color = 0X96FFFFFF;
							}
							else if (bg_2_colorStatus >= 26 && bg_2_colorStatus < 28) {
								bg_2_color = 0XA0FFFFFF;
							}
							else if (bg_2_colorStatus >= 28 && bg_2_colorStatus < 30) {
								bg_2_color = 0XAAFFFFFF;
							}
							else if (bg_2_colorStatus >= 30 && bg_2_colorStatus < 33) {
								bg_2_color = 0XB4FFFFFF;
							}
							else if (bg_2_colorStatus >= 33 && bg_2_colorStatus < 35) {
								bg_2_color = 0XBEFFFFFF;
							}
							else if (bg_2_colorStatus >= 35 && bg_2_colorStatus < 38) {
								bg_2_color = 0XC8FFFFFF;
							}
							else if (bg_2_colorStatus >= 38 && bg_2_colorStatus < 40) {
								bg_2_color = 0XD2FFFFFF;
							}
							else if (bg_2_colorStatus >= 40 && bg_2_colorStatus < 45) {
								bg_2_color = 0XDCFFFFFF;
							}
							else if (bg_2_colorStatus >= 45 && bg_2_colorStatus < 50) {
								bg_2_color = 0XFFFFFFFF;
							}
						}
					}
				}
			}
		}
	}
}
