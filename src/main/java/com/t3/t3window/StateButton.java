/*
 * A touch button shows one image per state and moves to the next state on each tap, wrapping to 0.
 * A tap is a press followed by a release with no drag beyond 10 pixels on either axis. The release
 * only sets a flag; the next upDate advances the state and calls state_change for subclasses.
 * Press and release can also play control actions, by default the shared button actions.
 */
package com.t3.t3window;

import android.view.KeyEvent;

import com.t3.t3opengl.Image;

public class StateButton extends Window {
	int state;
	float x, y;
	boolean found, move, down;
	int action_down, action_up;
	Image im[];
	/**
	 * The image count sets the number of states; the anchor is the centre, so the given position
	 * is the button's centre.
	 */
	public StateButton(float _x, float _y, float width, float height, Image... im) {
		super();
		this.setSize(width, height);
		this.setAnchor(width / 2, height / 2);
		this.setMaxTouchCount(1);
		this.setPosition(_x, _y);
		action_down = ControlAction.button_down_action;
		action_up = ControlAction.button_up_action;
		down = false;
		move = false;
		found = false;
		this.state = 0;
		this.im = im;
	}

	public StateButton(float _x, float _y, Image... im) {
		super();
		// Size and anchor come from the first image, so at least one image must be passed.
		this.setSize(im[0].width(), im[0].height());
		this.setAnchor(im[0].width() / 2.0F, im[0].height() / 2.0F);
		this.setMaxTouchCount(1);
		this.setPosition(_x, _y);
		action_down = ControlAction.button_down_action;
		action_up = ControlAction.button_up_action;
		down = false;
		move = false;
		found = false;
		this.state = 0;
		this.im = im;
	}

	@Override
	public void paint(Graphics g) {
		g.drawImage(im[state], 0, 0, 0, 0, 1, 1, 0, 0xffffffff);
	}

	@Override
	public void upDate() {
		if (found) {
			// With three images the state goes 0, 1, 2, 0; state_change receives the window's own
			// handle.
			state++;
			if (state >= im.length)
				state = 0;
			state_change(d_handle);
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
		this.x = x;
		this.y = y;
		if (action_down != -1)
			this.play_action(action_down, 1);
		down = true;
		return true;
	}

	@Override
	public boolean OnTouchMoved(int handle, float x, float y) {
		if (!move) {
			// Once the finger goes more than 10 pixels from the press point, the gesture stops
			// counting as a tap, and this move and every later one return false.
			if (Math.abs(this.x - x) > 10 || Math.abs(this.y - y) > 10) {
				move = true;
				return false;
			}
		} else {
			return false;
		}
		return true;
	}

	@Override
	public boolean OnTouchReleased(int handle, float x, float y) {
		if (down == true && move == false) // 判断是否移动
		{
			found = true;
			if (action_up != -1)
				this.play_action(action_up, 1);
			down = false;
			move = false;
			return true;
		} else {
			// After a drag the up action still plays, but the state does not change and false is
			// returned.
			if (down == true) {
				if (action_up != -1)
					this.play_action(action_up, 1);
			}
			down = false;
			move = false;
			return false;
		}
	}

	@Override
	public boolean KeyPressed(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent event) {
		return false;
	}

	public void setDownAction(int index) {
		action_down = index;
	}

	public void setUpAction(int index) {
		action_up = index;
	}

	// 状态切换回调，供子类重写
	public void state_change(int handle) {

	}

	@Override
	public int state() {
		return state;
	}

	/**
	 * Values at or past the image count reset to 0.
	 */
	public void setState(int st) {
		state = st;
		if (state >= im.length)
			state = 0;

	}

	public Image getImage(int state) {
		return im[state];
	}
}
