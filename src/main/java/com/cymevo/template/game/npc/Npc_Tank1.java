/*
 * Drives a tank that advances down the screen, growing as it comes closer, and periodically fires
 * at the player. Its size is recomputed each frame from how far y has moved from its start toward
 * 280. While y is below 280 it alternates between moving (fa) and halting to fire twice (fa2).
 * Once at 280 it stops and fires every 50 frames. Player bullets are tested against the aiming
 * point in hitCheck, which lowers hp and flashes the tank red. While tt.daZhao2 is set, UpDate and
 * Paint also run a marker on the tank and strikes that fall diagonally onto it, each costing 30
 * hp.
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

public class Npc_Tank1 extends NpcBase
{
    /**
     * Screen x of the falling strike image; set when a strike is aimed and moved 0.45 per unit of
     * frame time.
     */
    float dazhao2X;
    Image im = t3.image("dazhao2");
    int dazhao2status = 0;//0:中央浮现

    //1：侧边浮现和攻击
    int dazhao2statustime = 0;
    /**
     * Scale of the marker image im; starts at 2 and shrinks onto the tank in dazhao2 phase 0.
     */
    float dazhao3size = 2f;
    /**
     * Screen y of the strike's lower edge; -100 means a fresh strike above the screen.
     */
    float dazhao2Y;
    float dazhao2BtSize = 1f;
    /**
     * Frame counter for strikes aimed from the left, the counterpart of dazhao2statustime for the
     * right.
     */
    float dzhao2statustime1 = 0;
    float dazhaoBtAngle = 0;
    /**
     * Tint for both animations: -1 normally, 0xffff0000 for three frames after a hit.
     */
    int color_;
    int color_time;
    int status;
    float yuanY;
    int statustime;
    /**
     * Frame counter for firing; in status 1 it spans 0 to 100, and at y 280 it only grows.
     */
    int player_HPlose_time;

    public Npc_Tank1(float _x, float _y)
    {
        type = NpcType.big;
        dazhao2BtSize = 1f;
        dzhao2statustime1 = 0;
        dazhaoBtAngle = 0;
        dazhao2Y = -100;

        color_ = -1;
        color_time = 0;

        this.status = 0;
        this.yuanY = _y;
        this.statustime = 0;
        this.player_HPlose_time = 0;
        this.x = _x;
        this.y = _y;
        this.hp = 40;
        this.hp_losetime = 0;
        // Matches the size formula in UpDate at y == yuanY, which gives 0.1.
        this.size = 0.1f;
        this.fs = tt.npcmng.fs_tank1;
        this.fs_fire = tt.npcmng.fs_tank1_fire;

        this.fa = new FrameAnimation();
        this.fa2 = new FrameAnimation();

        this.fa.setMode(3);
        // fa2 has no sequence until the first shot plays fs_fire into it.
        this.fa2.setMode(0);
        this.fa.playFrameSequence(this.fs);
    }

    @Override
    public void Paint(Graphics g)
    {
        // Below y 280 the moving animation fa is drawn with the firing one; from 280 on fa has
        // been released, so only fa2 is drawn.
        if (this.y < 280)
        {
            this.fa.paintf(g, this.x, this.y, 0.5F, 0.5F, this.size, this.size, 0, color_);
            this.fa2.paintf(g, this.x, this.y, 0.5F, 0.5F, this.size, this.size, 0, color_);
        }
        else if (this.y >= 280)
        {
            this.fa2.paintf(g, this.x, this.y, 0.5F, 0.5F, this.size, this.size, 0, color_);
        }

        if (tt.daZhao2)
        {
            // Drawn anchored at its bottom centre (0.5, 1), so dazhao2Y is the tip that is
            // compared against the tank's y.
            g.drawImagef(t3.image("dazhao2Bt"), dazhao2X, dazhao2Y, 0.5F, 1f, dazhao2BtSize, dazhao2BtSize, dazhaoBtAngle, -1);
            if (dazhao2status == 0)
            {
                g.drawImagef(im, this.x, this.y, 0.5F, 0.5F, dazhao3size, dazhao3size, 0, -1);
            }

            else if (dazhao2status == 1)
            {
                // Blinks: shown when either counter's value mod 30 is 10 to 29, which is 20 of
                // every 30 frames.
                if (dazhao2statustime % 30 >= 10 || dzhao2statustime1 % 30f >= 10f)
                {
                    g.drawImagef(im, this.x, this.y, 0.5F, 0.5F, dazhao3size, dazhao3size, 0, -1);
                }
            }
        }
    }

    @Override
    public void UpDate()
    {
        if (tt.daZhao2)
        {
            if (dazhao2status == 0)
            {
                // Shrinks by 0.001 per unit of frame time; from 2 it reaches 0.5 after 1500 units,
                // sooner if the tank is already larger.
                dazhao3size-=0.001*MainGame.lastTime();
                if(dazhao3size <= this.size || dazhao3size <= 0.5f)
                {
                    dazhao2status = 1;
                }
            }
            else if(dazhao2status == 1)
            {
                // Only a lower clamp; any strike in flight overwrites this with the fourth-power
                // formula below.
                if(dazhao2BtSize <= 0.5f)
                {
                    dazhao2BtSize = 0.5f;
                }

                // The tank's side of x = 400 picks the direction: on the right, strikes come from
                // the upper right, moving left; on the left, from the upper left, moving right.
                if(this.x >= 400)
                {
                    // Runs if the left-side counter reached 100 before the tank got to this side,
                    // so a strike aimed from the left keeps falling to the right.
                    if(dzhao2statustime1 >= 100)
                    {
                        dazhao2Y += 0.6f*MainGame.lastTime();
                        dazhao2X += 0.45f*MainGame.lastTime();
                        // Scale is ((480 - Y) / 480) to the fourth power: about 2.13 at Y -100 and
                        // about 0.12 at Y 200, so the strike shrinks as it falls.
                        dazhao2BtSize = (480 - dazhao2Y)/480 * ((480 - dazhao2Y)/480) * ((480 - dazhao2Y)/480) * ((480 - dazhao2Y)/480);
                        if(dazhao2Y >= this.y)
                        {
                            // Each strike costs 30 hp; with 40 starting hp, two strikes alone
                            // bring hp below 0.
                            hp-=30;
                            dazhao2Y = -100;
                            // Y falls 0.6 and X moves 0.45 per unit of frame time, a 3:4 ratio, so
                            // starting 3/4 of the fall distance (y + 100) to one side lands on the
                            // tank. Example: y 200 means a fall of 300 and a start 225 to the
                            // side.
                            dazhao2X = this.x - (this.y + 100) / 4 * 3;
                            if(dazhao2statustime >= 100)
                            {
                                // Putting the other counter back to 99 means its own branch, on
                                // its next increment, hits 100 again and re-aims its strike from
                                // the start.
                                dazhao2statustime = 99;
                            }
                        }
                    }
                    else
                    {
                        // Counts frames on the right side; for the first 100 the strike only
                        // waits.
                        dazhao2statustime++;
                        dazhaoBtAngle = 30;

                        if(dazhao2statustime == 100)
                        {
                            // Aimed once, when the counter first reaches 100, from the upper right
                            // so that moving left lands on the tank.
                            dazhao2X = this.x + (this.y + 100) / 4 * 3;
                        }

                        if(dazhao2statustime > 100)
                        {
                            dazhao2Y += 0.6f*MainGame.lastTime();
                            dazhao2X -= 0.45f*MainGame.lastTime();
                            dazhao2BtSize = (480 - dazhao2Y)/480 * ((480 - dazhao2Y)/480) * ((480 - dazhao2Y)/480) * ((480 - dazhao2Y)/480);
                            if(dazhao2Y >= this.y)
                            {
                                hp-=30;
                                dazhao2Y = -100;
                                dazhao2X = this.x + (this.y + 100) / 4 * 3;
                                if(dzhao2statustime1 >= 100)
                                {
                                    dzhao2statustime1 = 99;
                                }
                            }
                        }
                    }
                }
                else
                {
                    if(dazhao2statustime >= 100)
                    {
                        dazhao2Y += 0.6f*MainGame.lastTime();
                        dazhao2X += 0.45f*MainGame.lastTime();
                        dazhao2BtSize = (480 - dazhao2Y)/480 * ((480 - dazhao2Y)/480) * ((480 - dazhao2Y)/480) * ((480 - dazhao2Y)/480);
                        if(dazhao2Y >= this.y)
                        {
                            hp-=30;
                            dazhao2Y = -100;
                            dazhao2X = this.x - (this.y + 100) / 4 * 3;
                            if(dzhao2statustime1 >= 100)
                            {
                                dzhao2statustime1 = 99;
                            }
                        }
                    }

                    dzhao2statustime1 += 1;
                    dazhaoBtAngle = -30;
                    if(dzhao2statustime1 == 100)
                    {
                        dazhao2X = this.x - (this.y + 100) / 4 * 3;
                    }
                    if(dzhao2statustime1 > 100)
                    {
                        dazhao2Y += 0.6f*MainGame.lastTime();
                        dazhao2X += 0.45f*MainGame.lastTime();
                        dazhao2BtSize = (480 - dazhao2Y)/480 * ((480 - dazhao2Y)/480) * ((480 - dazhao2Y)/480) * ((480 - dazhao2Y)/480);
                        if(dazhao2Y >= this.y)
                        {
                            hp-=30;
                            dazhao2Y = -100;
                            dazhao2X = this.x - (this.y + 100) / 4 *3;
                            if(dazhao2statustime >= 100)
                            {
                                dazhao2statustime = 99;
                            }

                        }
                    }
                }

                // After phase 0, the marker follows the tank's size, but never below 0.5.
                if(size >= 0.5f)
                {
                    dazhao3size = size;
                }
                else
                {
                    dazhao3size = 0.5f;
                }
            }
        }
        else
        {
            // Clearing these makes the next use of tt.daZhao2 start again from phase 0 with a
            // full-size marker; dazhao2X, dazhao2BtSize and dazhaoBtAngle are not reset here.
            dazhao3size = 2f;
            dazhao2status = 0;
            dazhao2statustime = 0;
            dzhao2statustime1 = 0;
            dazhao2Y = -100;
        }

        // Grows linearly from 0.1 at the start y to 0.9 at 280. Example: yuanY 180 and y 230 give
        // 0.1 + 0.8 * 50 / 100 = 0.5.
        this.size = 0.1f + 0.8f * (this.y - yuanY) / (280 - yuanY);
        if (this.y < 280)
        {
            if (this.status == 0)
            {
                this.fa.upDate();
                // Advances 0.005 per unit of frame time for 250 frames, then halts to fire.
                this.y += 0.005 * MainGame.lastTime();
                this.statustime++;
                if (this.statustime >= 250)
                {
                    this.statustime = 0;
                    this.status = 1;
                }
            }
            else if (this.status == 1)
            {
                this.fa2.upDate();
                this.player_HPlose_time++;
                // Fires at 40 and 80, the two multiples of 40 up to 100, then after 100 goes back
                // to moving.
                if (this.player_HPlose_time <= 100 && this.player_HPlose_time % 40 == 0)
                {
                    this.fa2.playFrameSequence(this.fs_fire);
                    // The shot only affects the player while tt.hpbi is above 0.
                    if (tt.hpbi > 0)
                    {
                        tt.shooted = true;
                        tt.uiShooted(0.02f);
                    }
                }
                if (this.player_HPlose_time > 100)
                {
                    this.player_HPlose_time = 0;
                    this.status = 0;
                }
            }
        }
        else
        {
            // Clamping y keeps the size formula at 0.9 for the rest of the tank's life.
            this.y = 280;
            if (this.fa != null)
            {
                this.fa.release();
            }
            this.fa2.upDate();

            player_HPlose_time++;
            // At rest the tank fires every 50 frames for as long as it stays.
            if (player_HPlose_time % 50 == 0)
            {
                this.fa2.playFrameSequence(this.fs_fire);
                if (tt.hpbi > 0)
                {
                    tt.shooted = true;
                    tt.uiShooted(0.02f);
                }
            }
        }

        // Runs on every frame while hp is 0 or lower, creating the explosion effects and adding 20
        // coins.
        if (this.hp <= 0)
        {
            tt.effectmng.Create(1, this.x, this.y, this.size);
            tt.effectmng.Create(9, this.x, this.y - 30 * this.size, this.size);

            tt.coinNumAdd(20);
        }

        // Counts the red flash set in hitCheck: after 3 frames color_ goes back to -1.
        if(color_ == 0xffff0000)
        {
            color_time++;
            if(color_time >= 3)
            {
                color_time = 0;
                color_ = -1;
            }
        }
    }

    @Override
    public boolean hitCheck(HitObject obj)
    {
        // Only player bullets are checked; any other HitObject passes through.
        if (obj.type == tt.bullet)
        {
            playerbullet spr = (playerbullet) obj;
            if (isHitPlayerBullet(spr))
            {
                // The prop is created at the aiming point, scaled like the tank.
                tt.propmng.Create(0, tt.zhunxingX, tt.zhunxingY, this.size);
                this.hp -= tt.hp_lostNum;
                color_ = 0xffff0000;
                if (this.hp <= 0)
                {
                    // When this hit kills the tank, every entry in tt.propmng.prop is cleared.
                    for (int i = 0; i < tt.propmng.length; i++)
                    {
                        if (tt.propmng.prop[i] != null)
                        {
                            tt.propmng.prop[i] = null;
                        }
                    }
                    // Every path returns false, so a hit is never reported to the caller.
                    return false;
                }
            }
        }

        return false;
    }

    private boolean isHitPlayerBullet(playerbullet spr)
    {
        // Tests the aiming point tt.zhunxingX/Y, not spr's own position, against a box of 228 by
        // 120 scaled by size. Example: size 0.5 gives half-widths of 57 horizontally and 30
        // vertically.
        return Math.abs(this.x - tt.zhunxingX) <= 228 * this.size / 2 && Math.abs(this.y - tt.zhunxingY) <= 120 * this.size / 2;
    }

    @Override
    public void onHit(int result) {}
}
