/*
 * Abstract gun with position, angle and hp; GunManager updates, paints and drops it.
 */
package com.cymevo.template.game.gun;

import com.t3.t3window.Graphics;

public abstract class GunBase {
	public float x,y;
	public float angle;//角度
	int hp;
	public abstract void UpDate();
	public abstract void Paint(Graphics g);
}
