package com.t3;

import com.cymevo.CSchuanYueHuoXian.Main;
import com.t3.t3window.Scene;

/**
 * Runs the game's loading steps 0 to 11, one a frame, then leaves; step 11 shows the first game
 * scene.
 */
public class Loading extends Scene
{
	int d_step;

	public Loading()
	{
		super("loading");
	}

	@Override
	public void upDate()
	{
		Main.onLoading(d_step++);
		// The check comes after the increment, so steps 0 through 11 each run once.
		if (d_step > 11)
			hide(false);
	}
}
