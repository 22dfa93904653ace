/*
 * Constructing it registers two combo actions in t3.cactMgr and stores their ids in the static
 * fields, which stay -1 until then. Each action is a single 100 ms tween between white and a grey
 * tint, with no delay.
 */
package com.t3.t3window;

import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.t3;

/**
 * Makes the standard button actions: pressing darkens a button, releasing brightens it again.
 */
public class ControlAction
{
	public static int button_down_action = -1;
	public static int button_up_action = -1;

	public ControlAction()
	{
		ComboAction down = t3.cactMgr.create(true);
		down.addAction(Color.To(new Colour(0xffffffff), new Colour(0xffb0b0b0), 100, 0));
		button_down_action = down.getID();
		ComboAction up = t3.cactMgr.create(true);
		up.addAction(Color.To(new Colour(0xffb0b0b0), new Colour(0xffffffff), 100, 0));
		button_up_action = up.getID();
	}
}
