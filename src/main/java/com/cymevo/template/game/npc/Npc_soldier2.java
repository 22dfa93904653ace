/*
 * Drives a descending enemy that alternates between walking and firing until it reaches y = 300,
 * then stays there firing. UpDate grows size linearly with y from yuanY to 300. It also moves the
 * enemy and, on each firing tick while tt.hpbi > 0, sets tt.shooted and calls tt.uiShooted(0.01f).
 * hitCheck takes damage whenever tt.zhunxingX/Y falls inside a box scaled by size, and Paint picks
 * the animation from status and y.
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
public class Npc_soldier2 extends NpcBase {

	double vx;// 水平测试速度
	int status;

	float yuanY;

	int statustime;// 时间

	int player_HPlose_time;
	int color_ = 0xFFFFffff;
	int color_time = 0;

	public Npc_soldier2(float _x, float _y, double _vx) {
		vx = _vx;
		status = 0;
		yuanY = _y;
		statustime = 0;
		player_HPlose_time = 0;
		x = _x;
		y = _y;

		hp = 15;
		hp_losetime = 0;
		// The starting size matches what UpDate's formula gives at y == yuanY: 0.3 for tt.guanka 1
		// or 2, and 0 otherwise.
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
		// A hit sets color_ to 0xFFff0000; color_time then counts 1, 2, 3, and on the third update
		// color_ is restored to 0xFFffffff.
		if (color_ == 0xFFff0000) {
			color_time++;
			if (color_time >= 3) {
				color_time = 0;
				color_ = 0xFFffffff;
			}
		}
		// Example: yuanY = 100 and y = 200 gives 0.3 + 0.7 * 100 / 200 = 0.65 here, or 0.5 in the
		// other branch; both reach 1.0 at y = 300.
		if (tt.guanka == 1 || tt.guanka == 2) {
			size = 0.3f + 0.7f * (y - yuanY) / (300 - yuanY);// 值大小
		} else {
			size = 1.0f * (y - yuanY) / (300 - yuanY);// 值大小
		}

		if (y < 300) {

			if (status == 0) {
				fa.upDate();
				// Movement is scaled by MainGame.lastTime(), so a lastTime of 16 moves y down by
				// 0.112 per update.
				y = (float) (y + 0.007 * MainGame.lastTime());
				x = (float) (x + vx * 0.001 * MainGame.lastTime());

				statustime++;
				if (statustime >= 150) {
					statustime = 0;
					status = 1;
				}
			} else if (status == 1) {
				fa2.upDate();
				player_HPlose_time++;
				// player_HPlose_time runs from 1 to 100 during one firing phase, so damage lands
				// on ticks 30, 60 and 90 (three times); on tick 101 it resets and the walk
				// resumes.
				if (player_HPlose_time <= 100) {
					if (player_HPlose_time % 30 == 0) {
						if (tt.hpbi > 0) {
							tt.shooted = true;
							tt.uiShooted(0.01f);
						}
					}
				} else if (player_HPlose_time > 100) {
					player_HPlose_time = 0;
					status = 0;
				}
			}
		} else if (y >= 300) {
			// Clamping pins the enemy at 300; from then on the counter never resets, so damage
			// repeats every 30 updates.
			y = 300;
			fa2.upDate();
			player_HPlose_time++;
			if (player_HPlose_time % 30 == 0) {
				if (tt.hpbi > 0) {
					tt.shooted = true;
					tt.uiShooted(0.01f);
				}
			}
		}

		// This block runs on every update in which hp is still at or below zero.
		if (hp <= 0) {
			tt.effectmng.Create(3, x, y, size);// 爆炸
			tt.coinNumAdd(5);

			t3.gameAudio.playSfx("die2");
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
		// Hits are counted when the aim point lies within half of 50 * size horizontally and half
		// of 96 * size vertically; at size 1.0 that is 25 and 48.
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
