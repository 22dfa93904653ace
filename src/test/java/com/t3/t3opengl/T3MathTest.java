package com.t3.t3opengl;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class T3MathTest {
	@Test
	public void anglesTurnCounterClockwiseWithYUp() {
		// from the gun pivot below the screen: straight up, right, left
		assertEquals(90, T3Math.getAngle(400, 580, 400, 100), 0.001);
		assertEquals(0, T3Math.getAngle(400, 580, 500, 580), 0.001);
		assertEquals(180, T3Math.getAngle(400, 580, 300, 580), 0.001);
		// Screen y grows downward, so (10, -10) lies up and to the right, at 45 degrees.
		assertEquals(45, T3Math.getAngle(0, 0, 10, -10), 0.001);
		// 256 is below 300, so the next power of two is 512.
		assertEquals(512, T3Math.getNextPowerOf2(300), 0);
	}
}
