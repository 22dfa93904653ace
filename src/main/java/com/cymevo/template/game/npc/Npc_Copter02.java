/*
 * Runs a lighter copter enemy with 50 hp and a 15-coin reward. UpDate advances a descent and then
 * an endless right-left sway held in status, scales the sprite by the depth of the descent, and
 * shoots bullet pairs once swaying within x 100 to 700. While tt.daZhao2 is set, a marker shrinks
 * onto the craft at 0.003 per lastTime unit. Alternating strikes from the right and the left then
 * fall on it, each removing 30 hp. Paint draws the craft, the falling strike and the blinking
 * marker, and hitCheck applies crosshair hits to hp.
 */
package com.cymevo.template.game.npc;

import com.t3.t3opengl.FrameAnimation;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.cymevo.CSchuanYueHuoXian.NpcType;
import com.cymevo.CSchuanYueHuoXian.tt;
import com.cymevo.template.Layer.BackGround;
import com.cymevo.template.game.HitObject;
import com.cymevo.template.game.playerbullet.playerbullet;

import java.util.Random;

public class Npc_Copter02 extends NpcBase {

	Image im = t3.image("dazhao2");
	/**
	 * 0 while the marker shrinks, 1 once it reaches the craft's scale or 0.5; cleared when the
	 * flag drops.
	 */
	int dazhao2status = 0;
	int dazhao2statustime = 0;
	float dazhao3size = 2.0F;
	float dazhao2X;
	float dazhao2Y = -100.0f;
	/**
	 * Float counter for left-side strikes, paired with dazhao2statustime for the right side.
	 */
	float dzhao2statustime1 = 0;
	float dazhao2BtSize = 1.0F;
	float dazhaoBtAngle = 0.0F;

	Random r = new Random();
	double v;
	int color_ = 0xFFFFFFFF;
	int color_time = 0;

	int status = 0;
	int statustime = 0;
	float yuan_x;
	float yuan_y;
	float angle;

	public Npc_Copter02(float _x, float _y) {
		type = NpcType.big;
		x = _x;
		yuan_x = _x;
		y = _y;
		yuan_y = _y;
		angle = 0;
		hp = 50;
		fa = new FrameAnimation();
		fs = tt.npcmng.fs_copter_02;
		fa.setMode(3);
		fa.playFrameSequence(fs);
		// Size 0 hides the craft at spawn; it is recomputed from the descent on each update.
		size = 0;
	}

	@Override
	public void Paint(Graphics g) {
		fa.paintf(g, x, y, 0.5f, 0.5f, size, size, angle, color_);

		if (tt.daZhao2) {

			g.drawImagef(t3.image("dazhao2Bt"), dazhao2X, dazhao2Y, 0.5f, 1f, dazhao2BtSize, dazhao2BtSize, dazhaoBtAngle, 0xffffffff);
			if (dazhao2status == 0) {
				g.drawImagef(im, x, y, 0.5f, 0.5f, dazhao3size, dazhao3size, 0.0F, 0xffffffff);
			} else {
				if (dazhao2status == 1) {
					// The marker is skipped while both counters sit in 0 to 9 of a 30-count cycle.
					if (!((dazhao2statustime % 30) < 10 && (dzhao2statustime1 % 30) < 10)) {
						g.drawImagef(im, x, y, 0.5f, 0.5f, dazhao3size, dazhao3size, 0.0F, 0xffffffff);
					}
				}
			}
		}
	}

	@Override
	public void UpDate() {
		if (tt.daZhao2) {
			if (dazhao2status == 0) {
				// With lastTime 16 the marker goes from 2.0 to 0.8 in 25 updates.
				dazhao3size -= 0.003 * MainGame.lastTime();
				if (dazhao3size <= size || dazhao3size <= 0.5f) {
					dazhao2status = 1;
				}
			} else if (dazhao2status == 1) {
				// Clamped before the side choice, so it applies to both branches; the fourth-power
				// update below replaces it during a fall.
				if (dazhao2BtSize <= 0.5f) {
					dazhao2BtSize = 0.5f;
				}

				if (x >= 400f) {
					if (dzhao2statustime1 >= 100) {

						dazhao2Y += 0.6f * MainGame.lastTime();
						dazhao2X += 0.45f * MainGame.lastTime();
						// ((480 - Y) / 480) to the fourth power: the strike shrinks from about
						// 2.13 at Y -100 toward 0 as Y nears 480.
						dazhao2BtSize = (480 - dazhao2Y) / 480 * ((480 - dazhao2Y) / 480)
								* ((480 - dazhao2Y) / 480) * ((480 - dazhao2Y) / 480);
						if (dazhao2Y >= y) {
							hp -= 30;
							dazhao2Y = -100.0f;
							dazhao2X = x - ((y + 100) / 4) * 3;
							if (dazhao2statustime >= 100) {
								dazhao2statustime = 99;
							}
						}
					} else {
						dazhao2statustime++;
						dazhaoBtAngle = 30.0f;
						if (dazhao2statustime == 100) {
							// Moving 0.45 across per 0.6 down, the strike covers 3/4 of its fall
							// sideways, so this start lands on x; y 100 gives a start 150 right of
							// x.
							dazhao2X = x + ((y + 100) / 4) * 3;
						}
						if (dazhao2statustime > 100) {
							dazhao2Y += 0.6f * MainGame.lastTime();
							dazhao2X -= 0.45f * MainGame.lastTime();
							dazhao2BtSize = (480 - dazhao2Y) / 480 * ((480 - dazhao2Y) / 480)
									* ((480 - dazhao2Y) / 480) * ((480 - dazhao2Y) / 480);
							// Each landing costs 30 hp and restarts the strike at -100 on the same
							// side; the other counter, if at or past 100, drops to 99 and re-aims
							// when it recounts.
							if (dazhao2Y >= y) {
								hp -= 30;
								dazhao2Y = -100.0f;
								dazhao2X = x + ((y + 100) / 4) * 3;
								if (dzhao2statustime1 >= 100) {
									dzhao2statustime1 = 99;
								}
							}
						}
					}

				} else {

					// A right-hand strike that was already running keeps going after the craft
					// moves left of 400.
					if (dazhao2statustime >= 100) {
						dazhao2Y += 0.6f * MainGame.lastTime();
						dazhao2X -= 0.45f * MainGame.lastTime();
						dazhao2BtSize = (480 - dazhao2Y) / 480 * ((480 - dazhao2Y) / 480)
								* ((480 - dazhao2Y) / 480) * ((480 - dazhao2Y) / 480);
						if (dazhao2Y >= y) {
							hp -= 30;
							dazhao2Y = -100.0f;
							dazhao2X = x + ((y + 100) / 4) * 3;
							if (dzhao2statustime1 >= 100) {
								dzhao2statustime1 = 99;
							}
						}
					} else {
						dzhao2statustime1++;
						dazhaoBtAngle = -30.0f;
						if (dzhao2statustime1 == 100) {
							dazhao2X = x - ((y + 100) / 4) * 3;
						}
						if (dzhao2statustime1 > 100) {
							dazhao2Y += 0.6f * MainGame.lastTime();
							dazhao2X += 0.45f * MainGame.lastTime();
							dazhao2BtSize = (480 - dazhao2Y) / 480 * ((480 - dazhao2Y) / 480)
									* ((480 - dazhao2Y) / 480) * ((480 - dazhao2Y) / 480);
							if (dazhao2Y >= y) {
								hp -= 30;

								dazhao2Y = -100.0f;
								dazhao2X = x - ((y + 100) / 4) * 3;

								if (dazhao2statustime >= 100) {
									dazhao2statustime = 99;
								}
							}
						}
					}
				}
				dazhao3size = (size >= 0.5F) ? size : 0.5F;
			}
		} else {
			dazhao3size = 2.0F;
			dazhao2status = 0;
			dazhao2statustime = 0;
			dzhao2statustime1 = 0;
			dazhao2Y = -100;
		}

		// Tested before the edge check, so hp zeroed by that check is seen here only on a later
		// update.
		if (hp <= 0) {
			tt.effectmng.Create(8, x, y, size);
			tt.coinNumAdd(15);
		}

		// At size 0.8 the limits are x -96 and 840.
		if (x <= -240.0f * size / 2 || x >= 800.0f + 100f * size / 2) {
			hp = 0;
		}

		fa.upDate();

		// 移动&射击
		if (status == 0 || status == 1) {

		} else {
			if (x >= 100.0f && x <= 700.0f) {

				statustime++;
				// Counts that are multiples of 80 or 100 fire: 80, 100, 160, 200, 240.
				if (statustime % 100 == 0 || statustime % 80 == 0) {
					r = new Random();
					// One random offset is shared by the pair, which then diverge by plus and
					// minus 20.
					offset = Math.abs(r.nextInt()) % 200 - 100;
					tt.npcbtmng.Create(1, x + 20f * size, y, offset + 20.0f);
					tt.npcbtmng.Create(1, x - 20f * size, y, offset - 20.0f);

					tt.shooted = true;
					tt.uiShooted(0.02f);
				}
			}
		}

		if ((tt.guanka == 5 || tt.guanka == 6)) {
			if (BackGround.status == 0) {
				if (BackGround.angle >= 2.0f) {
					angle += (0.015 * MainGame.lastTime());
				}
			} else if (BackGround.status == 1) {
				if (BackGround.angle <= 6.0f) {
					angle -= (0.008 * MainGame.lastTime());
				}
			} else if (BackGround.status == 2) {
				if (BackGround.angle >= -6.0f) {
					angle += (0.008 * MainGame.lastTime());
				}
			}
		}

		// The red set by hitCheck returns to white after three updates.
		if (color_ == 0xFFFF0000) {
			color_time++;
			if (color_time >= 3) {
				color_time = 0;
				color_ = 0xFFFFFFFF;
			}
		}
		// Depth below spawn over 100: 80 below gives 0.8.
		size = (y - yuan_y) / 100;

		// ================================我是直升机

		if (status == 0) {

			y += 0.015 * MainGame.lastTime();
			if (y >= yuan_y + 80f) {
				status = 1;
				// Fixed from this update's lastTime, then added per update without time scaling.
				v = 0.010 * MainGame.lastTime();

			}
		} else if (status == 1) {

			y += v;
			v -= 0.0002 * MainGame.lastTime();
			if (v <= 0.0) {
				v = 0;
				status = 2;
			}
		} else if (status == 2) {
			x += 0.040 * MainGame.lastTime();// 离开
			if (x >= yuan_x + 80.0f) {
				status = 3;
				// Coast speed for phase 3; with lastTime 16 it starts at 0.8 and loses 0.0032 per
				// update.
				v = 0.050 * MainGame.lastTime();
			}
			angle += 0.010 * MainGame.lastTime(); // 开始向右
			if (angle >= 15f) {
				angle = 15;
			}
		} else if (status == 3) {
			v -= 0.0002 * MainGame.lastTime();
			x += v; // 向右移动
			if (v <= 0.0 || x >= yuan_x + 120.0f) {
				status = 4;
			}

		} else if (status == 4) {
			angle -= 0.010 * MainGame.lastTime(); // 转回正向
			if (angle <= 0.0f) {
				status = 5;
				angle = 0.0f;
				v = 0.0;
			}
		} else if (status == 5) {
			x -= 0.050 * MainGame.lastTime();// 离开
			angle -= 0.010 * MainGame.lastTime(); // 开始向左
			if (angle <= -15.0f) {
				angle = -15.0f;
			}
			if (x <= yuan_x - 80.0f) {
				status = 6;
				v = 0.050 * MainGame.lastTime();
			}
		} else if (status == 6) {
			v -= 0.0002 * MainGame.lastTime();
			x -= v; // 向左移动
			if (v <= 0.0 || x <= yuan_x - 120f) {
				status = 7;
			}
		} else if (status == 7) {
			angle += 0.010 * MainGame.lastTime(); // 转回正向
			if (angle >= 0.0f) {
				status = 8;
				angle = 0.0f;
				// Phase 8 coasts right from here and then hands back to phase 2.
				v = 0.050 * MainGame.lastTime();
			}
		} else if (status == 8) {
			v -= 0.0002 * MainGame.lastTime();
			x += v;
			// Coasts right until the speed runs out, then sways again from phase 2.
			if (v <= 0) {
				status = 2;
			}
		}

	}

	float offset;

	@Override
	public boolean hitCheck(HitObject obj) {
		if (obj.type == tt.bullet) {
			playerbullet spr = (playerbullet) obj;
			if (isHitPlayerBullet(spr)) {
				// The hit is judged at the crosshair point, not at the bullet object.
				tt.propmng.Create(0, tt.zhunxingX, tt.zhunxingY, size);
				hp -= tt.hp_lostNum;
				color_ = 0xFFFF0000;
				// A killing hit clears every slot of tt.propmng.prop.
				if (hp <= 0) {
					for (int i = 0; i < tt.propmng.length; i++) {
						if (tt.propmng.prop[i] != null) {
							tt.propmng.prop[i] = null;
						}
					}
					return false;
				}
			}
		}
		// Always returns false.
		return false;
	}

	private boolean isHitPlayerBullet(playerbullet spr) {
		// Half extents are 75*size by 40*size; size 0.8 gives 60 by 32.
		return Math.abs(x - tt.zhunxingX) <= (150f * size / 2)
				&& Math.abs(y - tt.zhunxingY) <= (80f * size / 2);
	}

	@Override
	public void onHit(int result) {
		
	}
}
