/*
 * Drives a large copter enemy. UpDate moves it on a back-and-forth patrol, fires paired bullets,
 * tilts it with the level background and runs the special attack. Paint draws the animation, then
 * the attack ring and falling strike from the same fields. While tt.daZhao2 is set, a ring first
 * shrinks onto the copter, then strikes drop from alternating sides and each takes 30 hp on
 * landing. hitCheck tests the shared aim point against a box scaled by size.
 */
package com.cymevo.template.game.npc;

import com.t3.t3opengl.FrameAnimation;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.cymevo.CSchuanYueHuoXian.NpcType;
import com.cymevo.CSchuanYueHuoXian.tt;
import com.cymevo.template.Layer.BackGround;
import com.cymevo.template.game.HitObject;
import com.cymevo.template.game.playerbullet.playerbullet;

import java.util.Random;

public class Npc_Copter12 extends NpcBase {
	
	/**
	 * Falling strike position: Y restarts at -100 after each landing, and X is set from the
	 * copter's position when a drop is armed.
	 */
	float dazhao2X;
	float dazhao2Y = -100;
	Image dazhaoImage=t3.image("dazhao2");
	/**
	 * dazhao2status is 0 while the ring shrinks and 1 while strikes drop; dazhao2statustime and
	 * dzhao2statustime1 count updates for right-side and left-side drops, each arming at 100.
	 */
	int dazhao2status=0;
	int dazhao2statustime=0;
	float dazhao3size=2;
	float dzhao2statustime1=0;
	float dazhao2BtSize=1;
	float dazhaoBtAngle=0;
	
	Random random;
	float offset;
	
	int color_;
	int color_time;
	
	int status;
	
	int statustime;
	
	float yuan_x;
	float yuan_y;
	
	float angle;
	
	double speed;
	
	public Npc_Copter12(float _x, float _y) {
		type= NpcType.big;
		
		random = new Random();
		
		
		color_=-1;
		color_time=0;
		
		status=0;
		statustime=0;
		
		
		x=_x;
		yuan_x=_x;
		y=_y;
		yuan_y=_y;
		
		angle=0;
		
		
		hp=50;

		fa=new FrameAnimation();

		fs=tt.npcmng.fs_copter_02;
		fa.setMode(3);
		fa.playFrameSequence(fs);
		
		
		// size stays 0 until the first UpDate sets it to 1, so until then the hit box is empty.
		size=0;
		
		
		offset=0;
		
	}

	
	@Override
	public void Paint(Graphics g) {
		
		fa.paintf(g, x, y, 0.5f, 0.5f,size,size,angle,color_);
		
		
		
		
		if(tt.daZhao2){
			
			
			g.drawImagef( t3.image("dazhao2Bt"), dazhao2X, dazhao2Y, 0.5f, 1, dazhao2BtSize, dazhao2BtSize, dazhaoBtAngle, -1);
			if(dazhao2status==0){
				g.drawImagef( dazhaoImage, x, y, 0.5f, 0.5f, dazhao3size, dazhao3size, 0, -1);
			}else if(dazhao2status==1){
				// Blinks the ring: it shows when either counter is at 10-29 of a 30-count cycle.
				if(dazhao2statustime%30>=10||dzhao2statustime1%30>=10){
					g.drawImagef( dazhaoImage, x, y, 0.5f, 0.5f,dazhao3size,dazhao3size, 0, -1);
				}
			}
		
		}
		
		
	}

	
	@Override
	public void UpDate() {
		
		

		if(tt.daZhao2){
			if(dazhao2status==0){
				dazhao3size-=0.001*MainGame.lastTime();
				// From 2 at 0.001 per lastTime unit, the ring takes at most 1500 units to reach
				// 0.5.
				if(dazhao3size<=size||dazhao3size<=0.5f){
					dazhao2status=1;
				}
			}else if(dazhao2status==1){
				if(dazhao2BtSize<=0.5f){
					dazhao2BtSize=0.5f;
				}
				// At x>=400 the right-side counter runs first and its strike falls leftwards onto
				// the copter.
				if(x>=400){
					if(dzhao2statustime1>=100){
						dazhao2Y+=0.6f*MainGame.lastTime();
						dazhao2X+=0.45f*MainGame.lastTime();
						
						// Strike scale is ((480-Y)/480)^4: about 2.13 at Y=-100 and 1 at Y=0.
						dazhao2BtSize=((480-dazhao2Y)/480)*((480-dazhao2Y)/480)*((480-dazhao2Y)/480)*((480-dazhao2Y)/480);
						
						if(dazhao2Y>=y){
							
							// Landing costs 30 hp and re-arms the same side; a counter already at
							// 100 or more is put back to 99.
							hp-=30;
							
							dazhao2Y=-100;
							dazhao2X=x-((y+100)/4*3);
							if(dazhao2statustime>=100){
								dazhao2statustime=99;
							}
							
						}
					}else{
						dazhao2statustime++;
						
						
						dazhaoBtAngle=30;
						if(dazhao2statustime==100){
							// (y+100)*3/4 is the sideways travel while falling from -100 to y at
							// 0.45 across per 0.6 down, so the strike lands on x; for y=200 it
							// starts 225 right and falls 300.
							dazhao2X=x+((y+100)/4*3);
						}
						
						
						if(dazhao2statustime>100){
							dazhao2Y+=0.6f*MainGame.lastTime();
							dazhao2X-=0.45f*MainGame.lastTime();
							
							dazhao2BtSize=((480-dazhao2Y)/480)*((480-dazhao2Y)/480)*((480-dazhao2Y)/480)*((480-dazhao2Y)/480);
							
							if(dazhao2Y>=y){
								
								hp-=30;
								
								dazhao2Y=-100;
								dazhao2X=x+((y+100)/4*3);
								if(dzhao2statustime1>=100){
									dzhao2statustime1=99;
								}
								
							}
						}
						
						
						
					}
					
				}else{
					if(dazhao2statustime>=100){
						dazhao2Y+=0.6f*MainGame.lastTime();
						dazhao2X-=0.45f*MainGame.lastTime();
						
						dazhao2BtSize=((480-dazhao2Y)/480)*((480-dazhao2Y)/480)*((480-dazhao2Y)/480)*((480-dazhao2Y)/480);
						
						if(dazhao2Y>=y){
							
							hp-=30;
							
							dazhao2Y=-100;
							dazhao2X=x+((y+100)/4*3);
							if(dzhao2statustime1>=100){
								dzhao2statustime1=99;
							}
						}
					}else{
					
						dzhao2statustime1++;

						dazhaoBtAngle=-30;
						if(dzhao2statustime1==100){
							dazhao2X=x-((y+100)/4*3);
						}
					
						if(dzhao2statustime1>100){
							dazhao2Y+=0.6f*MainGame.lastTime();
							dazhao2X+=0.45f*MainGame.lastTime();
						
							dazhao2BtSize=((480-dazhao2Y)/480)*((480-dazhao2Y)/480)*((480-dazhao2Y)/480)*((480-dazhao2Y)/480);
						
							if(dazhao2Y>=y){
							
								hp-=30;
							
								dazhao2Y=-100;
								dazhao2X=x-((y+100)/4*3);
								if(dazhao2statustime>=100){
									dazhao2statustime=99;
								}
							}
						}
					}
					
					
				}
				
				// During strikes the ring tracks the copter's scale, floored at 0.5.
				if(size>=0.5f){
					dazhao3size=size;
				}else{
					dazhao3size=0.5f;
				}
				
			}
			
		

		}else{
			// Resets the ring and both counters, so the next attack restarts with the shrink.
			dazhao3size=2;
			dazhao2status=0;
			dazhao2statustime=0;
			dzhao2statustime1=0;
			dazhao2Y=-100;
		}
		
		
		if(hp<=0){
			
			tt.effectmng.Create(8, x, y,size);
			
			tt.coinNumAdd(15);
		}
		
		fa.upDate();
		
		
		
		
		
		
		if(status==0||status==1){
			
		}else{
			if(x>=100&&x<=700){
				statustime++;
				// Multiples of 80 or 100 fire, so counts 80, 100, 160, 200, 240 fire, and a common
				// multiple such as 400 fires once.
				if(statustime%100 == 0||statustime%80 == 0){
					
						random = new Random();
						// offset runs from -100 to 99; the two bullets take offset+20 and
						// offset-20 from points 20*size either side.
						offset=(Math.abs(random.nextInt())%200)-100;
						
						tt.npcbtmng.Create(1, x+(20*size), y, offset+20);
						tt.npcbtmng.Create(1, x-(20*size), y, offset-20);
						tt.shooted=true;
						tt.uiShooted(0.02f);
				}
			}
		}
		
		
		
		// In levels 5 and 6 the tilt follows the background sway; patrol state 0 below overwrites
		// angle anyway.
		if(tt.guanka==5||tt.guanka==6){
			if(BackGround.status==0){
				if(BackGround.angle>=2){
					angle+=0.015*MainGame.lastTime();
				}
			}else if(BackGround.status==1){
				if(BackGround.angle<=6){
					angle-=0.008*MainGame.lastTime();
				}
			}else if(BackGround.status==2){
				if(BackGround.angle>=-6){
					angle+=0.008*MainGame.lastTime();
				}
			}
		}
		
		// 0xffff0000 is the hit tint set in hitCheck. It is cleared back to -1 after 3
		// updates.
		if(color_==0xffff0000){
			color_time++;
			if(color_time>=3){
				color_time=0;
				color_=-1;
			}
		}
		
		
		
		size=1;
		
		
		// Patrol: fly left to yuan_x-520, level out (1), tilt to 15 and fly right to yuan_x-280
		// (2), level out (3), tilt to -15 and fly left (4) back to 1, a 240-wide shuttle.
		if(status==0){
			angle=-15;
			x-=0.05*MainGame.lastTime();
			if(x<=yuan_x-520){
				status=1;
			}
		}else if(status==1){
			
			angle+=0.01*MainGame.lastTime();
			if(angle>=0){
				status=2;
			}
			
		}else if(status==2){
			
			
			angle+=0.01*MainGame.lastTime();
			if(angle>=15){
				angle=15;
			}
			
			x+=0.05*MainGame.lastTime();
			
			
			
			if(x>=yuan_x-280){
				status=3;
			}
			
		}else if(status==3){
			
			angle-=0.01*MainGame.lastTime();
			if(angle<=0){
				status=4;
			}
			
			
		}else if(status==4){
			
			angle-=0.01*MainGame.lastTime();
			if(angle<=-15){
				angle=-15;
			}
			
			x-=0.05*MainGame.lastTime();
			
			
			
			if(x<=yuan_x-520){
				status=1;
			}
			
		}
		
	}
	
	@Override
	public boolean hitCheck(HitObject obj) {
		// Always returns false; a hit costs hp_lostNum, spawns prop 0 at the aim point and tints
		// red, and a killing hit also empties every slot of tt.propmng.prop.
		if (obj.type == tt.bullet) {
			playerbullet spr = (playerbullet) obj;
			if (isHitPlayerBullet(spr)) {
				tt.propmng.Create(0, tt.zhunxingX, tt.zhunxingY,size);// 生成道具
				hp -= tt.hp_lostNum;
				color_=0xffff0000;
				if (hp <= 0) {
					for (int i = 0; i < tt.propmng.length; i++) {
						if (tt.propmng.prop[i] != null) {
							tt.propmng.prop[i] = null;// 去掉库存中的道具
						}
					}
					return false;
				}
			}
		}
		return false;
	}
	
	private boolean isHitPlayerBullet(playerbullet spr) {
		// At size 1 the aim point must lie within 75 horizontally and 40 vertically; the bullet
		// argument is not read.
		return Math.abs(x - tt.zhunxingX) <= (150 * size)
				/ 2
				&& Math.abs(y - tt.zhunxingY) <= (80 * size)
						/ 2;

	}


	@Override
	public void onHit(int result) {
		
	}
}
