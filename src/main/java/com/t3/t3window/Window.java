/*
 * Each frame window_upDate steps the running combo action on d_colour, calls upDate, then updates
 * the children. window_render paints through one shared Graphics, building up its offset and tint
 * down the tree and restoring them on the way back. A press searches from the last-added child
 * down, and the window that accepts it is kept per pointer in the static d_touched. Moves and the
 * release go to that window first, and fall back to a fresh search only if it declines. Keys
 * likewise reach the last-added child first.
 */
package com.t3.t3window;

import android.view.KeyEvent;

import com.t3.action.ComboAction;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;

import java.util.Vector;

/**
 * A node of the window tree. Its position and anchor (in pixels) are in its father's coordinates
 * and it paints in its own; children paint after it in the order they were added, and the topmost
 * window under a touch gets it first.
 */
public abstract class Window
{
	static Graphics d_graphics = new Graphics();
	// - 每个触控点按下时接住它的窗口 - //
	static Window[] d_touched = new Window[10];

	protected int d_handle;
	Window d_father;
	Vector<Window> d_child = new Vector<Window>();
	float d_x;
	float d_y;
	float d_width;
	float d_height;
	float d_anchorX;
	float d_anchorY;
	/**
	 * Combo actions write into this object in place; setColour keeps the caller's object, so
	 * windows given one Colour change together.
	 */
	Colour d_colour = new Colour(0xffffffff);
	// - render里乘上父窗口颜色后的结果, 每帧重用 - //
	Colour d_paintColour = new Colour(0);
	boolean d_show = true;
	int d_state;
	int d_maxTouch = 10;
	/**
	 * Counts the pointers this window holds: it rises when the window catches a press and falls on
	 * that pointer's release, whether or not the window accepts the release.
	 */
	int d_touchCount;
	ComboAction d_action;
	int d_actionTimes;
	long d_actionTime;

	public void setSize(float w, float h)
	{
		d_width = w;
		d_height = h;
	}

	public void setAnchor(float x, float y)
	{
		d_anchorX = x;
		d_anchorY = y;
	}

	// - 锚点: 尺寸的比例, 0.5为中心 - //
	public void setAnchorf(float fx, float fy)
	{
		// Uses the current size, so set the size first; 0.5 on a window 200 wide gives an anchor
		// of 100.
		setAnchor(fx * d_width, fy * d_height);
	}

	public void setPosition(float x, float y)
	{
		d_x = x;
		d_y = y;
	}

	public void setMaxTouchCount(int n)
	{
		d_maxTouch = n;
	}

	public void setColour(Colour c)
	{
		d_colour = c;
	}

	public void addChild(Window w)
	{
		w.d_father = this;
		d_child.add(w);
		t3.winMgr.addWindow(w);
	}

	public Window father()
	{
		return d_father;
	}

	public void show(boolean action)
	{
		d_show = true;
	}

	public void hide(boolean action)
	{
		d_show = false;
	}

	public int state()
	{
		return d_state;
	}

	public void set_state(int state)
	{
		d_state = state;
	}

	// - 播放t3.cactMgr里的组合动作times次, 结束时回调action_end - //
	public void play_action(int actionId, int times)
	{
		d_action = t3.cactMgr.get(actionId);
		d_actionTimes = times;
		d_actionTime = 0;
	}

	void action_done(int actionId)
	{
		action_end(actionId);
	}

	public void paint(Graphics g)
	{
	}

	public void upDate()
	{
	}

	public void action_end(int actionId)
	{
	}

	public void this_event(int event)
	{
	}

	public void child_event(int event, int handle)
	{
	}

	public void father_event(int event)
	{
	}

	public boolean OnTouchPressed(int id, float x, float y)
	{
		return false;
	}

	public boolean OnTouchMoved(int id, float x, float y)
	{
		return false;
	}

	public boolean OnTouchReleased(int id, float x, float y)
	{
		return false;
	}

	public boolean KeyPressed(int keyCode, KeyEvent event)
	{
		return false;
	}

	public boolean KeyReleased(int keyCode, KeyEvent event)
	{
		return false;
	}

	public void window_upDate()
	{
		if (!d_show)
			return;
		// Elapsed time builds up across frames; play returns true once all steps are done, e.g. a
		// single 100 ms tween ends when the total reaches 100.
		if (d_action != null && d_action.play(d_colour, d_actionTime += MainGame.lastTime()))
		{
			d_actionTime = 0;
			if (--d_actionTimes <= 0)
			{
				int id = d_action.getID();
				// Cleared before action_done, so a callback that starts another action keeps that
				// action.
				d_action = null;
				action_done(id);
			}
		}
		upDate();
		// - 按下标遍历: upDate里可能加入新的子窗口 - //
		for (int i = 0; i < d_child.size(); i++)
			d_child.get(i).window_upDate();
	}

	public void window_render()
	{
		render(d_graphics);
	}

	void render(Graphics g)
	{
		if (!d_show)
			return;
		float x = g.d_x, y = g.d_y;
		Colour c = g.d_colour;
		// At (100, 50) with anchor (20, 10), paint's origin lands at the parent's (80, 40).
		g.d_x += d_x - d_anchorX;
		g.d_y += d_y - d_anchorY;
		// Reused each frame for the parent colour times the window's own colour; a parent alpha of
		// 0.5 and an own alpha of 0.5 draw at 0.25.
		g.d_colour = d_paintColour;
		g.d_colour.d_red = c.d_red * d_colour.d_red;
		g.d_colour.d_green = c.d_green * d_colour.d_green;
		g.d_colour.d_blue = c.d_blue * d_colour.d_blue;
		g.d_colour.d_alpha = c.d_alpha * d_colour.d_alpha;
		paint(g);
		for (int i = 0; i < d_child.size(); i++)
			d_child.get(i).render(g);
		g.d_x = x;
		g.d_y = y;
		g.d_colour = c;
	}

	public boolean window_key_pressed(int keyCode, KeyEvent event)
	{
		return key(true, keyCode, event);
	}

	public boolean window_key_released(int keyCode, KeyEvent event)
	{
		return key(false, keyCode, event);
	}

	boolean key(boolean pressed, int keyCode, KeyEvent event)
	{
		if (!d_show)
			return false;
		for (int i = d_child.size() - 1; i >= 0; i--)
			if (d_child.get(i).key(pressed, keyCode, event))
				return true;
		return pressed ? KeyPressed(keyCode, event) : KeyReleased(keyCode, event);
	}

	public void window_touch_pressed(int id, float x, float y)
	{
		// Pointer ids index d_touched directly, so they must be 0 to 9.
		d_touched[id] = touch(0, id, x, y, null);
		if (d_touched[id] != null)
			d_touched[id].d_touchCount++;
	}

	// - 移动和抬起先交给接住按下的窗口; 它不要时交给点下的其他窗口 - //
	public void window_touch_moved(int id, float x, float y)
	{
		Window w = d_touched[id];
		// The fresh search skips the catcher, so a window that has declined is not asked again.
		if (w == null || !w.offer(1, id, x, y))
			touch(1, id, x, y, w);
	}

	public void window_touch_Released(int id, float x, float y)
	{
		Window w = d_touched[id];
		d_touched[id] = null;
		if (w != null)
			w.d_touchCount--;
		if (w == null || !w.offer(2, id, x, y))
			touch(2, id, x, y, w);
	}

	// - 从最上层起找点下的、接受触控的窗口 (type 0按下, 1移动, 2抬起) - //
	Window touch(int type, int id, float x, float y, Window skip)
	{
		if (!d_show)
			return null;
		float lx = x - d_x + d_anchorX, ly = y - d_y + d_anchorY;
		for (int i = d_child.size() - 1; i >= 0; i--)
		{
			Window w = d_child.get(i).touch(type, id, lx, ly, skip);
			if (w != null)
				return w;
		}
		// Edges count as inside. Only presses are capped by d_maxTouch, and a window wins only if
		// its handler returns true.
		if (this != skip && lx >= 0 && ly >= 0 && lx <= d_width && ly <= d_height
				&& (type != 0 || d_touchCount < d_maxTouch) && handle(type, id, lx, ly))
			return this;
		return null;
	}

	// - 屏幕坐标换成本窗口坐标后交给它; 自己或上层隐藏时不要 - //
	boolean offer(int type, int id, float x, float y)
	{
		for (Window w = this; w != null; w = w.d_father)
		{
			if (!w.d_show)
				return false;
			// Removes each ancestor's origin in turn up to the root; with zero anchors, screen x
			// 150 in a child at 10 under a father at 100 gives 40.
			x -= w.d_x - w.d_anchorX;
			y -= w.d_y - w.d_anchorY;
		}
		return handle(type, id, x, y);
	}

	boolean handle(int type, int id, float x, float y)
	{
		if (type == 0)
			return OnTouchPressed(id, x, y);
		return type == 1 ? OnTouchMoved(id, x, y) : OnTouchReleased(id, x, y);
	}
}
