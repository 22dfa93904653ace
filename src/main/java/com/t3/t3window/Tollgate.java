/*
 * An invisible, centred touch area reports taps through down, which upDate calls on the frame
 * after a release. Unlike StateButton, any move event between press and release cancels the tap.
 * The setters accept only action indices that t3.cactMgr contains.
 */
package com.t3.t3window;

import android.view.KeyEvent;

import com.t3.t3opengl.t3;

public class Tollgate extends Window {
	boolean found, move, down;
	int action_down, action_up;

	public Tollgate(float _x, float _y, float width, float height) {
		super();
		this.setSize(width, height);
		action_down = ControlAction.button_down_action;
		action_up = ControlAction.button_up_action;
		down = false;
		move = false;
		found = false;
		this.setAnchor(width / 2, height / 2);
		this.setPosition(_x, _y);
	}

	@Override
	public void paint(Graphics g) {
	}

	@Override
	public void upDate() {
		if (found) {
			down(d_handle);
			found = false;
		}
	}

	@Override
	public void action_end(int handle) {
	}

	@Override
	public void this_event(int event) {
	}

	@Override
	public void child_event(int event, int handle) {
	}

	@Override
	public void father_event(int event) {
	}

	@Override
	public boolean OnTouchPressed(int handle, float x, float y) {
		if (action_down != -1)
			this.play_action(action_down, 1);
		down = true;
		return true;
	}

	@Override
	public boolean OnTouchMoved(int handle, float x, float y) {
		move = true;
		return true;
	}

	@Override
	public boolean OnTouchReleased(int handle, float x, float y) {
		// Release always returns true and plays the up action after any press, tap or not.
		if (down == true && move == false) // 判断是否移动
		{
			found = true;
		}
		if (down == true) {
			if (action_up != -1)
				this.play_action(action_up, 1);
		}
		move = false;
		down = false;
		return true;
	}

	@Override
	public boolean KeyPressed(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent event) {
		return false;
	}

	// 点击回调，供子类重写
	public void down(int handle) {

	}

	public void setDownAction(int index) {
		// Indices the manager does not contain are ignored, leaving the previous action in place.
		if (t3.cactMgr.contain(index))
			action_down = index;
	}

	public void setUpAction(int index) {
		if (t3.cactMgr.contain(index))
			action_up = index;
	}
}
