/*
 * Plays the ground-bomb sequence and sets tt.Shake on creation. Because playEnd does nothing, the
 * effect ends only on an update where tt.daZhao1Time equals exactly 499.
 */
package com.cymevo.template.game.effect;

import com.t3.t3opengl.FrameAnimation;
import com.t3.t3opengl.FrameSequence;
import com.t3.t3window.Graphics;
import com.cymevo.CSchuanYueHuoXian.tt;

public class effect_bomb_di extends effectBase {

	int time;
	FrameAnimation fa3;
	FrameSequence fs_die;
	float size;
	
	public effect_bomb_di(float _x,float _y,double _size){
		
		tt.Shake = true;
		time=0;
		x = _x;
		y = _y;
		
		hp = 1;
		
		// Scale grows with height: y 450 gives a size of 1.5, which is drawn at 3.
		size = y/300;
		
		fa3 = new FrameAnimation(){
			@Override
			public void playEnd(String name) {	
			}
		};
		 fs_die = tt.effectmng.bomb_di;
		 fa3.setMode(0);
		 fa3.playFrameSequence(fs_die);
		 
	}
	@Override
	public void Paint(Graphics g) {
		g.setBlend(2);
		fa3.paintf(g, x, y, 0.5f, 1f, size*2, 2*size, 0, 0xFFFFFFFF);
		g.setBlend(1);
	}

	@Override
	public void UpDate() {
		fa3.upDate();
		if(tt.daZhao1Time==499){
			hp=0;
		}

	}
	
}
