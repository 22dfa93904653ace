package com.cymevo.template.game.effect;

import com.t3.t3window.Graphics;

/**
 * hp is static, so every assignment writes the same shared field.
 */
public abstract class effectBase {
	public static int hp;
	public float x,y;
	public abstract void Paint(Graphics g);
	public abstract void UpDate();
}
