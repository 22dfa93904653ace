package com.t3.t3opengl;

/**
 * One pointer: its id, state (0 down, 1 moving, 3 up), position, last motion and touch size.
 */
public class TouchInfo
{
	int id;
	int state;
	float x;
	float y;
	float move_x;
	float move_y;
	float size;
}
