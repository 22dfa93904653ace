package com.t3.t3opengl;

import java.util.Vector;

/**
 * Timed frames of one animation, each drawn at the sequence's frame size.
 */
public class FrameSequence
{
	String d_name;
	float d_width;
	float d_height;
	Vector<Image> d_image = new Vector<Image>();
	Vector<Vector2> d_offset = new Vector<Vector2>();
	Vector<Integer> d_time = new Vector<Integer>();

	FrameSequence(String name, float width, float height)
	{
		d_name = name;
		d_width = width;
		d_height = height;
	}

	// - ms: 这一帧显示的毫秒数 - //
	public void addFrame(Image im, float ox, float oy, int ms)
	{
		// The three vectors stay parallel: index i holds the image, offset and time of frame i.
		d_image.add(im);
		d_offset.add(new Vector2(ox, oy));
		d_time.add(ms);
	}
}
