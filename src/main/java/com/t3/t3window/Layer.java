package com.t3.t3window;

/**
 * A plain window; its anchor (ax, ay) is a fraction of its size.
 */
public class Layer extends Window
{
	public Layer(float x, float y, float w, float h, float ax, float ay)
	{
		setSize(w, h);
		// Size is set first because setAnchorf multiplies by it.
		setAnchorf(ax, ay);
		setPosition(x, y);
	}
}
