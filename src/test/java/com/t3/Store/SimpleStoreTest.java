/*
 * Checks that values written to a named store come back through a fresh store of the same name.
 * Keys never written give their default, and a store under another name does not see them.
 */
package com.t3.Store;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Device;

@RunWith(RobolectricTestRunner.class)
public class SimpleStoreTest {
	@Test
	public void valuesComeBackThroughANewStoreOfTheSameName() {
		new Device().start();
		SimpleStore store = SimpleStore.get("gcjcgj");
		store.fastPutInt("coinNum", 700);
		store.fastPutFloat("armorLength", 0.5f);
		store.fastPutBoolean("goldgun", true);
		SimpleStore again = SimpleStore.get("gcjcgj");
		assertEquals(700, again.getInt("coinNum", 0));
		assertEquals(0.5f, again.getFloat("armorLength", 0), 0);
		assertEquals(true, again.getBoolean("goldgun", false));
		// jiesuonum was never written, so the given default 1 is returned.
		assertEquals(1, again.getInt("jiesuonum", 1));
		// A store under another name has its own values: coinNum there falls back to 0.
		assertEquals(0, SimpleStore.get("other").getInt("coinNum", 0));
	}
}
