package com.t3.t3window;

import com.t3.t3opengl.Colour;
import com.t3.t3opengl.GLRender;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.Imageset;

/**
 * What a window paints with: positions are local to the window being drawn, and every tint is
 * multiplied by that window's colour.
 */
public class Graphics
{
	float d_x;
	float d_y;
	Colour d_colour = new Colour(0xffffffff);

	/**
	 * Anchor (ax, ay) as a fraction of the image: 0,0 top-left, 0.5,0.5 the centre. Scales are about
	 * the anchor (negative mirrors), rot is in degrees and argb a 0xAARRGGBB tint.
	 */
	public void drawImagef(Image im, float x, float y, float ax, float ay, float sx, float sy, float rot, int argb)
	{
		// Turns the fractional anchor into pixels: 0.5 of a 64-wide image is 32.
		drawImage(im, x, y, ax * im.width(), ay * im.height(), sx, sy, rot, argb);
	}

	// - 同drawImagef, 但锚点以像素为单位 - //
	public void drawImage(Image im, float x, float y, float ax, float ay, float sx, float sy, float rot, int argb)
	{
		GLRender.getSingleton().drawImage(im, d_x + x, d_y + y, ax, ay, sx, sy, rot, tint(argb));
	}

	/**
	 * Draws number with the digit images cut from digits ("numberN" gives "numberN0".."numberN9"),
	 * space pixels apart; the anchor is a fraction of the whole string.
	 */
	public void drawNumber(Image digits, float x, float y, float ax, float ay, float sx, float sy, float rot, int number,
			int space, int argb)
	{
		String text = String.valueOf(number);
		Imageset set = digits.getImageset();
		// Every digit is spaced by the width of digit 0.
		Image cell = set.getImage(digits.getName() + "0");
		float step = cell.width() + space;
		// E.g. "123" with 20-pixel digits and space 4 is 3 * 24 - 4 = 68 wide.
		float width = text.length() * step - space;
		for (int i = 0; i < text.length(); i++)
			drawImage(set.getImage(digits.getName() + text.charAt(i)), x, y, ax * width - i * step, ay * cell.height(),
					sx, sy, rot, argb);
	}

	// - 2: 叠加混合, 1: 普通混合 - //
	public void setBlend(int mode)
	{
		GLRender.getSingleton().setBlend(mode);
	}

	int tint(int argb)
	{
		// Each channel is scaled by the window colour: alpha 255 under a half-alpha window gives
		// 128.
		return channel(argb >>> 24, d_colour.d_alpha) << 24 | channel(argb >> 16 & 0xff, d_colour.d_red) << 16
				| channel(argb >> 8 & 0xff, d_colour.d_green) << 8 | channel(argb & 0xff, d_colour.d_blue);
	}

	static int channel(int value, float scale)
	{
		return Math.round(value * scale);
	}
}
