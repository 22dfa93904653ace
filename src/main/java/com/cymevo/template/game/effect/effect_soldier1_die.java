/*
 * Plays tt.npcmng's fs_soldier3_die sequence and blinks it while time%30 is 0 to 20. After 80
 * updates it releases the animation and sets hp to 0.
 */
package com.cymevo.template.game.effect;

import com.t3.t3opengl.FrameAnimation;
import com.t3.t3opengl.FrameSequence;
import com.t3.t3window.Graphics;
import com.cymevo.CSchuanYueHuoXian.tt;

public class effect_soldier1_die  extends effectBase {
	int time =0;
	FrameAnimation fa3;
	FrameSequence fs_die;
	float size;
	public effect_soldier1_die(float _x,float _y,double _size){
		x=_x;
		y=_y;
		hp = 1;
		size = (float)_size;
		fa3 = new FrameAnimation();
		fs_die = tt.npcmng.fs_soldier3_die;
		fa3.setMode(2);
	}
	
	@Override
	public void Paint(Graphics g) {
		if(time%30<=20){
			fa3.paintf(g, x,y, 0.5f, 0.5f, size, size, 0, 0xFFFFFFFF);
		}
	}
	@Override
	public void UpDate() {
		time++;
		// The sequence starts on the first UpDate, when time becomes 1, so the animation runs on
		// the same count that ends the effect.
		if(time==1){
			fa3.playFrameSequence(fs_die);
		}
		fa3.upDate();
		if(time>=80){
			time=0;
			fa3.release();
			hp = 0;
		}
	}
}
