/*
 * Drives a large tank enemy that grows as it moves down to y 280 and then fires on a timer. While
 * tt.daZhao2 is set, a second layer runs on top: a dazhao2 ring shrinks onto the tank, then a
 * dazhao2Bt shell repeatedly falls onto it, taking 30 hp per landing. UpDate advances all state
 * once per frame. Paint only draws that state. hitCheck applies bullet damage through the same hp
 * field.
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

public class Npc_Tank2 extends NpcBase {

	/**
	 * dazhao2Y of -100 is the parked height above the screen; every landing and every reset puts
	 * the shell back there.
	 */
	float dazhao2X, dazhao2Y = -100;// 大招子弹的初始位置
	Image im = t3.image("dazhao2");
	/**
	 * dazhao2status is 0 while the ring shrinks and 1 once it has settled and the shell falls
	 * start.
	 */
	int dazhao2status = 0;
	/**
	 * This counter and dzhao2statustime1 gate the shell's two fall directions; a fall moves only
	 * after its counter passes 100.
	 */
	int dazhao2statustime = 0;
	float dazhao3size = 2;

	float dzhao2statustime1 = 0;
	float dazhao2BtSize = 1;
	float dazhaoBtAngle = 0;

	int smoketime = 0;

	int status;
	/**
	 * -1 is the same bit pattern as 0xffffffff, the untinted color; a hit turns it red for 3
	 * updates.
	 */
	int color_ = -1;
	int color_time = 0;

	int player_HPlose_time = 0;
	float yuanY;

	public Npc_Tank2(float _x, float _y) {
		this.type = NpcType.big;
		x = _x;
		y = _y;
		yuanY = y;
		hp = 40;
		hp_losetime = 0;
		size = 0.1f;

		fs = tt.npcmng.fs_tank1;
		fs_fire = tt.npcmng.fs_tank1_fire;

		fa = new FrameAnimation();
		fa2 = new FrameAnimation();
		fa.setMode(3);
		fa2.setMode(3);
		fa.playFrameSequence(fs);
		status = 0;
	}

	@Override
	public void Paint(Graphics g) {
		if (status == 0) {
			fa.paintf(g, x, y, 0.5f, 0.5f, size, size, 0, color_);
		}

		if (status == 1)
			fa2.paintf(g, x, y, 0.5f, 0.5f, size, size, 0, color_);

		if (tt.daZhao2) {
			g.drawImagef(t3.image("dazhao2Bt"), dazhao2X, dazhao2Y, 0.5f, 1f,
					dazhao2BtSize, dazhao2BtSize, dazhaoBtAngle, -1);
			if (this.dazhao2status == 0) {
				g.drawImagef(im, x, y, 0.5f, 0.5f, this.dazhao3size, this.dazhao3size, 0, -1);
			} else if (this.dazhao2status == 1) {
				// The ring blinks during the falls: it is hidden whenever both counters sit in the
				// first 10 of each 30 counts.
				if (this.dazhao2statustime % 30 >= 10 || this.dzhao2statustime1 % 30 >= 10)
					g.drawImagef(im, x, y, 0.5f, 0.5f, this.dazhao3size, this.dazhao3size, 0, -1);
			}
		}
	}

	@Override
	public void UpDate() {
		if (tt.daZhao2) {
			if (this.dazhao2status == 0) {
				// The ring shrinks from scale 2 in proportion to MainGame.lastTime() until it
				// reaches the tank's own size or 0.5.
				dazhao3size -= 0.001 * MainGame.lastTime();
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
						// Shell scale is ((480 - Y) / 480)^4: 1 at Y 0, about 2.13 at the start
						// height of -100, and 0.0625 at Y 240.
						dazhao2BtSize = ((480 - dazhao2Y) / 480) * ((480 - dazhao2Y) / 480) * ((480 - dazhao2Y) / 480) * ((480 - dazhao2Y) / 480);
						if (dazhao2Y >= y) {
							this.hp -= 30;
							dazhao2Y = -100;

							// The start X is offset by (y + 100) * 3/4 because the shell moves
							// 0.45 sideways per 0.6 down. For y 280 it starts 285 to the left and
							// lands exactly on x.
							dazhao2X = x - (y + 100) / 4 * 3;

							// Dropping the other counter to 99 makes its next increment hit
							// exactly 100, which places that shell's start X again.
							if (dazhao2statustime >= 100)
								dazhao2statustime = 99;
						}
					} else {
						dazhao2statustime++;
						dazhaoBtAngle = 30;
						if (dazhao2statustime == 100) {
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

								if (dzhao2statustime1 >= 100)
									dzhao2statustime1 = 99;
							}
						}
					}
				} else {
					if (this.dazhao2statustime >= 100) {
						this.dazhao2Y += (0.6f * MainGame.lastTime());
						dazhao2X += 0.45f * MainGame.lastTime();
						dazhao2BtSize = ((480 - dazhao2Y) / 480) * ((480 - dazhao2Y) / 480) * ((480 - dazhao2Y) / 480) * ((480 - dazhao2Y) / 480);
						if (dazhao2Y >= y) {
							this.hp -= 30;
							dazhao2Y = -100;

							dazhao2X = x - (y + 100) / 4 * 3;

							if (dzhao2statustime1 >= 100)
								dzhao2statustime1 = 99;
						}
					}

					// This counter advances on every update in this branch, including updates
					// where the fall above has already moved the shell.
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

				// Once settled, the ring follows the tank's growing size but never draws smaller
				// than 0.5.
				if (this.size >= 0.5f) {
					dazhao3size = this.size;
				} else
					dazhao3size = 0.5f;
			}
		} else {
			// With the attack off, the ring is set back to scale 2 and the shrink phase, its
			// counters and the shell are reset, so the next attack starts large again.
			this.dazhao3size = 2;
			this.dazhao2status = 0;
			this.dazhao2statustime = 0;
			dzhao2statustime1 = 0;
			dazhao2Y = -100;
		}

		if (status == 0) {
			fa.upDate();
			// Size scales linearly from 0.1 at the spawn y to 0.9 at y 280; with yuanY 200 and y
			// 240 it is 0.1 + 0.8 * 40 / 80 = 0.5.
			size = 0.1f + 0.8f * (y - yuanY) / (280f - yuanY);
			y += 0.007 * MainGame.lastTime();
			if (y >= 280f) {
				y = 280f;
				status = 1;
				fa2.playFrameSequence(fs_fire);
			}
		} else if (status == 1) {
			fa2.upDate();
			player_HPlose_time++;

			// Every 50th update while firing, and only while tt.hpbi is positive, sets tt.shooted
			// and calls tt.uiShooted with 0.02.
			if (player_HPlose_time % 50 == 0) {
				if (tt.hpbi > 0)
				{
					tt.shooted = true;
					tt.uiShooted(0.02f);
				}
			}
		}

		if (this.hp <= 0) {
			// 怪物爆炸特效
			tt.effectmng.Create(1, x, y, size);

			// 死亡时添加爆炸特效
			tt.effectmng.Create(9, x, y - 30 * size, size);

			tt.coinNumAdd(15);
		}

		// The red tint lasts 3 updates before the color goes back to white.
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
				// Effects and damage apply only while hp is still positive, so hits after the
				// killing one do nothing here.
				if (hp > 0) {
					tt.propmng.Create(0, tt.zhunxingX, tt.zhunxingY, size);

					hp -= tt.hp_lostNum;
					color_ = 0xffff0000;
				}
				if (hp <= 0) {


					// On the killing hit, every non-null slot in tt.propmng.prop is cleared.
					for (int i = 0; i < tt.propmng.length; i++) {
						if (tt.propmng.prop[i] != null)
							tt.propmng.prop[i] = null;
					}

					return false;
				}
			}
		}

		// Every path returns false, whether or not the bullet hit.
		return false;
	}

	@Override
	public void onHit(int result) {

	}

	private boolean isHitPlayerBullet(playerbullet spr) {
		// The hit box is 102 by 108 scaled by size and centered on the tank; at size 0.9 the point
		// must lie within 45.9 horizontally and 48.6 vertically.
		if (Math.abs(x - tt.zhunxingX) <= (102 * size) / 2f
				&& Math.abs(y - tt.zhunxingY) <= (108 * size / 2f))
			return true;
		return false;
	}

}
