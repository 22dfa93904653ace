/*
 * Holds the game's shared state as static fields: manager references, item counts and flags that
 * Main saves on back press, HUD bars, aim position, special-attack timers and the coin counter.
 * uiShooted applies pending damage, and setNum and coinNumAdd set a target for a coin count
 * animation. Any class may read or write these fields directly, with no locking.
 */
package com.cymevo.CSchuanYueHuoXian;

import com.cymevo.template.game.UI_Setting.Game_UI;
import com.cymevo.template.game.UI_Setting.UI_Setting1;
import com.cymevo.template.game.effect.effectManager;
import com.cymevo.template.game.gun.GunManager;
import com.cymevo.template.game.npc.NpcManager;
import com.cymevo.template.game.npcbullet.npcbulletManager;
import com.cymevo.template.game.pass.pass;
import com.cymevo.template.game.playerbullet.playerbullet;
import com.cymevo.template.game.prop.PropManager;

public class tt {
	public static Game_UI game_ui;
	public static NpcManager npcmng;
	public static GunManager gunmng;
	public static playerbullet playerBullet;
	public static npcbulletManager npcbtmng;
	public static PropManager propmng;
	public static UI_Setting1 ui_setting1;

	public static int numFireHelp = 1;
	public static int numFireFight = 1;
	public static int numMedikit = 1;

	public static int numArmor = 1;
	public static boolean goldGun = false;
	public static boolean hadBuyTongGuan=false;
	public static float bei = 1;// 素材图片缩放比例

	public static int uiTouColor = 0xffffffff;
	public static int jieSuoNum = 1;
	public static float hpbi = 3;// hp最初长度
	public static float armor = 0;// 护甲长度
	public static boolean Fire = false;// bool型开火判断
	public static float angle = 0;
	public static float angle_zhunxing = 0;// 准星角度
	public static float MouseX = 0;// x轴
	public static float MouseY = 0;// y轴
	/**
	 * The aim starts at 400, 240, the centre of the 800 by 480 surface set in Main.
	 */
	public static float zhunxingX = 400;// 准星x坐标
	public static float zhunxingY = 240;// 准星y坐标
	public static float hp_lostNum = 0;
	public static int guanka = 1;// 关卡设置
	public static int pause = 0;// 暂停图片状态
	public static int zltime = 0;// 暂停音频开关
	public static int bullet = 0;// 切换弹头
	public static int shake_time = 0;// 震动时间
	public static boolean Shake = false;// 震动触发
	public static int status_JieMian = 0;// 界面状态
	public static int JieMian = 1;

	public static int GuanQia_JinChu = 0;// 关卡进出状态 0入1出
	public static int Shop_buy = 0;// 商店购买判断
	public static int gun_bullet_zhuan = 0;// 子弹图片播放角度
	public static boolean shooted = false;
	public static boolean have_Armor = false;
	/**
	 * Saved by Main under coinNum and used as the base for setNum targets.
	 */
	public static int coin_num = 100000;// 元宝数量
	public static float scaleOfCoinNum = 1.0f;// 数字缩放比例
	public static int targetNum = 0;
	public static int len = 0;
	public static boolean isAdd = false;

	public static boolean firstTime=false;// 第一次进本关卡否
	public static int soundState = 0;// 声音开关

	public static boolean daZhao1 = false;// 大招标志位
	public static boolean frontOfDaZhao1 = false;// 大招标志位
	public static int daZhao1Time = 0;// 大招效果持续时间
	public static float daZhao1X = 0;
	public static float daZhao1Y = 0;

	public static boolean daZhao2 = false;// 二次大招标志位
	public static boolean daZhao2Fire = false;// 二次大招标志位
	public static boolean frontOfDaZhao2 = false;// 大招标志位
	public static int daZhao2Time = 0;// 二次大招效果持续时间
	public static float daZhao2X = 0;
	public static float daZhao2Y = 0;

	public static pass ps;

	public static effectManager effectmng;

	/**
	 * Acts only while shooted is set and clears it, so each hit is applied once. Two thirds of
	 * hpbi_ come off hpbi and one third off armor, so hpbi_ of 3 takes 2 from hpbi and 1 from
	 * armor. It also turns the HUD tint red.
	 */
	public static void uiShooted(float hpbi_) {
		if (shooted) {
			have_Armor = false;
			hpbi -= hpbi_ / 3 * 2;
			armor -= hpbi_ / 3;
			uiTouColor = 0xffff0000;
			shooted = false;

		}
	}

	/**
	 * The step length is half the amount by integer division: 100 gives a step of 50, and 1 gives
	 * a step of 0.
	 */
	public static void coinNumAdd(int _coinNum) {
		tt.setNum(_coinNum, _coinNum / 2);
	}

	/**
	 * While isAdd is set, a new amount only raises targetNum and keeps the old len. Otherwise the
	 * target starts from the current coin_num. coin_num itself is not changed here.
	 */
	public static void setNum(int tmpNum, int stepLen) {
		if (isAdd) {
			targetNum += tmpNum;
		} else {
			tt.targetNum = tt.coin_num + tmpNum;
			tt.len = stepLen;
			tt.isAdd = true;
		}

	}
}
