/*
 * Shows a tank image solidly for the first 60 updates, then blinks while dietime%20 is 0 to 10,
 * and is removed at 120 updates.
 */
package com.cymevo.template.game.effect;

import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

public class effect_die_tank1 extends effectBase {
	/**
	 * The image is looked up once for each effect, when it is created.
	 */
	Image im = (t3.imgMgr.getImageset("npc_tank_01").getImage("5"));
	int dietime;
	float size;
	public effect_die_tank1(float _x,float _y,float _size){
		x=_x;
		y=_y;
		size = _size;
		hp = 1;
		dietime=0;
	}
	
	@Override
	public void Paint(Graphics g) {
		if(dietime<=60){
			g.drawImagef(im, x, y, 0.5f, 0.5f, size, size, 0, 0xFFFFFFFF);
		}else if(dietime>60&&dietime%20<=10){
			g.drawImagef(im, x, y, 0.5f, 0.5f, size, size, 0, 0xFFFFFFFF);
		}
	}

	@Override
	public void UpDate() {
		dietime++;
		if(dietime>=120){
			hp=0;
			dietime=0;
		}
	}

}
