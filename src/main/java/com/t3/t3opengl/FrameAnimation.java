package com.t3.t3opengl;

import com.t3.t3window.Graphics;

/**
 * Plays a FrameSequence by its frame times. Mode 3 loops; any other mode plays once and calls
 * playEnd, then mode 0 draws nothing and the others hold the last frame.
 */
public class FrameAnimation
{
	FrameSequence d_fs;
	int d_mode = 3;
	int d_frame;
	int d_time;
	boolean d_end;

	public void setMode(int mode)
	{
		d_mode = mode;
	}

	public void playFrameSequence(FrameSequence fs)
	{
		d_fs = fs;
		d_frame = 0;
		d_time = 0;
		d_end = false;
	}

	public void upDate()
	{
		// An empty sequence is skipped, because get(d_frame) would throw.
		if (d_fs == null || d_end || d_fs.d_image.isEmpty())
			return;
		d_time += MainGame.lastTime();
		// The loop catches up over several frames after one long update.
		while (d_time >= d_fs.d_time.get(d_frame))
		{
			d_time -= d_fs.d_time.get(d_frame);
			if (++d_frame < d_fs.d_image.size())
				continue;
			if (d_mode == 3)
				d_frame = 0;
			else
			{
				// Steps back to the last frame so paintf holds it instead of indexing past the
				// end.
				d_frame--;
				d_end = true;
				playEnd(d_fs.d_name);
				return;
			}
		}
	}

	public void paintf(Graphics g, float x, float y, float ax, float ay, float sx, float sy, float rot, int argb)
	{
		if (d_fs == null || d_fs.d_image.isEmpty() || (d_end && d_mode == 0))
			return;
		Image im = d_fs.d_image.get(d_frame);
		Vector2 offset = d_fs.d_offset.get(d_frame);
		// Fits each frame to the sequence size: a 64-wide image in a 128-wide sequence draws twice
		// as wide.
		g.drawImagef(im, x + offset.d_x, y + offset.d_y, ax, ay, sx * d_fs.d_width / im.width(),
				sy * d_fs.d_height / im.height(), rot, argb);
	}

	public void release()
	{
		d_fs = null;
	}

	// - 单次播放结束时的回调，供子类重写 - //
	public void playEnd(String name)
	{
	}
}
