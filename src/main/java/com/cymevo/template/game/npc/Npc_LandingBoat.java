/*
 * Moves a boat toward larger y until y = 180, growing from nothing to full size. It then spawns
 * enemy type 8 through tt.npcmng, passing its wave value, and sets its own hp to 0. Hits only
 * spawn a prop and never lower hp.
 */
package com.cymevo.template.game.npc;

import com.t3.t3opengl.FrameAnimation;
import com.t3.t3opengl.FrameSequence;
import com.t3.t3opengl.MainGame;
import com.t3.t3window.Graphics;
import com.cymevo.CSchuanYueHuoXian.tt;
import com.cymevo.template.game.HitObject;
import com.cymevo.template.game.playerbullet.playerbullet;

public class Npc_LandingBoat extends NpcBase
{
	int wave;
	float yuanY;


	FrameSequence fs1;
	FrameSequence fs2;
	FrameAnimation fa1;
	FrameAnimation fa2;

	// 状态
	int status;
	int statustime;

	int player_HPlose_time;

	public Npc_LandingBoat(float _x, float _y, double _type)
	{
		// A fractional value is truncated: 2.7 gives wave 2.
		wave = (int)_type;

		hp_losetime = 0;

		player_HPlose_time = 0;

		x = _x;
		y = _y;
		yuanY = _y;
		hp = 100;

		size = 0.0f;

		fs1 = tt.npcmng.fs_LandingBoat;
		fs2 = tt.npcmng.fs_LandingBoat2;
		fa1 = new FrameAnimation();
		// fa2 overrides playEnd with an empty body, so nothing happens when its sequence finishes.
		fa2 = new FrameAnimation()
		{
			@Override
			public void playEnd(String name)
			{
			}
		};
		fa1.setMode(3);
		fa1.playFrameSequence(fs1);

		status = 0;
		statustime = 0;
	}

	public void Paint(Graphics g)
	{
		if (status == 0)
		{
			fa1.paintf(g, x, y, 0.5f, 0.5f, size, size, 0, -1);
		}
	}

	public void UpDate()
	{
		if (status == 0)
		{
			fa1.upDate();

			// 靠岸后生成登陆的敌人并移除自身
			size = 1.0f*(y-yuanY)/(180-yuanY);
			y += 0.007 * MainGame.lastTime();
			if (y >= 180)
			{
				// Clamps to 180 so the spawn happens on the shore line, even if the step
				// overshoots it.
				y = 180;
				tt.npcmng.Create(8, x, y, wave);
				hp = 0;
			}
		}
	}

	public boolean hitCheck(HitObject obj)
	{
		if (obj.type == tt.bullet)
		{
			playerbullet b = (playerbullet) obj;

			if (isHitPlayerBullet(b))
			{
				tt.propmng.Create(0, tt.zhunxingX,
						tt.zhunxingY, size);
			}
		}

		return false;
	}

	private boolean isHitPlayerBullet(playerbullet b)
	{
		// The box half-size is 103*size by 52.5*size.
		if (Math.abs(x - tt.zhunxingX) <= ((206 * size) / 2)
				&& Math.abs(y - tt.zhunxingY) <= ((105 * size) / 2))
		{
			return true;
		}
		return false;
	}

	public void onHit(int result)
	{

	}
}
