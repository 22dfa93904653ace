/*
 * Drives a copter enemy that grows from scale 0 to 1, hovers for 800 updates while swinging its
 * angle, then shrinks and sets its own hp to 0 when scale reaches 0. UpDate also runs the special
 * attack: while tt.daZhao2 is set, a ring shrinks onto the copter, then falling strikes each take
 * 30 hp on landing. Paint draws that ring both under and over the animation. hitCheck tests the
 * shared aim point against a box that scales with size.
 */
package com.cymevo.template.game.npc;

import com.t3.t3opengl.FrameAnimation;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.cymevo.CSchuanYueHuoXian.NpcType;
import com.cymevo.CSchuanYueHuoXian.tt;
import com.cymevo.template.game.HitObject;
import com.cymevo.template.game.playerbullet.playerbullet;

import java.util.Random;

public class Npc_Copter_Size extends NpcBase {
	
	float dazhao2X;
	float dazhao2Y = -100;
	Image dazhaoImage=t3.image("dazhao2");
	int dazhao2status=0;
	int dazhao2statustime=0;
	float dazhao3size=2;
	float dzhao2statustime1=0;
	float dazhao2BtSize=1;
	float dazhaoBtAngle=0;
	
	/**
	 * Angle step, fixed from the frame time at construction; its sign flips whenever angle reaches
	 * ±15.
	 */
	double angleNum=0.003*MainGame.lastTime();
	
	Random random;
	float offset;
	
	int color_;
	int color_time;
	
	float angle;
	
	int status;
	
	int statustime;
	
	/**
	 * Firing counter, kept apart from statustime, which times the hover.
	 */
	int firetime;
	
	float yuan_x;
	float yuan_y;
	
	
	float size_zhuanzhe;
	
	double speed;
	
	public Npc_Copter_Size(float _x, float _y) {
		type= NpcType.big;
		
		random = new Random();
		
		offset=0;
		
		color_=-1;
		color_time=0;
		
		angle=0;
		
		x=_x;
		y=_y;
		yuan_x=_x;
		yuan_y=_y;
		hp_losetime=0;
		
		hp=80;

		fa=new FrameAnimation();

		fs=tt.npcmng.fs_copter_02;
		fa.setMode(3);
		fa.playFrameSequence(fs);
		
		// Starts at scale 0: invisible and with an empty hit box until the grow phase raises it.
		size=0;
		status=0;
		statustime=0;
		
		speed=0.04*MainGame.lastTime();
		
		
	}

	
	@Override
	public void Paint(Graphics g) {
		
		if(tt.daZhao2){
			
			
			g.drawImagef( t3.image("dazhao2Bt"), dazhao2X, dazhao2Y, 0.5f, 1, dazhao2BtSize, dazhao2BtSize, dazhaoBtAngle, -1);
			if(dazhao2status==0){
				g.drawImagef( dazhaoImage, x, y, 0.5f, 0.5f, dazhao3size, dazhao3size, 0, -1);
			}else if(dazhao2status==1){
				if(dazhao2statustime%30>=10||dzhao2statustime1%30>=10){
					g.drawImagef( dazhaoImage, x, y, 0.5f, 0.5f,dazhao3size,dazhao3size, 0, -1);
				}
			}
		
		}
		
		fa.paintf(g, x, y, 0.5f, 0.5f,size,size, angle,color_);
		
		
		// Second ring pass over the animation; in the strike phase it blinks on a 40-count cycle
		// of the right-side counter only.
		if(tt.daZhao2){
			if(dazhao2status==0){
				g.drawImagef( dazhaoImage, x, y, 0.5f, 0.5f, dazhao3size, dazhao3size, 0, -1);
			}else if(dazhao2status==1){
				if(dazhao2statustime%40>=10){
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
				if(dazhao3size<=size||dazhao3size<=0.5f){
					dazhao2status=1;
				}
			}else if(dazhao2status==1){
				if(dazhao2BtSize<=0.5f){
					dazhao2BtSize=0.5f;
				}
				// At x>=400 right-side drops come first, as in the other copter.
				if(x>=400){
					if(dzhao2statustime1>=100){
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
					}else{
						dazhao2statustime++;
						
						
						dazhaoBtAngle=30;
						if(dazhao2statustime==100){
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
					// For x<400 this block moves a strike rightwards once the right-side counter
					// is at 100 or more; the left-side counter below advances on every update of
					// this branch.
					if(dazhao2statustime>=100){
						dazhao2Y+=0.6f*MainGame.lastTime();
						dazhao2X+=0.45f*MainGame.lastTime();
						
						dazhao2BtSize=((480-dazhao2Y)/480)*((480-dazhao2Y)/480)*((480-dazhao2Y)/480)*((480-dazhao2Y)/480);
						
						if(dazhao2Y>=y){
							
							hp-=30;
							
							dazhao2Y=-100;
							dazhao2X=x-((y+100)/4*3);
							if(dzhao2statustime1>=100){
								dzhao2statustime1=99;
							}
						}
					}
					
					dzhao2statustime1++;

					dazhaoBtAngle=-30;
					// The left-side drop arms (y+100)*3/4 left of the copter; falling at 0.6 down
					// per 0.45 across brings it to x at y, e.g. 300 left for y=300.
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
				
				// During strikes the ring follows the copter's scale, floored at 0.5.
				if(size>=0.5f){
					dazhao3size=size;
				}else{
					dazhao3size=0.5f;
				}
				
			}
			
		
		}else{
			dazhao3size=2;
			dazhao2status=0;
			dazhao2statustime=0;
			dzhao2statustime1=0;
			dazhao2Y=-100;
		}
		
		
		// While hp is at most zero, spawns effect 8 at the copter's scale and adds 15 coins.
		if(hp<=0){
			
			tt.effectmng.Create(8, x, y,size);
			
			tt.coinNumAdd(15);
		}
		
		fa.upDate();
		
		
		
		if(x>=100&&x<=700){
			
			// Fires only at half scale or more and when firetime is a multiple of 80 or 100.
			if(size>=0.5f){
			
				firetime++;
				if(firetime%100 == 0||firetime%80 == 0){
						random = new Random();
						// offset runs from -100 to 99, spreading the pair at offset±20.
						offset=(Math.abs(random.nextInt())%200)-100;
						
						tt.npcbtmng.Create(1, x+(20*size), y, offset+20);
						tt.npcbtmng.Create(1, x-(20*size), y, offset-20);
						tt.shooted=true;
						tt.uiShooted(0.02f);
				}
			}
			
			
		}
		
		
		
		
		if(status==0){
			
			// At 0.0001 per lastTime unit, growing from 0 to 1 takes 10000 units.
			size+=0.0001*MainGame.lastTime();
			
			if(size>=1){
				status=1;
			}
			
		}else if(status==1){
			
			// The hover lasts 800 updates; statustime resets to 0 when shrinking starts.
			statustime++;
			if(statustime>=800){
				status=2;
				statustime=0;
			}
			
			
		}else if(status==2){
			
			// Shrinking from 1 at 0.00008 per unit takes 12500 units; reaching 0 zeroes hp, and
			// the death handling runs on the next update.
			size-=0.00008*MainGame.lastTime();
			
			if(size<=0){
				hp=0;
			}
			
		}
		




		angle+=angleNum;
		if(angle>=15||angle<=-15){
			angleNum=-angleNum;
		}
		
		if(color_==0xffff0000){
			color_time++;
			if(color_time>=3){
				color_time=0;
				color_=-1;
			}
		}
		

	}
	
	@Override
	public boolean hitCheck(HitObject obj) {
		// Always returns false; a hit costs hp_lostNum, spawns prop 0 and tints red, and a killing
		// hit clears every slot of tt.propmng.prop.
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
		// At size 0.5 the aim point must lie within 37.5 horizontally and 20 vertically; the
		// bullet itself is not read.
		return Math.abs(x - tt.zhunxingX) <= (150 * size)
				/ 2
				&& Math.abs(y - tt.zhunxingY) <= (80 * size)
						/ 2;

	}


	@Override
	public void onHit(int result) {
		
	}
}
