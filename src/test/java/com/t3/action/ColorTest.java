/*
 * Checks the colour fade action and action IDs. The manager hands out IDs in creation order, and a
 * fade moves a colour linearly from start to end over its time. play reports the end only once the
 * time is reached.
 */
package com.t3.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.t3.t3opengl.Colour;

import org.junit.Test;

public class ColorTest {
	@Test
	public void aFadeReachesItsEndColourWhenItsTimeIsUp() {
		ComboActionMgr mgr = new ComboActionMgr();
		// The first action takes ID 0, so the fade gets ID 1 and ID 2 is not in use.
		mgr.create(true);
		ComboAction fade = mgr.create(true);
		fade.addAction(Color.To(new Colour(0xff000000), new Colour(0x80ffffff), 1000, 0));
		assertEquals(1, fade.getID());
		assertTrue(mgr.contain(1));
		assertFalse(mgr.contain(2));
		Colour c = new Colour(0xffffffff);
		// At 500 of 1000 ms, red is halfway between the start's 0 and the end's 1, i.e. 0.5, and
		// play still returns false. At 1000 ms it returns true with blue at 1 and alpha at 0x80,
		// 128/255.
		assertFalse(fade.play(c, 500));
		assertEquals(0.5f, c.d_red, 0.01);
		assertTrue(fade.play(c, 1000));
		assertEquals(1, c.d_blue, 0);
		assertEquals(128 / 255f, c.d_alpha, 0.001);
	}
}
