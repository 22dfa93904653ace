/*
 * Defines the shared shape of the manager's pooled objects: hp and y decide removal, and
 * Paint/UpDate are called each frame.
 */
package com.cymevo.template.game.npcbullet;

import com.t3.t3window.Graphics;

public abstract class npcbulletBase {
	int hp;
	float x;
	float y;

	public abstract void Paint(Graphics g);

	public abstract void UpDate();

}
