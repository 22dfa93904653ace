/*
 * Overlays a pulsing red low-health image whenever tt.hpbi is at most 1. upDate steps a level up
 * and down and maps it to a tint, which paint applies. The pulse advances only while tt.hpbi is
 * positive, and it ignores tt.pause; at zero or below, the overlay stays drawn with its last tint.
 */
package com.cymevo.template.Layer;

import com.t3.t3opengl.Colour;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;
import com.cymevo.CSchuanYueHuoXian.tt;

public class Game_color extends Layer {

	public Game_color(float x, float y, float w, float h, float ax,
			float ay) {
		super(x, y, w, h, ax, ay);
		setColour(new Colour(0X64FF0000));
		//颜色编号
		color_num = 0;
		colorStatus = 0;
		time = 0;
		status = 0;
	}
	//颜色编号
	int color_num;
	/**
	 * Pulse level, 0..22; each level selects a tint in upDate.
	 */
	int colorStatus;
	/**
	 * Frame counter; the level moves one step every fourth frame.
	 */
	int time;
	/**
	 * 0 while the level rises, 1 while it falls.
	 */
	int status;
	/**
	 * Until the first upDate, color_num is still 0, so the overlay is drawn with that tint.
	 */
	@Override
	public void paint(Graphics g) {
		
		//绘图渲染条件为——当HP值小于等于正常血量（1）时
		
		if (tt.hpbi <= 1) {
			//血量变化时，画面显示红色闪烁状态
			g.drawImagef(t3.image("hp_low"), 0, 0, 0, 0,
					1, 1, 0, color_num);
		}
		
	}

	@Override
	public void upDate() {
		//HP为正，并且小于等于正常血量（1）时
		if (tt.hpbi > 0 && tt.hpbi <= 1) {
			//血量变化时画面红色闪烁的间隔时间变化状态
			if (status == 0) {
				time++;
				// With four frames per level and 22 levels each way, one full pulse takes 176
				// frames: 88 rising, then 88 falling back to 0.
				if (time % 4 == 0) {
					colorStatus++;
				}
				if (colorStatus >= 22) {
					status = 1;
					time = 0;
				}
			} else if (status == 1) {
				time++;
				if (time % 4 == 0) {
					colorStatus--;
				}
				if (colorStatus <= 0) {
					status = 0;
					time = 0;
				}
			}
			//颜色的透明度数值变化
			if (colorStatus == 0) {
				// The leading byte grows with the level while the rest stays FF0000; levels 21 and
				// 22 share one value, so the peak holds for two steps.
				color_num = 0X14FF0000;
			} else if (colorStatus == 1) {
				color_num = 0X1EFF0000;
			} else if (colorStatus == 2) {
				color_num = 0X28FF0000;
			} else if (colorStatus == 3) {
				color_num = 0X32FF0000;
			} else if (colorStatus == 4) {
				color_num = 0X3CFF0000;
			} else if (colorStatus == 5) {
				color_num = 0X46FF0000;
			} else if (colorStatus == 6) {
				color_num = 0X50FF0000;
			} else if (colorStatus == 7) {
				color_num = 0X5AFF0000;
			} else if (colorStatus == 8) {
				color_num = 0X64FF0000;
			} else if (colorStatus == 9) {
				color_num = 0X6EFF0000;
			} else if (colorStatus == 10) {
				color_num = 0X78FF0000;
			} else if (colorStatus == 11) {
				color_num = 0X82FF0000;
			} else if (colorStatus == 12) {
				color_num = 0X8CFF0000;
			} else if (colorStatus == 13) {
				color_num = 0X96FF0000;
			} else if (colorStatus == 14) {
				color_num = 0XA0FF0000;
			} else if (colorStatus == 15) {
				color_num = 0XAAFF0000;
			} else if (colorStatus == 16) {
				color_num = 0XB4FF0000;
			} else if (colorStatus == 17) {
				color_num = 0XBEFF0000;
			} else if (colorStatus == 18) {
				color_num = 0XC8FF0000;
			} else if (colorStatus == 19) {
				color_num = 0XD2FF0000;
			} else if (colorStatus == 20) {
				color_num = 0XDCFF0000;
			} else if (colorStatus == 21) {
				color_num = 0XFFFF0000;
			} else if (colorStatus == 22) {
				color_num = 0XFFFF0000;
			}
		}

	}

}
