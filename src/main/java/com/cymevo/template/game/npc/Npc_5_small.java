/*
 * An enemy with 20 hp that drops down from its spawn point while growing, then hovers and fires.
 * While tt.daZhao2 is set, it also plays a marker-and-projectile strike that removes 30 hp per
 * impact, which is enough to kill it in one impact. UpDate runs the strike, the death and boundary
 * checks, firing, the hit tint and the status 0→1→2 fly-in in that order. Paint draws from the
 * fields this leaves. hitCheck reduces hp when the crosshair lies inside the scaled box.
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

public class Npc_5_small extends NpcBase{
	float dazhao2X;
	/**
	 * The projectile waits at -100, above the screen, between drops.
	 */
	float dazhao2Y = -100;
	Image im = t3.image("dazhao2");
	int dazhao2status = 0;
	int dazhao2statustime = 0;
	/**
	 * The strike marker's scale starts at 2 and shrinks toward the enemy.
	 */
	float dazhao3size = 2f;
	float dzhao2statustime1;
	float dazhao2BtSize;
	float dazhaoBtAngle;
	
	
	public Npc_5_small(float _x,float _y){
		type = NpcType.big;
		dzhao2statustime1 = 0;
		dazhao2BtSize = 1f;
		
		dazhaoBtAngle = 0;
		
		x = _x;
		yuan_x = _x;
		y = _y;
		yuan_y = _y;
		angle = 0;
		hp = 20;
		fa = new FrameAnimation();
		
		fs_fire = tt.npcmng.fs_7_small_fire;
		fa.setMode(3);
		// Starting at 0 keeps the sprite invisible until UpDate derives size from the distance
		// fallen.
		size = 0;	
		offset = 0;
		
		runImage = t3.imgMgr.getImageset("NPC_08_01").getImage("0");
	}

	Random r = new Random();
	int color_ = -1;
	int color_time = 0;
	int status = 0;
	int statustime = 0;
	float yuan_x,yuan_y;
	float angle;
	float offset;
	Image runImage;
	double v;
	
	public void Paint(Graphics g) {
		
		if(status==0||status==1)	//飞翔时的动画
		{
			g.drawImagef(runImage, x, y, 0.5f, 0.5f, size, size,0,color_);
		}
		else if(status==2)	//固定时开炮动画
		{
			fa.paintf(g, x, y, 0.5f, 0.5f, size, size,angle,color_);
		}
		if(tt.daZhao2){
			g.drawImagef(t3.image("dazhao2Bt"), dazhao2X, dazhao2Y, 0.5f, 1.0f, dazhao2BtSize, dazhao2BtSize, dazhaoBtAngle, -1);
			if(dazhao2status== 0)			
				g.drawImagef(im, x, y, 0.5f, 0.5f, dazhao3size, dazhao3size, 0, -1);
		
			else if(dazhao2status== 1){
				// The marker blinks. It is shown when either counter is at 10 or more within its
				// 30-tick cycle.
				if(dazhao2statustime%30 >= 10 ||dzhao2statustime1%30 >= 10  ){
					g.drawImagef(im, x, y, 0.5f, 0.5f, dazhao3size, dazhao3size, 0, -1);
				}
			}
		}
		
		
	}

	public void UpDate() {
		
		//打招2
		if( tt.daZhao2 ){
			if( dazhao2status  == 0){
				dazhao3size -= 0.001* MainGame.lastTime();
				// No floor is applied when this switches. On the next call the status-1 branch
				// snaps the scale to size, or to 0.5 if size is smaller.
				if(dazhao3size <= size || dazhao3size<=0.5f ){
					dazhao2status = 1;
				}
				
			}
			else if(dazhao2status== 1){
				if(dazhao2BtSize <= 0.5f){
					dazhao2BtSize = 0.5f;
				}
				// Projectiles come from the right when x>=400 and from the left otherwise. Each
				// side has its own counter that must reach 100 before the first drop.
				if(x>=400){
					if(dzhao2statustime1>= 100 ){
						dazhao2Y +=  0.6f* MainGame.lastTime();
						dazhao2X +=  0.45f* MainGame.lastTime();
						
						// The scale falls with the fourth power of (480-Y)/480. For example, Y=0
						// gives 1.
						dazhao2BtSize = ((480 - dazhao2Y)/480)*((480 - dazhao2Y)/480)*((480 - dazhao2Y)/480)*((480 - dazhao2Y)/480);
						
						if( dazhao2Y >= y){
							hp-=30;
							dazhao2Y = -100;
							// The start sits (y+100)*3/4 to the side. At the 0.45:0.6 speed ratio
							// this lands on x; with y=200 that is a 225 px offset over a 300 px
							// fall.
							dazhao2X = x - (((y+100)/4)*3);
							if(dazhao2statustime >= 100 ){
								dazhao2statustime = 99;
							}
						}
					}
					else {
						dazhao2statustime+=1;
						dazhaoBtAngle = 30;			
						if(dazhao2statustime == 100){
							dazhao2X = x + (((y+100)/4)*3);
						}
						if(dazhao2statustime > 100){
							dazhao2Y +=  0.6f* MainGame.lastTime();
							dazhao2X -=  0.45f* MainGame.lastTime();
							dazhao2BtSize = ((480 - dazhao2Y)/480)*((480 - dazhao2Y)/480)*((480 - dazhao2Y)/480)*((480 - dazhao2Y)/480);
							if( dazhao2Y >= y){
								hp-=30;
								dazhao2Y = -100;
								dazhao2X = x + (((y+100)/4)*3);
								if(dzhao2statustime1 >= 100 ){
									dzhao2statustime1 = 99;
								}
							}
						}
					}
				}
				else{
					// The right-side counter may already be past 100 from time spent at x>=400,
					// and it keeps the drops going here as well.
					if(dazhao2statustime >= 100 ){
						dazhao2Y +=  0.6f* MainGame.lastTime();
						dazhao2X +=  0.45f* MainGame.lastTime();
						dazhao2BtSize = ((480 - dazhao2Y)/480)*((480 - dazhao2Y)/480)*((480 - dazhao2Y)/480)*((480 - dazhao2Y)/480);
						if( dazhao2Y >= y){
							hp-=30;
							dazhao2Y = -100;
							dazhao2X = x - (((y+100)/4)*3);
							if(dzhao2statustime1 >= 100 ){
								dzhao2statustime1 = 99;
							}
						}
					}
					dzhao2statustime1+= 1;
					dazhaoBtAngle = -30;					
					if(dzhao2statustime1 == 100){
						dazhao2X = x - (((y+100)/4)*3);
					}
					if(dzhao2statustime1 > 100){
						dazhao2Y +=  0.6f* MainGame.lastTime();
						dazhao2X +=  0.45f* MainGame.lastTime();
						dazhao2BtSize = ((480 - dazhao2Y)/480)*((480 - dazhao2Y)/480)*((480 - dazhao2Y)/480)*((480 - dazhao2Y)/480);
						if( dazhao2Y >= y){
							hp-=30;
							dazhao2Y = -100;
							dazhao2X = x - (((y+100)/4)*3);
							if(dazhao2statustime >= 100 ){
								dazhao2statustime = 99;
							}
						}
					}
				}
				if(size>=0.5f ){
					dazhao3size = size;
				}
				else{
					dazhao3size = 0.5f;
				}
			}
		}
		else{
			dazhao3size = 2f;
			dazhao2status = 0;
			dazhao2statustime = 0;
			dzhao2statustime1 = 0;
			dazhao2Y = -100;
		}
		
		
		
		
		
		// Whatever drove hp to zero or below, every UpDate call that finds it there spawns both
		// effects and adds 10 coins.
		if(hp<=0)
		{
			//死亡爆炸
			tt.effectmng.Create(8,x,y-30*size,size);	
			tt.effectmng.Create(11,x,y,size);
			tt.coinNumAdd(10);
		}
		
		// 边界
		if(x<=-240*size/2 || x>=800+size*100/2)
		{		
			hp = 0;
		}
		
		
		if(status==2)		// npc开始开炮
		{
			if(x>=100 && x<=700)
			{
				// npc开炮--有规律的发射子弹
				if(statustime%100==0||statustime%80==0)
				{			
					r = new Random();
					offset = Math.abs(r.nextInt()) % 200 - 100;
					
					//开炮
					tt.npcbtmng.Create(1,x+20*size,y,offset+20);	
					tt.npcbtmng.Create(1,x-20*size,y,offset-20);
					
					tt.shooted = true;
					tt.uiShooted(0.01f);					
				}
			}
		}
		
		// The red tint from hitCheck turns back to white after three UpDate calls.
		if(color_==0xffff0000)
		{
			color_time ++;
			if(color_time>=3)
			{
				color_time = 0;
				color_ = 0xffffffff;
			}
		}
					
		//飞入动画
		size = 0.7f*(y - yuan_y)/100f;
		
		
		if(status==0)
		{
			y += 0.005*MainGame.lastTime();
			if(y>=yuan_y+60)
			{
				status = 1;
				// The speed comes from this frame's time and then shrinks each call. At 16 ms per
				// frame it reaches zero after about 50 frames.
				v = 0.01*MainGame.lastTime();
			}
		}
		else if(status==1)
		{
			y += v;
			v -= 0.0002*MainGame.lastTime();
			if(v<=0) 
			{
				v = 0;
				status = 2;
				// The firing sequence starts here, so Paint switches to it once status is 2.
				fa.playFrameSequence(fs_fire);				
			}
		}
		else if(status==2) // 固定飞机打炮的帧动画
		{
			fa.upDate();
			statustime ++;
			// This hits the player every 30 ticks while tt.hpbi is positive, whatever the value of
			// x.
			if(statustime%30==0&&tt.hpbi>0)
			{
				//打中player
				tt.shooted = true;
				tt.uiShooted(0.02f);
			}
		}	
		
	}

	public boolean hitCheck(HitObject obj) {
		// obj 指 子弹，判断子弹是否和 npc 碰撞
		if(obj.type == tt.bullet)
		{

			playerbullet spr = (playerbullet)obj;
			if(isHitPlayerBullet(spr)){
				tt.propmng.Create(0, tt.zhunxingX,tt.zhunxingY, size);
				
				hp -= tt.hp_lostNum;
				
				color_ = 0xffff0000;
				
				if(hp<=0)
				{
					// The kill empties every occupied prop slot up to tt.propmng.length.
					for(int i=0;i<tt.propmng.length;i++)
					{
						if (tt.propmng.prop[i]!=null)
						{							
							tt.propmng.prop[i] = null;
						}
					}   
					
					return false;
				}
			}
		}

		return false;

	}
	
	private boolean isHitPlayerBullet(playerbullet spr){
		// The crosshair is tested against an 89x95 box scaled by size, and the bullet itself is
		// ignored. At size 0.42 that is within ±18.7 by ±19.95.
		if ( Math.abs(x - tt.zhunxingX ) <= (89*size/2) && Math.abs(y -  tt.zhunxingY) <= (95*size/2)){
				return true;
		}
		return false;
	}

	public void onHit(int result) {
		

	}

}
