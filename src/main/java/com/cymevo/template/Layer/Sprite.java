/*
 * Hosts the game world's sprites. The constructor installs new enemy, level, prop, effect and
 * enemy-bullet managers in tt, and each frame hands painting and updating to them. Enemy bullets
 * are painted last, above the enemies, effects, props and the level 5–6 ground tail. Updates run
 * only while tt.pause is even and tt.hpbi is positive.
 */
package com.cymevo.template.Layer;

import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;
import com.cymevo.CSchuanYueHuoXian.tt;
import com.cymevo.template.game.effect.effectManager;
import com.cymevo.template.game.npc.NpcManager;
import com.cymevo.template.game.npcbullet.npcbulletManager;
import com.cymevo.template.game.pass.pass;
import com.cymevo.template.game.prop.PropManager;

public class Sprite extends Layer {

	public Sprite(float x, float y, float w, float h, float ax,
			float ay) {
		super(x, y, w, h, ax, ay);
		//初始化敌人管理类
		tt.npcmng = new NpcManager(300);
		//初始化关卡数据
		tt.ps = new pass();
		//初始化掉落的道具管理类
		tt.propmng = new PropManager(100);
		//初始化效果管理类的初始容量___用来加入各种特效而用
		tt.effectmng = new effectManager(1000);
		//初始化释放子弹的管理类
		tt.npcbtmng = new npcbulletManager(500);
	}
	
	int time;
	float y;
	/**
	 * Public static; BackGround resets angle_time at each change of the sky-sway phase.
	 */
	public static float angle;
	public static int angle_time;
	
	
	

	@Override
	public void paint(Graphics g) {

			tt.npcmng.Paint(g);
			
			tt.effectmng.Paint(g);
			tt.propmng.Paint(g);
			
			//关卡5的BOSS拼图装配的背景
			if (tt.guanka == 5 || tt.guanka == 6) {
				/**关卡5BOSS拼图的震动*/
				if (tt.shake_time % 2 == 0) {
					// Same parity jitter as Gun, read from the tt.shake_time that Gun.upDate
					// increments, so the ground and the tails shake together.
					y = 479;
				}else
				{
					y = 481;
				}
				g.drawImagef(t3.image("3_JiWei_Di"), 400, y - 50, 0.5f, 0, 1, 1.2f, 0, 0XFFFFFFFF);
			}

			tt.npcbtmng.Paint(g);

	}
	@Override
	public void upDate() {
		if (tt.pause % 2 == 0) {
			if (tt.hpbi > 0) {
				tt.npcbtmng.UpDate();
				tt.effectmng.UpDate();
				tt.ps.UpDate();
				tt.propmng.UpDate();
				tt.npcmng.UpDate();
			}
		}
	}
	
}
