package com.t3.t3opengl;

import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Draws in the logical buffer's coordinates (y grows downwards): textured quads for images, and
 * lines and circles for the touch overlay. Vertices are placed here, so GL keeps an identity model
 * view.
 */
public class GLRender
{
	private static GLRender instance = null;
	GL10 gl;
	/**
	 * One shared buffer of six xyz vertices, rewritten by every drawImage. Only x and y are
	 * written, so z stays 0.
	 */
	FloatBuffer d_vertices = Tools.floatToBuffer(new float[18]);

	public static GLRender getSingleton()
	{
		if (instance == null)
			instance = new GLRender();
		return instance;
	}

	void glCreated()
	{
		gl.glDisable(GL10.GL_DEPTH_TEST);
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glEnable(GL10.GL_BLEND);
		setBlend(1);
	}

	void Changed(int scrW, int scrH, int bufW, int bufH)
	{
		gl.glViewport(0, 0, scrW, scrH);
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		// Top at 0 and bottom at bufH make y grow downwards. The buffer size is stretched over the
		// whole viewport.
		gl.glOrthof(0, bufW, bufH, 0, -1, 1);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
	}

	// - 1: 普通混合, 2: 叠加混合 - //
	public void setBlend(int mode)
	{
		// Mode 2 adds the source onto the destination, which brightens. Any other mode blends by
		// source alpha.
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, mode == 2 ? GL10.GL_ONE : GL10.GL_ONE_MINUS_SRC_ALPHA);
	}

	/**
	 * Draws im with its anchor (ax, ay, in pixels of the image) at (x, y), scaled about the anchor
	 * and rotated clockwise by rot degrees, tinted by argb.
	 */
	public void drawImage(Image im, float x, float y, float ax, float ay, float sx, float sy, float rot, int argb)
	{
		// With y pointing down, a positive rot turns clockwise on screen.
		float cos = (float) Math.cos(Math.toRadians(rot));
		float sin = (float) Math.sin(Math.toRadians(rot));
		for (int i = 0; i < 6; i++)
		{
			// Each vertex is moved so the anchor is the origin, then scaled and rotated about it,
			// then placed at (x, y).
			float px = (im.d_vertexBuffer.get(i * 3) - ax) * sx;
			float py = (im.d_vertexBuffer.get(i * 3 + 1) - ay) * sy;
			d_vertices.put(i * 3, x + px * cos - py * sin);
			d_vertices.put(i * 3 + 1, y + px * sin + py * cos);
		}
		gl.glBindTexture(GL10.GL_TEXTURE_2D, im.d_texture.d_texture);
		colour(argb);
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, d_vertices);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, im.d_texCoords);
		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, 6);
	}

	public void drawLine(float x1, float y1, float x2, float y2, float width, int argb)
	{
		lines(new float[] { x1, y1, 0, x2, y2, 0 }, GL10.GL_LINES, width, argb);
	}

	public void drawCircle(float cx, float cy, float r, int segments, float width, int argb)
	{
		float[] v = new float[segments * 3];
		for (int i = 0; i < segments; i++)
		{
			v[i * 3] = cx + r * (float) Math.cos(2 * Math.PI * i / segments);
			v[i * 3 + 1] = cy + r * (float) Math.sin(2 * Math.PI * i / segments);
		}
		lines(v, GL10.GL_LINE_LOOP, width, argb);
	}

	void lines(float[] v, int mode, float width, int argb)
	{
		// Texturing is turned off so lines draw in plain colour, then turned back on for the next
		// image.
		gl.glDisable(GL10.GL_TEXTURE_2D);
		colour(argb);
		gl.glLineWidth(width);
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, Tools.floatToBuffer(v));
		gl.glDrawArrays(mode, 0, v.length / 3);
		gl.glEnable(GL10.GL_TEXTURE_2D);
	}

	// - 每次绘制都要换颜色: 重用同一个Colour, 不在帧循环里分配 - //
	Colour d_tint = new Colour(0);

	void colour(int argb)
	{
		Colour c = d_tint.set(argb);
		gl.glColor4f(c.d_red, c.d_green, c.d_blue, c.d_alpha);
	}
}
