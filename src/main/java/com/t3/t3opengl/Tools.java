package com.t3.t3opengl;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class Tools
{
	// - GL reads vertex arrays from direct buffers in the machine's byte order - //
	public static FloatBuffer floatToBuffer(float[] a)
	{
		FloatBuffer buffer = ByteBuffer.allocateDirect(a.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
		buffer.put(a);
		// Rewinds after put so GL reads from the first float.
		buffer.position(0);
		return buffer;
	}
}
