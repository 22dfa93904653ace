/*
 * Drives a soldier enemy through three states in order: it advances down to y 300 while growing,
 * plays a one-shot animation for 50 updates, then stays in a firing loop. Each state has its own
 * FrameAnimation, and Paint draws only the current one. Bullet hits lower hp, nudge the soldier up
 * and tint it red.
 */
package com.cymevo.template.game.npc;

import com.t3.t3opengl.FrameAnimation;
import com.t3.t3opengl.FrameSequence;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.cymevo.CSchuanYueHuoXian.tt;
import com.cymevo.template.game.HitObject;
import com.cymevo.template.game.playerbullet.playerbullet;

public class Npc_soldier1 extends NpcBase {

	/**
	 * Loop sequence for the firing state, played by fa3; fs_fire plays once beforehand in fa2.
	 */
	FrameSequence fsfire;
	int status;

	int color_ = -1;
	int color_time = 0;

	double vx;
	float yuanY;

	int player_HPlose_time = 0;

	public Npc_soldier1(float _x, float _y, double _vx) {
		vx = _vx;

		hp_losetime = 0;
		player_HPlose_time = 0;
		x = _x;
		y = _y;
		yuanY = y;
		hp = 20;

		// In levels 1 and 2 soldiers start visible at 0.3; elsewhere they start at 0 and grow from
		// nothing.
		if (tt.guanka == 1 || tt.guanka == 2)
			size = 0.3f;
		else
			size = 0f;

		fs = tt.npcmng.fs_soldier3;
		fs_fire = tt.npcmng.fs_soldier3_fire1;

		fsfire = tt.npcmng.fs_soldier3_fire2;

		fa = new FrameAnimation();
		fa2 = new FrameAnimation();
		fa3 = new FrameAnimation();
		fa.setMode(3);
		fa2.setMode(2);
		fa3.setMode(3);
		fa.playFrameSequence(fs);
		fa2.playFrameSequence(fs_fire);
		fa3.playFrameSequence(fsfire);
		status = 0;
	}

	@Override
	public void Paint(Graphics g) {
		if (status == 0)
			fa.paintf(g, x, y, 0.5f, 0.5f, size, size, 0, color_);
		if (status == 1)
			fa2.paintf(g, x, y, 0.5f, 0.5f, size, size, 0,  color_);
		if (status == 2)
			fa3.paintf(g, x, y, 0.5f, 0.5f, size, size, 0, color_);

	}

	@Override
	public void UpDate() {

		if (status == 0) {
			fa.upDate();
			if (tt.guanka == 1 || tt.guanka == 2) {
				// With yuanY 200 and y 250, size is 0.3 + 0.7 * 0.5 = 0.65 in levels 1 and 2, and
				// 0.5 otherwise; both reach 1 at y 300.
				size = 0.3f + 0.7f * (y - yuanY) / (300f - yuanY);
			} else
				size = 1f * (y - yuanY) / (300f - yuanY);
			y += 0.007 * MainGame.lastTime();
			x += vx * 0.001 * MainGame.lastTime();
			if (y >= 300) {
				y = 300;
				status = 1;
			}
		}
		else if (status == 1) {
			fa2.upDate();
			player_HPlose_time++;
			// The same counter times the 50-update transition and is reset, so the firing timer
			// starts from zero.
			if (player_HPlose_time >= 50) {
				status = 2;
				player_HPlose_time = 0;
			}
		}
		else if (status == 2) {
			fa3.upDate();
			player_HPlose_time++;
			// Every 30th firing update, the first one 30 updates after entering this state, it
			// sets tt.shooted and calls tt.uiShooted with 0.01, but only while tt.hpbi is
			// positive.
			if (player_HPlose_time % 30 == 0) {
				if (tt.hpbi > 0) {
					tt.shooted = true;
					tt.uiShooted(0.01f);
				}
			}
		}

		// A dead soldier spawns effect 2, adds 5 coins and plays the die1 sound.
		if (this.hp <= 0) {
			// 怪物爆炸特效
			tt.effectmng.Create(2, x, y, size);

			tt.coinNumAdd(5);
			t3.gameAudio.playSfx("die1");
		}

		if (color_ == 0xffff0000) {
			this.color_time += 1;
			if (color_time >= 3) {
				color_time = 0;
				color_ = 0xffffffff;
			}
		}
	}

	@Override
	public boolean hitCheck(HitObject obj) {

		if (obj.type == tt.bullet) {
			playerbullet spr = (playerbullet) obj;
			if (isHitPlayerBullet(spr)) {

				hp -= tt.hp_lostNum;

				color_ = 0xffff0000;

				// A surviving soldier is pushed back by 0.2.
				if (hp > 0) {
					y -= 0.2;
					// The prop is created at half the soldier's size.
					tt.propmng.Create(0, tt.zhunxingX, tt.zhunxingY, size / 2f);
				} else if (hp <= 0) {

					// The killing hit clears every non-null slot in tt.propmng.prop.
					for (int i = 0; i < tt.propmng.length; i++) {
						if (tt.propmng.prop[i] != null)
							tt.propmng.prop[i] = null;
					}

				}
			}
		}

		// Always false, hit or miss.
		return false;

	}

	@Override
	public void onHit(int result) {

	}

	private boolean isHitPlayerBullet(playerbullet spr) {
		// The hit box is 53.6 by 100 scaled by size; at size 1 the point must lie within 26.8
		// horizontally and 50 vertically.
		if (Math.abs(x - tt.zhunxingX) <= 53.6f * size / 2f
				&& Math.abs(y - tt.zhunxingY) <= (100f * size / 2f))
			return true;
		return false;
	}

}
