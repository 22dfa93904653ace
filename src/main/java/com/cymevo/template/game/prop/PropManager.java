/*
 * Fixed-size pool of props that the game updates and paints slot by slot; it also builds the
 * two-frame sequence fs2 that prop_1 plays, so it must exist as tt.propmng before any prop_1 is
 * made.
 */
package com.cymevo.template.game.prop;

import com.t3.t3opengl.FrameSequence;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.cymevo.CSchuanYueHuoXian.tt;

public class PropManager {
	public PropBase[]	prop;
	public int			length;
	FrameSequence		fs2;

	public PropManager(int s) {
		length = s;
		prop = new PropBase[length];

		fs2 = t3.frameMgr.createFrameSequence("effect_2", 64, 64);
		for (int i = 0; i < 2; i++) {

			fs2.addFrame(t3.imgMgr.getImageset("tx2").getImage("tx2_" + i), 0, 0, 20);
		}

	}

	public void Paint(Graphics g) {
		for (int i = 0; i < prop.length; i++) {
			if (prop[i] != null) {

				prop[i].Paint(g);
			}

		}

	}

	public void UpDate() {
		for (int i = 0; i < prop.length; i++) {
			if (prop[i] != null) {
				prop[i].UpDate();
				// Fire going false clears every remaining prop; a finished animation clears its
				// own.
				if (tt.Fire == false) {
					prop[i] = null;
				}
				else if (prop[i].hp <= 0) {

					prop[i] = null;
				}

			}

		}
	}

	/**
	 * Fills only the first empty slot; when all slots are taken the request is dropped, and an
	 * unknown type still returns, leaving that slot empty.
	 */
	public void Create(int type, float x, float y, float size) {

		for (int i = 0; i < prop.length; i++) {

			if (prop[i] == null) {
				switch (type) {
				case 0:
					prop[i] = new prop_1(x, y, size);

					break;
				}
				return;
			}
		}

	}

}
