/*
 * Turns the aim value tt.angle into a gun angle, snaps it to a step, and plays and paints the
 * matching animation with a blinking muzzle flash while tt.Fire is set. Paint only reads state
 * that UpDate writes: the snapped angle, jiao, jiao_time and tt.bei. While firing, UpDate plays a
 * sound every 7th update, asks tt.gunmng for a type-2 object every 10th, and replaces
 * tt.playerBullet with one at the current muzzle point. The constructor copies sequences from
 * tt.gunmng, so the manager must be built first.
 */
package com.cymevo.template.game.gun;

import com.t3.t3opengl.FrameAnimation;
import com.t3.t3opengl.FrameSequence;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.T3Math;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.cymevo.CSchuanYueHuoXian.tt;
import com.cymevo.template.game.playerbullet.playerbullet;

/**
 * Player gun whose aim is snapped to nine 10-degree steps from -40 to 40, each with its own
 * animation and muzzle point. It also drives the reticle and tt.playerBullet.
 */
public class Gun_1 extends GunBase {
	FrameSequence fs1,fs2,fs3,fs4,fs5,fs6,fs7,fs8,fs9;
	FrameAnimation fa1,fa2,fa3,fa4,fa5,fa6,fa7,fa8,fa9;
	Image im;
	/**
	 * Counts updates while firing and is never reset, so the sound and shot cadence carries over
	 * from one burst to the next.
	 */
	int time = 0;
	/**
	 * Also counts firing updates; its value mod 4 switches the muzzle flash on for two updates,
	 * then off for two.
	 */
	int jiao_time = 0;
	/**
	 * Rotation of the flash image, grown while firing and set back to zero when firing stops.
	 */
	double jiao;
	long et,st;
	public Gun_1(){
		// Starting hp of 1 keeps this object in its GunManager slot, which is cleared only at hp
		// <= 0.
		hp=1;
		angle=0;
		x=400;
		y=550;
		im = t3.image("fire");
		this.fa1 = new FrameAnimation();
		this.fa2 = new FrameAnimation();
		this.fa3 = new FrameAnimation();
		this.fa4 = new FrameAnimation();
		this.fa5 = new FrameAnimation();
		this.fa6 = new FrameAnimation();
		this.fa7 = new FrameAnimation();
		this.fa8 = new FrameAnimation();
		this.fa9 = new FrameAnimation();
		// The sequences are shared through tt.gunmng, while each gun owns its own FrameAnimation
		// objects that play them.
		fs1 = tt.gunmng.fs1;
		fs2 = tt.gunmng.fs2;
		fs3 = tt.gunmng.fs3;
		fs4 =  tt.gunmng.fs4;
		fs5 =  tt.gunmng.fs5;
		fs6 =  tt.gunmng.fs6;
		fs7 =  tt.gunmng.fs7;
		fs8 =  tt.gunmng.fs8;
		fs9 = tt.gunmng.fs9;
		fa1.setMode(3);
		fa2.setMode(3);
		fa3.setMode(3);
		fa4.setMode(3);
		fa5.setMode(3);
		fa6.setMode(3);
		fa7.setMode(3);
		fa8.setMode(3);
		fa9.setMode(3);
		fa1.playFrameSequence(fs1);
		fa2.playFrameSequence(fs2);
		fa3.playFrameSequence(fs3);
		fa4.playFrameSequence(fs4);
		fa5.playFrameSequence(fs5);
		fa6.playFrameSequence(fs6);
		fa7.playFrameSequence(fs7);
		fa8.playFrameSequence(fs8);
		fa9.playFrameSequence(fs9);
		jiao=0;
	}
	@Override
	public void Paint(Graphics g) {
		// Drawn first, so the flash and the gun are painted over the bullet.
		if(tt.playerBullet!=null){
			tt.playerBullet.Paint(g);
		}
		// The reticle sits 80 units from the mouse along angle_zhunxing: at 0 degrees it is at
		// MouseY-80, and at 30 degrees the offset is (80·sin30, -80·cos30) = (40, about -69.3).
		// tt.bei scales it to 1 while firing and to 0.8 otherwise.
		g.drawImagef(
			t3.image("zhunxing"), (float)(tt.MouseX+Math.sin(T3Math.DegToRad(tt.angle_zhunxing))*80), (float)(tt.MouseY-Math.cos(T3Math.DegToRad(tt.angle_zhunxing))*80), 0.5f, 0.5f,
				tt.bei, tt.bei,
				0, -1
				);
		if(angle<-45){
			// Blend mode 2 is used only for the flash and is set back to 1 before the gun is
			// drawn.
			if (tt.Fire && jiao_time % 4 < 2) {
				g.setBlend(2);
				g.drawImagef(
					im, 295, 405, 0.5f, 0.5f, 1, 1, (float) jiao, -1);
				g.setBlend(1);
				
			}
			fa5.paintf( g,  x,  y, 0.5f, 1, 1, 1,0, -1);
		}else if(angle>=45){
			fa9.paintf( g,  x,  y, 0.5f, 1, 1, 1,0, -1);
		}
		else{
		
			// Each range holds exactly one snapped step. For example, angle -20 falls in [-25,
			// -15) and draws fa4 with its flash at (333, 400), the same point a bullet spawns from
			// in UpDate.
			if (angle >= -45 && angle < -35) {
				if (tt.Fire && jiao_time % 4 < 2) {
					g.setBlend(2);
					g.drawImagef(
						im, 295, 405, 0.5f, 0.5f, 1, 1, (float) jiao, -1);
					g.setBlend(1);
					
				}
				fa2.paintf( g,  x,  y, 0.5f, 1, 1, 1,0, -1);
				
			} else if (angle >= -35 && angle < -25) {
				if (tt.Fire && jiao_time % 4 < 2) {
					g.setBlend(2);
					g.drawImagef(
						im, 313, 400, 0.5f, 0.5f, 1, 1, (float) jiao, -1);
					g.setBlend(1);
					
				}
				fa3.paintf( g,  x,  y, 0.5f, 1, 1, 1,0, -1);
				
			} else if (angle >= -25 && angle < -15) {
				if (tt.Fire && jiao_time % 4 < 2) {
					g.setBlend(2);
					g.drawImagef(
						im, 333, 400, 0.5f, 0.5f, 1, 1, (float) jiao, -1);
					g.setBlend(1);
				}
				fa4.paintf( g,  x,  y, 0.5f, 1, 1, 1,0, -1);
				
			} else if (angle >= -15 && angle < -5) {
				if (tt.Fire && jiao_time % 4<2) {
					g.setBlend(2);
					g.drawImagef(
						im, 355, 400, 0.5f, 0.5f, 1, 1, (float) jiao, -1);
					g.setBlend(1);
				}
				fa5.paintf( g,  x,  y, 0.5f, 1, 1, 1,0, -1);
				
			} else if (angle >= -5 && angle < 5) {
				
				if (tt.Fire && jiao_time % 4<2) {
					g.setBlend(2);
					g.drawImagef(
						im, 390, 395, 0.5f, 0.5f, 1, 1, (float) jiao, -1);
					g.setBlend(1);
				}
				fa1.paintf( g,  x,  y, 0.5f, 1, 1, 1, 0, -1);
				
			} else if (angle >= 5 && angle < 15) {
				if (tt.Fire && jiao_time % 4<2) {
					g.setBlend(2);
					g.drawImagef(
						im, 430, 395, 0.5f, 0.5f, 1, 1, (float) jiao, -1);
					g.setBlend(1);
				}
				fa6.paintf( g,  x,  y, 0.5f, 1, 1, 1,0, -1);
				
			} else if (angle >= 15 && angle < 25) {
				if (tt.Fire&&jiao_time % 4<2) {
					g.setBlend(2);
					g.drawImagef(
						im, 455, 400, 0.5f, 0.5f, 1, 1, (float) jiao, -1);
					g.setBlend(1);
				}
				fa7.paintf( g,  x,  y, 0.5f, 1, 1, 1,0, -1);
				
			} else if (angle >= 25 && angle < 35) {
				if (tt.Fire && jiao_time % 4<2) {
					g.setBlend(2);
					g.drawImagef(
						im, 475, 405, 0.5f, 0.5f, 1, 1, (float) jiao, -1);
					g.setBlend(1);
				}
				fa8.paintf( g,  x,  y, 0.5f, 1, 1, 1,0, -1);
				
			} else if (angle >= 35 && angle < 45) {
				if (tt.Fire && jiao_time % 4<2) {
					g.setBlend(2);
					g.drawImagef(
						im, 505, 405, 0.5f, 0.5f, 1, 1, (float) jiao, -1);
					g.setBlend(1);
				}
				fa9.paintf( g,  x,  y, 0.5f, 1, 1, 1,0, -1);
				
			} 
		}
	}

	@Override
	public void UpDate() {
		if(tt.Fire) {
			// Grows by 0.05 times MainGame.lastTime() on each firing update.
			jiao+=0.05*MainGame.lastTime();
			jiao_time++;
			
		} else if (!tt.Fire) {
			jiao = 0;
		}
		// Uses the angle_zhunxing from the previous update, since the value is recomputed only
		// below.
		tt.zhunxingX=(float) (tt.MouseX+Math.sin(T3Math.DegToRad(tt.angle_zhunxing))*80);
		tt.zhunxingY=(float) (tt.MouseY-Math.cos(T3Math.DegToRad(tt.angle_zhunxing))*80);
		tt.angle_zhunxing = -tt.angle + 90;
		// Example: tt.angle 150 gives -60, which is clamped to -45.
		if (tt.angle_zhunxing < -45 ) {
			tt.angle_zhunxing =  -45;
		}else if(tt.angle_zhunxing >= 45)
			tt.angle_zhunxing = 45;
		// snap the aim angle to the nearest 10-degree step, clamped to [-40, 40]
		angle=-tt.angle+90;
		// Example: tt.angle 140 gives -50, which is below -45, so the gun snaps to -40 and
		// advances fa2; tt.angle 90 gives 0 and advances fa1.
		if(angle<-45){
			angle=-40;
			// Animations are advanced only while firing.
			if(tt.Fire)
			fa2.upDate();
		}else if(angle>=45){
			angle=40;
			if(tt.Fire)
			fa9.upDate();
		}
		else{
			if(angle>=-45&&angle<-35){
				angle=-40;
				if(tt.Fire)
				fa2.upDate();
			}
			else if(angle>=-35&&angle<-25){
				angle=-30;
			if(tt.Fire)
				fa3.upDate();
			}
			else if(angle>=-25&&angle<-15){
				angle=-20;
			if(tt.Fire)
				fa4.upDate();
			}
			else if(angle>=-15&&angle<-5){
				angle=-10;
			if(tt.Fire)
				fa5.upDate();
			}
			else if(angle>=-5&&angle<5){
				angle=0;
			if(tt.Fire)
				fa1.upDate();
			}
			else if(angle>=5&&angle<15){
				angle=10;
			if(tt.Fire)
				fa6.upDate();
			}
			else if(angle>=15&&angle<25){
				if(tt.Fire)
				fa7.upDate();
				angle=20;
			}
			else if(angle>=25&&angle<35){
				angle=30;
			if(tt.Fire)
				fa8.upDate();
			}
			else if(angle>=35&&angle<45){
				angle=40;
			if(tt.Fire)
				fa9.upDate();
			}
		}
		if (tt.Fire) {
			tt.bei = 1f;
			time++;
			// Sound plays on every 7th firing update and a shot goes out on every 10th; both use
			// the same counter.
			if(time%7==0)
			t3.gameAudio.playSfx("fire");
			if (time%10==0){
				// Type 2 makes GunManager.Create add a bulletShell to the first free slot, if
				// there is one.
				tt.gunmng.Create(2);
				// Every pass assigns a fresh playerbullet at the muzzle point for the snapped
				// angle, the same points Paint uses for the flash.
				for (int i = 0; i < tt.gunmng.length; i++) {
					if (angle >= -45 && angle < -35) {
						// tt.playerBullet holds one bullet, so each shot replaces the previous one.
						tt.playerBullet = new playerbullet(295,405);
					} else if (angle >= -35 && angle < -25) {
						tt.playerBullet = new playerbullet(313,400);
					} else if (angle >= -25 && angle < -15) {
						tt.playerBullet = new playerbullet(333,400);
					}else if (angle >= -15 && angle < -5) {
						tt.playerBullet = new playerbullet(355,400);
					}else if (angle >= -5 && angle < 5) {
						tt.playerBullet = new playerbullet(390,395);
					}else if (angle >= 5 && angle < 15) {
						tt.playerBullet = new playerbullet(430,395);
					}else if (angle >= 15 && angle < 25) {
						tt.playerBullet = new playerbullet(455,400);
					}else if (angle >= 25 && angle < 35) {
						tt.playerBullet = new playerbullet(475,405);
					}else if (angle >= 35 && angle < 45) {
						tt.playerBullet = new playerbullet(505,405);
					}else if (angle >= 45) {
						tt.playerBullet = new playerbullet(505,405);
					}else if (angle >= -45) {
						tt.playerBullet = new playerbullet(295,405);
					} 
						
				}
			}
		} else {
			// Reticle scale used by Paint when not firing.
			tt.bei = 0.8f;
		}
		// The bullet keeps moving after firing stops, since nothing here clears tt.playerBullet.
		if(tt.playerBullet!=null){
			tt.playerBullet.UpDate();
		}
	}

}
