package com.t3.t3opengl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.t3.t3window.Graphics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Device;
import standin.GLStandIn;

@RunWith(RobolectricTestRunner.class)
public class DrawTest {
	Device device = new Device();

	@Before
	public void start() {
		device.start();
		// Load the ui images, then clear the draws that start made.
		t3.imgMgr.loadImageForDir("image/ui");
		device.gl.frame.clear();
	}

	float[] texCoords(Image im) {
		float[] t = new float[12];
		// Reads the first 12 texture coordinates, the same count the draw records.
		im.d_texCoords.get(0, t);
		return t;
	}

	@Test
	public void anImageIsPlacedByItsAnchorScaleAndRotation() {
		Image im = t3.image("returnBtn");
		assertEquals(90, im.width(), 0);
		assertEquals(40, im.height(), 0);
		// anchor at the bottom centre (45, 40), twice as wide, mirrored upside down, turned 90 degrees
		new Graphics().drawImagef(im, 100, 200, 0.5f, 1, 2, -1, 90, 0x80ff0000);
		// Relative to the anchor, the scale and then the turn map (dx, dy) to (-dy, dx): (0, 40) →
		// (-90, 0) → (0, -90), giving (100, 110).
		GLStandIn.Draw d = device.gl.frame.get(0);
		assertEquals(im.getTexture().d_texture, d.texture);
		// the corner (0, 40) lies on the anchor's row: 90 to its left, turned to 90 above it
		assertEquals(100, d.vertices[0], 0.01);
		assertEquals(110, d.vertices[1], 0.01);
		// the corner (90, 0): 90 right and 40 up, mirrored to 40 down, turned
		assertEquals(60, d.vertices[15], 0.01);
		assertEquals(290, d.vertices[16], 0.01);
		// 0x80ff0000 splits into red 1, green 0, blue 0 and alpha 128/255.
		assertArrayEquals(new float[] { 1, 0, 0, 128 / 255f }, d.colour, 0.001f);
		assertArrayEquals(texCoords(im), d.texCoords, 0);
	}

	@Test
	public void aNameEndingInNIsCutIntoTenDigitsThatDrawNumbers() {
		// Because the name ends in N, loading cut this image into numberN0 to numberN9, each a
		// tenth as wide.
		Image digits = t3.image("numberN");
		Imageset set = digits.getImageset();
		Image three = set.getImage("numberN3");
		assertEquals(digits.width() / 10, three.width(), 0.001);
		assertNotNull(set.getImage("numberN9"));
		assertNull(set.getImage("numberN10"));
		// 305 is drawn as three digit images, 3, 0 and 5, one draw each from left to right.
		new Graphics().drawNumber(digits, 100, 50, 0, 0, 1, 1, 0, 305, 0, 0xffffffff);
		assertEquals(3, device.gl.frame.size());
		String[] expected = { "numberN3", "numberN0", "numberN5" };
		for (int i = 0; i < 3; i++) {
			assertArrayEquals(texCoords(set.getImage(expected[i])), device.gl.frame.get(i).texCoords, 0);
			// the digits stand side by side from x = 100
			assertEquals(100 + i * three.width(), device.gl.frame.get(i).vertices[3], 0.01);
		}
	}

	@Test
	public void aOneShotAnimationEndsOnceAndALoopWraps() {
		// The sequence is 90 by 40, and each of its frames lasts 100 ms.
		FrameSequence fs = t3.frameMgr.createFrameSequence("seq", 90, 40);
		fs.addFrame(t3.image("returnBtn"), 0, 0, 100);
		fs.addFrame(t3.image("soundON"), 0, 0, 100);
		final int[] ends = { 0 };
		FrameAnimation once = new FrameAnimation() {
			@Override
			public void playEnd(String name) {
				assertEquals("seq", name);
				ends[0]++;
			}
		};
		// painting before a sequence is set draws nothing
		once.paintf(new Graphics(), 0, 0, 0, 0, 1, 1, 0, -1);
		assertEquals(0, device.gl.frame.size());
		once.setMode(0);
		once.playFrameSequence(fs);
		// Each update advances by MainGame.runtime, here one frame's 100 ms.
		MainGame.runtime = 100;
		once.upDate();
		assertEquals(1, once.d_frame);
		once.upDate();
		once.upDate();
		// Passing the last frame calls playEnd exactly once, not on every later update.
		assertEquals(1, ends[0]);
		// a finished mode-0 animation draws nothing
		once.paintf(new Graphics(), 0, 0, 0, 0, 1, 1, 0, -1);
		assertEquals(0, device.gl.frame.size());
		// A second release must not fail.
		once.release();
		once.release();

		FrameAnimation loop = new FrameAnimation();
		loop.setMode(3);
		loop.playFrameSequence(fs);
		loop.upDate();
		loop.upDate();
		// Mode 3 wraps past the last frame back to frame 0.
		assertEquals(0, loop.d_frame);
		// runtime is static, so reset it before other tests run.
		MainGame.runtime = 0;
	}

	@Test
	public void textMgrDrawsAStringIntoNameImageset() {
		t3.textMgr.setSize(20);
		t3.textMgr.load();
		t3.textMgr.add("闯关");
		// The same string added twice keeps one row.
		t3.textMgr.add("闯关");
		t3.textMgr.add("GO");
		Imageset names = t3.imgMgr.getImageset("NameImageset");
		Image go = names.getImage("GO");
		assertNotNull(names.getImage("闯关"));
		// one row each, the second string on the second row
		assertEquals(2, t3.textMgr.name.size());
		// The second row starts one row height down.
		assertEquals(t3.textMgr.height, go.d_position.d_y, 0.01);

		// a freed row is reused, and a later delete frees the deleted name's own row
		t3.textMgr.add("C");
		t3.textMgr.del("闯关");
		// D reuses the row at 0 that the delete freed.
		t3.textMgr.add("D");
		t3.textMgr.del("C");
		// E takes the row at 2 × height that C had.
		t3.textMgr.add("E");
		assertEquals(2 * t3.textMgr.height, names.getImage("E").d_position.d_y, 0.01);
		assertEquals(0, names.getImage("D").d_position.d_y, 0.01);
	}

	@Test
	public void aMissingImageFileGivesNoImage() {
		// A missing file gives null rather than an exception.
		assertNull(t3.imgMgr.loadImage("image/ui/none.png"));
		assertNull(t3.image("none"));
	}
}
