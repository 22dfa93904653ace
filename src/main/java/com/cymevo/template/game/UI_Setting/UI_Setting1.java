/*
 * Animates friendly background units for levels 1–2 and 9–10, chosen by tt.guanka. Update advances
 * counters and positions only for the current level, and Paint reads those same fields to pick
 * sprites and flashes.
 */
package com.cymevo.template.game.UI_Setting;

import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.cymevo.CSchuanYueHuoXian.tt;

public class UI_Setting1 {

	float x_yidong = 900;
	float y_yidong = 460;
	float x_dunqi = 100;
	float y_dunqi = 450;
	int time1;
	
	/**
	 * Status 0 lowers the shield unit toward y 485 and status 1 raises it toward 450; statustime
	 * counts only the updates spent held at either end.
	 */
	int status = 0;
	int statustime = 0;
	private int time_fire;
	private int time_xingzou;
	
	public UI_Setting1(){
		x_yidong = 900;
		y_yidong = 460;
		x_dunqi = 100;
		y_dunqi = 450;
		status = 0;
		statustime = 0;
	}
	
	public void Paint(Graphics g){
		if(tt.guanka==1||tt.guanka==2){
			g.drawImagef(t3.image("Friend_02"),550f, 450f, 0.5f, 0.5f, 1f, 1f, 0f, 0xFFFFFFFF);
			// While raised, the test statustime%60 >= 55 shows the muzzle flash for updates 55–59,
			// 115–119 and 175–179 of the 200-update hold.
			if(status==1){
				if(statustime%60>=55){
					g.drawImagef(t3.image("fire_friend"),154f, 390f, 0.5f, 0.5f, 1f, 1f, 0f, 0xFFFFFFFF);
				}
			}
			g.drawImagef(t3.image("Friend_03"), x_dunqi, y_dunqi, 0.5f, 0.5f, 1f, 1f, 0f, 0xFFFFFFFF);
			// The walker is hidden once it passes x -500 and time_xingzou starts counting.
			if(time_xingzou==0){
			g.drawImagef(t3.image("Friend_04"), 80+x_yidong, y_yidong, 0.5f, 0.5f, 1f, 1f, 0f, 0xFFFFFFFF);
			}
			// For updates 71–99 of each 100, the gunner alternates frames on a 13-update cycle,
			// showing 02 on remainders 8–12.
			if(time_fire%100>70){
				if(time_fire%13>=8){
					g.drawImagef(t3.image("Friend_01_02"), 750f, 400f, 0.5f, 0.5f, 1f, 1f, 0f, 0xFFFFFFFF);
				}else{
					g.drawImagef(t3.image("Friend_01_01"), 750f, 400f, 0.5f, 0.5f, 1f, 1f, 0f, 0xFFFFFFFF);
				}
			}else{
				g.drawImagef(t3.image("Friend_01_01"), 750f, 400f, 0.5f, 0.5f, 1f, 1f, 0f, 0xFFFFFFFF);
			}
			
		}
		else if(tt.guanka==9||tt.guanka==10){	
			// Each flash shows for 3 updates in a different period, from 100 to 140, so the five
			// drift out of step.
			if(time1%100>=97){g.drawImagef(t3.image("fire_friend"),96f,300f, 0.5f, 0.5f, 0.5f, 0.5f, 0f, 0xFFFFFFFF);}
			if(time1%110>=107){g.drawImagef(t3.image("fire_friend"), 667f, 340f, 0.5f, 0.5f, 0.5f, 0.5f, 0f, 0xFFFFFFFF);}
			if(time1%120>=117){g.drawImagef(t3.image("fire_friend"), 663f, 300f, 0.5f, 0.5f, 0.3f, 0.3f, 0f, 0xFFFFFFFF);}
			if(time1%130>=127){g.drawImagef(t3.image("fire_friend"), 204f, 330f, 0.5f, 0.5f, 0.3f, 0.3f, 0f, 0xFFFFFFFF);}
			if(time1%140>=137){g.drawImagef(t3.image("fire_friend"), 605f, 333f, 0.5f, 0.5f, 0.3f, 0.3f, 0f, 0xFFFFFFFF);}
		}
		
	}
	
	public void Update(){
		if(tt.guanka==1||tt.guanka==2){
			time_fire++;
			x_yidong -=0.4*MainGame.lastTime();
			// Once past -500, the walker stays hidden for 500 updates and then restarts at x 900.
			if(x_yidong<=-500){
				time_xingzou++;
				if(time_xingzou>=500){
					time_xingzou = 0;
					x_yidong=900;
					y_yidong=460;
				}

			}
			if(status==0){
				y_dunqi += 0.1*MainGame.lastTime();
				if(y_dunqi>=485){
					y_dunqi = 485f;
					statustime++;
					if(statustime>=100){
						statustime=0;
						status = 1;
					}
				}
			}else if(status==1){
				y_dunqi -= 0.1*MainGame.lastTime();
				if(y_dunqi<=450){
					y_dunqi = 450f;
					statustime++;
					if(statustime>=200){
						statustime=0;
						status = 0;
					}
				}
			}
		}else if(tt.guanka==9||tt.guanka==10){
			time1++;

		}
	}
}
