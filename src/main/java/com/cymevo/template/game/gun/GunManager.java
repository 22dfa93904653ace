/*
 * Holds a fixed-size array of GunBase slots and builds the frame sequences that guns copy from it.
 * UpDate and Paint walk every slot and skip empty ones. UpDate empties a slot once its object's hp
 * falls to zero or below. Create fills the first empty slot with an object chosen by a type code,
 * so the slot count caps how many objects exist at once. The sequences are built only in the
 * constructor, so an instance must exist and be reachable as tt.gunmng before any Gun_1 is
 * created, because Gun_1 copies them there.
 */
package com.cymevo.template.game.gun;

import com.t3.t3opengl.FrameSequence;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

public class GunManager{
	public GunBase[] gun;
	public int length;
	/**
	 * One plain sequence per aim step, loaded from the imageset named after that step and read
	 * directly by Gun_1.
	 */
	FrameSequence fs1,fs2,fs3,fs4,fs5,fs6,fs7,fs8,fs9;
	/**
	 * Built from the gold_ imagesets for the same steps, with the same float arguments as the
	 * matching plain sequence.
	 */
	FrameSequence fs11,fs21,fs31,fs41,fs51,fs61,fs71,fs81,fs91;
	public GunManager(int length){
		this.length = length;
		gun = new GunBase[length];
		// fs1..fs9 map to imagesets 00, -40, -30, -20, -10, 10, 20, 30, 40 in that order. Gun_1
		// relies on this order when it picks an animation for each snapped angle.
		fs1 = t3.frameMgr.createFrameSequence("", 114.75f, 167.00f);
		// Each sequence gets four frames, the images "0" to "3" of its imageset.
		for(int i=0;i<4;i++){
			fs1.addFrame(t3.imgMgr.getImageset("00").getImage("" + i), 0, 0, 150);
		}
		fs2 = t3.frameMgr.createFrameSequence("", 237.00f, 167.00f);
		for(int i=0;i<4;i++){
			fs2.addFrame(t3.imgMgr.getImageset("-40").getImage("" + i), 0, 0, 150);
		}
		fs3 = t3.frameMgr.createFrameSequence("", 200.00f, 167.00f);
		for(int i=0;i<4;i++){
			fs3.addFrame(t3.imgMgr.getImageset("-30").getImage("" + i), 0, 0, 150);
		}
		fs4 = t3.frameMgr.createFrameSequence("", 164.75f, 167.00f);
		for(int i=0;i<4;i++){
			fs4.addFrame(t3.imgMgr.getImageset("-20").getImage("" + i), 0, 0, 150);
		}
		fs5 = t3.frameMgr.createFrameSequence("", 126.00f, 167.00f);
		for(int i=0;i<4;i++){
			fs5.addFrame(t3.imgMgr.getImageset("-10").getImage("" + i), 0, 0, 150);
		}
		fs6 = t3.frameMgr.createFrameSequence("", 116.50f, 167.00f);
		for(int i=0;i<4;i++){
			fs6.addFrame(t3.imgMgr.getImageset("10").getImage("" + i), 0, 0, 150);
		}
		fs7 = t3.frameMgr.createFrameSequence("", 156.75f, 167.00f);
		for(int i=0;i<4;i++){
			fs7.addFrame(t3.imgMgr.getImageset("20").getImage("" + i), 0, 0, 150);
		}
		fs8 = t3.frameMgr.createFrameSequence("", 205.00f, 167.00f);
		for(int i=0;i<4;i++){
			fs8.addFrame(t3.imgMgr.getImageset("30").getImage("" + i), 0, 0, 100);
		}
		fs9 = t3.frameMgr.createFrameSequence("", 250.00f, 167.00f);
		for(int i=0;i<4;i++){
			fs9.addFrame(t3.imgMgr.getImageset("40").getImage("" + i), 0, 0, 150);
		}
		
		fs11 = t3.frameMgr.createFrameSequence("", 114.75f, 167.00f);
		for(int i=0;i<4;i++){
			fs11.addFrame(t3.imgMgr.getImageset("gold_0").getImage("" + i), 0, 0, 150);
		}
		fs21 = t3.frameMgr.createFrameSequence("", 237.00f, 167.00f);
		for(int i=0;i<4;i++){
			fs21.addFrame(t3.imgMgr.getImageset("gold_-40").getImage("" + i), 0, 0, 150);
		}
		fs31 = t3.frameMgr.createFrameSequence("", 200.00f, 167.00f);
		for(int i=0;i<4;i++){
			fs31.addFrame(t3.imgMgr.getImageset("gold_-30").getImage("" + i), 0, 0, 150);
		}
		fs41 = t3.frameMgr.createFrameSequence("", 164.75f, 167.00f);
		for(int i=0;i<4;i++){
			fs41.addFrame(t3.imgMgr.getImageset("gold_-20").getImage("" + i), 0, 0, 150);
		}
		fs51 = t3.frameMgr.createFrameSequence("", 126.00f, 167.00f);
		for(int i=0;i<4;i++){
			fs51.addFrame(t3.imgMgr.getImageset("gold_-10").getImage("" + i), 0, 0, 150);
		}
		fs61 = t3.frameMgr.createFrameSequence("", 116.50f, 167.00f);
		for(int i=0;i<4;i++){
			fs61.addFrame(t3.imgMgr.getImageset("gold_10").getImage("" + i), 0, 0, 150);
		}
		fs71 = t3.frameMgr.createFrameSequence("", 156.75f, 167.00f);
		for(int i=0;i<4;i++){
			fs71.addFrame(t3.imgMgr.getImageset("gold_20").getImage("" + i), 0, 0, 150);
		}
		fs81 = t3.frameMgr.createFrameSequence("", 205.00f, 167.00f);
		for(int i=0;i<4;i++){
			fs81.addFrame(t3.imgMgr.getImageset("gold_30").getImage("" + i), 0, 0, 100);
		}
		fs91 = t3.frameMgr.createFrameSequence("", 250.00f, 167.00f);
		for(int i=0;i<4;i++){
			fs91.addFrame(t3.imgMgr.getImageset("gold_40").getImage("" + i), 0, 0, 150);
		}
		
	}
	public void Paint(Graphics g){
		for(int i=0;i<gun.length;i++){
			if (gun[i] != null) {
				gun[i].Paint(g);
			}
		}
	}
	public void UpDate(){
		for(int i=0;i<gun.length;i++){
			if (gun[i] != null) {
				gun[i].UpDate();
				// Checked right after UpDate, so an object that drops its own hp during this
				// update is removed before the next Paint.
				if (gun[i].hp <= 0) {
					gun[i] = null;
				}
			}
		}
	}
	public void Create(int type){
		// Only the first empty slot is used; when every slot is full nothing is created and the
		// request is dropped.
		for(int i=0;i<gun.length;i++){
			if(gun[i] == null){
				switch(type){
					case 1:gun[i] = new Gun_1();
							break;
					case 2:gun[i] = new bulletShell();
					break;
					case 3:gun[i]  = new Gun_2();
					break;
				}
				// Breaks even for an unknown type code, which leaves that slot empty and creates
				// nothing.
				break;
			}
		}
	}
}
