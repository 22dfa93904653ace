package com.t3.t3opengl;

/**
 * A colour as four channels from 0 to 1, made from 0xAARRGGBB.
 */
public class Colour
{
	public float d_red;
	public float d_green;
	public float d_blue;
	public float d_alpha;

	public Colour(int argb)
	{
		set(argb);
	}

	public Colour set(int argb)
	{
		// >>> keeps the alpha byte unsigned, so 0x80000000 gives 128/255, about 0.5.
		d_alpha = (argb >>> 24) / 255f;
		d_red = ((argb >> 16) & 0xff) / 255f;
		d_green = ((argb >> 8) & 0xff) / 255f;
		d_blue = (argb & 0xff) / 255f;
		return this;
	}
}
