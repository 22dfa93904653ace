/*
 * One-shot effect prop: it plays the shared fs2 sequence and, when playback ends, sets hp to 0 and
 * releases the animation so the manager clears its slot.
 */
package com.cymevo.template.game.prop;

import com.t3.t3opengl.FrameAnimation;
import com.t3.t3opengl.FrameSequence;
import com.t3.t3window.Graphics;
import com.cymevo.CSchuanYueHuoXian.tt;

public class prop_1 extends PropBase {

	float			size;
	FrameAnimation	fa;
	FrameSequence	fs;

	public prop_1(float x, float y, float size) {
		this.size = size;
		hp = 1;
		this.x = x;
		this.y = y;

		// At animation end this prop's hp becomes 0, so the manager drops it right after this
		// UpDate.
		fa = new FrameAnimation() {
			@Override
			public void playEnd(String name) {
				hp = 0;
				fa.release();
			}
		};
		fs = tt.propmng.fs2;

		fa.setMode(0);

		fa.playFrameSequence(fs);

	}

	@Override
	public void Paint(Graphics g) {
		g.setBlend(2);

		// The centre sits 16*size right of and below (x, y); size 2 centres it at (x+32, y+32).
		fa.paintf(g, x + 16 * size, y + 16 * size, 0.5f, 0.5f, size, size, 0f, -1);
		g.setBlend(1);
	}

	@Override
	public void UpDate() {
		
		fa.upDate();		
}
}
