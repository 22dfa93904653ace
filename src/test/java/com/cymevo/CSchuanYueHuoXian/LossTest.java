/*
 * Checks losing a level. Setting hp to zero mid-level must lead to the loss scene. Its upper
 * button restarts the same level with hp, schedule step and level clock reset. Its lower button
 * leaves for the level select.
 */
package com.cymevo.CSchuanYueHuoXian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cymevo.template.game.pass.pass;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Device;

@RunWith(RobolectricTestRunner.class)
public class LossTest {
	@Test
	public void noHpFadesToTheLossScenePlayAgainRestartsAndMenuGoesToLevelSelect() {
		Device device = Play.level1();
		device.frames(150);
		// Hp is forced to zero directly, so the loss does not depend on enemy fire; the 150 frames
		// before it let the level get under way.
		tt.hpbi = 0;
		assertTrue(device.until("lossscene", 400));
		assertEquals(Arrays.asList("lossscene"), device.scenes());
		assertTrue(device.images().contains("lossScene"));
		// Play again must reset the state a new attempt needs: full hp of 3, schedule step 0 and
		// level time 0.
		device.tap(400, 250);
		assertEquals(3, tt.hpbi, 0);
		assertEquals(0, pass.a);
		assertEquals(0, tt.zltime);
		assertTrue(device.until("game", 200));

		// A second loss in the same run checks that the loss scene can be reached again after a
		// restart.
		tt.hpbi = 0;
		assertTrue(device.until("lossscene", 400));
		device.tap(400, 320);
		assertEquals(Arrays.asList("guanqia_0"), device.scenes());
		assertTrue(device.until("guanqia", 200));
	}
}
