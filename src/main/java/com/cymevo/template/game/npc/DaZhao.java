/*
 * Spawns a projectile at the fixed point (650, -200) that moves 20 units per frame toward the
 * given target and grows as its y increases. Once its y reaches the target's y, it plays effect 7,
 * sets hp to 0 for every NPC near the target, and then sets its own hp to 0 so that NpcManager
 * removes it.
 */
package com.cymevo.template.game.npc;

import com.t3.t3opengl.Image;
import com.t3.t3opengl.T3Math;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.cymevo.CSchuanYueHuoXian.tt;
import com.cymevo.template.game.HitObject;

import java.util.Random;

public class DaZhao extends NpcBase {
	Random random = new Random();
	float vx, vy, size;
	float targetX, targetY;
	Image im;
	int status, statustime;
	float angle;

	public DaZhao(float _x, float _y) {
		hp = 1;
		this.x = 650;
		this.y = -200;
		this.targetY = _y;
		this.targetX = _x;
		im = t3.image("npcBullet");
		statustime = 0;
		status = 0;

		angle = T3Math.getAngle(x, y, targetX, targetY);
		vx = (float) Math.cos(T3Math.DegToRad(angle)) * 20;
		vy = -(float) Math.sin(T3Math.DegToRad(angle)) * 20;

	}

	@Override
	public void Paint(Graphics g) {
		g.drawImagef(im, x, y, 0.5f, 0.7f, 1.5f * size, -size, 90 + (-angle),
				-1);
	}

	@Override
	public void UpDate() {
		// Example: at y = 300, size is 1.5, so the kill box reaches 1.5*50*0.7 = 52.5 on each side
		// of (targetX - 60, targetY).
		size = 0.5f + y / 300.0f;
		x += vx;
		y += vy;
		if (y >= targetY) {
			tt.effectmng.Create(7, targetX - 100, targetY - 90, 0);
		} else {
			return;
		}

		for (int i = 0; i < tt.npcmng.length; i++) {
			if (tt.npcmng.npc[i] != null
					&& Math.abs(targetX - 60 - tt.npcmng.npc[i].x) <= size * 50 * 0.7f
					&& Math.abs(targetY - tt.npcmng.npc[i].y) <= size * 50 * 0.7f) {
				tt.npcmng.npc[i].hp = 0;

			}
		}
		hp = 0;
	}

	@Override
	public boolean hitCheck(HitObject obj) {
		return false;
	}

	@Override
	public void onHit(int result) {

	}
}
