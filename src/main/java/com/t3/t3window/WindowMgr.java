package com.t3.t3window;

import java.util.Vector;

/**
 * Every window of the tree under its handle.
 */
public class WindowMgr
{
	Vector<Window> d_window = new Vector<Window>();

	public int addWindow(Window w)
	{
		// The handle is the list size before the add, so it equals the window's index and
		// getWindow finds it by position.
		w.d_handle = d_window.size();
		d_window.add(w);
		return w.d_handle;
	}

	/**
	 * An id that addWindow never returned makes Vector.get throw.
	 */
	public Window getWindow(int id)
	{
		return d_window.get(id);
	}
}
