/*
 * From the title, tapping the exit position and pressing back each save the current coin count
 * under coinNum in the gcjcgj store and show the exit confirmation. Cancelling closes the dialog
 * and leaves the activity running, while confirming finishes it.
 */
package com.cymevo.CSchuanYueHuoXian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.KeyEvent;

import com.t3.Store.SimpleStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.Device;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {
	@Test
	public void exitSavesAndAsksCancelKeepsTheGameAndConfirmFinishes() {
		Device device = Play.title();
		// A distinct coin value for each round proves the save happens on that exit request, not
		// earlier.
		tt.coin_num = 321;
		device.tap(580, 380);
		assertEquals(321, SimpleStore.get("gcjcgj").getInt("coinNum", 0));
		AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(ask.isShowing());
		assertEquals("退出游戏", shadowOf(ask).getTitle());
		assertEquals("是否退出游戏?", shadowOf(ask).getMessage());
		device.dialog(false);
		assertFalse(ask.isShowing());
		assertFalse(device.main.isFinishing());

		tt.coin_num = 654;
		device.key(KeyEvent.KEYCODE_BACK);
		assertEquals(654, SimpleStore.get("gcjcgj").getInt("coinNum", 0));
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		device.dialog(true);
		assertTrue(device.main.isFinishing());
	}
}
