/*
 * Drives a descending enemy that walks straight down with drift vx, scaling with y, and only fires
 * after it reaches y = 300. Once clamped there, it calls tt.uiShooted(0.01f) every 30 updates
 * while tt.hpbi > 0. Damage, flash and hit box follow the same rules as Npc_soldier2, but the
 * death sound is "die3".
 */
package com.cymevo.template.game.npc;

import com.t3.t3opengl.FrameAnimation;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.cymevo.CSchuanYueHuoXian.tt;
import com.cymevo.template.game.HitObject;
import com.cymevo.template.game.playerbullet.playerbullet;

//小贼
public class Npc_soldier4 extends NpcBase {

	double vx;// 水平测试速度
	int status;

	float yuanY;

	int statustime;// 时间

	int player_HPlose_time;
	int color_ = 0xFFFFffff;
	int color_time = 0;

	public Npc_soldier4(float _x, float _y, double _vx) {
		vx = _vx;
		status = 0;
		yuanY = _y;
		statustime = 0;
		player_HPlose_time = 0;
		x = _x;
		y = _y;

		hp = 15;
		hp_losetime = 0;
		if (tt.guanka == 1 || tt.guanka == 2) {
			size = 0.3f;
		} else {
			size = 0;
		}
		fs = tt.npcmng.fs_soldier2;// 动画
		fs_fire = tt.npcmng.fs_soldier2_fire;// 动画
		fa = new FrameAnimation();
		fa2 = new FrameAnimation();
		fa.setMode(3);
		fa2.setMode(3);
		fa.playFrameSequence(fs);
		fa2.playFrameSequence(fs_fire);
	}

	@Override
	public void Paint(Graphics g) {
		if (y < 300) {
			if (status == 0) {
				fa.paintf(g, x, y, 0.5f, 0.5f, size, size, 0, color_);
			} else if (status == 1) {
				fa2.paintf(g, x, y, 0.5f, 0.5f, size, size, 0, color_);
			}
		} else if (y >= 300) {
			fa2.paintf(g, x, y, 0.5f, 0.5f, size, size, 0, color_);

		}

	}

	@Override
	public void UpDate() {
		if (color_ == 0xFFff0000) {
			color_time++;
			if (color_time >= 3) {
				color_time = 0;
				color_ = 0xFFffffff;
			}
		}
		if (tt.guanka == 1 || tt.guanka == 2) {
			// With yuanY = 0 and y = 150, size is 0.3 + 0.7 * 0.5 = 0.65 here, or 0.5 otherwise.
			size = 0.3f + 0.7f * (y - yuanY) / (300 - yuanY);// 值大小
		} else {
			size = 1.0f * (y - yuanY) / (300 - yuanY);// 值大小
		}

		if (y < 300) {

			// While descending there is no firing phase; only fa advances.
			fa.upDate();
			y = (float) (y + 0.007 * MainGame.lastTime());
			x = (float) (x + vx * 0.001 * MainGame.lastTime());

		} else if (y >= 300) {
			y = 300;
			fa2.upDate();
			player_HPlose_time++;
			// player_HPlose_time only counts after the clamp, so the first damage comes exactly 30
			// updates after reaching 300.
			if (player_HPlose_time % 30 == 0) {
				if (tt.hpbi > 0) {
					tt.shooted = true;
					tt.uiShooted(0.01f);
				}
			}
		}

		// This repeats on every update while hp is at or below zero.
		if (hp <= 0) {
			tt.coinNumAdd(5);
			tt.effectmng.Create(3, x, y, size);// 爆炸

			t3.gameAudio.playSfx("die3");
		}
	}

	@Override
	public boolean hitCheck(HitObject obj) {
		if (obj.type == tt.bullet) {
			playerbullet spr = (playerbullet) obj;
			if (isHitPlayerBullet(spr)) {
				// 受撞
				y -= 0.2;
				hp -= tt.hp_lostNum;
				color_ = 0xFFff0000;
			}

		}
		return false;
	}

	private boolean isHitPlayerBullet(playerbullet spr) {
		if (Math.abs(x - tt.zhunxingX) <= (50 * size) / 2 && Math.abs
				(y - tt.zhunxingY) <= (96 * size) / 2) {
			return true;
		} else {
			return false;
		}

	}

	@Override
	public void onHit(int _power) {
	}

}
