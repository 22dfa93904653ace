package com.t3.t3window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Device;

@RunWith(RobolectricTestRunner.class)
public class WindowTest {
	Device device = new Device();
	List<String> calls = new ArrayList<String>();

	/**
	 * A scene that registers itself with the scene manager as it is built and logs its lifecycle
	 * calls. Given an image name, it draws that image in paint, so device.images() can report it.
	 */
	class Probe extends Scene {
		String image;

		Probe(String id, String image) {
			super(id);
			this.image = image;
			t3.sceneMgr.addScene(this, true);
		}

		@Override
		public void enter() {
			calls.add("enter " + d_id);
		}

		@Override
		public void exit() {
			calls.add("exit " + d_id);
		}

		@Override
		public void action_end(int id) {
			// The suffix records d_show at the moment the action ends, which lets the hide test
			// check that the scene is already hidden by then.
			calls.add("end " + id + " " + d_id + (d_show ? " showing" : " hidden"));
		}

		@Override
		public void paint(Graphics g) {
			if (image != null)
				g.drawImagef(t3.image(image), 0, 0, 0, 0, 1, 1, 0, -1);
		}
	}

	@Before
	public void start() {
		device.start();
		t3.imgMgr.loadImageForDir("image/ui");
		// the engine keeps its scenes in statics: those of an earlier test step aside
		for (Window scene : t3.sceneMgr.d_child)
			scene.hide(false);
	}

	@Test
	public void aTapCallsDownOnceAndADragDoesNot() {
		Probe scene = new Probe("probe", null);
		scene.addChild(new Button(400, 240, t3.image("continueGame"), t3.image("backToMenu")) {
			@Override
			public void down(int handle) {
				calls.add("down");
			}
		});
		scene.show(false);
		device.tap(400, 240);
		device.drag(400, 240, 300, 100);
		device.tap(100, 100);
		// The drag and the tap on empty space at (100, 100) must add nothing, so only one down
		// follows the enter.
		assertEquals(Arrays.asList("enter probe", "down"), calls);
	}

	@Test
	public void aStraightDragReportsItsMoves() {
		Probe scene = new Probe("probe", null) {
			@Override
			public boolean OnTouchMoved(int id, float x, float y) {
				calls.add("move " + (int) x + "," + (int) y);
				return false;
			}
		};
		scene.show(false);
		// The drag moves in ten steps and the last one lands exactly on the end point: 400 + (300
		// - 400) * 10 / 10 = 300.
		device.drag(400, 240, 300, 240);
		assertTrue(calls.contains("move 300,240"));
	}

	@Test
	public void aStateButtonTapCallsStateChangeAndSetStatePicksTheImage() {
		Probe scene = new Probe("probe", null);
		StateButton sound = new StateButton(50, 460, new Image[] { t3.image("soundON"), t3.image("soundOff") }) {
			public void state_change(int handle) {
				calls.add("state " + state());
			}
		};
		scene.addChild(sound);
		scene.show(false);
		device.tap(50, 460);
		// Index 0 holds "enter probe". One tap moves the button from state 0 to 1.
		assertEquals("state 1", calls.get(1));
		assertTrue(device.images().contains("soundOff"));
		sound.setState(0);
		// images() reads the last recorded frame, so a frame must be drawn after setState before
		// the check.
		device.frames(1);
		assertEquals(Arrays.asList("soundON"), device.images());
	}

	@Test
	public void hideTruePlaysTheHideActionThenHidesAndReportsItsEnd() {
		Probe scene = new Probe("probe", "soundON");
		ComboAction fade = t3.cactMgr.create(true);
		fade.addAction(Color.To(new Colour(0xffffffff), new Colour(0xff000000), 100, 0));
		scene.set_hide_action(fade.getID());
		scene.show(false);
		device.frames(1);
		scene.hide(true);
		// A second hide(true) during the hide must not cause a second exit; the expected log has
		// one.
		scene.hide(true);
		device.frames(1);
		assertTrue(scene.d_show);
		// Capped at 100 frames, so a hide that never ends fails the assertions below instead of
		// looping forever.
		for (int i = 0; i < 100 && scene.d_show; i++)
			device.frames(1);
		assertEquals(Arrays.asList("enter probe", "exit probe", "end " + fade.getID() + " probe hidden"), calls);
		// Checks the colour the finished fade left on the scene.
		assertEquals(0, scene.d_colour.d_red, 0);
	}

	@Test
	public void gotoSceneExitsOneSceneAndEntersTheOther() {
		Probe a = new Probe("a", null);
		new Probe("b", null);
		a.show(false);
		// Showing an already shown scene must not call enter again.
		a.show(false);
		a.gotoScene("b");
		assertEquals(Arrays.asList("enter a", "exit a", "enter b"), calls);
		assertTrue(device.scenes().contains("b"));
	}

	@Test
	public void aSceneAddedLaterDrawsOverAnEarlierOne() {
		new Probe("over", "soundOff").show(false);
		new Probe("under", "soundON");
		t3.sceneMgr.getScene("under").show(false);
		device.frames(1);
		List<String> drawn = device.images();
		// images() lists images in draw order, so "over"'s image is drawn first and "under"'s
		// after it.
		assertEquals(Arrays.asList("soundOff", "soundON"), drawn);
	}
}
