/*
 * Each frame the shot is re-aimed from the gun toward the current crosshair, pushed faster along
 * that line and rescaled, and it is dropped from tt.playerBullet once it climbs to crosshair
 * height. The shared counter tt.gun_bullet_zhuan, bumped in UpDate, picks one of six sideways draw
 * offsets in Paint.
 */
package com.cymevo.template.game.playerbullet;

import com.t3.t3opengl.Image;
import com.t3.t3opengl.T3Math;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.cymevo.CSchuanYueHuoXian.tt;
import com.cymevo.template.game.HitObject;

/**
 * Player shot drawn from the gun toward the crosshair; it never reports hits itself, since UpDate
 * hands it to tt.npcmng.hitCheck.
 */
public class playerbullet extends HitObject {

	Image			image;
	public float	x, y;
	public float	yuanX, yuanY;
	public float	size	= 0.1f;
	public float	angle	= 0f;

	public playerbullet(float _x, float _y) {
		x = _x;
		y = _y;

		type = tt.bullet;
		image = t3.image("npcbt");
	}

	/**
	 * The counter modulo 6 maps 0 to 5 onto x offsets of -15, -8, -2, +2, +8 and +15; the sprite
	 * is rotated by 90 minus the aim angle and drawn half as tall as it is wide.
	 */
	public void Paint(Graphics g) {
		if (tt.gun_bullet_zhuan % 6 == 0) {
			g.drawImagef(image, x - 15, y, 0.5f, 0.5f, size, size / 2.0f, 90.0f + -angle, -1);
		} else if (tt.gun_bullet_zhuan % 6 == 1) {
			g.drawImagef(image, x - 8, y, 0.5f, 0.5f, size, size / 2.0f, 90.0f + -angle, -1);
		} else if (tt.gun_bullet_zhuan % 6 == 2) {
			g.drawImagef(image, x - 2, y, 0.5f, 0.5f, size, size / 2.0f, 90.0f + -angle, -1);
		} else if (tt.gun_bullet_zhuan % 6 == 3) {
			g.drawImagef(image, x + 2, y, 0.5f, 0.5f, size, size / 2.0f, 90.0f + -angle, -1);
		} else if (tt.gun_bullet_zhuan % 6 == 4) {
			g.drawImagef(image, x + 8, y, 0.5f, 0.5f, size, size / 2.0f, 90.0f + -angle, -1);
		} else if (tt.gun_bullet_zhuan % 6 == 5) {
			g.drawImagef(image, x + 15, y, 0.5f, 0.5f, size, size / 2.0f, 90.0f + -angle, -1);
		}
	}

	public float	vx	= 0.0f, vy = 0.0f;

	public void UpDate() {
		tt.gun_bullet_zhuan++;
		tt.npcmng.hitCheck(this);
		// direction and scale are measured from the gun position (400, 550)
		angle = T3Math.getAngle(400.0f, 550.0f, tt.zhunxingX, tt.zhunxingY);
		// Size is the crosshair distance over twice the shot's distance: with the crosshair 300
		// away and the shot 150 away it is 1.0, and with the shot at the crosshair it is 0.5.
		size = T3Math.getLength(400.0f, 550.0f, tt.zhunxingX, tt.zhunxingY)
				/ (T3Math.getLength(400.0f, 550.0f, x, y) * 2);

		// Velocity gains 20 each frame rather than being set, so steps grow 20, 40, 60; sine is
		// negated because screen y grows downward, so an aim of 90 degrees moves the shot up.
		vx += 20 * (float) Math.cos(T3Math.DegToRad(angle));
		vy += 20 * -(float) Math.sin(T3Math.DegToRad(angle));

		x += vx;
		y += vy;

		// Reaching or passing crosshair height clears tt.playerBullet.
		if (y <= tt.zhunxingY) {
			tt.playerBullet = null;

		}

	}

	@Override
	public boolean hitCheck(HitObject o) {

		return false;
	}

	@Override
	public void onHit(int HitType) {

	}
}
