/*
 * Creates an enemy shot aimed at (400 + offset, 550). It moves 60 units per update and grows with
 * y exactly like npcbullet_copter, but draws at twice the scale. The manager drops it at y >= 600.
 */
package com.cymevo.template.game.npcbullet;

import com.t3.t3opengl.Image;
import com.t3.t3opengl.T3Math;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

import java.util.Random;

public class npcbullet_fighter extends npcbulletBase {

	double vx;// 水平速度
	double vy;

	float yuanY;// 初始Y坐标

	float size;
	Random r;

	Image im;

	float angle;// 角度
	float offset;

	public npcbullet_fighter(float _x, float _y, float _offset) {
		yuanY = _y;
		size = 0;
		hp = 1;
		im = t3.image("npcBullet");

		x = _x;
		y = _y;
		offset = _offset;

		// 角度
		angle = T3Math.getAngle(x, y, 400 + offset, 550);
		// The speed of 60 per update is split by cosine and negated sine of the angle in degrees.
		vx = Math.cos(T3Math.DegToRad(angle)) * 60;
		vy = -Math.sin(T3Math.DegToRad(angle)) * 60;

	}

	// 画
	@Override
	public void Paint(Graphics g) {
		// The scale is 2 * size horizontally and -2 * size vertically; at y = 550 that is 2.0 and
		// -2.0.
		g.drawImagef(im, x, y, 0.5f, 0.5f, size * 2f, -size * 2, -angle + 90,
				0xFFffffff);

	}

	// 刷新
	@Override
	public void UpDate() {

		// Example: at y = 275, size is 0.2 + 0.8 * 0.5 = 0.6.
		size = 0.2f + 0.8f * y / 550;
		x = (float) (x + vx);
		y = (float) (y + vy);
	}

}
