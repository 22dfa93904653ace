// The start, and the device stand-in: Robolectric launches Main, and this plays the device's part. It calls
// the renderer as a GLSurfaceView would (surface created, changed to the screen size, then frames) with the
// GL10 stand-in, feeds the touches and keys of a script in screen pixels, and after each line prints what a
// person would see: the scenes showing, the images the last frame drew, a dialog's or a toast's text.
// Run it with the README's command; -Dscript=FILE picks the script (default: stubs/device/default.script).
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.cymevo.CSchuanYueHuoXian.Main;
import com.t3.t3opengl.t3;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Device {
	public static final int WIDTH = 800, HEIGHT = 480;
	public final GLStandIn gl = new GLStandIn();
	public ActivityController<Main> controller;
	public Main main;
	Toast lastToast;

	@Test
	public void run() throws Exception {
		start();
		for (String line : Files.readAllLines(Paths.get(System.getProperty("script", "stubs/device/default.script")))) {
			String[] w = line.trim().split("\\s+");
			if (w[0].isEmpty() || w[0].startsWith("#"))
				continue;
			System.out.println("> " + line.trim());
			if (w[0].equals("frames"))
				frames(Integer.parseInt(w[1]));
			else if (w[0].equals("tap"))
				tap(Float.parseFloat(w[1]), Float.parseFloat(w[2]));
			else if (w[0].equals("drag"))
				drag(Float.parseFloat(w[1]), Float.parseFloat(w[2]), Float.parseFloat(w[3]), Float.parseFloat(w[4]));
			else if (w[0].equals("press"))
				press(Float.parseFloat(w[1]), Float.parseFloat(w[2]));
			else if (w[0].equals("release"))
				release(Float.parseFloat(w[1]), Float.parseFloat(w[2]));
			else if (w[0].equals("key"))
				key(w[1].equals("back") ? KeyEvent.KEYCODE_BACK : KeyEvent.keyCodeFromString(w[1]));
			else if (w[0].equals("dialog"))
				dialog(w[1].equals("ok"));
			else if (w[0].equals("pause"))
				pause();
			else if (w[0].equals("resume"))
				resume();
			else
				throw new IllegalArgumentException("unknown script line: " + line);
			System.out.println(seen());
		}
	}

	/** Launches Main and makes its GL surface, as the device does when the app starts. */
	public void start() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		controller = Robolectric.buildActivity(Main.class).setup();
		main = controller.get();
		surface();
	}

	/**
	 * Calls the renderer on the test thread, unlike GLSurfaceView, which calls it on its own GL
	 * thread.
	 */
	void surface() {
		main.onSurfaceCreated(gl.gl, null);
		main.onSurfaceChanged(gl.gl, WIDTH, HEIGHT);
		idle();
	}

	/**
	 * Frames come only when asked, unlike GLSurfaceView, which by default draws continuously.
	 */
	public void frames(int n) {
		for (int i = 0; i < n; i++) {
			main.onDrawFrame(gl.gl);
			idle();
		}
	}

	/** Runs frames until the scene shows, at most max of them; says whether it showed. */
	public boolean until(String scene, int max) {
		for (int i = 0; i < max && !scenes().contains(scene); i++)
			frames(1);
		return scenes().contains(scene);
	}

	void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	public void press(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
	}

	public void release(float x, float y) {
		touch(MotionEvent.ACTION_UP, x, y);
	}

	void touch(int action, float x, float y) {
		View view = ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		frames(1);
		touch(MotionEvent.ACTION_UP, x, y);
		frames(2);
	}

	/** Presses at (x1, y1), moves to (x2, y2) in ten steps, a frame each, and lets go there. */
	public void drag(float x1, float y1, float x2, float y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		frames(1);
		for (int i = 1; i <= 10; i++) {
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
			frames(1);
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
		frames(2);
	}

	public void key(int keyCode) {
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		frames(1);
	}

	/** Clicks the showing dialog's confirming button (positive, else neutral), or its cancel button. */
	public void dialog(boolean ok) {
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		Button button = dialog.getButton(ok ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE);
		if (ok && (button == null || button.getVisibility() != View.VISIBLE))
			button = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
		button.performClick();
		frames(1);
	}

	/** The app goes to the background and back; the GL surface is made anew, as after a lost context. */
	public void pause() {
		controller.pause();
		idle();
	}

	public void resume() {
		controller.resume();
		surface();
		frames(1);
	}

	public List<String> scenes() {
		List<String> ids = new ArrayList<String>();
		for (Object scene : (List<?>) field(t3.sceneMgr, "d_child"))
			if ((Boolean) field(scene, "d_show"))
				ids.add((String) field(scene, "d_id"));
		return ids;
	}

	/** The imageset names that the last frame drew, in order, each once. */
	public List<String> images() {
		Map<Integer, String> names = new LinkedHashMap<Integer, String>();
		for (Map.Entry<?, ?> set : ((Map<?, ?>) field(t3.imgMgr, "d_imageset")).entrySet())
			names.put((Integer) field(field(set.getValue(), "d_texture"), "d_texture"), (String) set.getKey());
		List<String> drawn = new ArrayList<String>();
		for (GLStandIn.Draw d : gl.frame) {
			String name = d.texture == 0 ? "(line)" : names.get(d.texture);
			if (!drawn.contains(name))
				drawn.add(name);
		}
		return drawn;
	}

	public String seen() {
		StringBuilder s = new StringBuilder("  scenes: " + scenes() + "\n  drew: " + images());
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog instanceof ProgressDialog && dialog.isShowing())
			s.append("\n  dialog: ").append(shadowOf((ProgressDialog) dialog).getMessage());
		else if (dialog instanceof AlertDialog && dialog.isShowing())
			s.append("\n  dialog: ").append(shadowOf((AlertDialog) dialog).getTitle()).append(" / ")
					.append(shadowOf((AlertDialog) dialog).getMessage());
		if (ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast() != lastToast) {
			lastToast = ShadowToast.getLatestToast();
			s.append("\n  toast: ").append(ShadowToast.getTextOfLatestToast());
		}
		if (main.isFinishing())
			s.append("\n  the activity has finished");
		return s.toString();
	}

	static Object field(Object o, String name) {
		for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass())
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f.get(o);
			} catch (NoSuchFieldException e) {
				continue;
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		throw new IllegalArgumentException(name);
	}
}
