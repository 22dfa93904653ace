/*
 * A mutable 2D point; the second constructor copies another vector's coordinates.
 */
package com.t3.t3opengl;

public class Vector2
{
	float d_x;
	float d_y;

	public Vector2(float x, float y)
	{
		d_x = x;
		d_y = y;
	}

	public Vector2(Vector2 v)
	{
		this(v.d_x, v.d_y);
	}
}
