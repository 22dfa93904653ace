/*
 * Keeps all active NPCs in a fixed-size array and runs them frame by frame. UpDate advances each
 * NPC and clears its slot once its hp is at most 0 or its y is at most -201. Paint sorts the live
 * entries by y and then draws them, and Create fills the first empty slot with the NPC class
 * chosen by a type code. The constructor also builds the public frame sequences from named
 * imagesets. Null slots are normal, every loop skips them, and the array is never compacted.
 */
package com.cymevo.template.game.npc;

import com.t3.t3opengl.FrameSequence;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.cymevo.template.game.HitObject;

public class NpcManager {
	long fireTime;
	/**
	 * A slot is null when free; length equals npc.length and is set only in the constructor.
	 */
	public NpcBase[] npc;
	public int length;
	public FrameSequence fs_soldier1, fs_soldier1_fire;
	public FrameSequence fs_soldier1_die;

	public FrameSequence fs_soldier2, fs_soldier2_fire;
	public FrameSequence fs_soldier2_die;

	public FrameSequence fs_soldier3;
	public FrameSequence fs_soldier3_die;
	public FrameSequence fs_soldier3_fire1, fs_soldier3_fire2;

	// 运兵船
	public FrameSequence fs_LandingBoat;
	public FrameSequence fs_LandingBoat2;

	// 坦克
	public FrameSequence fs_tank1, fs_tank1_fire;

	// 坦克2
	public FrameSequence fs_tank2, fs_tank2_fire;
	public FrameSequence fs_tank2_die;
	// 坦克1 死亡
	public FrameSequence fs_tank1_die;

	public FrameSequence fs_copter_01;
	public FrameSequence fs_copter_02;

	// 地面NPC
	public FrameSequence fs_jeep_run;
	public FrameSequence fs_jeep_fire;

	public FrameSequence fs_tankE_run;
	public FrameSequence fs_tankE_fire;

	// 大虾
	public FrameSequence fs_7_big_fire;
	public FrameSequence fs_7_small_fire;

	/**
	 * max fixes the number of slots, so Create does nothing once all of them are taken.
	 */
	public NpcManager(int max) {
		length = max;
		npc = new NpcBase[length];

		fs_soldier1 = t3.frameMgr.createFrameSequence(
				"npc_soldier1", 50f, 96f);

		// Frames are looked up by their index as a string, so each loop takes a contiguous index
		// range: fs_soldier1 uses frames 0–3 and fs_soldier1_fire uses frames 4–5 of the same
		// imageset.
		for (int i = 0; i < 4; i++) {
			fs_soldier1.addFrame(t3.imgMgr.getImageset("npc_soldier1").getImage(i + ""), 0f, 0f, 200);
		}

		fs_soldier1_fire = t3.frameMgr.createFrameSequence(
				"npc_soldier1", 50f, 96f);
		for (int i = 4; i < 6; i++) {
			fs_soldier1_fire.addFrame(t3.imgMgr.getImageset("npc_soldier1").getImage(i + ""), 0f, 0f, 200);
		}

		fs_soldier1_die = t3.frameMgr.createFrameSequence(
				"npc_soldier1_die", 80f, 90f);
		for (int i = 0; i < 5; i++) {
			fs_soldier1_die.addFrame(t3.imgMgr.getImageset("npc_soldier1_die").getImage(i + ""), 0f, 0f, 200);
		}

		fs_soldier2 = t3.frameMgr.createFrameSequence(
				"npc_soldier2", 50f, 96f);
		for (int i = 0; i < 4; i++) {
			fs_soldier2.addFrame(t3.imgMgr.getImageset("npc_soldier2").getImage(i + ""), 0f, 0f, 200);
		}

		fs_soldier2_fire = t3.frameMgr.createFrameSequence(
				"npc_soldier2", 50f, 96f);
		for (int i = 4; i < 6; i++) {
			fs_soldier2_fire.addFrame(t3.imgMgr.getImageset("npc_soldier2").getImage(i + ""), 0f, 0f, 200);
		}

		fs_soldier2_die = t3.frameMgr.createFrameSequence(
				"npc_soldier2_die", 100f, 90f);
		for (int i = 0; i < 5; i++) {
			fs_soldier2_die.addFrame(t3.imgMgr.getImageset("npc_soldier2_die").getImage(i + ""), 0f, 0f, 200);
		}

		fs_soldier3 = t3.frameMgr.createFrameSequence(
				"npc_soldier3", 53.6f, 100f);
		for (int i = 0; i < 4; i++) {
			fs_soldier3.addFrame(t3.imgMgr.getImageset("npc_soldier3").getImage(i + ""), 0f, 0f, 200);
		}

		fs_soldier3_die = t3.frameMgr.createFrameSequence(
				"npc_soldier3_die", 91f, 100f);
		for (int i = 0; i < 5; i++) {
			fs_soldier3_die.addFrame(t3.imgMgr.getImageset("npc_soldier3_die").getImage(i + ""), 0f, 0f, 200);
		}

		fs_soldier3_fire1 = t3.frameMgr.createFrameSequence(
				"npc_soldier3", 53.6f, 100f);
		// fs_soldier3_fire1 (frames 4–6) and fs_soldier3_fire2 (frames 6–7) both include frame 6.
		for (int i = 4; i < 7; i++) {
			fs_soldier3_fire1.addFrame(t3.imgMgr.getImageset("npc_soldier3").getImage(i + ""), 0f, 0f, 200);
		}

		fs_soldier3_fire2 = t3.frameMgr.createFrameSequence(
				"npc_soldier3", 53.6f, 100f);
		for (int i = 6; i < 8; i++) {
			fs_soldier3_fire2.addFrame(t3.imgMgr.getImageset("npc_soldier3").getImage(i + ""), 0f, 0f, 200);
		}

		// 运兵船
		fs_LandingBoat = t3.frameMgr.createFrameSequence("LandingBoat", 206.0f, 105.0f);
		// The first boat sequence holds only frame 0; fs_LandingBoat2 takes frames 1–3 and passes
		// 400 instead of 200 as the last addFrame argument.
		for (int i = 0; i < 1; i++) {
			fs_LandingBoat.addFrame(t3.imgMgr.getImageset("LandingBoat").getImage(i + ""), 0f, 0f, 200);
		}

		fs_LandingBoat2 = t3.frameMgr.createFrameSequence("LandingBoat", 206.0f, 105.0f);
		for (int i = 1; i < 4; i++) {
			fs_LandingBoat2.addFrame(t3.imgMgr.getImageset("LandingBoat").getImage(i + ""), 0f, 0f, 400);
		}

		// 坦克
		fs_tank1 = t3.frameMgr.createFrameSequence("npc_tank_01", 102.0f, 108.0f);
		for (int i = 0; i < 2; i++) {
			fs_tank1.addFrame(t3.imgMgr.getImageset("npc_tank_01").getImage(i + ""), 0f, 0f, 200);
		}

		fs_tank1_fire = t3.frameMgr.createFrameSequence("npc_tank_01", 102.0f, 108.0f);
		for (int i = 2; i < 5; i++) {
			fs_tank1_fire.addFrame(t3.imgMgr.getImageset("npc_tank_01").getImage(i + ""), 0f, 0f, 100);
		}

		// 坦克死亡
		fs_tank1_die = t3.frameMgr.createFrameSequence("npc_tank_01", 102.0f, 108.0f);
		// Uses the same frames 2–4 as fs_tank1_fire, and differs only in the last addFrame
		// argument (200 here, 100 there).
		for (int i = 2; i < 5; i++) {
			fs_tank1_die.addFrame(t3.imgMgr.getImageset("npc_tank_01").getImage(i + ""), 0f, 0f, 200);
		}

		// Copter
		fs_copter_01 = t3.frameMgr.createFrameSequence("copter_01", 228.0f, 91.0f);
		for (int i = 0; i < 2; i++) {
			fs_copter_01.addFrame(t3.imgMgr.getImageset("copter_01").getImage(i + ""), 0f, 0f, 50);
		}

		fs_copter_02 = t3.frameMgr.createFrameSequence("copter_02", 150.0f, 57.0f);
		for (int i = 0; i < 2; i++) {
			fs_copter_02.addFrame(t3.imgMgr.getImageset("copter_02").getImage(i + ""), 0f, 0f, 50);
		}

		// Jeep
		fs_jeep_run = t3.frameMgr.createFrameSequence("NPC_05_01", 89.0f, 108.0f);
		for (int i = 0; i < 2; i++) {
			fs_jeep_run.addFrame(t3.imgMgr.getImageset("NPC_05_01").getImage(i + ""), 0f, 0f, 200);
		}

		fs_jeep_fire = t3.frameMgr.createFrameSequence("NPC_05_01", 89.0f, 108.0f);
		for (int i = 2; i < 4; i++) {
			fs_jeep_fire.addFrame(t3.imgMgr.getImageset("NPC_05_01").getImage(i + ""), 0f, 0f, 200);
		}

		// TankE
		fs_tankE_run = t3.frameMgr.createFrameSequence("NPC_06_01", 94.0f, 80.0f);
		for (int i = 0; i < 2; i++) {
			fs_tankE_run.addFrame(t3.imgMgr.getImageset("NPC_06_01").getImage(i + ""), 0f, 0f, 200);
		}

		fs_tankE_fire = t3.frameMgr.createFrameSequence("NPC_06_01", 94.0f, 80.0f);
		for (int i = 2; i < 5; i++) {
			fs_tankE_fire.addFrame(t3.imgMgr.getImageset("NPC_06_01").getImage(i + ""), 0f, 0f, 200);
		}

		// 大虾爆炸
		fs_7_big_fire = t3.frameMgr.createFrameSequence("NPC_07_01", 102.0f, 95.0f);
		for (int i = 0; i < 4; i++) {
			fs_7_big_fire.addFrame(t3.imgMgr.getImageset("NPC_07_01").getImage(i + ""), 0f, 0f, 200);
		}

		// 大虾炸弹
		fs_7_small_fire = t3.frameMgr.createFrameSequence("NPC_08_01", 89.0f, 95.0f);
		// The loop starts at index 1, so frame 0 of NPC_08_01 is not used.
		for (int i = 1; i < 3; i++) {
			fs_7_small_fire.addFrame(t3.imgMgr.getImageset("NPC_08_01").getImage(i + ""), 0f, 0f, 200);
		}
	}

	public void Paint(Graphics g) {

		// Sorting first puts live NPCs in ascending y, so those with a larger y are drawn later,
		// over those with a smaller y.
		sortNpc();
		int i;
		for (i = 0; i < npc.length; i++) {
			if (npc[i] != null) {
				npc[i].Paint(g);
			}
		}
	}

	public void UpDate() {
		for (int i = 0; i < npc.length; i++) {
			if (npc[i] != null) {
				// The NPC updates before the removal check, so one that sets its own hp to 0
				// inside UpDate (as DaZhao does) is removed in the same frame.
				npc[i].UpDate();

				// DaZhao starts at y = -200, just above this -201 cutoff.
				if (npc[i].hp <= 0 || npc[i].y <= -201f) {

					// All three animations are released before the slot is cleared, and any of
					// them may be null.
					if (npc[i].fa != null) {
						npc[i].fa.release();
					}
					
					if (npc[i].fa2 != null) {
						npc[i].fa2.release();
					}
					if (npc[i].fa3 != null) {
						npc[i].fa3.release();
					}
					
					npc[i] = null;
				}
			}
		}
	}

	public void sortNpc() {
		int i = 0, j;
		NpcBase tmpN;
		// This exchange sort touches only non-null slots. Null slots are skipped both as i and as
		// j, so they stay in place while the live entries end up in ascending y across the other
		// positions. Example: y values [50, null, 20] become [20, null, 50]. The work grows with
		// the square of the slot count, and it runs every Paint.
		for (i = 0; i < npc.length - 1; i++) {
			if (npc[i] != null) {
				for (j = i + 1; j < npc.length; j++) {
					if (npc[j] == null)
						continue;
					if (npc[i].y > npc[j].y) {
						tmpN = npc[j];
						npc[j] = npc[i];
						npc[i] = tmpN;
					}
				}
			}
		}

	}

	// x 中点 y 脚底
	public void Create(int type, float _x, float _y, double _vx) {
		// Takes the first null slot and does nothing if there is none; _vx reaches only the
		// constructors that accept it.
		for (int i = 0; i < npc.length; i++) {
			if (npc[i] == null) {
				// Codes 9–11, and any other code without a case, leave the slot null; the break
				// after the switch still ends the search, so nothing is created.
				switch (type) {
				case 0:
					npc[i] = new Npc_soldier1(_x, _y, _vx);
					break;
				case 1:
					npc[i] = new Npc_soldier2(_x, _y, _vx);
					break;
				case 2:
					npc[i] = new Npc_soldier3(_x, _y);
					break;
				case 3:
					npc[i] = new Npc_Copter01(_x, _y);
					break;
				case 4:
					npc[i] = new Npc_LandingBoat(_x, _y, _vx);
					break;
				case 5:
					npc[i] = new Npc_Fighter_RD(_x, _y);
					break;
				case 6:
					npc[i] = new Npc_Tank2(_x, _y);
					break;
				// 坦克
				case 7:
					npc[i] = new Npc_Tank1(_x, _y);
					break;
				case 8:
					npc[i] = new Npc_LandingBoat1(_x, _y, _vx);
					break;
				case 12:
					npc[i] = new Npc_Copter02(_x, _y);
					break;
				case 13:
					npc[i] = new Npc_Fighter_D(_x, _y, _vx);
					break;
				// 机7
				case 14:
					npc[i] = new Npc_Copter03(_x, _y);
					break;
				// 机11
				case 15:
					npc[i] = new Npc_Copter11(_x, _y);
					break;
				// 士兵4
				case 16:
					npc[i] = new Npc_soldier4(_x, _y, _vx);
					break;
				// 吉普车
				case 17:
					npc[i] = new Npc_Jeep(_x, _y);
					break;
				// 坦克e
				case 18:
					npc[i] = new Npc_TankE(_x, _y, _vx);
					break;
				// 机6；小飞龙
				case 19:
					npc[i] = new Npc_Fighter_LD(_x, _y);
					break;
				// 机7; 巨蜂
				case 20:
					npc[i] = new Npc_Copter_Size(_x, _y);
					break;
				// 机8＝机12；金门
				case 21:
					npc[i] = new Npc_Copter12(_x, _y);
					break;
				// 敌机5大(虾)
				case 22:
					npc[i] = new Npc_5_big(_x, _y);
					break;
				// 敌机5小(炸弹)
				case 23:
					npc[i] = new Npc_5_small(_x, _y);
					break;
				// DaZhao ignores the spawn point: _x and _y become the target it flies toward.
				case 100:
					npc[i] = new DaZhao(_x, _y);

				}
				break;
			}
		}
	}

	public void hitCheck(HitObject obj) {// 被击打

		for (int i = 0; i < npc.length; i++) {
			if (npc[i] != null) {
				// The scan stops at the first NPC whose hitCheck returns true, so NPCs after it
				// are not checked. The order follows the array, which Paint last sorted by y.
				if (npc[i].hitCheck(obj)) {
					break;
				}
			}
		}

	}

	/**
	 * Returns the x of the first non-null slot; right after Paint sorts, that is the live NPC with
	 * the smallest y. The value -100 means no NPC is present.
	 */
	public float getNpcX() {
		for (int i = 0; i < npc.length; i++) {
			if (npc[i] != null) {
				return npc[i].x;
			}
		}
		return -100.0f;
	}

	/**
	 * Scans in the same order as getNpcX, so both describe the same NPC if the array does not
	 * change between the two calls.
	 */
	public float getNpcY() {
		for (int i = 0; i < npc.length; i++) {
			if (npc[i] != null) {
				return npc[i].y;
			}
		}
		return -100.0f;
	}

}
