/*
 * Starts the game and steps frames until a toast appears, then expects the billing SDK's init
 * result text. It then orders paycode "000", expects the wait dialog to show, and steps frames
 * until the dialog closes. Finally it checks the printed order result and that tt.hadBuyTongGuan
 * stays false.
 */
package com.cymevo.CSchuanYueHuoXian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.t3.MMIAP;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Device;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
	@Test
	public void initIsShownAndAnOrderAnswersUnpaid() throws Exception {
		Device device = new Device();
		device.start();
		for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++)
			device.frames(1);
		assertEquals("初始化结果：初始化成功", ShadowToast.getTextOfLatestToast());

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		// Console output is captured in UTF-8 because the order result is checked as printed text;
		// finally restores System.out even when an assertion fails.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			MMIAP.bill("000");
			Dialog wait = ShadowDialog.getLatestDialog();
			assertTrue(wait.isShowing());
			for (int i = 0; i < 100 && wait.isShowing(); i++)
				device.frames(1);
			assertFalse(wait.isShowing());
		} finally {
			System.setOut(console);
		}
		assertTrue(out.toString("UTF-8").contains("订购结果：未付款，订购未完成"));
		assertFalse(tt.hadBuyTongGuan);
	}
}
