/*
 * Drives one large enemy fighter that flies up and to the right with growing speed, scales with
 * how far it has climbed, and fires pairs of bullets at random angles while inside the central
 * play area. While tt.daZhao2 is set, UpDate shrinks a circle image onto it and then drops
 * diagonal strike images from alternating sides, each landing taking 30 hp. Paint draws both from
 * the same fields. hitCheck tests crosshair hits and starts a red flash that UpDate clears after 3
 * updates.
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

import java.util.Random;

public class Npc_Fighter_LD extends NpcBase {
    float a_size;
	float size_zhuanzhe;

	float dazhao2X;
	/**
	 * Y of the falling strike image; each fall restarts at -100, above the screen.
	 */
	float dazhao2Y = -100;
	Image im_=t3.image("dazhao2");
	/**
	 * 0 while the circle shrinks, 1 once strikes begin.
	 */
	int dazhao2status=0;
	int dazhao2statustime=0;
	float dazhao3size=2;
	/**
	 * Left-to-right strike tick counter; dazhao2statustime is the right-to-left one, and tick 100
	 * spawns a strike for either.
	 */
	float dzhao2statustime1=0;
	float dazhao2BtSize=1;
	float dazhaoBtAngle=0;
	
	int color_;
	int color_time;
	
	
	Image im;
	float yuan_y;
    int status;
    int statustime;
    double velocity;
    
    Random random;
    float randomOffset;
	public Npc_Fighter_LD(float _x, float _y) {
		this.type= NpcType.big;		
		color_=-1;
		color_time=0;
		hp_losetime=0;
		im=t3.image("fighter_01");
		yuan_y=_y;
		x = _x;
		y = _y;
		hp = 25;
		// 0.2 lasts only until the first UpDate recomputes size from the climbed fraction.
		size = 0.2f;
		status = 0;
		statustime = 0;
		// Starting at 0, the fighter drifts off its spawn point before accelerating.
		velocity=0;
		random=new Random();
		randomOffset=0;

	}

	@Override
	public void Paint(Graphics g) {

		g.drawImagef(im, x, y, 0.5f, 0.5f, size, size, 10, color_);
		
		if (tt.daZhao2) {
			g.drawImagef(t3.image("dazhao2Bt"), dazhao2X, dazhao2Y, 0.5f, 1f, dazhao2BtSize, dazhao2BtSize, dazhaoBtAngle, -1);

			if (dazhao2status == 0) {

				g.drawImagef(im_, x, y, 0.5f, 0.5f, dazhao3size, dazhao3size, 0, -1);//绘制魔法阵

			} else if (dazhao2status == 1) {//appear the bt
				// Either counter modulo 30 hides the circle for 10 ticks in every 30, making it
				// blink.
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

				// Shrinking ends at the fighter's scale or at 0.5, whichever is reached first.
				if (dazhao3size <= size || dazhao3size<=0.5f)
					dazhao2status = 1;
			} else if (dazhao2status == 1) {

				if (dazhao2BtSize <= 0.5f)
					dazhao2BtSize = 0.5f;

				if (x >= 400) {//从右往左
					if (dzhao2statustime1 >= 100) {
						dazhao2Y += 0.6f*MainGame.lastTime();
						dazhao2X += 0.45f*MainGame.lastTime();
						// Fourth power of the distance to row 480: about 2.13 at Y -100 and 1 at Y
						// 0, so strikes shrink as they fall.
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
							// The offset matches the 3 to 4 horizontal to vertical speed ratio:
							// for y 200 the strike starts 225 px right and lands on x after
							// falling 300 px.
							dazhao2X = x + ((y + 100f) / 4f) * 3f;
						}
						if (dazhao2statustime > 100) {
							dazhao2Y += 0.6f*MainGame.lastTime();
							dazhao2X -= 0.45f*MainGame.lastTime();
							dazhao2BtSize = ((480f - dazhao2Y) / 480f)*((480f - dazhao2Y) / 480f)*((480f - dazhao2Y) / 480f)*((480f - dazhao2Y) / 480f);

							if (dazhao2Y >= y) {//碰撞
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

				// Pins the circle to the fighter's scale, with a floor of 0.5.
				if(size>=0.5f)
				dazhao3size = size;
				else
				dazhao3size=0.5f;
				
			}
		} else {
			// Rewinds every strike field once strike mode ends.
			dazhao3size = 2;    
			dazhao2status = 0;
			dazhao2statustime = 0;
			dzhao2statustime1 = 0;
			dazhao2Y = -100;

			
		}
		
		// Fires only while x is between 100 and 700 and y is at or above row 400.
		if(x>=100&&x<=700&&y<=400){
			statustime++;
			// Fires on ticks divisible by 80 or 100: 80, 100, 160, 200, 240, 300, 320 and so on.
			if (statustime % 100 == 0|statustime%80==0) {
				random =new Random();
				// The absolute value modulo 200, minus 100, centres the offset near zero: a draw
				// of 1234 gives 34 - 100 = -66.
				randomOffset=Math.abs(random.nextInt())%200-100;
				// The two type 1 bullets sit 20*size either side of the fighter, and their last
				// arguments differ by 40.
				tt.npcbtmng.Create(1, x+20f*size, y, randomOffset+20);
				tt.npcbtmng.Create(1, x-20f*size, y, randomOffset-20);			
				tt.shooted=true; 
				tt.uiShooted(0.02f);
			}
		}
		
		if(hp<=0){
			tt.effectmng.Create(8,x, y, size);
			tt.coinNumAdd(10);
		}
		
		// x moves twice as fast as y, using the velocity from before this update's increase.
		x+=velocity*2;
		velocity+=0.0001f*MainGame.lastTime();
		y -= velocity;
		
		// Leaving past x 900 or above y -100 zeroes hp.
		if (x >= 900||y<=-100)
			hp = 0;
				
		// Scale is the fraction of the start row climbed: with yuan_y 400, y 100 gives 0.75.
		size = 1f * (yuan_y - y) / yuan_y;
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
		
		// Half-extents of a 256 by 93 box scaled by size; at size 0.5 the limits are 64 px and
		// 23.25 px.
		return Math.abs(x-tt.zhunxingX)<=(256f*size)/2f&&Math.abs(y-tt.zhunxingY)<=(93f*size)/2f;
		
		
	}
	
	@Override
	public void onHit(int result){}
}
