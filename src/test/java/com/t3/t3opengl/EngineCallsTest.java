/*
 * Checks calls from game code into the Android side. Message "886" opens the exit dialog and "998"
 * starts a view intent for an http page. A dialog registered with addAndroidDialog is shown by its
 * ID, and an unknown ID shows a toast instead. The touch crosshair and the FPS log appear when
 * switched on. Each call is posted to the main looper, so the test idles it before checking.
 */
package com.t3.t3opengl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.t3.t3window.AndroidDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import standin.Device;
import standin.GLStandIn;

import javax.microedition.khronos.opengles.GL10;

@RunWith(RobolectricTestRunner.class)
public class EngineCallsTest {
	Device device = new Device();

	@Before
	public void start() {
		device.start();
	}

	@Test
	public void messagesShowTheExitDialogAndOpenTheWebPage() {
		// The message only takes effect once the main looper is idled on the next line.
		t3.message("886");
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(exit.isShowing());
		assertEquals("退出游戏", shadowOf(exit).getTitle());
		t3.message("998");
		shadowOf(Looper.getMainLooper()).idle();
		Intent web = shadowOf(device.main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals("http", web.getData().getScheme());
	}

	@Test
	public void aDialogHandedInIsShownByItsIdAndAnUnknownIdToasts() {
		// addAndroidDialog returns the ID that Dialog(id) later uses to build and show the dialog.
		int id = MainGame.addAndroidDialog(new AndroidDialog() {
			@Override
			public Dialog showDialog() {
				return new AlertDialog.Builder(MainGame.d_activity).setTitle("caller").create();
			}
		});
		MainGame.Dialog(id);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("caller", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle());
		// id + 1 was never registered, so a toast beginning "AndroidDialog" appears instead of a
		// dialog.
		MainGame.Dialog(id + 1);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("AndroidDialog"));
	}

	@Test
	public void theTouchCrosshairAndTheFrameRateShowWhenAsked() {
		// Holding a touch for 70 frames makes the crosshair draw each frame and gives the FPS
		// counter time to log under the "t3" tag.
		device.main.showTouch(true);
		device.main.showFps(true);
		device.press(300, 200);
		device.frames(70);
		int lines = 0;
		// Only untextured line and line-loop draws count, so the game's own images are left out.
		for (GLStandIn.Draw d : device.gl.frame)
			if (d.texture == 0 && (d.mode == GL10.GL_LINES || d.mode == GL10.GL_LINE_LOOP))
				lines++;
		// a red line across and down through the touch, and a circle round it
		assertEquals(3, lines);
		boolean fps = false;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("t3"))
			fps |= item.msg.startsWith("FPS:");
		assertTrue(fps);
	}
}
