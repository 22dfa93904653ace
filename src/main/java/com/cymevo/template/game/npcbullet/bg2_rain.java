/*
 * Spawns one rain streak at a random x above the screen. It falls along a 15-degree slant at a
 * random speed and disappears at a random depth. UpDate moves it and sets hp to 0 at its depth,
 * which lets the manager remove it.
 */
package com.cymevo.template.game.npcbullet;

import com.t3.t3opengl.Image;
import com.t3.t3opengl.T3Math;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

import java.util.Random;

public class bg2_rain extends npcbulletBase {

	float v;

	Image im;

	Random r = new Random();

	float size;
	float vx;
	float vy;

	float range;

	public bg2_rain() {
		// The speed is a value from 10 up to just under 20.
		v = Math.abs(r.nextFloat() * 10) + 10;

		hp = 1;

		im = t3.image("rain");

		// The range runs from 250 to 499, and x runs from -50 to 849.
		range = Math.abs(r.nextInt() % 250) + 250;
		x = Math.abs(r.nextInt() % 900) - 50;
		y = -50;

		size = 0.1f;

		// Splits v along 15 degrees; for v = 10, vy is about 9.66 and vx about -2.59.
		vy = (float) Math.cos(T3Math.DegToRad(15)) * v;
		vx = -(float) Math.sin(T3Math.DegToRad(15)) * v;

	}

	@Override
	public void Paint(Graphics g) {
		g.setBlend(2);

		// The image is anchored at its bottom center and rotated 15 degrees. Before the first
		// UpDate, size is still 0.1.
		g.drawImagef(im, x, y, 0.5f, 1.0f, size * size / 2, size / 2, 15,
				0xFFffffff);

		g.setBlend(1);
	}

	@Override
	public void UpDate() {

		// Example: a range of 480 gives size 1.0, so deeper-ending streaks draw larger.
		size = range / 480.0f;

		x += vx;
		y += vy;

		if (y >= range) {
			hp = 0;
		}
	}

}
