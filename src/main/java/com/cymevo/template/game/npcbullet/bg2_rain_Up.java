/*
 * Spawns a shorter, faster rain streak that falls at a fixed speed of 20 along a 15-degree slant.
 * It ends at a shallow random depth, which also sets its size.
 */
package com.cymevo.template.game.npcbullet;

import com.t3.t3opengl.Image;
import com.t3.t3opengl.T3Math;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

import java.util.Random;

public class bg2_rain_Up extends npcbulletBase {

	Image im;

	Random r;
	float size;

	float vx;
	float vy;

	float range;

	public bg2_rain_Up() {
		hp = 1;

		im = t3.image("rain");

		r = new Random();
		// The range is 100 to 199, so these streaks end higher and draw smaller than bg2_rain.
		range = Math.abs(r.nextInt() % 100) + 100;
		x = Math.abs(r.nextInt() % 900) - 50;
		y = -50;

		size = 0.1f;

		// vy is about 19.32 and vx about -5.18 each update.
		vy = (float) Math.cos(T3Math.DegToRad(15)) * 20;
		vx = -(float) Math.sin(T3Math.DegToRad(15)) * 20;

	}

	@Override
	public void Paint(Graphics g) {
		g.setBlend(2);

		// The horizontal scale is 1.2 times the vertical scale.
		g.drawImagef(im, x, y, 0.5f, 1.0f, size * 1.2f / 2, size / 2, 15,
				0xFFffffff);

		g.setBlend(1);

	}

	@Override
	public void UpDate() {
		size = range / 480.0f;

		x += vx;
		y += vy;

		if (y >= range) {
			hp = 0;
		}
	}

}
