/*
 * Draws and steers a gun whose aim comes from the shared tt state and which fires while tt.Fire is
 * set. UpDate turns tt.angle into a local angle (-tt.angle+90) and snaps it to a multiple of 10
 * between -40 and 40. It then advances only the animation for that band, and on every 10th firing
 * call it creates a bullet at that band's muzzle point. Paint reads the snapped angle to draw the
 * stored bullet, an aiming image, a flashing muzzle image and the band's animation. UpDate is
 * meant to run before Paint in each frame.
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

public class Gun_2 extends GunBase {
	long et;
	long st;
	/**
	 * time counts UpDate calls made while firing and is never reset; jiao_time does the same and
	 * only drives the muzzle-flash blinking.
	 */
	int time = 0,jiao_time = 0;
	Image im;
	FrameAnimation fa1,fa2,fa3,fa4,fa5,fa6,fa7,fa8,fa9;
	FrameSequence fs1,fs2,fs3,fs4,fs5,fs6,fs7,fs8,fs9;
	/**
	 * Rotation passed to the muzzle-flash image; it grows while firing and returns to 0 when
	 * firing stops.
	 */
	double jiao;

	/**
	 * Each animation is bound to its own sequence from tt.gunmng. fa1 is the centre band, fa2 to
	 * fa5 cover -40 to -10, and fa6 to fa9 cover 10 to 40.
	 */
	public Gun_2(){
		this.hp = 1;
		this.angle = 0;
		x = 400;
		y = 550;
		im = t3.image("fire");
		fa1 = new FrameAnimation();
		fa2 = new FrameAnimation();
		fa3 = new FrameAnimation();
		fa4 = new FrameAnimation();
		fa5 = new FrameAnimation();
		fa6 = new FrameAnimation();
		fa7 = new FrameAnimation();
		fa8 = new FrameAnimation();
		fa9 = new FrameAnimation();
		fs1 = tt.gunmng.fs11;
		fs2 = tt.gunmng.fs21;
		fs3 = tt.gunmng.fs31;
		fs4 = tt.gunmng.fs41;
		fs5 = tt.gunmng.fs51;
		fs6 = tt.gunmng.fs61;
		fs7 = tt.gunmng.fs71;
		fs8 = tt.gunmng.fs81;
		fs9 = tt.gunmng.fs91;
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
		jiao = 0;
	}
	@Override
	public void Paint(Graphics g) {
		
		if(tt.playerBullet!=null){
			tt.playerBullet.Paint(g);
		}
		// The aiming image sits 80 units from the mouse along angle_zhunxing: sine for x and minus
		// cosine for y, so 0 degrees points straight up on screen. It is scaled by tt.bei, which
		// is 1 while firing and 0.8 otherwise.
		g.drawImagef(t3.image("zhunxing"), (float)(tt.MouseX+Math.sin(T3Math.DegToRad(tt.angle_zhunxing))*80), (float)(tt.MouseY-Math.cos(T3Math.DegToRad(tt.angle_zhunxing))*80), 0.5f, 0.5f, tt.bei, tt.bei, 0, 0xffffffff);
		if(angle<-45){
			if(tt.Fire){
				// The flash is drawn only when jiao_time%4 is 0 or 1, so it shows on two of every
				// four firing calls. The blend mode is set to 2 and then back to 1 so later
				// drawing is unaffected.
				if((jiao_time%4)<2){g.setBlend(2);
				g.drawImagef(im, 295, 405, 0.5f, 0.5f, 1, 1, (float)jiao, -1);
				g.setBlend(1);}
			}
			fa5.paintf(g, x, y, 0.5f, 1, 1, 1f, 0, -1);
		}else if(angle>=+45){
			fa9.paintf(g, x, y, 0.5f, 1, 1, 1f, 0, -1);
		}else if(angle>=-45&&angle<-35){
			if(tt.Fire){
				if((jiao_time%4)<2){g.setBlend(2);
				g.drawImagef(im, 295, 405, 0.5f, 0.5f, 1, 1, (float)jiao, -1);
				g.setBlend(1);}
			}
			fa2.paintf(g, x, y, 0.5f, 1, 1, 1f, 0, -1);
		}else if(angle>=-35&&angle<-25){
			if(tt.Fire){
				if((jiao_time%4)<2){g.setBlend(2);
				g.drawImagef(im, 313, 400, 0.5f, 0.5f, 1, 1, (float)jiao, -1);
				g.setBlend(1);}
			}
			fa3.paintf(g, x, y, 0.5f, 1, 1, 1f, 0, -1);
		}else if(angle>=-25&&angle<-15){
			if(tt.Fire){
				if((jiao_time%4)<2){g.setBlend(2);
				g.drawImagef(im, 333, 400, 0.5f, 0.5f, 1, 1, (float)jiao, -1);
				g.setBlend(1);}
			}
			fa4.paintf(g, x, y, 0.5f, 1, 1, 1f, 0, -1);
		}else if(angle>=-15&&angle<-5){
			if(tt.Fire){
				if((jiao_time%4)<2){g.setBlend(2);
				g.drawImagef(im, 355, 400, 0.5f, 0.5f, 1, 1, (float)jiao, -1);
				g.setBlend(1);}
			}
			fa5.paintf(g, x, y, 0.5f, 1, 1, 1f, 0, -1);
		}else if(angle>=-5&&angle<5){
			if(tt.Fire){
				if((jiao_time%4)<2){g.setBlend(2);
				g.drawImagef(im, 390, 395, 0.5f, 0.5f, 1, 1, (float)jiao, -1);
				g.setBlend(1);}
			}
			fa1.paintf(g, x, y, 0.5f, 1, 1, 1f, 0, -1);
		}else if(angle>=5&&angle<15){
			if(tt.Fire){
				if((jiao_time%4)<2){g.setBlend(2);
				g.drawImagef(im, 430, 395, 0.5f, 0.5f, 1, 1, (float)jiao, -1);
				g.setBlend(1);}
			}
			fa6.paintf(g, x, y, 0.5f, 1, 1, 1f, 0, -1);
		}else if(angle>=15&&angle<25){
			if(tt.Fire){
				if((jiao_time%4)<2){g.setBlend(2);
				g.drawImagef(im, 455, 400, 0.5f, 0.5f, 1, 1, (float)jiao, -1);
				g.setBlend(1);}
			}
			fa7.paintf(g, x, y, 0.5f, 1, 1, 1f, 0, -1);
		}else if(angle>=25&&angle<35){
			if(tt.Fire){
				if((jiao_time%4)<2){g.setBlend(2);
				g.drawImagef(im, 475, 405, 0.5f, 0.5f, 1, 1, (float)jiao, -1);
				g.setBlend(1);}
			}
			fa8.paintf(g, x, y, 0.5f, 1, 1, 1f, 0, -1);
		}else if(angle>=35&&angle<45){
			if(tt.Fire){
				if((jiao_time%4)<2){g.setBlend(2);
				g.drawImagef(im, 505, 405, 0.5f, 0.5f, 1, 1, (float)jiao, -1);
				g.setBlend(1);}
			}
			fa9.paintf(g, x, y, 0.5f, 1, 1, 1f, 0, -1);
		}
	}

	@Override
	public void UpDate() {
		if(tt.Fire){
			// The rotation step scales with MainGame.lastTime(), so the flash spins at the same
			// rate whatever the frame time.
			jiao = jiao+0.05*MainGame.lastTime();jiao_time++;
		}else if(!tt.Fire) {jiao = 0;}
		// These positions are computed before angle_zhunxing is refreshed below, so they use the
		// previous call's aim.
		tt.zhunxingX = (float)(tt.MouseX+Math.sin(T3Math.DegToRad(tt.angle_zhunxing))*80);
		tt.zhunxingY = (float)(tt.MouseY-Math.cos(T3Math.DegToRad(tt.angle_zhunxing))*80);
		// Clamped to the range -45 to 45. For example, tt.angle 150 gives -60, which is clamped to
		// -45.
		tt.angle_zhunxing = -tt.angle+90;
		if(tt.angle_zhunxing<-45)tt.angle_zhunxing = -45;
		else if(tt.angle_zhunxing>=+45)tt.angle_zhunxing = +45;
		// Example: tt.angle 60 gives 30, which falls in the 25 to 35 band, is snapped to 30 and
		// advances fa8. tt.angle 100 gives -10 and advances fa5.
		angle = - tt.angle +90;
		// snap the aim angle to 10-degree steps and advance the matching animation
		if(this.angle<-45){
			angle = -40;
			if(tt.Fire)fa2.upDate();
		}else if(this.angle>=+45){
			angle=+40;
			if(tt.Fire)fa9.upDate();
		}else if(this.angle>=-45&&this.angle<-35){
			angle = -40;
			if(tt.Fire)fa2.upDate();
		}else if(this.angle>=-35&&this.angle<-25){
			angle = -30;
			if(tt.Fire)fa3.upDate();
		}else if(this.angle>=-25&&this.angle<-15){
			angle = -20;
			if(tt.Fire)fa4.upDate();
		}else if(this.angle>=-15&&this.angle<-5){
			angle = -10;
			if(tt.Fire)fa5.upDate();
		}else if(this.angle>=-5&&this.angle<5){
			angle = 0;
			if(tt.Fire)fa1.upDate();}
		else if(this.angle>=5&&this.angle<15){
			angle = 10;
			if(tt.Fire)fa6.upDate();
		}else if(this.angle>=15&&this.angle<25){
			if(tt.Fire)fa7.upDate();
			angle = 20;
		}else if(this.angle>=25&&this.angle<35){
			angle = 30;
			if(tt.Fire)fa8.upDate();
		}else if(this.angle>=35&&this.angle<45){
			angle = 40;
			if(tt.Fire)fa9.upDate();
		}
		if(tt.Fire){
			tt.bei = 1f;
			time++;
			// The sound plays on every 7th firing call and a bullet is made on every 10th. Both
			// use the same counter, so they coincide every 70 calls.
			if(time%7==0)t3.gameAudio.playSfx("fire");
			if(time%10==0){
					tt.gunmng.Create(2);
					// Each pass overwrites tt.playerBullet, so only the last bullet created here
					// stays referenced and updated.
					for(int i=0;i<tt.gunmng.length;i++){
						// The muzzle points here are the same ones Paint uses for the flash in
						// each band.
						if(this.angle>=-45&&this.angle<-35){
							tt.playerBullet = new playerbullet(295,405);
						}else if(this.angle>=-35&&this.angle<-25){
							tt.playerBullet = new playerbullet(313,400);
						}else if(this.angle>=-25&&this.angle<-15){
							tt.playerBullet = new playerbullet(333,400);
						}else if(this.angle>=-15&&this.angle<-5){
							tt.playerBullet = new playerbullet(355,400);
						}else if(this.angle>=-5&&this.angle<5){
							tt.playerBullet = new playerbullet(390,395);
						}else if(this.angle>=5&&this.angle<15){
							tt.playerBullet = new playerbullet(430,395);
						}else if(this.angle>=15&&this.angle<25){
							tt.playerBullet = new playerbullet(455,400);
						}else if(this.angle>=25&&this.angle<35){
							tt.playerBullet = new playerbullet(475,405);
						}else if(this.angle>=35&&this.angle<45){
							tt.playerBullet = new playerbullet(505,405);
						}else if(this.angle>=45){
							tt.playerBullet = new playerbullet(505,405);
						}else if(this.angle>=-45){
							tt.playerBullet = new playerbullet(295,405);
						}
					}
				}
		}else {tt.bei = 0.8f;}
		// The single bullet kept in tt.playerBullet is advanced here and drawn at the start of Paint.
		if(tt.playerBullet!=null){tt.playerBullet.UpDate();}
		
	}

}
