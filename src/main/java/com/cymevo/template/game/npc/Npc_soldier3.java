/*
 * Drives an enemy that zigzags down the screen toward y = 300, firing between moves. Status 0
 * moves right and status 2 moves left, each for 100 updates, and status 1 fires for 100 updates.
 * After each firing phase, status_Jishu picks the next direction, giving right, fire, left, fire,
 * right, and so on. At y = 300 it stops and fires every 30 updates. Damage handling matches the
 * other soldiers but uses a larger 204 by 200 hit box.
 */
package com.cymevo.template.game.npc;

import com.t3.t3opengl.FrameAnimation;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.cymevo.CSchuanYueHuoXian.tt;
import com.cymevo.template.game.HitObject;
import com.cymevo.template.game.playerbullet.playerbullet;

//围墙侧面  爬上去
public class Npc_soldier3 extends NpcBase {

	int status = 0;
	float yuanY;
	int statustime = 0;// 时间
	int player_HPlose_time;// 玩家血量减少时间
	int status_Jishu;
	int color_ = 0xFFFFffff;
	int color_time = 0;

	public Npc_soldier3(float _x, float _y) {

		hp_losetime = 0;
		player_HPlose_time = 0;
		status_Jishu = 0;
		// 位置
		x = _x;
		y = _y;
		yuanY = _y;
		hp = 15;

		// The starting size matches UpDate's formula at y == yuanY.
		if (tt.guanka == 1 || tt.guanka == 2) {
			size = 0.3f;
		} else {
			size = 0;
		}

		fs = tt.npcmng.fs_soldier1;// 动画
		fs_fire = tt.npcmng.fs_soldier1_fire;// 动画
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
			if (status == 0 || status == 2) {
				fa.paintf(g, x, y, 0.5f, 0.5f, size, size, 0, color_);
			}
			if (status == 1) {
				fa2.paintf(g, x, y, 0.5f, 0.5f, size, size, 0, color_);
			}
		} else {
			fa2.paintf(g, x, y, 0.5f, 0.5f, size, size, 0, color_);
		}
	}

	@Override
	public void UpDate() {
		if (y < 300) {
			// size is only recomputed while y < 300, so it keeps its last value after the clamp
			// below.
			if (tt.guanka == 1 || tt.guanka == 2) {
				size = 0.3f + 0.7f * (y - yuanY) / (300 - yuanY);// 值大小
			} else {
				size = 1.0f * (y - yuanY) / (300 - yuanY);// 值大小
			}
			if (status == 0) {// 向右移动
				fa.upDate();
				statustime++;
				// Both directions descend at 0.004 * lastTime while moving sideways at 0.007 *
				// lastTime.
				y = (float) (y + 0.004 * MainGame.lastTime());
				x = (float) (x + 0.007 * MainGame.lastTime());
				if (statustime >= 100) {
					status = 1;
					statustime = 0;
				}
			} else if (status == 1) {// 射击
				fa2.upDate();
				statustime++;
				// At tick 100, player_HPlose_time is zeroed before the increment below, so it is 1
				// when the next phase starts; each phase still damages on counts 30, 60 and 90.
				if (statustime == 100) {
					statustime = 0;
					player_HPlose_time = 0;
					status_Jishu++;
					// The first firing phase makes status_Jishu 1 (odd), which leads to leftward
					// status 2; the second makes it 2 (even), which leads back to status 0.
					if (status_Jishu % 2 == 1) {
						status = 2;
					} else {
						status = 0;
					}
				}
				player_HPlose_time++;
				if (player_HPlose_time % 30 == 0) {
					if (tt.hpbi > 0) {
						tt.shooted = true;
						tt.uiShooted(0.01f);
					}
				}
			} else if (status == 2) {// 向左移动
				fa.upDate();
				statustime++;
				y = (float) (y + 0.004 * MainGame.lastTime());
				x = (float) (x - 0.007 * MainGame.lastTime());
				if (statustime >= 100) {
					status = 1;
					statustime = 0;
				}
			}

		} else if (y >= 300) {
			// The clamp holds the enemy at 300 while it fires every 30 updates with no reset.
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

		// Effect 4 is created and coins are added on every update while hp stays at or below zero.
		if (hp <= 0) {
			tt.effectmng.Create(4, x, y, size);// 爆炸
			t3.gameAudio.playSfx("die2");
			tt.coinNumAdd(5);
		}

		// The flash reset runs after movement here; it still restores color_ on the third update
		// after a hit.
		if (color_ == 0xFFff0000) {
			color_time++;
			if (color_time >= 3) {
				color_time = 0;
				color_ = 0xFFffffff;
			}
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
		// At size 1.0 the hit box extends 102 horizontally and 100 vertically from (x, y).
		if (Math.abs(x - tt.zhunxingX) <= (204 * size) / 2 && Math.abs
				(y - tt.zhunxingY) <= (200 * size) / 2) {
			return true;
		} else {
			return false;
		}

	}

	@Override
	public void onHit(int _power) {
	}

}
