/*
 * Runs a boat that plays an opening animation, then spawns other NPCs at scripted times, then
 * drifts off while shrinking. The constructor starts fs2 in fa2 with status 2, and the animation's
 * playEnd callback is what moves status to 1. In status 1, UpDate adds each frame's
 * MainGame.lastTime() to statustime and, for the script chosen by wave, calls tt.npcmng.Create
 * once per eventStep as each time threshold passes. The script's last step sets status 3, where y
 * falls toward 100 and size with it until the floor sets hp to 0. The boat never reports a hit.
 */
package com.cymevo.template.game.npc;

import com.t3.t3opengl.FrameAnimation;
import com.t3.t3opengl.FrameSequence;
import com.t3.t3opengl.MainGame;
import com.t3.t3window.Graphics;
import com.cymevo.CSchuanYueHuoXian.tt;
import com.cymevo.template.game.HitObject;

public class Npc_LandingBoat1 extends NpcBase
{
    /**
     * Picks the spawn script in UpDate; the constructor truncates _type to an int, and a value
     * outside 1 to 5 matches no case, so the boat stays in status 1 without spawning.
     */
    int wave;
    int player_HPlose_time;
    /**
     * Starting y, kept as the full-size reference for the shrink formula in status 3.
     */
    float yuanY;
    FrameSequence fs2;
    FrameAnimation fa2;
    /**
     * 2 while fa2 plays, 1 while the spawn script runs, 3 while drifting away.
     */
    int status;
    /**
     * Sum of MainGame.lastTime() values, counted only in status 1 and reset at each status change.
     */
    int statustime;
    /**
     * Index of the next scripted spawn; each step fires once because its test also requires this
     * exact value.
     */
    int eventStep;

    public Npc_LandingBoat1(float _x, float _y, double _type)
    {
        this.wave = (int)_type;
        this.hp_losetime = 0;
        this.player_HPlose_time = 0;
        this.x = _x;
        this.y = _y;
        this.yuanY = _y;
        this.hp = 100;
        this.size = 1.0F;
        this.fs2 = tt.npcmng.fs_LandingBoat2;
        // The anonymous subclass's playEnd is the only place in this class that sets status to 1,
        // so the spawn script cannot start until this sequence ends.
        this.fa2 = new FrameAnimation()
        {

            @Override
            public void playEnd(String name)
            {
                Npc_LandingBoat1.this.status = 1;
            }
        };
        this.fa2.setMode(2);
        this.fa2.playFrameSequence(this.fs2);

        // Starting in 2 makes UpDate advance fa2 before anything else happens.
        this.status = 2;
        this.statustime = 0;
        this.eventStep = 0;
    }

    @Override
    public void Paint(Graphics g)
    {
        // Drawn centred on (x, y) at scale size; -1 is the same colour argument Npc_Tank1 uses
        // when not flashing.
        this.fa2.paintf(g, this.x, this.y, 0.5F, 0.5F, this.size, this.size, 0.0F, -1);
    }

    @Override
    public void UpDate()
    {
        if (this.status == 2)
        {
            this.fa2.upDate();
        }
        else if (this.status == 1)
        {
            // Adding lastTime() keeps the script on time however long each frame takes.
            this.statustime += MainGame.lastTime();

            // Each step needs both the elapsed time and the previous step done, and the chain is
            // else-if, so at most one step fires per frame. Example: statustime 3000 gives 3000 *
            // 0.001 = 3.0, which passes the "3" test only if eventStep is already 1. If a frame
            // jumps past two thresholds, the later step fires on the next frame.
            switch (this.wave)
            {
                case 1:

                    if (this.statustime * 0.001 >= 1 && this.eventStep == 0)
                    {
                        // The spawn point is relative to the boat's current position: 50 below it
                        // and offset sideways per step; the first argument picks the NPC kind and
                        // the last is a per-spawn number passed through.
                        tt.npcmng.Create(0, this.x + 10, this.y + 50, 6);
                        this.eventStep++;
                    }
                    else if (this.statustime * 0.001 >= 3 && this.eventStep == 1)
                    {
                        tt.npcmng.Create(16, this.x - 20, this.y + 50, -6);

                        this.eventStep++;
                    }
                    else if (this.statustime * 0.001 >= 5 && this.eventStep == 2)
                    {
                        tt.npcmng.Create(0, this.x + 20, this.y + 50, -8);

                        this.eventStep++;
                    }
                    else if (this.statustime * 0.001 >= 7 && this.eventStep == 3)
                    {
                        tt.npcmng.Create(0, this.x, this.y + 50, 0);
                        this.eventStep++;
                    }
                    else if (this.statustime * 0.001 >= 9 && this.eventStep == 4)
                    {
                        tt.npcmng.Create(1, this.x, this.y + 50, 5);
                        this.eventStep++;
                    }
                    else if (this.statustime * 0.001 >= 11 && this.eventStep == 5)
                    {
                        tt.npcmng.Create(1, this.x, this.y + 50, -5);
                        this.eventStep++;
                    }
                    else if (this.statustime * 0.001 >= 14 && this.eventStep == 6)
                    {
                        tt.npcmng.Create(6, this.x - 10, this.y + 50, 0);
                        this.eventStep++;
                    }
                    else if (this.statustime * 0.001 >= 16 && this.eventStep == 7)
                    {
                        tt.npcmng.Create(0, this.x + 10, this.y + 50, 8);
                        this.eventStep++;
                    }
                    else if (this.statustime * 0.001 >= 17 && this.eventStep == 8)
                    {
                        // Ending the script switches to the drift-away phase; statustime is
                        // cleared for the next status.
                        this.status = 3;

                        this.statustime = 0;
                        this.eventStep = 0;
                        // Waves 1, 2 and 5 leave eventStep at 1 here and waves 3 and 4 leave it at
                        // 0; status 3 never reads it, and it is set to 0 again when status 3 ends.
                        this.eventStep++;
                    }
                    break;

                case 2:
                    // Same timings as wave 1 with different kinds and sideways values.
                    if (this.statustime * 0.001 >= 1 && this.eventStep == 0)
                    {
                        tt.npcmng.Create(1, this.x + 10, this.y + 50, 8);
                        this.eventStep++;
                    }
                    else if (this.statustime * 0.001 >= 3 && this.eventStep == 1)
                    {
                        tt.npcmng.Create(16, this.x - 20, this.y + 50, -8);

                        this.eventStep++;
                    }
                    else if (this.statustime * 0.001 >= 5 && this.eventStep == 2)
                    {
                        tt.npcmng.Create(1, this.x + 20, this.y + 50, -6);

                        this.eventStep++;
                    }
                    else if (this.statustime * 0.001 >= 7 && this.eventStep == 3)
                    {
                        tt.npcmng.Create(1, this.x, this.y + 50, 0);
                        this.eventStep++;
                    }
                    else if (this.statustime * 0.001 >= 9 && this.eventStep == 4)
                    {
                        tt.npcmng.Create(0, this.x, this.y + 50, 5);
                        this.eventStep++;
                    }
                    else if (this.statustime * 0.001 >= 11 && this.eventStep == 5)
                    {
                        tt.npcmng.Create(0, this.x, this.y + 50, -5);
                        this.eventStep++;
                    }
                    else if (this.statustime * 0.001 >= 14 && this.eventStep == 6)
                    {
                        tt.npcmng.Create(6, this.x - 10, this.y + 50, 0);
                        this.eventStep++;
                    }
                    else if (this.statustime * 0.001 >= 16 && this.eventStep == 7)
                    {
                        tt.npcmng.Create(0, this.x + 10, this.y + 50, 8);
                        this.eventStep++;
                    }
                    else if (this.statustime * 0.001 >= 17 && this.eventStep == 8)
                    {
                        this.status = 3;

                        this.statustime = 0;
                        this.eventStep = 0;
                        this.eventStep++;
                    }
                    break;

                case 3:
                    // Waves 3 and 4 have one more spawn step than waves 1, 2 and 5, at 13 and 15,
                    // and end at 18 rather than 17.
                    if (this.statustime * 0.001 >= 1 && this.eventStep == 0)
                    {
                        tt.npcmng.Create(1, this.x + 10, this.y + 50, 8);
                        this.eventStep++;
                    }
                    else if (this.statustime * 0.001 >= 3 && this.eventStep == 1)
                    {
                        tt.npcmng.Create(1, this.x - 20, this.y + 50, 10);

                        this.eventStep++;
                    }
                    else if (this.statustime * 0.001 >= 5 && this.eventStep == 2)
                    {
                        tt.npcmng.Create(1, this.x + 20, this.y + 50, 8);

                        this.eventStep++;
                    }
                    else if (this.statustime * 0.001 >= 7 && this.eventStep == 3)
                    {
                        tt.npcmng.Create(0, this.x, this.y + 50, 0);
                        this.eventStep++;
                    }
                    else if (this.statustime * 0.001 >= 9 && this.eventStep == 4)
                    {
                        tt.npcmng.Create(1, this.x, this.y + 50, 5);
                        this.eventStep++;
                    }
                    else if (this.statustime * 0.001 >= 11 && this.eventStep == 5)
                    {
                        tt.npcmng.Create(0, this.x, this.y + 50, 10);
                        this.eventStep++;
                    }
                    else if (this.statustime * 0.001 >= 13 && this.eventStep == 6)
                    {
                        tt.npcmng.Create(1, this.x - 10, this.y + 50, 15);
                        this.eventStep++;
                    }
                    else if (this.statustime * 0.001 >= 15 && this.eventStep == 7)
                    {
                        tt.npcmng.Create(0, this.x - 10, this.y + 50, 20);
                        this.eventStep++;
                    }
                    else if (this.statustime * 0.001 >= 17 && this.eventStep == 8)
                    {
                        tt.npcmng.Create(1, this.x + 10, this.y + 50, 0);
                        this.eventStep++;
                    }
                    else if (this.statustime * 0.001 >= 18 && this.eventStep == 9)
                    {
                        // Reaching step 9 here needs all nine earlier spawns.
                        this.status = 3;

                        this.statustime = 0;
                        this.eventStep = 0;
                    }

                    break;

                case 4:
                    if (this.statustime * 0.001 >= 1 && this.eventStep == 0)
                    {
                        tt.npcmng.Create(1, this.x + 10, this.y + 50, -10);
                        this.eventStep++;
                    }
                    else if (this.statustime * 0.001 >= 3 && this.eventStep == 1)
                    {
                        tt.npcmng.Create(1, this.x - 20, this.y + 50, -13);

                        this.eventStep++;
                    }
                    else if (this.statustime * 0.001 >= 5 && this.eventStep == 2)
                    {
                        tt.npcmng.Create(1, this.x + 20, this.y + 50, 0);

                        this.eventStep++;
                    }
                    else if (this.statustime * 0.001 >= 7 && this.eventStep == 3)
                    {
                        tt.npcmng.Create(0, this.x, this.y + 50, -5);
                        this.eventStep++;
                    }
                    else if (this.statustime * 0.001 >= 9 && this.eventStep == 4)
                    {
                        tt.npcmng.Create(1, this.x, this.y + 50, -15);
                        this.eventStep++;
                    }
                    else if (this.statustime * 0.001 >= 11 && this.eventStep == 5)
                    {
                        tt.npcmng.Create(0, this.x, this.y + 50, -5);
                        this.eventStep++;
                    }
                    else if (this.statustime * 0.001 >= 13 && this.eventStep == 6)
                    {
                        tt.npcmng.Create(1, this.x - 10, this.y + 50, -12);
                        this.eventStep++;
                    }
                    else if (this.statustime * 0.001 >= 15 && this.eventStep == 7)
                    {
                        tt.npcmng.Create(0, this.x + 10, this.y + 50, 0);
                        // This step spawns two NPCs in the same frame, at x + 10 and x - 10.
                        tt.npcmng.Create(0, this.x - 10, this.y + 50, -10);
                        this.eventStep++;
                    }
                    else if (this.statustime * 0.001 >= 17 && this.eventStep == 8)
                    {
                        tt.npcmng.Create(1, this.x + 10, this.y + 50, -12);
                        this.eventStep++;
                    }
                    else if (this.statustime * 0.001 >= 18 && this.eventStep == 9)
                    {
                        this.status = 3;

                        this.statustime = 0;
                        this.eventStep = 0;
                    }

                    break;

                case 5:
                    // Wave 5 uses kind 16 where waves 1 and 2 use 0 or 1 at several steps.
                    if (this.statustime * 0.001 >= 1 && this.eventStep == 0)
                    {
                        tt.npcmng.Create(16, this.x + 10, this.y + 50, 8);
                        this.eventStep++;
                    }
                    else if (this.statustime * 0.001 >= 3 && this.eventStep == 1)
                    {
                        tt.npcmng.Create(16, this.x - 20, this.y + 50, -8);

                        this.eventStep++;
                    }
                    else if (this.statustime * 0.001 >= 5 && this.eventStep == 2)
                    {
                        tt.npcmng.Create(0, this.x + 20, this.y + 50, -10);

                        this.eventStep++;
                    }
                    else if (this.statustime * 0.001 >= 7 && this.eventStep == 3)
                    {
                        tt.npcmng.Create(16, this.x, this.y + 50, 0);
                        this.eventStep++;
                    }
                    else if (this.statustime * 0.001 >= 9 && this.eventStep == 4)
                    {
                        tt.npcmng.Create(1, this.x, this.y + 50, 5);
                        this.eventStep++;
                    }
                    else if (this.statustime * 0.001 >= 11 && this.eventStep == 5)
                    {
                        tt.npcmng.Create(1, this.x, this.y + 50, -5);
                        this.eventStep++;
                    }
                    else if (this.statustime * 0.001 >= 14 && this.eventStep == 6)
                    {
                        tt.npcmng.Create(6, this.x - 10, this.y + 50, 0);
                        this.eventStep++;
                    }
                    else if (this.statustime * 0.001 >= 16 && this.eventStep == 7)
                    {
                        tt.npcmng.Create(16, this.x + 10, this.y + 50, 8);
                        this.eventStep++;
                    }
                    else if (this.statustime * 0.001 >= 17 && this.eventStep == 8)
                    {
                        this.status = 3;

                        this.statustime = 0;
                        this.eventStep = 0;
                        this.eventStep++;
                    }
                    break;

            }
        }
        else if (this.status == 3)
        {
            // Scale falls linearly from 1 at the start y to 0 at y = 100. Example: yuanY 300 and y
            // 200 give (200 - 100) / (300 - 100) = 0.5.
            this.size = 1 * (this.y - 100) / (this.yuanY - 100);
            // y drops by 0.01 per unit of frame time, so size shrinks in step with it.
            this.y -= 0.01 * MainGame.lastTime();
            // Moves horizontally away from x = 400, at twice the vertical rate: left if at or left
            // of 400, right otherwise.
            if (this.x <= 400)
            {
                this.x -= 0.02 * MainGame.lastTime();
            }
            else
            {
                this.x += 0.02 * MainGame.lastTime();
            }

            // Ends once y has come within about 0.0001 of the distance to 100; hp 0 marks the boat
            // as destroyed.
            if (this.size <= 0.0001F)
            {
                this.size = 0.0001F;
                this.hp = 0;
                // Back to status 2, in which UpDate only advances fa2 and no playEnd has been
                // re-armed by this code, and size returns to 1.
                this.status = 2;

                this.statustime = 0;
                this.eventStep = 0;
                this.size = 1;
            }
        }
    }

    public boolean isHit(float px, float py)
    {
        // Always false, so no point on screen counts as touching the boat.
        return false;
    }

    @Override
    public boolean hitCheck(HitObject obj)
    {
        // Always false for every HitObject, so no hit is ever reported.
        return false;
    }
    @Override
    public void onHit(int result) {}
}
