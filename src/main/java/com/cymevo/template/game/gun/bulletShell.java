/*
 * A spent shell that starts at (330,460), drifts left by a random 1 to 4 per update and rises from
 * vy -10 before falling back under gravity. It spins in a randomly chosen direction and sets hp to
 * 0 once y reaches 550.
 */
package com.cymevo.template.game.gun;

import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

import java.util.Random;

public class bulletShell extends GunBase {
	
	Random r;
	float vx = 0,vy = -10;
	Image im;
	int spinDir;
	
	public bulletShell(){
		r = new Random();
		this.hp = 1;
		this.angle = 0;
		x = 330;
		y = 460;
		im = t3.image("b1");
		this.spinDir = Math.abs(r.nextInt()%2);
		vx = Math.abs(r.nextInt()%4)+1;
	}

	@Override
	public void Paint(Graphics g) {
		g.drawImagef(im, x, y, 0.5f, 0.5f, 0.5f, 1, angle, -1);
	}

	@Override
	public void UpDate() {
		if(spinDir==0){
			// The spin rate is vx/4 per unit of frame time, so faster-drifting shells spin faster.
			this.angle+=(vx/4)*MainGame.lastTime();
		}else if(spinDir==1){
			this.angle-=(vx/4)*MainGame.lastTime();
		}
		x = x-vx;
		vy = (float)(vy+(0.03*MainGame.lastTime()));
		y = y+vy;
		if(y>=550)hp = 0;
	}

}
