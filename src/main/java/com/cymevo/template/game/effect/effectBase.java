package com.cymevo.template.game.effect;

import com.t3.t3window.Graphics;

/**
 * Each effect keeps its own hp; the manager frees an effect once its hp reads 0 or less.
 */
public abstract class effectBase {
	public int hp;
	public float x,y;
	public abstract void Paint(Graphics g);
	public abstract void UpDate();
}
