package com.t3.action;

import com.t3.t3opengl.Colour;

/**
 * Tweens a window's colour from one value to another over time ms, after delay ms.
 */
public class Color
{
	Colour d_from;
	Colour d_to;
	int d_time;
	int d_delay;

	public static Color To(Colour from, Colour to, int time, int delay)
	{
		Color action = new Color();
		action.d_from = from;
		action.d_to = to;
		action.d_time = time;
		action.d_delay = delay;
		return action;
	}

	int length()
	{
		return d_delay + d_time;
	}

	// - t: 动作开始后的毫秒数 - //
	void play(Colour c, long t)
	{
		// f runs from 0 to 1 over time, after delay. E.g. delay 50, time 100 and t 100 give 0.5. A
		// time of 0 or less jumps straight to the end colour.
		float f = d_time <= 0 ? 1 : Math.max(0, Math.min(1, (t - d_delay) / (float) d_time));
		c.d_red = d_from.d_red + (d_to.d_red - d_from.d_red) * f;
		c.d_green = d_from.d_green + (d_to.d_green - d_from.d_green) * f;
		c.d_blue = d_from.d_blue + (d_to.d_blue - d_from.d_blue) * f;
		c.d_alpha = d_from.d_alpha + (d_to.d_alpha - d_from.d_alpha) * f;
	}
}
