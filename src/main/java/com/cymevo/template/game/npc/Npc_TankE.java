/*
 * Drives a tank enemy that moves diagonally at vx while moving down 130 from its spawn, growing
 * from size 0 to 1.2, and then fires on a 40-update timer. While tt.daZhao2 is set, it runs the
 * same ring-and-shell sequence as the other big tank: a dazhao2 ring shrinks onto it, then
 * dazhao2Bt shells fall onto it for 30 hp each. UpDate advances state once per frame, Paint draws
 * it, and hitCheck lowers hp from bullets.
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

public class Npc_TankE extends NpcBase {

	/**
	 * Horizontal speed, applied as vx * 0.001 * MainGame.lastTime() per update during the approach
	 * only.
	 */
	float vx;

	/**
	 * -100 is the parked height that every landing and reset returns the shell to.
	 */
	float dazhao2X, dazhao2Y = -100;// 大招子弹的初始位置
	Image im = t3.image("dazhao2");
	int dazhao2status = 0;
	int dazhao2statustime = 0;
	float dazhao3size = 2;

	float dzhao2statustime1 = 0;
	float dazhao2BtSize = 1;
	float dazhaoBtAngle = 0;

	int status;
	float yuanX, yuanY;

	/**
	 * -1 equals 0xffffffff, the untinted draw color that the red hit tint falls back to.
	 */
	int color_ = -1;
	int color_time = 0;

	int player_HPlose_time = 0;

	public Npc_TankE(float _x, float _y, double _vx) {
		this.type = NpcType.big;
		vx = (float) _vx;
		x = _x;
		yuanX = x;
		y = _y;
		yuanY = y;
		color_ = -1;
		color_time = 0;
		// Size starts at 0, so the tank is invisible at spawn until UpDate recomputes it from y.
		this.size = 0;
		hp = 40;
		fa = new FrameAnimation();
		fa2 = new FrameAnimation();
		fs = tt.npcmng.fs_tankE_run;
		fs_fire = tt.npcmng.fs_tankE_fire;
		fa.setMode(3);
		fa2.setMode(3);
		fa.playFrameSequence(fs);
	}

	@Override
	public void Paint(Graphics g) {
		if (status == 0)
			fa.paintf(g, x, y, 0.5f, 0.5f, size, size, 0, color_);
		else {
			fa2.paintf(g, x, y, 0.5f, 0.5f, size, size, 0, color_);
		}

		if (tt.daZhao2) {
			g.drawImagef(t3.image("dazhao2Bt"), dazhao2X, dazhao2Y, 0.5f, 1f,
					dazhao2BtSize, dazhao2BtSize, dazhaoBtAngle, -1);
			if (this.dazhao2status == 0) {
				g.drawImagef(im, x, y, 0.5f, 0.5f, this.dazhao3size, this.dazhao3size, 0, -1);
			} else if (this.dazhao2status == 1) {
				// While the shells fall, the ring is hidden when both counters are in the first 10
				// of each 30 counts, which makes it blink.
				if (this.dazhao2statustime % 30 >= 10 || this.dzhao2statustime1 % 30 >= 10)
					g.drawImagef(im, x, y, 0.5f, 0.5f, this.dazhao3size, this.dazhao3size, 0, -1);
			}
		}
	}

	@Override
	public void UpDate() {
		if (tt.daZhao2) {
			if (this.dazhao2status == 0) {
				dazhao3size -= 0.001 * MainGame.lastTime();
				// The ring shrinks from scale 2 until it matches the tank's size or reaches 0.5,
				// then the shell phase begins.
				if (dazhao3size <= this.size || dazhao3size <= 0.5f)
					this.dazhao2status = 1;
			} else if (this.dazhao2status == 1) {

				if (this.dazhao2BtSize <= 0.5f) {
					this.dazhao2BtSize = 0.5f;
				}
				if (x >= 400f) {

					if (dzhao2statustime1 >= 100) {
						dazhao2Y += 0.6f * MainGame.lastTime();
						dazhao2X += 0.45f * MainGame.lastTime();
						// ((480 - Y) / 480)^4 gives scale 1 at Y 0 and 0.0625 at Y 240, so the
						// shell shrinks as it nears the tank.
						dazhao2BtSize = ((480 - dazhao2Y) / 480) * ((480 - dazhao2Y) / 480) * ((480 - dazhao2Y) / 480) * ((480 - dazhao2Y) / 480);
						if (dazhao2Y >= y) {
							this.hp -= 30;
							dazhao2Y = -100;

							dazhao2X = x - (y + 100) / 4 * 3;

							if (dazhao2statustime >= 100)
								dazhao2statustime = 99;
						}
					} else {
						dazhao2statustime++;
						dazhaoBtAngle = 30;
						if (dazhao2statustime == 100) {
							// The start X lies (y + 100) * 3/4 to the right because the shell
							// moves 0.45 sideways per 0.6 down. With y 200 it starts 225 right of
							// x and lands on it.
							dazhao2X = x + (y + 100) / 4 * 3;
						}

						if (dazhao2statustime > 100) {
							dazhao2Y += 0.6f * MainGame.lastTime();
							dazhao2X -= 0.45f * MainGame.lastTime();
							dazhao2BtSize = ((480 - dazhao2Y) / 480) * ((480 - dazhao2Y) / 480) * ((480 - dazhao2Y) / 480)  * ((480 - dazhao2Y) / 480);
							if (dazhao2Y >= y) {
								this.hp -= 30;
								dazhao2Y = -100;

								dazhao2X = x + (y + 100) / 4 * 3;

								// Setting the other counter to 99 lets its next increment reach
								// exactly 100 and reposition that shell.
								if (dzhao2statustime1 >= 100)
									dzhao2statustime1 = 99;
							}
						}
					}
				} else {
					// Unlike the x >= 400 side, this side runs the first counter's leftward fall
					// and the second counter's rightward fall as exclusive branches.
					if (this.dazhao2statustime >= 100) {
						this.dazhao2Y += (0.6f * MainGame.lastTime());
						dazhao2X -= 0.45f * MainGame.lastTime();
						dazhao2BtSize = ((480 - dazhao2Y) / 480) * ((480 - dazhao2Y) / 480) * ((480 - dazhao2Y) / 480) * ((480 - dazhao2Y) / 480);
						if (dazhao2Y >= y) {
							this.hp -= 30;
							dazhao2Y = -100;

							dazhao2X = x + (y + 100) / 4 * 3;

							if (dzhao2statustime1 >= 100)
								dzhao2statustime1 = 99;
						}
					} else {

						dzhao2statustime1 += 1;
						dazhaoBtAngle = -30;

						if (dzhao2statustime1 == 100) {
							dazhao2X = x - (y + 100) / 4 * 3;
						}

						if (dzhao2statustime1 > 100) {
							dazhao2Y += 0.6f * MainGame.lastTime();
							dazhao2X += 0.45f * MainGame.lastTime();
							dazhao2BtSize = ((480 - dazhao2Y) / 480) * ((480 - dazhao2Y) / 480) * ((480 - dazhao2Y) / 480) * ((480 - dazhao2Y) / 480);
							if (dazhao2Y >= y) {
								this.hp -= 30;
								dazhao2Y = -100;
								dazhao2X = x - (y + 100) / 4 * 3;
								if (this.dazhao2statustime >= 100)
									this.dazhao2statustime = 99;
							}
						}
					}
				}

				// After settling, the ring tracks the tank's size with a floor of 0.5.
				if (this.size >= 0.5f) {
					dazhao3size = this.size;
				} else
					dazhao3size = 0.5f;
			}
		} else {
			// Turning the attack off sets the ring back to scale 2, and the shrink phase, its
			// counters and the shell back to their start, for the next use.
			this.dazhao3size = 2;
			this.dazhao2status = 0;
			this.dazhao2statustime = 0;
			dzhao2statustime1 = 0;
			dazhao2Y = -100;
		}

		// Size is recomputed every update from how far y has moved: at yuanY + 65 it is 1.2 * 65 /
		// 130 = 0.6, and at yuanY + 130 it is 1.2.
		size = 1.2f * (y - yuanY) / 130;

		if (status == 0) {
			fa.upDate();
			x += vx * 0.001 * MainGame.lastTime();
			y += 0.005 * MainGame.lastTime();
			// y is not clamped here; the switch to firing happens on the first update that reaches
			// yuanY + 130.
			if (y >= yuanY + 130) {
				status = 1;
				fa2.playFrameSequence(fs_fire);
			}
		} else if (status == 1) {
			fa2.upDate();
			player_HPlose_time++;
			// Every 40th firing update, while tt.hpbi is positive, sets tt.shooted and calls
			// tt.uiShooted with 0.03.
			if (player_HPlose_time % 40 == 0) {
				if (tt.hpbi > 0) {
					tt.shooted = true;
					tt.uiShooted(0.03f);
				}
			}
		}

		// On death it spawns effect 6, unlike the other tank's effect 1, then effect 9 raised by
		// 30 * size, and adds 15 coins.
		if (this.hp <= 0) {
			// 怪物爆炸特效
			tt.effectmng.Create(6, x, y, size);

			// 死亡时添加爆炸特效
			tt.effectmng.Create(9, x, y - 30 * size, size);

			tt.coinNumAdd(15);
		}

		// The red hit tint reverts to white after 3 updates.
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
				// There is no hp guard here, so the prop is created and damage applied even when
				// hp is already zero or below.
				tt.propmng.Create(0, tt.zhunxingX, tt.zhunxingY, size);

				hp -= tt.hp_lostNum;

				color_ = 0xffff0000;

				if (hp <= 0) {

					// The killing hit clears every non-null slot in tt.propmng.prop.
					for (int i = 0; i < tt.propmng.length; i++) {
						if (tt.propmng.prop[i] != null)
							tt.propmng.prop[i] = null;
					}

					return false;
				}
			}
		}
		// hitCheck returns false on every path.
		return false;
	}

	@Override
	public void onHit(int result) {
	}

	private boolean isHitPlayerBullet(playerbullet spr) {
		// The hit box is 94 by 80 scaled by size; at size 1.2 the point must lie within 56.4
		// horizontally and 48 vertically of the center.
		if (Math.abs(x - tt.zhunxingX) <= (94 * size) / 2f
				&& Math.abs(y - tt.zhunxingY) <= (80 * size / 2f))
			return true;
		return false;
	}

}
