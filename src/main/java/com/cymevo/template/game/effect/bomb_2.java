/*
 * Plays the shared bomb_2 frame sequence at the given point, scaled by 1.5 times size. The playEnd
 * callback sets hp to 0, after which UpDate releases the animation and the manager drops the
 * effect.
 */
package com.cymevo.template.game.effect;

import com.t3.t3opengl.FrameAnimation;
import com.t3.t3opengl.FrameSequence;
import com.t3.t3window.Graphics;
import com.cymevo.CSchuanYueHuoXian.tt;

public class bomb_2 extends effectBase {
	
	float size;
	FrameAnimation fa;
	FrameSequence fs;
	
	public bomb_2(float _x,float _y,float _size){
		x=_x;
		y=_y;
		size = _size;
		hp = 1;
		
		fa = new FrameAnimation(){
			@Override
			public void playEnd(String name) {
				hp = 0;
			}
		};
		
		fs = tt.effectmng.bomb_2;
		
		fa.setMode(0);
		fa.playFrameSequence(fs);
	}
	
	@Override
	public void Paint(Graphics g) {
		// Blend mode 2 applies only to this draw; setting it back to 1 keeps later draws
		// unaffected.
		g.setBlend(2);
		fa.paintf(g, x, y, 0.5f, 0.5f, size*1.5f, size*1.5f, 0, 0xFFFFFFFF);
		g.setBlend(1);
	}

	@Override
	public void UpDate() {
		fa.upDate();
		if(hp<=0){
			fa.release();
		}
	}
	
	
}
