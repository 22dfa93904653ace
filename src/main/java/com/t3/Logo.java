package com.t3;

import com.t3.t3opengl.MainGame;
import com.t3.t3window.Scene;

/**
 * The first scene: it shows for a second, then hands over to the loading scene.
 */
public class Logo extends Scene
{
	int d_time;

	public Logo()
	{
		super("logo");
	}

	@Override
	public void upDate()
	{
		// Adds up frame times in ms and switches once 1000 is reached.
		d_time += MainGame.lastTime();
		if (d_time >= 1000)
			gotoScene("loading");
	}
}
