/*
 * A width and height pair; the no-argument form starts at zero, and the copy constructor takes
 * another size's values.
 */
package com.t3.t3opengl;

public class Size
{
	float d_width;
	float d_height;

	public Size()
	{
	}

	public Size(float width, float height)
	{
		d_width = width;
		d_height = height;
	}

	public Size(Size size)
	{
		this(size.d_width, size.d_height);
	}

	public void setW(float width)
	{
		d_width = width;
	}

	public void setH(float height)
	{
		d_height = height;
	}
}
