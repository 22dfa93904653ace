/*
 * Wraps the UI_Setting1 screen. The constructor installs a new one in tt, paint always draws it,
 * and upDate advances it only while tt.pause is even and tt.hpbi is positive, so the UI keeps
 * drawing but freezes when paused or dead.
 */
package com.cymevo.template.Layer;

import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;
import com.cymevo.CSchuanYueHuoXian.tt;
import com.cymevo.template.game.UI_Setting.UI_Setting1;

public class UI extends Layer {

	public UI(float x, float y, float w, float h, float ax,
			float ay) {
		super(x, y, w, h, ax, ay);
		tt.ui_setting1 = new UI_Setting1();
		x1 = -600;
		y1 = 240;
		xianShiTime = 0;

		size_tishiFire = 0;
		tishi_fire_hand_X = 400;
		times = 0;
	}

	@Override
	public void paint(Graphics g) {
		//绘制各个UI界面
		tt.ui_setting1.Paint(g);
		
		
	}

	float x1;
	float y1;
	int xianShiTime;

	
	float size_tishiFire;
	float tishi_fire_hand_X;
	int times;
	@Override
	public void upDate() {
		if (tt.pause % 2 == 0) {
			if (tt.hpbi > 0) {
				//更新各个UI界面
				tt.ui_setting1.Update();
				
			}
		}
	}
}
