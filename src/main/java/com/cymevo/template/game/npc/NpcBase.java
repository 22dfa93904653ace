/*
 * Shared NPC state covering position, hp and frame data. NpcManager calls UpDate and Paint on each
 * NPC, and releases fa, fa2 and fa3 when it removes one.
 */
package com.cymevo.template.game.npc;

import com.t3.t3opengl.FrameAnimation;
import com.t3.t3opengl.FrameSequence;
import com.t3.t3window.Graphics;
import com.cymevo.template.game.HitObject;

public abstract class NpcBase extends HitObject {
	public int type;
	public int hp;
	public float x, y;
	public int hp_jia, hp_losetime;
	public float size;

	FrameSequence fs_fire;
	FrameSequence fs;
	FrameSequence fs_die;

	FrameAnimation fa;
	FrameAnimation fa2;
	FrameAnimation fa3;// 炸弹位

	public abstract void Paint(Graphics g);

	public abstract void UpDate();

}
