package com.cymevo.template.game.prop;

import com.t3.t3window.Graphics;

public abstract class PropBase {
	public float	x, y;

	/**
	 * Static, so one hp is shared by every prop instance.
	 */
	public static int	hp;

	public abstract void Paint(Graphics g);

	public abstract void UpDate();

}
