package com.t3.t3window;

import com.t3.t3opengl.Image;

/**
 * A Tollgate that draws its image centred on (x, y), and its second image, if any, while pressed.
 */
public class Button extends Tollgate
{
	Image im[];

	public Button(float x, float y, Image... im)
	{
		// Size comes from the first image, so at least one image must be passed.
		super(x, y, im[0].width(), im[0].height());
		this.im = im;
	}

	@Override
	public void paint(Graphics g)
	{
		// Falls back to the first image when no second one is given.
		g.drawImage(im[down && im.length > 1 ? 1 : 0], 0, 0, 0, 0, 1, 1, 0, 0xffffffff);
	}
}
