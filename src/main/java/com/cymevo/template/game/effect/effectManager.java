/*
 * Holds up to max short-lived effects in a fixed array. Create fills the first null slot, UpDate
 * advances each effect and nulls its slot once hp is 0 or below, and Paint draws the occupied
 * slots. The constructor also builds the three frame sequences that the bomb effects read through
 * tt.effectmng.
 */
package com.cymevo.template.game.effect;

import com.t3.t3opengl.FrameSequence;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

public class effectManager {

	effectBase[] effect;
	int length;
	
	public effectManager(int max){
		// These sequences must exist before any bomb effect is made, because those effects fetch
		// them in their constructors. The ground bomb gets 12 frames of 50 each, and the other two
		// get 8 frames of 100.
		bomb_di = t3.frameMgr.createFrameSequence("effect_bomb_di", 64, 64);
		for (int i = 0; i < 12; i++) {
			bomb_di.addFrame(t3.imgMgr.getImageset("effect_bomb_di")
					.getImage(i + ""), 0, 0, 50);
		}
		bomb_2 = t3.frameMgr.createFrameSequence("effect_bomb_2",64,64);
		for(int i=0;i<8;i++){
			bomb_2.addFrame(t3.imgMgr.getImageset("effect_bomb_2").getImage(i+""), 0, 0, 100);
		}
		
		bomb_1 = t3.frameMgr.createFrameSequence("effect_bomb_1",64,64);
		for(int i=0;i<8;i++){
			bomb_1.addFrame(t3.imgMgr.getImageset("effect_bomb_1").getImage(i+""), 0, 0, 100);
		}
		
		length = max;
		effect = new effectBase[length];
	}
	
	public void Paint(Graphics g){
		int i;
		for(i=0;i<length;i++){
			if(effect[i]!=null){
				effect[i].Paint(g);
			}
		}
	}
	
	public void UpDate(){
		int i;
		for(i=0;i<length;i++){
			if(effect[i]!=null){
				effect[i].UpDate();
				// Removal happens in the same pass as the update, so a slot freed here can be
				// reused by the next Create.
				if(effect[i].hp<=0){
					effect[i]=null;
				}
			}
		}
	}
	
	
	// Places a new effect of the given type into the first free slot.
	public void Create(int type,float _x,float _y,float _size){
		int i;
		// If every slot is taken, or type is not between 1 and 11, nothing is created. The break
		// after the switch stops at the first free slot in either case.
		for(i=0;i<length;i++){
			if(effect[i]==null){
				switch(type){
				case 1:
					effect[i] = new effect_die_tank1(_x,_y,_size);
					break;
				case 2:
					effect[i] = new effect_soldier1_die(_x, _y, _size);
					break;
				case 3:
					effect[i] = new effect_soldier2_die(_x, _y, _size);
					break;
				case 4:
					effect[i] = new effect_soldier3_die(_x, _y, _size);
					break;
				case 5:
					effect[i] = new effect_jeep_die(_x, _y, _size);
					break;
				case 6:
					effect[i] = new effect_tankE_die(_x, _y, _size);
					break;
				case 7:
					effect[i] = new effect_bomb_di(_x,_y,_size);
					break;
				case 8:
					effect[i] = new bomb_1(_x,_y,_size);
					break;
				case 9:
					effect[i] = new bomb_2(_x,_y,_size);
					break;
				case 10:
					effect[i] = new effect_5_big_die(_x, _y, _size);
					break;
				case 11:
					effect[i] = new effect_5_small_die(_x, _y, _size);
					break;
				}
				break;
			}
		}
	}
	
	
	FrameSequence bomb_di,bomb_2,bomb_1; 
}
