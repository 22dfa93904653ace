/*
 * Spawns no drawing of its own; it is an invisible emitter of rain. Each Paint call advances a
 * counter and requests new rain particles from tt.npcbtmng. Its hp stays 1 and y stays 0, so the
 * manager's removal test never drops it.
 */
package com.cymevo.template.game.npcbullet;

import com.t3.t3window.Graphics;
import com.cymevo.CSchuanYueHuoXian.tt;

//空气
public class bg2_rainKong extends npcbulletBase {

	int time = 0;

	public bg2_rainKong() {
		hp = 1;
	}

	@Override
	public void Paint(Graphics g) {
		time++;
		// Over times 1 to 6, type 3 is requested at 2, 3, 4 and 6; type 5 adds time 5, and time 7
		// also triggers it.
		if (time % 2 == 0 || time % 3 == 0) {
			tt.npcbtmng.Create(3, 0, 0, 0);

		}
		if (time % 2 == 0 || time % 3 == 0 || time % 5 == 0 || time % 7 == 0) {
			tt.npcbtmng.Create(5, 0, 0, 0);

		}
	}

	@Override
	public void UpDate() {

	}

}
