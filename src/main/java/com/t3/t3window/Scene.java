package com.t3.t3window;

import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;

/**
 * A screen of the game, hidden until shown. init runs once when it is added, enter each time it is
 * shown, exit each time it is hidden, and pause and resume with the app.
 */
public abstract class Scene extends Window
{
	String d_id;
	int d_showAction = -1;
	int d_hideAction = -1;
	boolean d_hiding;

	public Scene(String id)
	{
		d_id = id;
		d_show = false;
		// Every scene covers the whole logical buffer.
		setSize(MainGame.d_bufWidth, MainGame.d_bufHeight);
	}

	public void init()
	{
	}

	public void enter()
	{
	}

	public void exit()
	{
	}

	public void pause()
	{
	}

	public void resume()
	{
	}

	// - 隐藏本场景, 显示id场景 - //
	public void gotoScene(String id)
	{
		// Hides without an action, so this scene goes at once while the next one shows.
		hide(false);
		t3.sceneMgr.getScene(id).show(true);
	}

	public void set_show_action(int actionId)
	{
		d_showAction = actionId;
	}

	public void set_hide_action(int actionId)
	{
		d_hideAction = actionId;
	}

	/**
	 * Shows the scene at once; true also plays its show action, whose end reaches action_end.
	 */
	@Override
	public void show(boolean action)
	{
		d_hiding = false;
		// Drops a running hide action so it cannot finish later and hide the scene again.
		d_action = null;
		// enter runs only when the scene goes from hidden to shown, not on a repeat show.
		if (!d_show)
		{
			d_show = true;
			enter();
		}
		if (action && d_showAction != -1)
			play_action(d_showAction, 1);
	}

	/**
	 * false hides the scene at once; true first plays its hide action, then hides it and reports
	 * the action's end to action_end.
	 */
	@Override
	public void hide(boolean action)
	{
		// Repeat hides are ignored, including while the hide action is still playing.
		if (!d_show || d_hiding)
			return;
		if (action && d_hideAction != -1)
		{
			d_hiding = true;
			play_action(d_hideAction, 1);
			return;
		}
		d_action = null;
		d_show = false;
		exit();
	}

	@Override
	void action_done(int actionId)
	{
		// A finished hide action completes the hide before action_end is called.
		if (d_hiding)
		{
			d_hiding = false;
			hide(false);
		}
		action_end(actionId);
	}
}
