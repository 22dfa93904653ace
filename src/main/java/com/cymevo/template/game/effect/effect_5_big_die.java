/*
 * Blinks a fixed image, showing it while time%30 is 0 to 20, and sets hp to 0 after 80 updates so
 * the manager removes it.
 */
package com.cymevo.template.game.effect;

import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

public class effect_5_big_die extends effectBase {

	float size;
	int time=0;
	
	public effect_5_big_die(float _x,float _y,float _size){
		x=_x;
		y=_y;
		size = _size;
		hp = 1;
	}
	@Override
	public void Paint(Graphics g) {
		if(time%30<=20){
			g.drawImagef(t3.imgMgr.getImageset("NPC_07_01").getImage("4"), x, y, 0.5f, 0.5f, size, size, 0, 0xFFFFFFFF);
		}
	}
	@Override
	public void UpDate() {
		time++;
		if(time>=80){
			time=0;
			hp = 0;
		}
	}
}
