package com.t3.t3window;

/**
 * The root of the scenes; a scene added later draws over the earlier ones. hide and show pause and
 * resume the showing scenes with the app.
 */
public class SceneMgr extends Window
{
	// - init: 加入时就初始化场景 - //
	public void addScene(Scene s, boolean init)
	{
		addChild(s);
		if (init)
			s.init();
	}

	public Scene getScene(String id)
	{
		// The first scene with a matching id wins; an unknown id gives null.
		for (int i = 0; i < d_child.size(); i++)
			if (((Scene) d_child.get(i)).d_id.equals(id))
				return (Scene) d_child.get(i);
		return null;
	}

	@Override
	public void hide(boolean action)
	{
		// Only scenes showing at that moment are paused, and show resumes those same scenes.
		for (int i = 0; i < d_child.size(); i++)
			if (d_child.get(i).d_show)
				((Scene) d_child.get(i)).pause();
		d_show = false;
	}

	@Override
	public void show(boolean action)
	{
		d_show = true;
		for (int i = 0; i < d_child.size(); i++)
			if (d_child.get(i).d_show)
				((Scene) d_child.get(i)).resume();
	}
}
