package com.cymevo.template.game.prop;

import com.t3.t3window.Graphics;

public abstract class PropBase {
	public float	x, y;

	/**
	 * Each prop keeps its own hp; it drops to 0 when its animation ends.
	 */
	public int	hp;

	public abstract void Paint(Graphics g);

	public abstract void UpDate();

}
