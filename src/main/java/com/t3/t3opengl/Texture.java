/*
 * The bitmap constructor rounds each side up to a power of two, allocates an empty RGBA texture of
 * that size, then uploads the bitmap at 0,0, so a 300 by 200 bitmap fills the top-left of a 512 by
 * 256 texture. Every GL call goes through MainGame.gl and must run on the GL thread.
 */
package com.t3.t3opengl;

import android.graphics.Bitmap;
import android.opengl.GLUtils;

import javax.microedition.khronos.opengles.GL10;

/**
 * A GL texture of power-of-two size; a bitmap sits at its top-left corner and texel scaling turns
 * pixels into texture coordinates.
 */
public class Texture
{
	int d_texture;
	Size d_texSize;
	Vector2 d_texelScaling;

	Texture(Bitmap b)
	{
		this(new Size(T3Math.getNextPowerOf2(b.getWidth()), T3Math.getNextPowerOf2(b.getHeight())));
		setTexture(b, 0, 0);
	}

	Texture(Size s)
	{
		d_texSize = new Size(s);
		d_texelScaling = new Vector2(1 / s.d_width, 1 / s.d_height);
		int[] name = new int[1];
		MainGame.gl.glGenTextures(1, name, 0);
		d_texture = name[0];
		MainGame.gl.glBindTexture(GL10.GL_TEXTURE_2D, d_texture);
		MainGame.gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
		MainGame.gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
		// Null pixels reserve the storage only; setTexture fills regions of it afterwards.
		MainGame.gl.glTexImage2D(GL10.GL_TEXTURE_2D, 0, GL10.GL_RGBA, (int) s.d_width, (int) s.d_height, 0,
				GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, null);
	}

	// - 把Bitmap写到纹理的(xoff, yoff)处 - //
	void setTexture(Bitmap b, int xoff, int yoff)
	{
		MainGame.gl.glBindTexture(GL10.GL_TEXTURE_2D, d_texture);
		GLUtils.texSubImage2D(GL10.GL_TEXTURE_2D, 0, xoff, yoff, b);
	}
}
