/*
 * Draws the in-game HUD from shared values in tt and eases two highlights back to normal. Paint
 * reads those values, and UpDate decays the red head tint and the enlarged coin counter that other
 * code sets in tt.
 */
package com.cymevo.template.game.UI_Setting;

import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.cymevo.CSchuanYueHuoXian.tt;

public class Game_UI {
	
	/**
	 * Counts updates while the head is tinted red; after 3 it resets to white.
	 */
	int colortime=0;
	int coinNumColor = 0xFFFFFFFF;
	public Game_UI(){
		
	}
	
	public void Paint(Graphics g){
		g.drawImagef(t3.image("armor"), 53, 24, 0, 0, 0.7f*tt.armor, 0.7f, 0, 0xffffffff);
		g.drawImagef(t3.image("HP"), 50, 34, 0f , 0f, 0.7f*(tt.hpbi/3), 0.7f, 0, 0xFFFFFFFF);
		g.drawImagef(t3.image("head"), 10, 12, 0, 0, 0.7f, 0.7f, 0f, tt.uiTouColor);
		g.drawImagef(t3.image("HP_Solt"), 0, 0, 0, 0, 0.7f, 0.7f, 0, 0xffffffff);
		g.drawImagef(t3.image("coin_solt"), 800, 480, 1, 1, 0.7f, 0.7f, 0, 0xffffffff);
		g.drawImagef(t3.image("X"), 715, 463, 0.5f, 0.5f, 1f, 1f, 0, 0xffffffff);
		g.drawNumber(t3.image("numberN"), 760, 463, 0.7f, 0.5f, tt.scaleOfCoinNum, tt.scaleOfCoinNum, 0, tt.coin_num, 0, coinNumColor);
		g.drawNumber(t3.image("numberN"), 80, 142, 0.1f, 0.5f, 1f, 1f, 0, tt.numFireHelp, 0, 0xffffffff);
		g.drawNumber(t3.image("numberN"), 80, 242, 0.1f, 0.5f, 1f, 1f, 0, tt.numFireFight, 0, 0xffffffff);
		g.drawNumber(t3.image("numberN"), 720, 142, 0.1f, 0.5f, 1f, 1f, 0, tt.numMedikit, 0, 0xffffffff);
		g.drawImagef(t3.image("armor_01"), 725, 170, 0f, 0f, 0.5f, 0.5f, 0f, 0xFFFFFFFF);
		g.drawNumber(t3.image("numberN"), 720, 255, 0.1f, 0.5f, 1f, 1f, 0, tt.numArmor, 0, 0xffffffff);
	}
	
	public void UpDate(){
		if(tt.uiTouColor==0xffff0000){
			colortime++;
			if(colortime>=3){
				colortime = 0;
				tt.uiTouColor = 0xffffffff;
			}
		}
		// Any coin scale other than 1 shrinks by 0.01 times MainGame.lastTime() per update and is
		// drawn orange. For example, 1.5 with lastTime 10 drops 0.1 each update, reaches 1 after 5
		// updates, and is clamped there and turned white again.
		if(tt.scaleOfCoinNum!=1){
			coinNumColor = 0xffff9900;
			tt.scaleOfCoinNum-=0.01*MainGame.lastTime();
			if(tt.scaleOfCoinNum<=1){
				tt.scaleOfCoinNum = 1;
				coinNumColor = 0xFFFFFFFF;
			}
		}
	}
	
	
}
