/*
 * A large enemy scales in from nothing, sways left and right around its spawn x, fires pairs of
 * bullets while inside the play area, and absorbs a scripted strike while tt.daZhao2 is set.
 * UpDate runs these steps in order each tick: strike state, death effect, animation, firing,
 * motion state machine, level-dependent tilt, then hit-flash timing. Paint draws the body, and
 * also the strike sprite and ring using the fields UpDate left behind. hitCheck lowers hp when the
 * point at tt.zhunxingX/zhunxingY falls inside a box scaled by size, and turns color_ red for the
 * flash.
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

public class Npc_Copter03 extends NpcBase {
    float dazhao2X;
    /**
     * Starts at -100 so the falling sprite begins above the top edge; each strike that lands puts
     * it back here.
     */
    float dazhao2Y = -100;
    Image im;
    float size_zhuanzhe;
    Image im_ = t3.image("dazhao2");
    /**
     * 0 while the ring image shrinks toward the body, 1 once strikes run; only UpDate changes it
     * and Paint reads it.
     */
    int dazhao2status = 0;
    int dazhao2statustime = 0;
    float dazhao3size = 2;
    /**
     * Tick counter for the left-hand side, kept as a float but stepped by 1 like
     * dazhao2statustime; each counter waits 100 ticks before its side's first fall.
     */
    float dzhao2statustime1 = 0;
    float dazhao2BtSize = 1;
    float dazhaoBtAngle = 0;
    Random r = new Random();
    double v;
    float offset = 0;
    int color_ = -1;
    int color_time = 0;
    float angle = 0;
    float yuan_x;
    float yuan_y;
    int status;
    int statustime;

    public Npc_Copter03(float _x, float _y) {
        type = NpcType.big;
        hp_losetime = 0;
        x = _x;
        y = _y;
        yuan_x = _x;
        yuan_y = _y;
        hp = 50;
        fa = new FrameAnimation();
        fs = tt.npcmng.fs_copter_02;
        fa.setMode(3);
        fa.playFrameSequence(fs);
        size = 0.0f;
        status = 0;
        statustime = 0;
        v = 0.04 * MainGame.lastTime();
    }

    @Override
    public void Paint(Graphics g) {
        // Body is drawn centred at its current scale and tilt; color_ is -1 normally and red
        // during a hit flash.
        fa.paintf(g, x, y, 0.5f, 0.5f, size, size, angle, color_);
        if (tt.daZhao2) {
            // The anchor (0.5, 1) puts the sprite's bottom centre at (dazhao2X, dazhao2Y), so a
            // strike lands when that bottom reaches the body's centre y.
            g.drawImagef(t3.image("dazhao2Bt"), dazhao2X, dazhao2Y, 0.5f, 1, dazhao2BtSize, dazhao2BtSize, dazhaoBtAngle, -1);
            if (dazhao2status == 0) {
                g.drawImagef(im_, x, y, 0.5f, 0.5f, dazhao3size, dazhao3size, 0, -1);
            } else if (dazhao2status == 1) {
                // Blink: the ring is skipped only while both counters sit in the first 10 of each
                // 30 ticks, e.g. counters 3 and 7 skip it, 3 and 45 draw it.
                if (dazhao2statustime % 30 < 10 && dzhao2statustime1 % 30 < 10) {

                } else {
                    g.drawImagef(im_, x, y, 0.5f, 0.5f, dazhao3size, dazhao3size, 0, -1);
                }
            }
        }
    }

    @Override
    public void UpDate() {
        if (tt.daZhao2) {
            if (dazhao2status == 0) {
                // Shrink is scaled by frame time: with a lastTime of 16 the ring loses 0.016 per
                // tick, so from 2 it meets a size-1 body after about 63 ticks.
                dazhao3size -= 0.001 * MainGame.lastTime();
                if (dazhao3size <= size || dazhao3size <= 0.5f) {
                    dazhao2status = 1;
                }
            } else if (dazhao2status == 1) {
                if (dazhao2BtSize <= 0.5f) {
                    dazhao2BtSize = 0.5f;
                }
                // Side choice: at x >= 400 the right-hand counter runs first and its falls start
                // right of the body and move left; below 400 the left-hand counter runs first,
                // mirrored.
                if (x >= 400) {
                    if (dzhao2statustime1 >= 100) {
                        dazhao2Y += 0.6f * MainGame.lastTime();
                        dazhao2X += 0.45f * MainGame.lastTime();
                        // Scale is ((480 - y) / 480)^4. At y = 240 that is 0.5^4 = 0.0625, and
                        // the clamp above lifts it back to 0.5 on the next tick.
                        dazhao2BtSize = ((480 - dazhao2Y) / 480) * ((480 - dazhao2Y) / 480) * ((480 - dazhao2Y) / 480) * ((480 - dazhao2Y) / 480);
                        if (dazhao2Y >= y) {
                            hp -= 30;
                            dazhao2Y = -100;
                            // Re-arms on the left: the horizontal offset is three quarters of the
                            // vertical drop, matching the 0.45/0.6 speed ratio, so each fall ends
                            // on x. E.g. y = 200 starts 225 left of x, and the 300 drop covers 225
                            // sideways.
                            dazhao2X = x - (y + 100) / 4 * 3;
                            if (dazhao2statustime >= 100) {
                                dazhao2statustime = 99;
                            }
                        }
                    } else {
                        // Counts ticks before the right-hand fall; at 100 the start point is
                        // placed, and after that each tick moves the sprite.
                        dazhao2statustime++;
                        dazhaoBtAngle = 30;
                        if (dazhao2statustime == 100) {
                            dazhao2X = x + (y + 100) / 4 * 3;
                        }
                        if (dazhao2statustime > 100) {
                            dazhao2Y += 0.6f * MainGame.lastTime();
                            dazhao2X -= 0.45f * MainGame.lastTime();
                            dazhao2BtSize = ((480 - dazhao2Y) / 480) * ((480 - dazhao2Y) / 480) * ((480 - dazhao2Y) / 480) * ((480 - dazhao2Y) / 480);
                            if (dazhao2Y >= y) {
                                // Each landing costs 30 hp; the sprite then restarts at -100 on
                                // the same side.
                                hp -= 30;
                                dazhao2Y = -100;
                                dazhao2X = x + (y + 100) / 4 * 3;
                                if (dzhao2statustime1 >= 100) {
                                    dzhao2statustime1 = 99;
                                }
                            }
                        }
                    }
                } else {
                    if (dazhao2statustime >= 100) {
                        dazhao2Y += 0.6f * MainGame.lastTime();
                        dazhao2X -= 0.45f * MainGame.lastTime();
                        dazhao2BtSize = ((480 - dazhao2Y) / 480) * ((480 - dazhao2Y) / 480) * ((480 - dazhao2Y) / 480) * ((480 - dazhao2Y) / 480);
                        if (dazhao2Y >= y) {
                            hp -= 30;
                            dazhao2Y = -100;
                            dazhao2X = x + (y + 100) / 4 * 3;
                            if (dzhao2statustime1 >= 100) {
                                dzhao2statustime1 = 99;
                            }
                        }
                    } else {
                        // Mirror of the x >= 400 counter: counts ticks before the left-hand fall,
                        // with the sprite tilted to -30.
                        dzhao2statustime1++;
                        dazhaoBtAngle = -30;
                        if (dzhao2statustime1 == 100) {
                            dazhao2X = x - (y + 100) / 4 * 3;
                        }
                        if (dzhao2statustime1 > 100) {
                            dazhao2Y += 0.6f * MainGame.lastTime();
                            dazhao2X += 0.45f * MainGame.lastTime();
                            dazhao2BtSize = ((480 - dazhao2Y) / 480) * ((480 - dazhao2Y) / 480) * ((480 - dazhao2Y) / 480) * ((480 - dazhao2Y) / 480);
                            if (dazhao2Y >= y) {
                                hp -= 30;
                                dazhao2Y = -100;
                                dazhao2X = x - (y + 100) / 4 * 3;
                                if (dazhao2statustime >= 100) {
                                    dazhao2statustime = 99;
                                }
                            }
                        }
                    }
                }
                // While strikes run, the ring follows the body's scale but never drops below 0.5.
                if (size >= 0.5f) {
                    dazhao3size = size;
                } else {
                    dazhao3size = 0.5f;
                }
            }
        } else {
            // Clearing the flag resets the ring, both counters and the drop height, so the next
            // activation starts again from a size-2 ring.
            dazhao3size = 2;
            dazhao2status = 0;
            dazhao2statustime = 0;
            dzhao2statustime1 = 0;
            dazhao2Y = -100;
        }
        // Runs on each UpDate in which hp is 0 or less: effect 8 at the current spot and size, and
        // 15 passed to tt.coinNumAdd.
        if (hp <= 0) {
            tt.effectmng.Create(8, x, y, size);
            tt.coinNumAdd(15);
        }

        fa.upDate();
        // Fires only while x is within 100..700 and the body has grown to at least half scale.
        if (x >= 100 && x <= 700 && size >= 0.5f) {
            statustime = statustime + 1;
            // Counts divisible by 100 or 80 fire, so the first 400 counted ticks fire at 80, 100,
            // 160, 200, 240, 300, 320 and 400.
            if (statustime % 100 == 0 || statustime % 80 == 0) {
                r = new Random();
                // One random offset is shared by both shots; each is shifted by ±20 and spawned
                // ±20*size from the centre.
                offset = Math.abs(r.nextInt()) % 200 - 100;
                tt.npcbtmng.Create(1, x + 20f * size, y, offset + 20f);
                tt.npcbtmng.Create(1, x - 20f * size, y, offset - 20f);
                tt.shooted = true;
                tt.uiShooted(0.02f);
            }
        }
        // Motion states: 0 grows in; 2 drifts right tilting to 15; 3 brakes; 4 levels out; 5
        // drifts left tilting to -15; 6 brakes; 7 levels out; 8 coasts right and returns to 2.
        if (status == 0) {
            // With a lastTime of 16, size gains 0.0016 per tick and reaches 1 after about 625
            // ticks.
            size = (float) (size + 0.0001 * MainGame.lastTime());
            if (size >= 1.0f) {
                status = 2;
            }
        } else if (status == 2) {
            x = (float) (x + 0.04 * MainGame.lastTime());
            if (x >= yuan_x + 80) {
                status = 3;
                // Braking speed is fixed from this tick's frame time: with a lastTime of 16 it is
                // 0.8 per tick, falling by 0.0032 each tick in state 3.
                v = 0.05 * MainGame.lastTime();
            }
            angle = (float) (angle + 0.01 * MainGame.lastTime());
            if (angle >= 15.0f) {
                angle = 15.0f;
            }
        } else if (status == 3) {
            v = v - 0.0002 * MainGame.lastTime();
            x = (float) (x + v);
            // Ends when the speed is used up or 120 right of the start, whichever comes first.
            if (v <= 0 || x >= yuan_x + 120) {
                status = 4;
            }
        } else if (status == 4) {
            angle = (float) (angle - 0.01 * MainGame.lastTime());
            if (angle <= 0.0f) {
                status = 5;
                angle = 0;
                v = 0;
            }
        } else if (status == 5) {
            x = (float) (x - 0.05 * MainGame.lastTime());
            angle = (float) (angle - 0.01 * MainGame.lastTime());
            if (angle <= -15.0f) {
                angle = -15.0f;
            }
            if (x <= yuan_x - 80) {
                status = 6;
                v = 0.05 * MainGame.lastTime();
            }
        } else if (status == 6) {
            v = v - 0.0002 * MainGame.lastTime();
            x = (float) (x - v);
            if (v <= 0 || x <= yuan_x - 120) {
                status = 7;
            }
        } else if (status == 7) {
            angle = (float) (angle + 0.01 * MainGame.lastTime());
            if (angle >= 0.0f) {
                status = 8;
                angle = 0;
                v = 0.05 * MainGame.lastTime();
            }
        } else if (status == 8) {
            // Coasts right until the speed runs out, then sways again from state 2.
            v = v - 0.0002 * MainGame.lastTime();
            x = (float) (x + v);
            if (v <= 0) {
                status = 2;
            }
        }
        // When tt.guanka is 5 or 6, the tilt is nudged according to BackGround.status and
        // BackGround.angle, on top of the motion states.
        if (tt.guanka == 5 || tt.guanka == 6) {
            if (BackGround.status == 0) {
                if (BackGround.angle >= 2.0f) {
                    angle = (float) (angle + 0.015 * MainGame.lastTime());
                }
            } else if (BackGround.status == 1) {
                if (BackGround.angle <= 6.0f) {
                    angle = (float) (angle - 0.008 * MainGame.lastTime());
                }
            } else if (BackGround.status == 2) {
                if (BackGround.angle >= -6.0f) {
                    angle = (float) (angle + 0.008 * MainGame.lastTime());
                }
            }
        }
        // Opaque red (0xFFFF0000) is used as a hit flash and reset to white (-1)
        // after 3 ticks.
        if (color_ == 0xffff0000) {
            color_time++;
            if (color_time >= 3) {
                color_time = 0;
                color_ = -1;
            }
        }
    }

    @Override
    public boolean hitCheck(HitObject obj) {
        // Only objects of type tt.bullet are tested; anything else falls through to false.
        if (obj.type == tt.bullet) {
            playerbullet spr = (playerbullet) obj;
            // The test reads tt.zhunxingX/zhunxingY, not spr's own position.
            if (isHitPlayerBullet(spr)) {
                tt.propmng.Create(0, tt.zhunxingX, tt.zhunxingY, size);
                hp -= tt.hp_lostNum;
                color_ = 0xffff0000;
                if (hp <= 0) {
                    // On the killing hit, every non-null slot of tt.propmng.prop is cleared.
                    for (int i = 0; i < tt.propmng.length; i++) {
                        if (tt.propmng.prop[i] != null) {
                            tt.propmng.prop[i] = null;
                        }
                    }
                    return false;
                }
            }
        }
        // Every path returns false, so callers get the same answer for hits and misses.
        return false;
    }

    private boolean isHitPlayerBullet(playerbullet spr) {
        // The box is 150*size by 80*size around the centre: at size 1 a point within 75 across and
        // 40 down counts; at size 0 only the exact centre does.
        return Math.abs(x - tt.zhunxingX) <= 150 * size / 2 &&
                Math.abs(y - tt.zhunxingY) <= 80 * size / 2;
    }

    @Override
    public void onHit(int result) {
        // 实现基类方法
    }
}
