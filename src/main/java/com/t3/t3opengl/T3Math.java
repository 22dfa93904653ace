package com.t3.t3opengl;

public class T3Math
{
	/**
	 * Degrees from (x1, y1) towards (x2, y2), counter-clockwise with y pointing up: a point straight
	 * above gives 90.
	 */
	public static float getAngle(float x1, float y1, float x2, float y2)
	{
		// y1 - y2 flips screen y so that up is positive. E.g. (0, 0) to (0, -10) gives 90.
		return (float) Math.toDegrees(Math.atan2(y1 - y2, x2 - x1));
	}

	public static float getLength(float x1, float y1, float x2, float y2)
	{
		return (float) Math.hypot(x2 - x1, y2 - y1);
	}

	public static float DegToRad(float deg)
	{
		return (float) Math.toRadians(deg);
	}

	// - 不小于v的最小2的幂, e.g. 300 gives 512 - //
	public static float getNextPowerOf2(float v)
	{
		// Starts at 1, so any v at or below 1, including 0 and negatives, gives 1.
		float p = 1;
		while (p < v)
			p *= 2;
		return p;
	}
}
