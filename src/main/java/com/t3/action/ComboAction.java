package com.t3.action;

import com.t3.t3opengl.Colour;

import java.util.Vector;

/**
 * Actions played one after another on a window's colour, under the id that ComboActionMgr gave.
 */
public class ComboAction
{
	int d_id;
	Vector<Color> d_action = new Vector<Color>();

	ComboAction(int id)
	{
		d_id = id;
	}

	public void addAction(Color action)
	{
		d_action.add(action);
	}

	public int getID()
	{
		return d_id;
	}

	// - 播放到开始后t毫秒时的样子; 全部结束时返回true - //
	public boolean play(Colour c, long t)
	{
		for (int i = 0; i < d_action.size(); i++)
		{
			d_action.get(i).play(c, t);
			// Each finished action first sets its end colour, and the next one overrides it. A
			// negative t means action i is still running.
			t -= d_action.get(i).length();
			if (t < 0)
				return false;
		}
		return true;
	}
}
