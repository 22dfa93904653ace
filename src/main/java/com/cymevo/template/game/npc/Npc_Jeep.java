/*
 * Runs one big ground enemy that drives toward larger y, growing as it comes, then switches to a
 * firing animation and periodically calls tt.uiShooted. Its two frame animations are picked by
 * status: fa while driving and fa2 once firing. Like the fighter, while tt.daZhao2 is set it shows
 * a shrinking and then blinking ring and a falling bolt that takes 30 hp per landing. hitCheck
 * uses the aim point, a size-scaled box and the same hp and tint handling.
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

public class Npc_Jeep extends NpcBase
{
	float dazhao2X, dazhao2Y = -100;
	Image im = t3.image("dazhao2");
	int dazhao2status = 0;
	int dazhao2statustime = 0;
	float dazhao3size = 2;
	float dzhao2statustime1;
	float dazhao2BtSize;
	float dazhaoBtAngle;
	
	/**
	 * yuanY is the spawn height; both size and the stop point are measured from it.
	 */
	float yuanX, yuanY;
	int color_;
	int color_time;

	// 状态
	int status;

	/**
	 * Counts frames while firing; every 40th one counts as a shot at the player.
	 */
	int player_HPlose_time;

	public Npc_Jeep(float _x, float _y)
	{
		type = NpcType.big;
		dzhao2statustime1 = 0;
		dazhao2BtSize=1;
		dazhaoBtAngle=0;
		
		x = _x;
		yuanX = _x;
		y = _y;
		yuanY = _y;
		color_ = -1;
		color_time = 0;
		size = 0.0f;
		hp = 30;

		fa = new FrameAnimation();
		fa2 = new FrameAnimation();
		// Both sequences come from tt.npcmng. Only the run sequence starts here, and the fire one
		// begins when status becomes 1.
		fs = tt.npcmng.fs_jeep_run;
		fs_fire = tt.npcmng.fs_jeep_fire;
		fa.setMode(3);
		fa2.setMode(3);

		fa.playFrameSequence(fs);
	}

	public void Paint(Graphics g)
	{
		if (status == 0)
		{
			fa.paintf(g, x, y, 0.5f, 0.5f, size, size, 0, color_);
		}
		else
		{
			fa2.paintf(g, x, y, 0.5f, 0.5f, size, size, 0, color_);
		}

		if(tt.daZhao2)
		{
			{
				g.drawImagef(t3.image("dazhao2Bt"), dazhao2X, dazhao2Y, 0.5f, 1f, dazhao2BtSize, dazhao2BtSize, dazhaoBtAngle, -1);
			}
			if (dazhao2status == 0)
				g.drawImagef(im, x, y, 0.5f,0.5f, dazhao3size, dazhao3size, 0, -1);
			else if (dazhao2status == 1)
			{
				if(dazhao2statustime%30>=10 || dzhao2statustime1%30>=10)
					g.drawImagef(im, x, y, 0.5f,0.5f, dazhao3size, dazhao3size, 0, -1);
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
				// The ring stops shrinking at the ship's size or at 0.2. The size it compares
				// against is the one from the previous frame, because size is recomputed further
				// down.
				if (dazhao3size <= size || dazhao3size <= 0.2f)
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
						dazhao2Y += 0.6f * MainGame.lastTime();
						dazhao2X += 0.45f * MainGame.lastTime();
						dazhao2BtSize = (480 - dazhao2Y) / 480 * ((480 - dazhao2Y) / 480)
								* ((480 - dazhao2Y) / 480) * ((480 - dazhao2Y) / 480);
						if(dazhao2Y>=y)
						{
							hp -= 30;
							dazhao2Y = -100;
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
							dazhao2Y += 0.6f * MainGame.lastTime();
							dazhao2X -= 0.45f * MainGame.lastTime();
								dazhao2BtSize = (480 - dazhao2Y) / 480 * ((480 - dazhao2Y) / 480)
										* ((480 - dazhao2Y) / 480) * ((480 - dazhao2Y) / 480);
							if(dazhao2Y>=y)
							{
								hp -= 30;
								dazhao2Y = -100;
								// Re-aims the bolt (y+100)*3/4 to the right, matching its 0.45 to
								// 0.6 slope so that it lands on x.
								dazhao2X = x + (y + 100) / 4 * 3;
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
						dazhao2X+=0.45f*MainGame.lastTime();
							dazhao2BtSize = (480 - dazhao2Y) / 480 * ((480 - dazhao2Y) / 480)
									* ((480 - dazhao2Y) / 480) * ((480 - dazhao2Y) / 480);
						if(dazhao2Y>=y)
						{
							hp -= 30;
							dazhao2Y = -100;
							dazhao2X=x-(y+100)/4*3;
							if(dzhao2statustime1>=100)
								dzhao2statustime1=99;
						}
					}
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
								dazhao2BtSize = (480 - dazhao2Y) / 480 * ((480 - dazhao2Y) / 480)
										* ((480 - dazhao2Y) / 480) * ((480 - dazhao2Y) / 480);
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

				// Holds the blinking ring at the ship's size, but never below 0.2.
				if(size >= 0.2f)
					dazhao3size = size;
				else
					dazhao3size = 0.2f;
			}
		}
		// Size runs from 0 at spawn to 1 at yuanY+150. For example, 75 units down gives 0.5.
		size = 1.0f*(y-yuanY)/150;
		
		if (status == 0)
		{
			fa.upDate();

			// 向前行驶，到位后开火
			y += 0.005 * MainGame.lastTime();
			// Stops driving 150 below the spawn point and swaps to the fire sequence on fa2, which
			// Paint then draws.
			if (y >= yuanY + 150)
			{
				status = 1;
				fa2.playFrameSequence(fs_fire);
			}
		}
		else if (status == 1)
		{
			fa2.upDate();

			player_HPlose_time++;
			// The shot is counted only while tt.hpbi is above zero.
			if (player_HPlose_time % 40 == 0
					&& tt.hpbi > 0)
			{
				tt.shooted = true;
				tt.uiShooted(0.02f);
			}
		}

		// 死亡时播放爆炸特效并加金币
		if (hp <= 0)
		{
			// Death plays effects 5 and 9 at the current size and adds 10 coins. This runs on
			// every UpDate while hp stays at or below 0.
			tt.effectmng.Create(5, x, y, size);
			tt.effectmng.Create(9, x, y, size);

			tt.coinNumAdd(10);
		}

		
		// color_time counts UpDate calls while the red tint is on.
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

		return false;
	}

	private boolean isHitPlayerBullet(playerbullet spr)
	{
		// At size 1 the box is 44.5 by 54 around (x, y).
		if (Math.abs(x - tt.zhunxingX) <= ((89*size)/ 2)
				&& Math.abs(y - tt.zhunxingY) <= ((108*size) / 2))
		{
			return true;
		}
		return false;
	}

	public void onHit(int result)
	{

	}
}
