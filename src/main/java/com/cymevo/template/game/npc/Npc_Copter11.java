/*
 * An enemy enters from its spawn x flying right, then patrols between 280 and 520 right of that x.
 * It fires bullet pairs once patrolling inside the play area and takes scripted strikes while
 * tt.daZhao2 is set. UpDate handles, in order: strike state, death effect, off-screen kill,
 * animation, firing, level tilt, hit flash, then scale and motion. Paint shows the body, the
 * falling sprite and the blinking ring from that state. hitCheck costs hp when
 * tt.zhunxingX/zhunxingY lies in a size-scaled box.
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

public class Npc_Copter11 extends NpcBase {
    float dazhao2X;
    float dazhao2Y = -100;
    /**
     * Ring image is loaded once here; the falling sprite is looked up by name on each Paint.
     */
    Image im = t3.image("dazhao2");
    int dazhao2status = 0;
    int dazhao2statustime = 0;
    float dazhao3size = 2;
    float dzhao2statustime1 = 0;
    float dazhao2BtSize = 1;
    float dazhaoBtAngle = 0;
    Random r = new Random();
    int color_ = -1;
    int color_time = 0;
    int status;
    int statustime;
    float yuan_x;
    float yuan_y;
    float angle;
    float offset;
    double v;

    /**
     * Starts at scale 0; UpDate forces size to 1 on its first tick, so before that the hit box has
     * zero size.
     */
    public Npc_Copter11(float _x, float _y) {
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
        size = 0.0f;
        offset = 0;
    }

    @Override
    public void Paint(Graphics g) {
        fa.paintf(g, x, y, 0.5f, 0.5f, size, size, angle, color_);
        if (tt.daZhao2) {
            // Bottom-centre anchor: the sprite's tip sits at (dazhao2X, dazhao2Y) and lands when
            // that reaches y.
            g.drawImagef(t3.image("dazhao2Bt"), dazhao2X, dazhao2Y, 0.5f, 1, dazhao2BtSize, dazhao2BtSize, dazhaoBtAngle, -1);
            if (dazhao2status == 0) {
                g.drawImagef(im, x, y, 0.5f, 0.5f, dazhao3size, dazhao3size, 0, -1);
            } else if (dazhao2status == 1) {
                // Ring is hidden only while both counters are in the first 10 of each 30 ticks,
                // giving a blink.
                if (dazhao2statustime % 30 < 10 && dzhao2statustime1 % 30 < 10) {

                } else {
                    g.drawImagef(im, x, y, 0.5f, 0.5f, dazhao3size, dazhao3size, 0, -1);
                }
            }
        }
    }

    @Override
    public void UpDate() {
        if (tt.daZhao2) {
            if (dazhao2status == 0) {
                // With size held at 1, a lastTime of 16 shrinks the ring from 2 to 1 in about 63
                // ticks.
                dazhao3size -= 0.001 * MainGame.lastTime();
                if (dazhao3size <= size || dazhao3size <= 0.5f) {
                    dazhao2status = 1;
                }
            } else if (dazhao2status == 1) {
                if (dazhao2BtSize <= 0.5f) {
                    dazhao2BtSize = 0.5f;
                }
                // From x >= 400 falls come first from the right moving left; below 400 they come
                // first from the left.
                if (x >= 400) {
                    if (dzhao2statustime1 >= 100) {
                        dazhao2Y += 0.6f * MainGame.lastTime();
                        dazhao2X += 0.45f * MainGame.lastTime();
                        // Scale is ((480 - y) / 480)^4, so it shrinks fast as it falls. The clamp
                        // above keeps it from staying below 0.5.
                        dazhao2BtSize = ((480 - dazhao2Y) / 480) * ((480 - dazhao2Y) / 480) * ((480 - dazhao2Y) / 480) * ((480 - dazhao2Y) / 480);
                        if (dazhao2Y >= y) {
                            hp -= 30;
                            dazhao2Y = -100;
                            // The offset is three quarters of the drop, matching the 0.45/0.6
                            // speeds: y = 100 starts 150 to the side for a 200 drop, landing on x.
                            dazhao2X = x - (y + 100) / 4 * 3;
                            if (dazhao2statustime >= 100) {
                                dazhao2statustime = 99;
                            }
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
                            dazhao2BtSize = ((480 - dazhao2Y) / 480) * ((480 - dazhao2Y) / 480) * ((480 - dazhao2Y) / 480) * ((480 - dazhao2Y) / 480);
                            if (dazhao2Y >= y) {
                                // Each landing costs 30 hp, then the sprite restarts above the
                                // top.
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
                // With size forced to 1, this sets the ring to 1 from the second tick on.
                if (size >= 0.5f) {
                    dazhao3size = size;
                } else {
                    dazhao3size = 0.5f;
                }
            }
        } else {
            // Clearing the flag restores the ring size, counters and drop height for the next
            // activation.
            dazhao3size = 2;
            dazhao2status = 0;
            dazhao2statustime = 0;
            dzhao2statustime1 = 0;
            dazhao2Y = -100;
        }
        // Runs on each UpDate with hp at 0 or below: effect 8 at the body, and 15 passed to
        // tt.coinNumAdd.
        if (hp <= 0) {
            tt.effectmng.Create(8, x, y, size);
            tt.coinNumAdd(15);
        }
        // Leaving x -100..900 sets hp to 0, which the death block sees on the next UpDate.
        if (x <= -100 || x >= 900) {
            hp = 0;
        }
        fa.upDate();
        // Holds fire in states 0 and 1, including each later return to state 1.
        if (status == 0 || status == 1) {
        } else {
            if (x >= 100 && x <= 700) {
                statustime = statustime + 1;
                // Multiples of 100 or 80 fire: 80, 100, 160, 200, 240, 300, 320 and 400 in the
                // first 400 ticks.
                if (statustime % 100 == 0 || statustime % 80 == 0) {
                    r = new Random();
                    offset = Math.abs(r.nextInt()) % 200 - 100;
                    tt.npcbtmng.Create(1, x + 20f * size, y, offset + 20f);
                    tt.npcbtmng.Create(1, x - 20f * size, y, offset - 20f);
                    tt.shooted = true;
                    tt.uiShooted(0.02f);
                }
            }
        }
        // In state 0 this nudge is overwritten by the fixed angle = 15 below.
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
        if (color_ == 0xffff0000) {
            color_time++;
            if (color_time >= 3) {
                color_time = 0;
                color_ = -1;
            }
        }
        // Scale is fixed at 1 after firing and before the motion states.
        size = 1.0f;
        // 0 flies right to 520 past the start; 1 levels out; 2 moves left, tilting to -15, to 280
        // past the start; 3 levels out; 4 moves right, tilting to 15, back to 520, then 1 again.
        if (status == 0) {
            angle = 15f;
            // At 0.05 per lastTime unit, a lastTime of 16 moves 0.8 a tick, so the 520 run takes
            // 650 ticks.
            x = (float) (x + 0.05 * MainGame.lastTime());
            if (x >= yuan_x + 520) {
                status = 1;
            }

        } else if (status == 1) {
            // States 1 and 3 leave x still; the angle is not snapped to 0, so the next state
            // starts from the small overshoot.
            angle = (float) (angle - 0.01 * MainGame.lastTime());
            if (angle <= 0.0f) {
                status = 2;
            }

        } else if (status == 2) {
            angle = (float) (angle - 0.01 * MainGame.lastTime());
            if (angle <= -15.0f) {
                angle = -15.0f;
            }
            x = (float) (x - 0.05 * MainGame.lastTime());
            if (x <= yuan_x + 280) {
                status = 3;
            }
        } else if (status == 3) {
            angle = (float) (angle + 0.01 * MainGame.lastTime());
            if (angle >= 0.0f) {
                status = 4;
            }

        } else if (status == 4) {
            angle = (float) (angle + 0.01 * MainGame.lastTime());
            if (angle >= 15.0f) {
                angle = 15.0f;
            }
            x = (float) (x + 0.05 * MainGame.lastTime());
            if (x >= yuan_x + 520) {
                status = 1;
            }
        }
    }

    @Override
    public boolean hitCheck(HitObject obj) {
        // Only tt.bullet objects are tested; others fall through to false.
        if (obj.type == tt.bullet) {
            playerbullet spr = (playerbullet) obj;
            if (isHitPlayerBullet(spr)) {
                tt.propmng.Create(0, tt.zhunxingX, tt.zhunxingY, size);
                hp -= tt.hp_lostNum;
                color_ = 0xffff0000;
                if (hp <= 0) {
                    // A killing hit clears every non-null slot of tt.propmng.prop.
                    for (int i = 0; i < tt.propmng.length; i++) {
                        if (tt.propmng.prop[i] != null) {
                            tt.propmng.prop[i] = null;
                        }
                    }
                    return false;
                }
            }
        }
        // Every path returns false, whether or not hp changed.
        return false;
    }

    private boolean isHitPlayerBullet(playerbullet spr) {
        // At size 1 the box reaches 75 across and 40 down from the centre; at size 0 only the
        // exact centre hits.
        return Math.abs(x - tt.zhunxingX) <= 150 * size / 2 &&
                Math.abs(y - tt.zhunxingY) <= 80 * size / 2;
    }

    @Override
    public void onHit(int result) {
        // 实现基类方法
    }
}
