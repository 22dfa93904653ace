/*
 * Drives one big enemy that moves toward smaller x and y, growing as it goes, and fires paired
 * shots through tt.npcbtmng while inside a screen window. UpDate advances the motion, firing
 * timer, death effects and hit tint each frame, and Paint draws the result. While tt.daZhao2 is
 * set, a ring first shrinks onto the ship and then blinks, while a bolt (dazhao2X/Y) falls onto it
 * and takes 30 hp per landing. hitCheck tests the aim point against a box scaled by size, spawns a
 * prop, lowers hp and tints the sprite red.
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

public class Npc_Fighter_RD extends NpcBase
{
	float a_size;
	/**
	 * dazhao2Y starts at -100, the bolt's start height, and every landing puts it back there.
	 */
	float dazhao2X, dazhao2Y = -100;
	float size_zhuanzhe;
	Image im_ = t3.image("dazhao2");
	/**
	 * 0 while the ring shrinks and 1 once it has reached the ship's size; reset to 0 whenever
	 * tt.daZhao2 is clear.
	 */
	int dazhao2status = 0;
	/**
	 * dazhao2statustime counts frames on the x >= 400 side and dzhao2statustime1 on the x < 400
	 * side; reaching 100 aims the bolt from that side.
	 */
	int dazhao2statustime = 0;
	float dazhao3size = 2;
	float dzhao2statustime1;
	float dazhao2BtSize;
	float dazhaoBtAngle;

	int color_;
	int color_time;
	Image im;
	float yuan_y;
	int status;
	int statustime;

	double v;
	
	Random r;
	float offset;
	
	
	public Npc_Fighter_RD(float _x, float _y)
	{
		type=NpcType.big;
		
		dzhao2statustime1 = 0;
		dazhao2BtSize=1;
		dazhaoBtAngle=0;
		
		color_ = -1;
		color_time = 0;

		hp_losetime = 0;
		im = t3.image("fighter_01");

		
		// yuan_y keeps the spawn height, so size can be derived from how far y has moved from it.
		yuan_y = _y;
		x = _x;
		y = _y ;
		hp = 25;

		size = 0.2f;
		status = 0;
		statustime = 0;

		v = 0;
		r = new Random();
		offset = 0;
	}

	public void Paint(Graphics g)
	{
		g.drawImagef(im, x, y, 0.5f,0.5f,size, size, -10, color_);

		if(tt.daZhao2)
		{
			{
				g.drawImagef(t3.image("dazhao2Bt"), dazhao2X, dazhao2Y, 0.5f, 1f, dazhao2BtSize, dazhao2BtSize, dazhaoBtAngle, -1);
			}
			if (dazhao2status == 0)
				g.drawImagef(im_, x, y, 0.5f,0.5f, dazhao3size, dazhao3size, 0, -1);
			
			else if (dazhao2status == 1)
			{
				// Blinks the ring: a counter at 25 gives 25 % 30 = 25 and draws, while 35 gives 5
				// and skips, unless the other counter is in its visible part.
				if(dazhao2statustime%30>=10 || dzhao2statustime1%30>=10)
				{
					g.drawImagef(im_, x, y, 0.5f,0.5f, dazhao3size, dazhao3size, 0, -1);
				}
			}
		}
	}

	public void UpDate()
	{
		if(tt.daZhao2)
		{
			if(dazhao2status == 0)
			{
				dazhao3size -= 0.001*MainGame.lastTime();
				// Hands over to the blinking stage when the ring reaches the ship's size or 0.5,
				// whichever it hits first.
				if (dazhao3size <= size || dazhao3size <= 0.5f)
				dazhao2status = 1;
			}
			else if(dazhao2status == 1)
			{
				if(dazhao2BtSize <= 0.5f)
					dazhao2BtSize = 0.5f;
				if(x>=400)
				{
					if(dzhao2statustime1>=100)
					{
						dazhao2Y+=0.6f*MainGame.lastTime();
						dazhao2X+=0.45f*MainGame.lastTime();
						// The bolt scales with the fourth power of its distance above 480: at Y =
						// -100 that is (580/480)^4 ≈ 2.13, and at Y = 240 it is 0.5^4 = 0.0625.
						dazhao2BtSize=(480-dazhao2Y)/480*((480-dazhao2Y)/480)*((480-dazhao2Y)/480)*((480-dazhao2Y)/480);
						if(dazhao2Y>=y)
						{
							hp -= 30;
							dazhao2Y = -100;
							// The bolt moves 0.45 sideways per 0.6 down, which is 3/4, so starting
							// (y+100)*3/4 to the side lands it on x after its fall of y+100. For y
							// = 200 it starts 225 to the left.
							dazhao2X=x-(y+100)/4*3;
							if(dazhao2statustime>=100)
								dazhao2statustime=99;
						}
					}
					else
					{
						dazhao2statustime++;
						dazhaoBtAngle=30;
						if(dazhao2statustime == 100)
						{
							dazhao2X=x+(y+100)/4*3;
						}
						if(dazhao2statustime>100)
						{
							dazhao2Y+=0.6f*MainGame.lastTime();
							dazhao2X-=0.45f*MainGame.lastTime();
							dazhao2BtSize=(480-dazhao2Y)/480*((480-dazhao2Y)/480)*((480-dazhao2Y)/480)*((480-dazhao2Y)/480);
							if(dazhao2Y>=y)
							{
								hp -= 30;
								dazhao2Y = -100;
								dazhao2X=x+(y+100)/4*3;
								if(dzhao2statustime1>=100)
									dzhao2statustime1=99;
							}
						}
					}
				}
				else
				{
					if(dazhao2statustime>=100)
					{
						dazhao2Y+=0.6f*MainGame.lastTime();
						dazhao2X-=0.45f*MainGame.lastTime();
						dazhao2BtSize=(480-dazhao2Y)/480*((480-dazhao2Y)/480)*((480-dazhao2Y)/480)*((480-dazhao2Y)/480);
						if(dazhao2Y>=y)
						{
							hp -= 30;
							dazhao2Y = -100;
							dazhao2X=x+(y+100)/4*3;
							if(dzhao2statustime1>=100)
								dzhao2statustime1=99;
						}
					}
					else
					{
						dzhao2statustime1++;
						dazhaoBtAngle=-30;
						if(dzhao2statustime1==100)
						{
							dazhao2X=x-(y+100)/4*3;
						}
						if(dzhao2statustime1>100)
						{
							dazhao2Y+=0.6f*MainGame.lastTime();
							dazhao2X+=0.45f*MainGame.lastTime();
							dazhao2BtSize=(480-dazhao2Y)/480*((480-dazhao2Y)/480)*((480-dazhao2Y)/480)*((480-dazhao2Y)/480);
							if(dazhao2Y>=y)
							{
								hp -= 30;
								dazhao2Y = -100;
								dazhao2X=x-(y+100)/4*3;
								if(dazhao2statustime>=100)
									dazhao2statustime=99;
							}
						}
					}
				}

				if(size >= 0.5f)
					dazhao3size = size;
				else
					dazhao3size = 0.5f;
			}
		}
		else
		{
			dazhao3size = 2;
			dazhao2status = 0;
			dazhao2statustime = 0;
			dzhao2statustime1 = 0;
			dazhao2Y = -100;
		}
		// 在屏幕范围内定时发射子弹
		if (x>=100 && x<=700 && y <= 400)
		{
			statustime++;
			// Shots fire when statustime is a multiple of 100 or of 80, at 80, 100, 160, 200, 240,
			// 300, 320 and so on.
			if (statustime % 100 == 0 || statustime%80 ==0)
			{
				r = new Random();
				// A draw of 12345 gives 12345 % 200 = 145, so the offset is 45. The pair is then
				// sent at offset+20 and offset-20.
				offset = Math.abs(r.nextInt() )%200 - 100;
				tt.npcbtmng.Create(1, x + 20*size, y, offset + 20);
				tt.npcbtmng.Create(1, x - 20*size, y, offset - 20);
				tt.shooted = true;
				tt.uiShooted(0.02f);
			}
		}

		// 死亡时播放爆炸特效并加金币
		if (hp <= 0)
		{
			tt.effectmng.Create(8, x, y, size);

			tt.coinNumAdd(10);
		}

		// v grows each frame, so the ship speeds up, and x moves twice as far as y.
		x -= (v * 2);
		v = (v + 0.0001f * MainGame.lastTime());
		y -= v;

		if (x <= -100 || y <= -100)
		{
			hp = 0;
		}

		// With yuan_y = 400 and y = 300, size = 100/400 = 0.25. It is 0 at spawn and grows as y
		// falls.
		size= 1.0f*(yuan_y-y)/yuan_y;

		// 0xffff0000 is opaque red in ARGB; the tint is cleared back to -1 (white) after 3 frames.
		if (color_ == 0xffff0000)
		{
			color_time++;
			if (color_time >= 3)
			{
				color_time = 0;
				color_ = -1;
			}
		}
	}

	public boolean hitCheck(HitObject obj)
	{
		if (obj.type == tt.bullet)
		{
			playerbullet spr = (playerbullet) obj;

			// A hit spawns prop 0 at the aim point, subtracts tt.hp_lostNum and sets the red tint.
			// At hp <= 0 it clears every slot in tt.propmng.prop.
			if (isHitPlayerBullet(spr)) {
				tt.propmng.Create(0, tt.zhunxingX, tt.zhunxingY, size);
				hp -= tt.hp_lostNum;
				// 被击中时变红
				color_ = 0xffff0000;

				if (hp <= 0)
				{
					for (int i = 0; i < tt.propmng.length; i++)
					{
						if (tt.propmng.prop[i] != null)
						{
							tt.propmng.prop[i] = null;
						}
					}

					return false;
				}
			}
		}

		// Every path returns false. Damage shows up only through hp, which UpDate checks.
		return false;
	}

	private boolean isHitPlayerBullet(playerbullet spr)
	{
		// The aim point counts as a hit inside a box of half-size 256*size/2 by 93*size/2. At size
		// 0.5 that is 64 by 23.25.
		if (Math.abs(x - tt.zhunxingX) <= ((256*size)/ 2)
				&& Math.abs(y - tt.zhunxingY) <= ((93*size) / 2))
		{
			return true;
		}
		return false;
	}

	public void onHit(int result)
	{

	}
}
