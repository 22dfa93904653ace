/*
 * Empty layer that only passes its six constructor arguments to Layer.
 */
package com.cymevo.template.Layer;

import com.t3.t3window.Layer;

public class Lose extends Layer {

	public Lose(float x, float y, float w, float h, float ax,
			float ay) {
		super(x, y, w, h, ax, ay);
	}

}
