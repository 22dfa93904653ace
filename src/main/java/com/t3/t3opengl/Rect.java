/*
 * Pairs a position and a size, held by reference, not copied.
 */
package com.t3.t3opengl;

public class Rect
{
	Vector2 d_position;
	Size d_size;

	public Rect(Vector2 position, Size size)
	{
		d_position = position;
		d_size = size;
	}
}
