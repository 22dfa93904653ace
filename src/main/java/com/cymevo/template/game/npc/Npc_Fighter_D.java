/*
 * Drives one large enemy fighter that climbs from its start row, accelerating and growing in scale
 * as it rises, and fires once it passes row 250 if fighter_fire is 1. While the global tt.daZhao2
 * flag is set, UpDate runs a two-stage strike on it: a circle image shrinks onto the fighter, then
 * a falling image drops diagonally from above, alternating sides and taking 30 hp per landing.
 * Paint draws this from the same fields. hitCheck applies crosshair hits and starts the red flash
 * that UpDate later clears.
 */
package com.cymevo.template.game.npc;

import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.cymevo.CSchuanYueHuoXian.NpcType;
import com.cymevo.CSchuanYueHuoXian.tt;
import com.cymevo.template.game.HitObject;
import com.cymevo.template.game.playerbullet.playerbullet;

public class Npc_Fighter_D extends NpcBase {
	float size_zhuanzhe;

	float dazhao2X;
	/**
	 * Y of the falling strike image; -100 is above the screen, and each fall restarts there.
	 */
	float dazhao2Y = -100;
	Image im_=t3.image("dazhao2");
	/**
	 * 0 while the circle shrinks, 1 once it has reached the fighter and strikes begin.
	 */
	int dazhao2status=0;
	/**
	 * Tick counter for right-to-left strikes, with dzhao2statustime1 as its left-to-right twin;
	 * tick 100 spawns a strike.
	 */
	int dazhao2statustime=0;
	float dazhao3size=2;
	float dzhao2statustime1=0;
	float dazhao2BtSize=1;
	float dazhaoBtAngle=0;
	
	/**
	 * Tint passed to drawImagef; -1 is the untinted value.
	 */
	int color_;
	int color_time;
	
	Image im;
	float yuan_y;
    int status;
    float fighter_fire;
    int statustime;
    double velocity;
    
	public Npc_Fighter_D(float _x, float _y,double _fighter_fire) {
		this.type= NpcType.big;	
		fighter_fire=(float)_fighter_fire;
		color_=-1;
		color_time=0;
		hp_losetime=0;
		im=t3.image("fighter_02");
		yuan_y=_y;
		x = _x;
		y = _y;
		hp = 25;
		size = 0;
		status = 0;
		statustime = 0;
		velocity=3*0.01d*MainGame.lastTime();
	}

	@Override
	public void Paint(Graphics g) {
		g.drawImagef(im, x, y, 0.5f, 0.5f, size, size, 0, color_);

		if (tt.daZhao2) {
			g.drawImagef(t3.image("dazhao2Bt"), dazhao2X, dazhao2Y, 0.5f, 1f, dazhao2BtSize, dazhao2BtSize, dazhaoBtAngle, -1);


			if (dazhao2status == 0) {

				g.drawImagef(im_, x, y, 0.5f, 0.5f, dazhao3size, dazhao3size, 0, -1);//绘制魔法阵

			} else if (dazhao2status == 1) {//appear the bt
				// The counter modulo 30 hides the circle for 10 of every 30 ticks, so it blinks
				// while strikes fall.
				if ((dazhao2statustime % 30 >= 10)||(dzhao2statustime1%30>=10))
				g.drawImagef(im_, x, y, 0.5f, 0.5f, dazhao3size, dazhao3size, 0, -1);//绘制魔法阵
			}
			
		}

	}

	@Override
	public void UpDate() {

		if (tt.daZhao2) {

			if (dazhao2status == 0) {
				dazhao3size -= 0.001*MainGame.lastTime();

				// Shrinking stops at the fighter's current scale or at 0.5; from 2 at 0.001 per ms
				// it reaches 0.5 after 1500 ms.
				if (dazhao3size <= size || dazhao3size<=0.5f)
					dazhao2status = 1;
			} else if (dazhao2status == 1) {

				if (dazhao2BtSize <= 0.5f)
					dazhao2BtSize = 0.5f;

				// A fighter on the right half gets strikes from the upper right, otherwise from
				// the upper left.
				if (x >= 400) {//从右往左
					if (dzhao2statustime1 >= 100) {
						dazhao2Y += 0.6f*MainGame.lastTime();
						dazhao2X += 0.45f*MainGame.lastTime();
						// Scale is the fourth power of the distance to row 480: about 2.13 at Y
						// -100, 1 at Y 0, 0.0625 at Y 240.
						dazhao2BtSize = ((480f - dazhao2Y) / 480f)*((480f - dazhao2Y) / 480f)*((480f - dazhao2Y) / 480f)*((480f - dazhao2Y) / 480f);

						if (dazhao2Y >= y) {//碰撞
							hp -= 30;
							dazhao2Y = -100;
							dazhao2X = x - ((y + 100f) / 4f) * 3f;

							if (dazhao2statustime >= 100)
							dazhao2statustime = 99;

						}
					} else {
						dazhao2statustime++;
						dazhaoBtAngle = 30;
						if (dazhao2statustime == 100) {//创建,右到左
							// The offset follows the 0.45 to 0.6 speed ratio, so a strike starting
							// at Y -100 lands on x: for y 300 it starts 300 px right and falls 400
							// px.
							dazhao2X = x + ((y + 100f) / 4f) * 3f;
						}
						if (dazhao2statustime > 100) {
							dazhao2Y += 0.6f*MainGame.lastTime();
							dazhao2X -= 0.45f*MainGame.lastTime();
							dazhao2BtSize = ((480f - dazhao2Y) / 480f)*((480f - dazhao2Y) / 480f)*((480f - dazhao2Y) / 480f)*((480f - dazhao2Y) / 480f);

							if (dazhao2Y >= y) {//碰撞
								// 30 is more than the starting 25 hp, so one landing finishes a
								// fresh fighter.
								hp -= 30;
								dazhao2Y = -100;
								dazhao2X = x + ((y + 100f) / 4f) * 3f;
								if (dzhao2statustime1 >= 100)
								dzhao2statustime1 = 99;

							}

						}
					}
				} else {//左到右
					if (dazhao2statustime >= 100) {
						dazhao2Y += 0.6f*MainGame.lastTime();
						dazhao2X += 0.45f*MainGame.lastTime();
						dazhao2BtSize = ((480f - dazhao2Y) / 480f)*((480f - dazhao2Y) / 480f)*((480f - dazhao2Y) / 480f)*((480f - dazhao2Y) / 480f);

						if (dazhao2Y >= y) {//碰撞
							hp -= 30;
							dazhao2Y = -100;
							dazhao2X = x - ((y + 100f) / 4f) * 3f;

							if (dzhao2statustime1 >= 100)
							dzhao2statustime1 = 99;

						}
					}
					dzhao2statustime1++;
					dazhaoBtAngle = -30f;
					if (dzhao2statustime1 == 100) {//创建,左到右
						dazhao2X = x - ((y + 100f) / 4f) * 3f;
					}
					if (dzhao2statustime1 > 100) {
						dazhao2Y += 0.6f*MainGame.lastTime();
						dazhao2X += 0.45f*MainGame.lastTime();
						dazhao2BtSize = ((480f - dazhao2Y) / 480f)*((480f - dazhao2Y) / 480f)*((480f - dazhao2Y) / 480f)*((480f - dazhao2Y) / 480f);

						if (dazhao2Y >= y) {//碰撞
							hp -= 30;
							dazhao2Y =-100;
							dazhao2X = x - ((y + 100f) / 4f) * 3f;
							if (dazhao2statustime >= 100)
							dazhao2statustime = 99;

						}

					}
				}

				// Keeps the circle on the fighter's scale, but never below 0.5.
				if(size>=0.5f)
				dazhao3size = size;
				else
				dazhao3size=0.5f;
			}
		} else {
			// Leaving strike mode rewinds the strike fields, so the next strike starts again from
			// the large circle.
			dazhao3size = 2;    
			dazhao2status = 0;
			dazhao2statustime = 0;
			dzhao2statustime1 = 0;
			dazhao2Y = -100;
		
		}
		
		if(hp<=0){
			tt.effectmng.Create(8,x, y, size);
			tt.coinNumAdd(10);
		}

		velocity+=0.0002f*MainGame.lastTime();
		// y decreases, so the fighter climbs; velocity grows by 0.0002 per ms of frame time.
		y -= velocity;
        if(y<=-100){
            hp = 0;
        }
		if ( fighter_fire==1 && y <= 250) {//到达目的，开始射击
			statustime++;
			// Creates a type 2 enemy bullet on every 20th update inside the firing zone.
			if (statustime % 20 == 0) {
				tt.npcbtmng.Create(2, x, y, 0);
				tt.shooted=true;  
				tt.uiShooted(0.02f);
			}

		
		}
		// Scale is the fraction of the start row already climbed: with yuan_y 500, y 250 gives 0.5
		// and y 0 gives 1.
		size = 1f * (yuan_y - y) / yuan_y;
	
		// 0xffff0000 is the red hit flash; it reverts to -1 after 3 updates.
		if(color_==0xffff0000){
			color_time++;
			if(color_time>=3){
				color_time=0;
				color_=-1;
			}
		}

	}
	@Override
	public boolean hitCheck(HitObject obj){
		if(obj.type==tt.bullet){
			playerbullet spr=(playerbullet)obj;
			if(isHitPlayerBullet(spr)){
				tt.propmng.Create(0,tt.zhunxingX, tt.zhunxingY, size);
				hp-=tt.hp_lostNum;
				color_=0xffff0000;
				if(hp<=0){
					for(int i=0;i<tt.propmng.length;i++){
						if(tt.propmng.prop[i]!=null){
							tt.propmng.prop[i]=null;
						}
					}
					return false;
				}
			}		
		}
		return false;
	}
	// the hit box is tested against the crosshair position
	private boolean isHitPlayerBullet(playerbullet spr){
		
		// Half-extents of a 216 by 84 box scaled by size; at size 0.5 the crosshair must lie
		// within 54 px horizontally and 21 px vertically.
		return Math.abs(x-tt.zhunxingX)<=(216f*size)/2f&&Math.abs(y-tt.zhunxingY)<=(84f*size)/2f;
		
		
	}
	
	@Override
	public void onHit(int result){}

}
