/*
 * Keeps a fixed-size array of npcbulletBase slots. UpDate advances each live object, then frees
 * its slot once hp <= 0 or y >= 600. Create places a new object, chosen by type, in the lowest
 * empty slot. When no slot is empty, the request is dropped.
 */
package com.cymevo.template.game.npcbullet;

import com.t3.t3window.Graphics;

public class npcbulletManager {

	public npcbulletBase[] npcbt;// 总
	public int length;

	public npcbulletManager(int max) {
		length = max;
		npcbt = new npcbulletBase[length];
	}

	// 画
	public void Paint(Graphics g) {
		for (int i = 0; i < length; i++) {
			if (npcbt[i] != null) {
				npcbt[i].Paint(g);
			}
		}
	}

	// 刷新
	public void UpDate() {
		for (int i = 0; i < length; i++) {
			if (npcbt[i] != null) {
				npcbt[i].UpDate();

				// Removal comes right after the object's own UpDate, so an object that sets hp to
				// 0 is freed in the same pass.
				if (npcbt[i].hp <= 0 || npcbt[i].y >= 600) {
					npcbt[i] = null;
				}

			}
		}
	}

	// 创建
	public void Create(int type, float _x, float _y, float _offset) {
		for (int i = 0; i < length; i++) {
			if (npcbt[i] == null) {

				// An unknown type leaves the first empty slot null, and the outer break still
				// stops the search, so nothing is created.
				switch (type) {
				case 1:// 直升机-子弹

					npcbt[i] = new npcbullet_copter(_x, _y, _offset);

					break;

				case 2:// 战斗机-子弹

					npcbt[i] = new npcbullet_fighter(_x, _y, _offset);

					break;
				case 3:// 雨
					npcbt[i] = new bg2_rain();

					break;
				case 4:// 空气
					npcbt[i] = new bg2_rainKong();

					break;
				case 5:// 雨
					npcbt[i] = new bg2_rain_Up();

					break;

				default:
					break;
				}
				// This break ends the search after the first empty slot, so one call fills at most
				// one slot.
				break;
			}
		}
	}

}
