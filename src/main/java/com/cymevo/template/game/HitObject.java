/*
 * Abstract base for objects that check hits against another HitObject and take damage.
 */
package com.cymevo.template.game;

public abstract class HitObject {
	public int type;
	public abstract boolean hitCheck(HitObject enemy);
	public abstract void onHit(int damage);
	
}
