/*
 * Runs a timed spawn schedule for each stage, chosen by tt.guanka, and closes the stage once the
 * schedule is done and nothing is left. UpDate is called repeatedly. Each call scales tt.zltime by
 * 0.001 into time, then fires at most one step for the current stage: the step whose time
 * threshold has been reached and whose index equals the shared static counter a. That step makes
 * its tt.npcmng.Create calls and increments a. The last branch of each stage never increments a;
 * it waits for npcEmpty and counts calls in waitTime up to 200, then adjusts tt.hpbi, and in some
 * stages tt.jieSuoNum, and hides the "game" scene. Constructing a pass resets time and a, so the
 * schedule starts over from step 0.
 */
package com.cymevo.template.game.pass;

import com.t3.t3opengl.t3;
import com.cymevo.CSchuanYueHuoXian.tt;

public class pass {
	/**
	 * Static, so every instance shares it. UpDate overwrites it on each call from tt.zltime, so it
	 * holds the last scaled value, not a running total kept by this class.
	 */
	public static double time = 0;
	// index of the next spawn step of the current stage
	public static int a = 0;
	/**
	 * Counts UpDate calls made while a stage's closing branch is active, and goes back to 0 when
	 * it reaches 200. It is static and the constructor leaves it alone, so a count stopped partway
	 * carries into the next schedule.
	 */
	public static int waitTime;
	int repeatTimes;
	/**
	 * Restarts the schedule. Because time and a are static, resetting them here affects every
	 * instance, and the next UpDate evaluates step 0 of whichever stage tt.guanka selects.
	 */
	public pass(){
		time = 0;
		a = 0;
		repeatTimes = 0;
	}
	/**
	 * Returns false at the first non-null slot of tt.npcmng.npc, scanning indexes 0 up to
	 * tt.npcmng.length. It returns true only when every scanned slot is null, and also when the
	 * length is 0, because the loop then never runs. Each stage's closing branch uses it so the
	 * win sequence waits until no slot is filled.
	 */
	public boolean npcEmpty(){
		for(int i=0;i<tt.npcmng.length;i++){
			if(tt.npcmng.npc[i] != null){
				return false;
			}
		}
		return true;
	}
// Spawns the stage's enemies on schedule; once the last step is reached and no enemy is left,
// stops firing and leaves the game scene after 200 updates.
public void UpDate()
{
	// Each call fires at most one step, because every stage is a single if/else-if chain. A step
	// fires only when time has reached its threshold and a equals its index. Example for stage 1:
	// a tt.zltime of 12000 gives time 12.0; if a is 2, the step-2 branch creates one entry and
	// sets a to 3, and step 3 then waits for time 30. If time is already past several thresholds,
	// the pending steps still run one per call, in order, since each needs the one before it to
	// have moved a.
	time = tt.zltime*0.001;
	// The value of tt.guanka selects the stage schedule. A value with no case, such as a negative
	// number or anything above 10, matches nothing, so the call only updates time. Nothing here
	// resets a when tt.guanka changes, so a different stage picks up from the current a unless a
	// pass was constructed first.
	switch(tt.guanka){
	// Stage 0 has no schedule. It makes no Create calls and has no closing branch, so it never
	// hides the scene from here.
	case 0:
		break;
	case 1:
		if (time >= 2 && a == 0) {
			// While a is 0 and time is under 2, every call falls through the whole chain with no
			// effect. The first call with time at 2 or more makes this single Create call and
			// moves a to 1.
			tt.npcmng.Create(4, 350, 100, 5);
			a++;
		} else if (time >= 3 && a == 1) {

			// Step 1 creates nothing and only moves a from 1 to 2. It still has to exist: step 2
			// checks a == 2 and would never fire if this step were removed without renumbering
			// every later index.
			a++;
		} else if (time >= 12 && a == 2) {
			tt.npcmng.Create(4, 500, 100, 4);
			a++;
		} else if (time >= 30 && a == 3) {
			tt.npcmng.Create(4, 200, 100, 5);
			a++;
		} else  if (time >= 40 && a == 4) {
			// Stage 1 puts Create calls with first argument 12 at steps 4, 8, 10, 15, 19 and 21.
			// Every other spawn step in this stage passes 4 as the first argument.
			tt.npcmng.Create(12, 200, -20, 0);
			a++;
		}else if (time >= 45 && a == 5) {
			tt.npcmng.Create(4, 350, 100, 5);
			a++;
		}else if (time >= 50 && a == 6) {
			tt.npcmng.Create(4, 500, 100, 3);
			a++;
		}else if (time >= 60 && a == 7) {
			tt.npcmng.Create(4, 200, 100, 1);
			a++;
		}else if (time >= 65 && a == 8) {
			tt.npcmng.Create(12, 400, -10, 0);
			a++;
		}else if (time >= 75 && a == 9) {
			tt.npcmng.Create(4, 350, 100, 1);
			a++;
		}else if (time >= 80 && a == 10) {
			tt.npcmng.Create(12, 400, -20, 0);
			a++;
		}else if (time >= 85 && a == 11) {
			tt.npcmng.Create(4, 500, 100, 4);
			a++;
		}else if (time >= 94 && a == 12) {
			tt.npcmng.Create(4, 200, 100, 5);
			a++;
		}else if (time >= 103 && a == 13) {
			tt.npcmng.Create(4, 350, 100, 4);
			a++;
		}else if (time >= 113 && a == 14) {
			tt.npcmng.Create(4, 500, 100, 5);
			a++;
		}else if (time >= 118 && a == 15) {
			tt.npcmng.Create(12, 200, -20, 0);
			a++;
		}else if (time >= 123 && a == 16) {
			tt.npcmng.Create(4, 200, 50, 5);
			a++;
		}else if (time >= 133 && a == 17) {
			tt.npcmng.Create(4, 350, 100, 3);
			a++;
		}else if (time >= 142 && a == 18) {
			tt.npcmng.Create(4, 500, 100, 1);
			a++;
		}else if (time >= 148 && a == 19) {
			tt.npcmng.Create(12, 400, -10, 0);
			a++;
		}else if (time >= 152 && a == 20) {
			tt.npcmng.Create(4, 200, 100, 1);
			a++;
		}else if (time >= 157 && a == 21) {
			tt.npcmng.Create(12, 400, -20, 0);
			a++;
		}else if (time >= 161 && a == 22) {
			tt.npcmng.Create(4, 350, 100, 4);
			a++;
		}else if (time >= 162 && a == 23 && npcEmpty()) {
			// This branch is reached only after a has moved past the last spawn step to 23, time
			// is at least 162 and npcEmpty finds every slot null. Because of the && short-circuit,
			// the slot scan is skipped while either earlier check fails. The branch never
			// increments a, so it runs again on every later call while the conditions hold,
			// repeating these sound calls and the flag write each time.
			t3.gameAudio.playSound("gameWin");
			t3.gameAudio.stopSound("soundGame");
			tt.Fire = false;
			// The countdown advances only on calls where npcEmpty holds. A call made while any
			// slot is filled skips the branch but keeps waitTime as it is, so 200 is reached after
			// 200 qualifying calls, which need not be consecutive.
			waitTime++;
			if(waitTime == 200){
				// Raises tt.hpbi by one and then clamps it at 3. From 1 it becomes 2 and from 2 it
				// becomes 3; from 3 it would become 4 and is pulled back to 3.
				tt.hpbi+=1;
				if(tt.hpbi>=3){
					tt.hpbi = 3;
				}
				// Clearing the count before hiding lets the next closing branch start its
				// countdown from 0.
				waitTime = 0;
				// Hides the scene named "game", passing true. The counter a keeps its final value
				// here; of the shown code, only the constructor puts it back to 0.
				t3.sceneMgr.getScene("game").hide(true);
			}
		}
		break;
	case 2:
		// Stage 2 uses the same step-index scheme. Steps 2, 5, 13 and 16 each make two Create
		// calls inside the same UpDate call, so both entries are requested at the same time value.
		if (time >= 2 && a == 0) {
			tt.npcmng.Create(4, 200, 100, 3);
			a++;
		} else if (time >= 3 && a == 1) {

			// As in stage 1, step 1 is a placeholder that only moves a from 1 to 2, so step 2 can
			// match.
			a++;
		} else if (time >= 12 && a == 2) {
			tt.npcmng.Create(4, 350, 100, 1);
			tt.npcmng.Create(12, 300, -20, 0);
			a++;
		} else if (time >= 30 && a == 3) {
			tt.npcmng.Create(4, 500, 100, 4);
			a++;
		} else  if (time >= 40 && a == 4) {
			tt.npcmng.Create(4, 200, 100, 3);
			a++;
		}else if (time >= 45 && a == 5) {
			tt.npcmng.Create(12, 500, -20, 0);
			tt.npcmng.Create(4, 350, 100, 1);
			a++;
		}else if (time >= 50 && a == 6) {
			tt.npcmng.Create(12, 300, 0, 0);
			a++;
		}else if (time >= 60 && a == 7) {
			tt.npcmng.Create(4, 500, 100, 3);
			a++;
		}else if (time >= 65 && a == 8) {
			tt.npcmng.Create(12, 400, -10, 0);
			a++;
		}else if (time >= 75 && a == 9) {
			tt.npcmng.Create(4, 200, 100, 2);
			a++;
		}else if (time >= 80 && a == 10) {
			tt.npcmng.Create(12, 400, -20, 0);
			a++;
		}else if (time >= 85 && a == 11) {
			tt.npcmng.Create(4, 350, 100, 4);
			a++;
		}else if (time >= 95 && a == 12) {
			tt.npcmng.Create(4, 500, 100, 3);
			a++;
		}else if (time >= 105 && a == 13) {
			tt.npcmng.Create(4, 200, 100, 1);
			tt.npcmng.Create(12, 300, -20, 0);
			a++;
		}else if (time >= 114 && a == 14) {
			tt.npcmng.Create(4, 350, 100, 4);
			a++;
		}else if (time >= 124 && a == 15) {
			tt.npcmng.Create(4, 500, 100, 3);
			a++;
		}else if (time >= 134 && a == 16) {
			tt.npcmng.Create(12, 500, -20, 0);
			tt.npcmng.Create(4, 200, 100, 1);
			a++;
		}else if (time >= 138 && a == 17) {
			tt.npcmng.Create(12, 300, 0, 0);
			a++;
		}else if (time >= 144 && a == 18) {
			tt.npcmng.Create(4, 350, 100, 3);
			a++;
		}else if (time >= 149 && a == 19) {
			tt.npcmng.Create(12, 400, -10, 0);
			a++;
		}else if (time >= 154 && a == 20) {
			tt.npcmng.Create(4, 500, 100, 2);
			a++;
		}else if (time >= 159 && a == 21) {
			tt.npcmng.Create(12, 400, -20, 0);
			a++;
		}else if (time >= 163 && a == 22) {
			tt.npcmng.Create(4, 200, 100, 4);
			a++;
		}else if (time >= 163 && a == 23 && npcEmpty()) {
			// The threshold of 163 equals that of step 22, so this branch can be tested on the
			// very next call after step 22 fires. It still waits for npcEmpty, which keeps the win
			// sequence from starting while any slot is non-null.
			tt.Fire = false;
			t3.gameAudio.playSound("gameWin");
			t3.gameAudio.stopSound("soundGame");
			waitTime++;
			if(waitTime == 200){
				// Unlike stage 1, this finish sets tt.hpbi straight to 3 whatever its earlier
				// value and adds one to tt.jieSuoNum. Stages 4, 6 and 8 finish the same way.
				tt.hpbi = 3;
				tt.jieSuoNum++;
				waitTime = 0;
				t3.sceneMgr.getScene("game").hide(true);
			}
		}
		break;
	case 3:
		// Stage 3 makes several Create calls per step, up to eight in step 8, all within one
		// UpDate call. Steps 18 to 35 repeat steps 0 to 17 with the same arguments, each 64 later
		// in time. For example, step 0 at 1 returns as step 18 at 65, and step 17 at 60 returns as
		// step 35 at 124.
		if (time >= 1 && a == 0) {
			tt.npcmng.Create(16, 350, 150, -8);
			tt.npcmng.Create(0, 400, 150, -4);
			a++;
		} else if (time >= 4 && a == 1) {
			tt.npcmng.Create(0, 350, 150, -5);
			tt.npcmng.Create(16, 300, 150, 5);
			tt.npcmng.Create(1, 380, 150, 8);
			a++;
		} else if (time >= 7 && a == 2) {
			tt.npcmng.Create(1, 400, 150, 6);
			tt.npcmng.Create(16, 500, 150, 4);
			a++;
		} else if (time >= 10 && a == 3) {
			tt.npcmng.Create(2, 330, 150, 0);
			tt.npcmng.Create(0, 380, 150, 5);
			tt.npcmng.Create(0, 430, 150, -3);
			a++;
		} else  if (time >= 13 && a == 4) {
			tt.npcmng.Create(16, 340, 150, 8);
			tt.npcmng.Create(0, 460, 150, 0);
			tt.npcmng.Create(1, 380, 150,8);
			a++;
		}else if (time >= 16 && a == 5) {
			tt.npcmng.Create(0, 380, 150, 8);
			tt.npcmng.Create(16, 500, 150, 8);
			a++;
		}else if (time >= 19 && a == 6) {
			tt.npcmng.Create(1, 490, 150, -5);
			tt.npcmng.Create(0, 430, 150, 0);
			tt.npcmng.Create(16, 500, 150, 8);
			a++;
		}else if (time >= 22 && a == 7) {
			tt.npcmng.Create(1, 490, 150, -5);
			tt.npcmng.Create(0, 430, 150, 0);
			tt.npcmng.Create(16, 500, 150, 8);
			a++;
		}else if (time >= 28 && a == 8) {
			// This branch makes eight Create calls back to back in the same UpDate call, so all
			// eight are requested at one time value instead of being spread across calls.
			tt.npcmng.Create(18, 400, 160, 0);
			tt.npcmng.Create(0, 430, 150, 0);
			tt.npcmng.Create(16, 500, 150, 8);
			tt.npcmng.Create(16, 350, 140, -8);
			tt.npcmng.Create(16, 370, 145, -5);
			tt.npcmng.Create(0, 390, 150, -2);
			tt.npcmng.Create(16, 450, 140, 8);
			tt.npcmng.Create(0, 410, 150, 2);
			a++;
		}else if (time >= 36 && a == 9) {
			tt.npcmng.Create(0, 300, 150, -6);
			tt.npcmng.Create(18, 340, 160, -4);
			tt.npcmng.Create(0, 380, 150, -2);
			tt.npcmng.Create(0, 430, 150, 2);
			tt.npcmng.Create(18, 470, 160, 4);
			tt.npcmng.Create(0, 510, 150, 6);
			a++;
		}else if (time >= 40 && a == 10) {
			tt.npcmng.Create(17, 350, 150, 0);
			tt.npcmng.Create(2, 300, 150, 2);
			a++;
		}else if (time >= 43 && a == 11) {
			tt.npcmng.Create(2, 300, 150, 2);
			tt.npcmng.Create(17, 450, 150, 0);
			tt.npcmng.Create(16, 420, 150, 2);
			tt.npcmng.Create(16, 480, 150, 2);
			a++;
		}else if (time >= 44 && a == 12) {
			tt.npcmng.Create(16, 420, 150, 2);
			tt.npcmng.Create(16, 380, 130, 2);
			a++;
		}else if (time >= 46 && a == 13) {
			tt.npcmng.Create(7, 300, 150, 0);
			a++;
		}else if (time >= 47 && a == 14) {
			tt.npcmng.Create(1, 300, 150, -4);
			tt.npcmng.Create(1, 460, 130, 4);
			a++;
		}else if (time >= 51 && a == 15) {
			tt.npcmng.Create(17, 350, 150, 2);
			a++;
		}else if (time >= 55 && a == 16) {
			tt.npcmng.Create(16, 400, 130, 2);
			a++;
		}else if (time >= 60 && a == 17) {
			tt.npcmng.Create(7, 480, 140, 2);
			a++;
		}else if (time >= 65 && a == 18) {
			// This starts the repeated half of stage 3. It is reached only after step 17 has moved
			// a to 18, and its threshold of 65 keeps the 64 offset over step 0.
			tt.npcmng.Create(16, 350, 150, -8);
			tt.npcmng.Create(0, 400, 150, -4);
			a++;
		}else if (time >= 68 && a == 19) {
			tt.npcmng.Create(0, 350, 150, -5);
			tt.npcmng.Create(16, 300, 150, 5);
			tt.npcmng.Create(1, 380, 150, 8);
			a++;
		}else if (time >= 71 && a == 20) {
			tt.npcmng.Create(1, 400, 150, 6);
			tt.npcmng.Create(16, 500, 150, 4);
			a++;
		}else if (time >= 74 && a == 21) {
			tt.npcmng.Create(2, 330, 150, 0);
			tt.npcmng.Create(0, 380, 150, 5);
			tt.npcmng.Create(0, 430, 150, -3);
			a++;
		}else if (time >= 77 && a == 22) {
			tt.npcmng.Create(16, 340, 150, 8);
			tt.npcmng.Create(0, 460, 150, 0);
			tt.npcmng.Create(1, 380, 150,8);
			a++;
		}else if (time >= 80 && a == 23) {
			tt.npcmng.Create(0, 380, 150, 8);
			tt.npcmng.Create(16, 500, 150, 8);
			a++;
		}else if (time >= 83 && a == 24) {
			tt.npcmng.Create(1, 490, 150, -5);
			tt.npcmng.Create(0, 430, 150, 0);
			tt.npcmng.Create(16, 500, 150, 8);
			a++;
		}else if (time >= 86 && a == 25) {
			tt.npcmng.Create(1, 490, 150, -5);
			tt.npcmng.Create(0, 430, 150, 0);
			tt.npcmng.Create(16, 500, 150, 8);
			a++;
		}else if (time >= 92 && a == 26) {
			tt.npcmng.Create(18, 400, 160, 0);
			tt.npcmng.Create(0, 430, 150, 0);
			tt.npcmng.Create(16, 500, 150, 8);
			tt.npcmng.Create(16, 350, 140, -8);
			tt.npcmng.Create(16, 370, 145, -5);
			tt.npcmng.Create(0, 390, 150, -2);
			tt.npcmng.Create(16, 450, 140, 8);
			tt.npcmng.Create(0, 410, 150, 2);
			a++;
		}else if (time >= 100 && a == 27) {
			tt.npcmng.Create(0, 300, 150, -6);
			tt.npcmng.Create(18, 340, 160, -4);
			tt.npcmng.Create(0, 380, 150, -2);
			tt.npcmng.Create(0, 430, 150, 2);
			tt.npcmng.Create(18, 470, 160, 4);
			tt.npcmng.Create(0, 510, 150, 6);
			a++;
		}else if (time >= 104 && a == 28) {
			tt.npcmng.Create(17, 350, 150, 0);
			tt.npcmng.Create(2, 300, 150, 2);
			a++;
		}else if (time >= 107 && a == 29) {
			tt.npcmng.Create(2, 300, 150, 2);
			tt.npcmng.Create(17, 450, 150, 0);
			tt.npcmng.Create(16, 420, 150, 2);
			tt.npcmng.Create(16, 480, 150, 2);
			a++;
		}else if (time >= 108 && a == 30) {
			tt.npcmng.Create(16, 420, 150, 2);
			tt.npcmng.Create(16, 380, 130, 2);
			a++;
		}else if (time >= 110 && a == 31) {
			tt.npcmng.Create(7, 300, 150, 0);
			a++;
		}else if (time >= 111 && a == 32) {
			tt.npcmng.Create(1, 300, 150, -4);
			tt.npcmng.Create(1, 460, 130, 4);
			a++;
		}else if (time >= 115 && a == 33) {
			tt.npcmng.Create(17, 350, 150, 2);
			a++;
		}else if (time >= 119 && a == 34) {
			tt.npcmng.Create(16, 400, 130, 2);
			a++;
		}else if (time >= 124 && a == 35) {
			tt.npcmng.Create(7, 480, 140, 2);
			a++;
		}else if (time >= 125 && a == 36 && npcEmpty()) {
			// The closing branch for stage 3 is guarded by a == 36, one past the last spawn index.
			// It uses the same countdown of 200 qualifying calls as stage 1 and the same clamped
			// increase of tt.hpbi.
			tt.Fire = false;
			t3.gameAudio.playSound("gameWin");
			t3.gameAudio.stopSound("soundGame");
			waitTime++;
			if(waitTime == 200){
				tt.hpbi+=1;
				if(tt.hpbi>=3){
					tt.hpbi = 3;
				}
				waitTime = 0;
				t3.sceneMgr.getScene("game").hide(true);
			}
		}
		break;
	case 4:
		// Stage 4 steps 19 to 37 repeat steps 0 to 18 with identical arguments, each 67 later. For
		// example, step 0 at 1 matches step 19 at 68, and step 18 at 64 matches step 37 at 131.
		if (time >= 1 && a == 0) {
			tt.npcmng.Create(16, 320, 150, -8);
			tt.npcmng.Create(1, 400, 150, -4);
			tt.npcmng.Create(0, 350, 150, -2);
			a++;
		} else if (time >= 4 && a == 1) {
			tt.npcmng.Create(0, 450, 150, 0);
			tt.npcmng.Create(16, 300, 160, 5);
			tt.npcmng.Create(1, 380, 150, 8);
			a++;
		} else if (time >= 7 && a == 2) {
			tt.npcmng.Create(12, 400, -10, 0);
			tt.npcmng.Create(1, 400, 150, 6);
			tt.npcmng.Create(16, 500, 150, 4);
			a++;
		} else if (time >= 10 && a == 3) {
			tt.npcmng.Create(16, 300, 150, 5);
			tt.npcmng.Create(17, 340, 150, 0);
			tt.npcmng.Create(0, 380, 150, 5);
			tt.npcmng.Create(18, 420, 150, 3);
			tt.npcmng.Create(16, 460, 150, 2);
			a++;
		} else  if (time >= 13 && a == 4) {
			tt.npcmng.Create(18, 300, 150, -3);
			tt.npcmng.Create(1, 380, 150, 0);
			a++;
		}else if (time >= 17 && a == 5) {
			tt.npcmng.Create(16, 400, 150, 0);
			tt.npcmng.Create(1, 460, 150, -2);
			tt.npcmng.Create(18, 500, 150, 3);
			a++;
		}else if (time >= 20 && a == 6) {
			tt.npcmng.Create(0, 430, 150, 0);
			tt.npcmng.Create(16, 500, 140, 8);
			a++;
		}else if (time >= 23 && a == 7) {
			tt.npcmng.Create(1, 360, 150, -5);
			tt.npcmng.Create(0, 330, 150, 0);
			tt.npcmng.Create(16, 400, 150, 8);
			a++;
		}else if (time >= 27 && a == 8) {
			tt.npcmng.Create(0, 430, 150, 0);
			tt.npcmng.Create(16, 500, 150, 8);
			tt.npcmng.Create(16, 370, 145, -5);
			tt.npcmng.Create(12, 350, 0, 0);
			a++;
		}else if (time >= 31 && a == 9) {
			tt.npcmng.Create(17, 350, 150, 0);
			tt.npcmng.Create(2, 300, 150, 2);
			a++;
		}else if (time >= 40 && a == 10) {
			tt.npcmng.Create(17, 400, 150, 0);
			tt.npcmng.Create(2, 450, 150, 2);
			a++;
		}else if (time >= 43 && a == 11) {
			tt.npcmng.Create(0, 300, 150, -6);
			tt.npcmng.Create(0, 380, 150, -2);
			tt.npcmng.Create(0, 430, 150, 2);
			tt.npcmng.Create(18, 470, 160, 4);
			tt.npcmng.Create(0, 510, 150, 6);
			a++;
		}else if (time >= 44 && a == 12) {
			tt.npcmng.Create(16, 420, 150, 2);
			tt.npcmng.Create(16, 380, 130, 2);
			a++;
		}else if (time >= 48 && a == 13) {
			tt.npcmng.Create(6, 300, 150, 0);
			a++;
		}else if (time >= 50 && a == 14) {
			// Step 14 creates nothing. It only takes one index between step 13 at 48 and step 15
			// at 51, so step 15 needs both time 51 and a == 15.
			a++;
		}else if (time >= 51 && a == 15) {
			tt.npcmng.Create(12, 350, -20, 0);
			a++;
		}else if (time >= 53 && a == 16) {
			tt.npcmng.Create(12, 500, 10, 0);
			a++;
		}else if (time >= 60 && a == 17) {
			tt.npcmng.Create(0, 300, 150, -6);
			tt.npcmng.Create(7, 340, 160, -4);
			tt.npcmng.Create(0, 380, 150, -2);
			tt.npcmng.Create(0, 430, 150, 2);
			tt.npcmng.Create(6, 470, 160, 4);
			tt.npcmng.Create(0, 510, 150, 6);
			a++;
		}else if (time >= 64 && a == 18) {
			tt.npcmng.Create(17, 300, 140, 0);
			tt.npcmng.Create(17, 500, 160, 0);
			a++;
		}else if (time >= 68 && a == 19) {
			// This starts the repeated half of stage 4, reached only after step 18 has moved a to
			// 19. It makes the same three Create calls as step 0.
			tt.npcmng.Create(16, 320, 150, -8);
			tt.npcmng.Create(1, 400, 150, -4);
			tt.npcmng.Create(0, 350, 150, -2);
			a++;
		} else if (time >= 71 && a == 20) {
			tt.npcmng.Create(0, 450, 150, 0);
			tt.npcmng.Create(16, 300, 160, 5);
			tt.npcmng.Create(1, 380, 150, 8);
			a++;
		} else if (time >= 74 && a == 21) {
			tt.npcmng.Create(12, 400, -10, 0);
			tt.npcmng.Create(1, 400, 150, 6);
			tt.npcmng.Create(16, 500, 150, 4);
			a++;
		} else if (time >= 77 && a == 22) {
			tt.npcmng.Create(16, 300, 150, 5);
			tt.npcmng.Create(17, 340, 150, 0);
			tt.npcmng.Create(0, 380, 150, 5);
			tt.npcmng.Create(18, 420, 150, 3);
			tt.npcmng.Create(16, 460, 150, 2);
			a++;
		} else  if (time >= 80 && a == 23) {
			tt.npcmng.Create(18, 300, 150, -3);
			tt.npcmng.Create(1, 380, 150, 0);
			a++;
		}else if (time >= 84 && a == 24) {
			tt.npcmng.Create(16, 400, 150, 0);
			tt.npcmng.Create(1, 460, 150, -2);
			tt.npcmng.Create(18, 500, 150, 3);
			a++;
		}else if (time >= 87 && a == 25) {
			tt.npcmng.Create(0, 430, 150, 0);
			tt.npcmng.Create(16, 500, 140, 8);
			a++;
		}else if (time >= 90 && a == 26) {
			tt.npcmng.Create(1, 360, 150, -5);
			tt.npcmng.Create(0, 330, 150, 0);
			tt.npcmng.Create(16, 400, 150, 8);
			a++;
		}else if (time >= 94 && a == 27) {
			tt.npcmng.Create(0, 430, 150, 0);
			tt.npcmng.Create(16, 500, 150, 8);
			tt.npcmng.Create(16, 370, 145, -5);
			tt.npcmng.Create(12, 350, 0, 0);
			a++;
		}else if (time >= 98 && a == 28) {
			tt.npcmng.Create(17, 350, 150, 0);
			tt.npcmng.Create(2, 300, 150, 2);
			a++;
		}else if (time >= 107 && a == 29) {
			tt.npcmng.Create(17, 400, 150, 0);
			tt.npcmng.Create(2, 450, 150, 2);
			a++;
		}else if (time >= 110 && a == 30) {
			tt.npcmng.Create(0, 300, 150, -6);
			tt.npcmng.Create(0, 380, 150, -2);
			tt.npcmng.Create(0, 430, 150, 2);
			tt.npcmng.Create(18, 470, 160, 4);
			tt.npcmng.Create(0, 510, 150, 6);
			a++;
		}else if (time >= 111 && a == 31) {
			tt.npcmng.Create(16, 420, 150, 2);
			tt.npcmng.Create(16, 380, 130, 2);
			a++;
		}else if (time >= 115 && a == 32) {
			tt.npcmng.Create(6, 300, 150, 0);
			a++;
		}else if (time >= 117 && a == 33) {
			// Step 33 is the repeat of empty step 14, so the second half keeps the same index
			// spacing as the first.
			a++;
		}else if (time >= 118 && a == 34) {
			tt.npcmng.Create(12, 350, -20, 0);
			a++;
		}else if (time >= 120 && a == 35) {
			tt.npcmng.Create(12, 500, 10, 0);
			a++;
		}else if (time >= 127 && a == 36) {
			tt.npcmng.Create(0, 300, 150, -6);
			tt.npcmng.Create(7, 340, 160, -4);
			tt.npcmng.Create(0, 380, 150, -2);
			tt.npcmng.Create(0, 430, 150, 2);
			tt.npcmng.Create(6, 470, 160, 4);
			tt.npcmng.Create(0, 510, 150, 6);
			a++;
		}else if (time >= 131 && a == 37) {
			tt.npcmng.Create(17, 300, 140, 0);
			tt.npcmng.Create(17, 500, 160, 0);
			a++;
		}else if (time >= 131&& a == 38 && npcEmpty()) {
			// The threshold of 131 equals that of step 37, so after the last spawn this branch
			// waits on npcEmpty rather than on any extra time.
			t3.gameAudio.playSound("gameWin");
			t3.gameAudio.stopSound("soundGame");
			tt.Fire = false;
			waitTime++;
			if(waitTime == 200){
				// Same finish as stage 2: tt.hpbi becomes 3 outright and tt.jieSuoNum rises by
				// one, both only on the 200th qualifying call.
				tt.hpbi = 3;
				tt.jieSuoNum++;
				waitTime = 0;
				t3.sceneMgr.getScene("game").hide(true);
			}
		}
		break;
	case 5:
		// Stage 5 steps 25 to 49 repeat steps 0 to 24 with identical arguments, each 83 later. For
		// example, step 0 at 1 returns as step 25 at 84, and step 24 at 80 returns as step 49 at
		// 163. Steps 0 to 2 fire one time value apart, so once time is past 3 they run on three
		// consecutive calls.
		if (time >= 1 && a == 0) {
			tt.npcmng.Create(13, 400, 350, 1);
			a++;
		} else if (time >= 2 && a == 1) {
			tt.npcmng.Create(13, 300, 350, 1);
			a++;
		} else if (time >= 3 && a == 2) {
			tt.npcmng.Create(13, 500, 350, 1);
			a++;
		} else if (time >= 8 && a == 3) {
			tt.npcmng.Create(12, 300, -10, 0);
			a++;
		} else  if (time >= 13 && a == 4) {
			tt.npcmng.Create(12, 500, -10, 0);
			a++;
		}else if (time >= 18 && a == 5) {
			tt.npcmng.Create(14, 400, 300, 0);
			a++;
		}else if (time >= 23 && a == 6) {
			tt.npcmng.Create(12, 400, 0, 0);
			a++;
		}else if (time >= 28 && a == 7) {
			
			// This step makes two Create calls in one call, and the same pair appears again as
			// step 32 at 111.
			tt.npcmng.Create(15, 50, 200, 5);
			tt.npcmng.Create(21, 900, 250, 5);
			a++;
		}else if (time >= 33 && a == 8) {
			tt.npcmng.Create(13, 300, 350, 1);
			a++;
		}else if (time >= 37 && a == 9) {
			tt.npcmng.Create(13, 500, 350, 1);
			a++;
		}else if (time >= 41 && a == 10) {
			tt.npcmng.Create(13, 400, 350, 1);
			a++;
		}else if (time >= 44 && a == 11) {
			tt.npcmng.Create(3, 300, -10, 0);
			a++;
		}else if (time >= 48 && a == 12) {
			tt.npcmng.Create(3, 400, -10, 0);
			tt.npcmng.Create(15, -50, 200, 0);
			a++;
		}else if (time >= 52 && a == 13) {
			tt.npcmng.Create(3, 500, -10, 0);
			a++;
		}else if (time >= 56 && a == 14) {
			tt.npcmng.Create(20, 450, 250, 0);
			a++;
		}else if (time >= 61 && a == 15) {
			tt.npcmng.Create(13, 500, 350, 1);
			tt.npcmng.Create(15, -50, 300, 0);
			a++;
		}else if (time >= 63 && a == 16) {
			tt.npcmng.Create(13, 300, 350, 1);
			a++;
		}else if (time >= 65 && a == 17) {
			tt.npcmng.Create(13, 400, 350, 1);
			a++;
		}else if (time >= 67 && a == 18) {
			tt.npcmng.Create(13, 500, 350, 1);
			tt.npcmng.Create(15, -50, 150, 0);
			a++;
		}else if (time >= 69 && a == 19) {
			tt.npcmng.Create(13, 300, 350, 1);
			a++;
		}else if (time >= 71 && a == 20) {
			tt.npcmng.Create(13, 400, 350, 1);
			tt.npcmng.Create(21, 850, 250, 0);
			a++;
		}else if (time >= 74 && a == 21) {
			tt.npcmng.Create(19, -50, 450, 1);
			a++;
		}else if (time >= 76 && a == 22) {
			// Steps 21 to 24 alternate between two single Create calls at intervals of two: 74,
			// 76, 78 and 80. Steps 46 to 49 repeat the same pattern later.
			tt.npcmng.Create(5, 850, 450, 1);
			a++;
		}
		else if (time >= 78 && a == 23) {
			tt.npcmng.Create(19, -50, 450, 1);
			a++;
		}else if (time >= 80 && a == 24) {
			tt.npcmng.Create(5, 850, 450, 1);
			a++;
		}else if (time >= 84 && a == 25) {
			tt.npcmng.Create(13, 400, 350, 1);
			a++;
		}else if (time >= 85 && a == 26) {
			tt.npcmng.Create(13, 300, 350, 1);
			a++;
		}else if (time >= 86 && a == 27) {
			tt.npcmng.Create(13, 500, 350, 1);
			a++;
		}else if (time >= 91 && a == 28) {
			tt.npcmng.Create(12, 300, -10, 0);
			a++;
		}else if (time >= 96 && a == 29) {
			tt.npcmng.Create(12, 500, -10, 0);
			a++;
		}else if (time >= 101 && a == 30) {
			tt.npcmng.Create(14, 400, 300, 0);
			a++;
		}else if (time >= 106 && a == 31) {
			tt.npcmng.Create(12, 400, 0, 0);
			a++;
		}else if (time >= 111 && a == 32) {
			
			tt.npcmng.Create(15, 50, 200, 5);
			tt.npcmng.Create(21, 900, 250, 5);
			a++;
		}else if (time >= 116 && a == 33) {
			tt.npcmng.Create(13, 300, 350, 1);
			a++;
		}else if (time >= 120 && a == 34) {
			tt.npcmng.Create(13, 500, 350, 1);
			a++;
		}else if (time >= 124 && a == 35) {
			tt.npcmng.Create(13, 400, 350, 1);
			a++;
		}else if (time >= 127 && a == 36) {
			tt.npcmng.Create(3, 300, -10, 0);
			a++;
		}else if (time >= 131 && a == 37) {
			tt.npcmng.Create(3, 400, -10, 0);
			tt.npcmng.Create(15, -50, 200, 0);
			a++;
		}else if (time >= 135 && a == 38) {
			tt.npcmng.Create(3, 500, -10, 0);
			a++;
		}else if (time >= 139 && a == 39) {
			tt.npcmng.Create(20, 450, 250, 0);
			a++;
		}else if (time >= 144 && a == 40) {
			tt.npcmng.Create(13, 500, 350, 1);
			tt.npcmng.Create(15, -50, 300, 0);
			a++;
		}else if (time >= 146 && a == 41) {
			tt.npcmng.Create(13, 300, 350, 1);
			a++;
		}else if (time >= 148 && a == 42) {
			tt.npcmng.Create(13, 400, 350, 1);
			a++;
		}else if (time >= 150 && a == 43) {
			tt.npcmng.Create(13, 500, 350, 1);
			tt.npcmng.Create(15, -50, 150, 0);
			a++;
		}else if (time >= 152 && a == 44) {
			tt.npcmng.Create(13, 300, 350, 1);
			a++;
		}else if (time >= 154 && a == 45) {
			tt.npcmng.Create(13, 400, 350, 1);
			tt.npcmng.Create(21, 850, 250, 0);
			a++;
		}else if (time >= 157 && a == 46) {
			tt.npcmng.Create(19, -50, 450, 1);
			a++;
		}else if (time >= 159 && a == 47) {
			tt.npcmng.Create(5, 850, 450, 1);
			a++;
		}
		else if (time >= 161 && a == 48) {
			tt.npcmng.Create(19, -50, 450, 1);
			a++;
		}else if (time >= 163 && a == 49) {
			tt.npcmng.Create(5, 850, 450, 1);
			a++;
		}else if (time >= 164 && a == 50&&npcEmpty()) {
			// Guarded by a == 50, one past step 49. Its threshold of 164 is one above step 49's
			// 163, and npcEmpty must also hold before the countdown moves.
			tt.Fire = false;
			t3.gameAudio.playSound("gameWin");
			t3.gameAudio.stopSound("soundGame");
			waitTime++;
			if(waitTime == 200){
				tt.hpbi+=1;
				if(tt.hpbi>=3){
					tt.hpbi = 3;
				}
				waitTime = 0;
				t3.sceneMgr.getScene("game").hide(true);
			}
		}
		break;
		case 6:
			// Stage 6 steps 25 to 49 repeat steps 0 to 24 with identical arguments, each 73 later.
			// For example, step 0 at 1 returns as step 25 at 74, and step 24 at 72 returns as step
			// 49 at 145.
			if (time >= 1 && a == 0) {
				tt.npcmng.Create(13, 300, 350, 1);
				a++;
			} else if (time >= 3 && a == 1) {
				tt.npcmng.Create(13, 400, 350, 1);
				// Both Create calls of step 1 run in this single UpDate call, so stage 6 requests
				// two entries at once here, while its neighbouring steps make one.
				tt.npcmng.Create(13, 500, 350, 1);
				a++;
			} else if (time >= 5 && a == 2) {
				tt.npcmng.Create(13, 300, 350, 1);
				a++;
			} else if (time >= 8 && a == 3) {
				tt.npcmng.Create(13, 400, 350, 1);
				a++;
			} else  if (time >= 11 && a == 4) {
				tt.npcmng.Create(13, 500, 350, 1);
				a++;
			}else if (time >= 14 && a == 5) {
				tt.npcmng.Create(13, 400, 350, 1);
				a++;
			}else if (time >= 16 && a == 6) {
				tt.npcmng.Create(13, 300, 350, 1);
				tt.npcmng.Create(15, 50, 200, 5);
				a++;
			}else if (time >= 19 && a == 7) {
				tt.npcmng.Create(20, 450, 250, 0);
				a++;
			}else if (time >= 21 && a == 8) {
				tt.npcmng.Create(20, 240, 150, 0);
				a++;
			}else if (time >= 24 && a == 9) {
				tt.npcmng.Create(20, 340, 200, 1);
				tt.npcmng.Create(5, 850, 450, 1);
				a++;
			}else if (time >= 27 && a == 10) {
				tt.npcmng.Create(5, 850, 400, 1);
				a++;
			}else if (time >= 31 && a == 11) {
				tt.npcmng.Create(5, 850, 350, 1);
				tt.npcmng.Create(3, 400, -10, 0);
				a++;
			}else if (time >= 35 && a == 12) {
				tt.npcmng.Create(15, -50, 200, 0);
				a++;
			}else if (time >= 39 && a == 13) {
				tt.npcmng.Create(15, 0, 300, 0);
				a++;
			}else if (time >= 43 && a == 14) {
				tt.npcmng.Create(21, 800, 250, 0);
				a++;
			}else if (time >= 47 && a == 15) {
				tt.npcmng.Create(20, 340, 200, 1);
				a++;
			}else if (time >= 53 && a == 16) {
				tt.npcmng.Create(20, 240, 250, 1);
				a++;
			}else if (time >= 55 && a == 17) {
				tt.npcmng.Create(3, 400, -10, 0);
				a++;
			}else if (time >= 59 && a == 18) {
				tt.npcmng.Create(19, -50, 450, 1);
				a++;
			}else if (time >= 62 && a == 19) {
				tt.npcmng.Create(19, -50, 400, 1);
				a++;
			}else if (time >= 64 && a == 20) {
				tt.npcmng.Create(19, -50, 350, 1);
				tt.npcmng.Create(13, 450, 350, 1);
				a++;
			}else if (time >= 66 && a == 21) {
				tt.npcmng.Create(13, 350, 150, 1);
				a++;
			}else if (time >= 68 && a == 22) {
				tt.npcmng.Create(13, 400, 300, 1);
				a++;
			}else if (time >= 70 && a == 23) {
				tt.npcmng.Create(13, 300, 350, 1);
				a++;
			}else if (time >= 72 && a == 24) {
				tt.npcmng.Create(13, 500, 400, 1);
				a++;
			}else if (time >= 74 && a == 25) {
				tt.npcmng.Create(13, 300, 350, 1);
				a++;
			}else if (time >= 76 && a == 26) {
				tt.npcmng.Create(13, 400, 350, 1);
				tt.npcmng.Create(13, 500, 350, 1);
				a++;
			}else if (time >= 78 && a == 27) {
				tt.npcmng.Create(13, 300, 350, 1);
				a++;
			}else if (time >= 81 && a == 28) {
				tt.npcmng.Create(13, 400, 350, 1);
				a++;
			}else if (time >= 84 && a == 29) {
				tt.npcmng.Create(13, 500, 350, 1);
				a++;
			}else if (time >= 87 && a == 30) {
				tt.npcmng.Create(13, 400, 350, 1);
				a++;
			}else if (time >= 89 && a == 31) {
				tt.npcmng.Create(13, 300, 350, 1);
				tt.npcmng.Create(15, 50, 200, 5);
				a++;
			}else if (time >= 92 && a == 32) {
				tt.npcmng.Create(20, 450, 250, 0);
				a++;
			}else if (time >= 94 && a == 33) {
				tt.npcmng.Create(20, 240, 150, 0);
				a++;
			}else if (time >= 97 && a == 34) {
				tt.npcmng.Create(20, 340, 200, 1);
				tt.npcmng.Create(5, 850, 450, 1);
				a++;
			}else if (time >= 100 && a == 35) {
				tt.npcmng.Create(5, 850, 400, 1);
				a++;
			}else if (time >= 104 && a == 36) {
				tt.npcmng.Create(5, 850, 350, 1);
				tt.npcmng.Create(3, 400, -10, 0);
				a++;
			}else if (time >= 108 && a == 37) {
				tt.npcmng.Create(15, -50, 200, 0);
				a++;
			}else if (time >= 112 && a == 38) {
				tt.npcmng.Create(15, 0, 300, 0);
				a++;
			}else if (time >= 116 && a == 39) {
				tt.npcmng.Create(21, 800, 250, 0);
				a++;
			}else if (time >= 120 && a == 40) {
				tt.npcmng.Create(20, 340, 200, 1);
				a++;
			}else if (time >= 126 && a == 41) {
				tt.npcmng.Create(20, 240, 250, 1);
				a++;
			}else if (time >= 128 && a == 42) {
				tt.npcmng.Create(3, 400, -10, 0);
				a++;
			}else if (time >= 132 && a == 43) {
				tt.npcmng.Create(19, -50, 450, 1);
				a++;
			}else if (time >= 135 && a == 44) {
				tt.npcmng.Create(19, -50, 400, 1);
				a++;
			}else if (time >= 137 && a == 45) {
				tt.npcmng.Create(19, -50, 350, 1);
				tt.npcmng.Create(13, 450, 350, 1);
				a++;
			}else if (time >= 139 && a == 46) {
				tt.npcmng.Create(13, 350, 150, 1);
				a++;
			}else if (time >= 141 && a == 47) {
				tt.npcmng.Create(13, 400, 300, 1);
				a++;
			}else if (time >= 143 && a == 48) {
				tt.npcmng.Create(13, 300, 350, 1);
				a++;
			}else if (time >= 145 && a == 49) {
				tt.npcmng.Create(13, 500, 400, 1);
				a++;
			}else if (time >= 146 && a == 50 && npcEmpty()) {
				// Stage 6 finishes like stages 2, 4 and 8: after 200 qualifying calls, tt.hpbi is
				// set to 3 and tt.jieSuoNum goes up by one before the scene is hidden.
				t3.gameAudio.playSound("gameWin");
				t3.gameAudio.stopSound("soundGame");
				tt.Fire = false;
				waitTime++;
				if(waitTime == 200){
					tt.hpbi = 3;
					tt.jieSuoNum++;
					waitTime = 0;
					t3.sceneMgr.getScene("game").hide(true);
				}
			}
		break;
		case 7:
			// Stage 7 steps 32 to 63 follow the timing of steps 0 to 31 again, 83 later (step 0 at
			// 1 becomes step 32 at 84, step 31 at 81 becomes step 63 at 164). A few arguments
			// differ, for example in the single Create calls of steps 31 and 63.
			if (time >= 1 && a == 0) {
				tt.npcmng.Create(23, 150, 220, 0);
				tt.npcmng.Create(23, 200, 200, 0);
				a++;
			} else if (time >= 4 && a == 1) {
				tt.npcmng.Create(23, 300, 200, 0);
				tt.npcmng.Create(23, 350, 220, 0);
				a++;
			} else if (time >= 7 && a == 2) {
				tt.npcmng.Create(23, 500, 220, 0);
				tt.npcmng.Create(23, 600, 200, 0);
				a++;
			} else if (time >= 11 && a == 3) {
				tt.npcmng.Create(22, 200, 200, 0);
				a++;
			} else  if (time >= 13 && a == 4) {
				tt.npcmng.Create(13, 300, 190, 1);
				a++;
			}else if (time >= 14 && a == 5) {
				// This empty step only moves a from 5 to 6, so nothing is created at 14, between
				// step 4 at 13 and step 6 at 15.
				a++;
			}else if (time >= 15 && a == 6) {
				tt.npcmng.Create(13, 500, 190, 1);
				a++;
			}else if (time >= 18 && a == 7) {
				tt.npcmng.Create(23, 230, 200, 0);
				a++;
			}else if (time >= 21 && a == 8) {
				tt.npcmng.Create(23, 370, 200, 0);
				a++;
			}else if (time >= 22 && a == 9) {
				tt.npcmng.Create(23, 450, 200, 0);
				a++;
			}else if (time >= 23 && a == 10) {
				tt.npcmng.Create(23, 570, 200, 0);
				a++;
			}else if (time >= 24 && a == 11) {
				tt.npcmng.Create(23, 670, 200, 0);
				tt.npcmng.Create(13, 300, 190, 1);
				a++;
			}else if (time >= 27 && a == 12) {
				tt.npcmng.Create(13, 500, 190, 1);
				a++;
			}else if (time >= 31 && a == 13) {
				tt.npcmng.Create(23, 270, 200, 0);
				a++;
			}else if (time >= 35 && a == 14) {
				tt.npcmng.Create(14, 500, 100, 0);
				tt.npcmng.Create(23, 370, 200, 0);
				a++;
			}else if (time >= 39 && a == 15) {
				tt.npcmng.Create(22, 470, 200, 0);
				a++;
			}else if (time >= 43 && a == 16) {
				tt.npcmng.Create(23, 570, 200, 0);
				a++;
			}else if (time >= 46 && a == 17) {
				tt.npcmng.Create(14, 300, 100, 0);
				a++;
			}else if (time >= 48 && a == 18) {
				tt.npcmng.Create(14, 450, 100, 0);
				a++;
			}else if (time >= 50 && a == 19) {
				tt.npcmng.Create(14, 550, 80, 0);
				a++;
			}else if (time >= 54 && a == 20) {
				tt.npcmng.Create(23, 570, 200, 0);
				a++;
			}else if (time >= 56 && a == 21) {
				tt.npcmng.Create(23, 270, 200, 0);
				a++;
			}else if (time >= 58 && a == 22) {
				tt.npcmng.Create(23, 370, 200, 0);
				a++;
			}else if (time >= 61 && a == 23) {
				tt.npcmng.Create(22, 470, 200, 0);
				a++;
			}else if (time >= 64 && a == 24) {
				tt.npcmng.Create(13, 400, 190, 1);
				a++;
			}else if (time >= 66 && a == 25) {
				tt.npcmng.Create(13, 500, 190, 1);
				tt.npcmng.Create(22, 170, 200, 0);
				a++;
			}else if (time >= 68 && a == 26) {
				tt.npcmng.Create(23, 600, 200, 0);
				tt.npcmng.Create(13, 300, 190, 1);
				a++;
			}else if (time >= 71 && a == 27) {
				tt.npcmng.Create(23, 150, 220, 0);
				tt.npcmng.Create(23, 200, 200, 1);
				a++;
			}else if (time >= 74 && a == 28) {
				tt.npcmng.Create(23, 500, 220, 0);
				tt.npcmng.Create(23, 600, 200, 0);
				a++;
			}else if (time >= 77 && a == 29) {
				tt.npcmng.Create(22, 300, 220, 0);
				a++;
			}else if (time >= 79 && a == 30) {
				tt.npcmng.Create(15, -50, 180, 0);
				a++;
			}else if (time >= 81 && a == 31) {
				tt.npcmng.Create(20, 880, 100, 0);
				a++;
			}
			
			
			
			else if (time >= 84 && a == 32) {
				// This starts the second half of stage 7, reached only once step 31 has moved a to
				// 32.
				tt.npcmng.Create(23, 150, 220, 0);
				tt.npcmng.Create(23, 200, 200, 0);
				a++;
			} else if (time >= 87 && a == 33) {
				tt.npcmng.Create(23, 300, 200, 0);
				tt.npcmng.Create(23, 350, 220, 0);
				a++;
			} else if (time >= 90 && a == 34) {
				tt.npcmng.Create(23, 500, 220, 0);
				tt.npcmng.Create(23, 600, 200, 0);
				a++;
			} else if (time >= 94 && a == 35) {
				tt.npcmng.Create(22, 200, 200, 0);
				a++;
			} else  if (time >= 96 && a == 36) {
				tt.npcmng.Create(13, 300, 190, 1);
				a++;
			}else if (time >= 97 && a == 37) {
				// Step 37 is an empty step that mirrors step 5 of the first half, so later indexes
				// stay aligned with their first-half partners.
				a++;
			}else if (time >= 98 && a == 38) {
				tt.npcmng.Create(13, 500, 190, 1);
				a++;
			}else if (time >= 101 && a == 39) {
				tt.npcmng.Create(23, 230, 200, 0);
				a++;
			}else if (time >= 104 && a == 40) {
				tt.npcmng.Create(23, 370, 200, 0);
				a++;
			}else if (time >= 105 && a == 41) {
				tt.npcmng.Create(23, 450, 200, 0);
				a++;
			}else if (time >= 106 && a == 42) {
				tt.npcmng.Create(23, 570, 200, 0);
				a++;
			}else if (time >= 107 && a == 43) {
				tt.npcmng.Create(23, 670, 200, 0);
				tt.npcmng.Create(13, 300, 190, 1);
				a++;
			}else if (time >= 110 && a == 44) {
				tt.npcmng.Create(13, 500, 190, 1);
				a++;
			}else if (time >= 114 && a == 45) {
				tt.npcmng.Create(23, 270, 200, 0);
				a++;
			}else if (time >= 118 && a == 46) {
				tt.npcmng.Create(14, 500, 100, 0);
				tt.npcmng.Create(23, 370, 200, 0);
				a++;
			}else if (time >= 122 && a == 47) {
				tt.npcmng.Create(22, 470, 200, 0);
				a++;
			}else if (time >= 126 && a == 48) {
				tt.npcmng.Create(23, 570, 200, 0);
				a++;
			}else if (time >= 129 && a == 49) {
				tt.npcmng.Create(14, 300, 100, 0);
				a++;
			}else if (time >= 131 && a == 50) {
				tt.npcmng.Create(14, 450, 100, 0);
				a++;
			}else if (time >= 133 && a == 51) {
				tt.npcmng.Create(14, 550, 80, 0);
				a++;
			}else if (time >= 137 && a == 52) {
				tt.npcmng.Create(23, 570, 200, 0);
				a++;
			}else if (time >= 139 && a == 53) {
				tt.npcmng.Create(23, 270, 200, 0);
				a++;
			}else if (time >= 141 && a == 54) {
				tt.npcmng.Create(23, 370, 200, 0);
				a++;
			}else if (time >= 144 && a == 55) {
				tt.npcmng.Create(22, 470, 200, 0);
				a++;
			}else if (time >= 147 && a == 56) {
				tt.npcmng.Create(13, 400, 190, 1);
				a++;
			}else if (time >= 149 && a == 57) {
				tt.npcmng.Create(13, 500, 190, 1);
				tt.npcmng.Create(22, 170, 200, 0);
				a++;
			}else if (time >= 151 && a == 58) {
				tt.npcmng.Create(23, 600, 200, 0);
				tt.npcmng.Create(13, 300, 190, 1);
				a++;
			}else if (time >= 154 && a == 59) {
				tt.npcmng.Create(23, 150, 220, 0);
				tt.npcmng.Create(23, 200, 200, 0);
				a++;
			} else if (time >= 157 && a == 60) {
				tt.npcmng.Create(23, 500, 220, 0);
				tt.npcmng.Create(23, 600, 200, 0);
				a++;
			} else if (time >= 160 && a == 61) {
				tt.npcmng.Create(22, 300, 220, 0);
				a++;
			} else if (time >= 162 && a == 62) {
				tt.npcmng.Create(15, -50, 180, 0);
				a++;
			}else if (time >= 164 && a == 63) {
				tt.npcmng.Create(20, 480, 100, 0);
				a++;
			}
			else if (time >= 162 && a == 64 && npcEmpty()) {
				// The threshold of 162 is lower than step 63's 164, but a reaches 64 only after
				// step 63 has fired. In practice this branch therefore needs time of at least 164,
				// plus npcEmpty holding.
				tt.Fire = false;
				t3.gameAudio.playSound("gameWin");
				t3.gameAudio.stopSound("soundGame");
				waitTime++;
				if(waitTime == 200){
					tt.hpbi+=1;
					if(tt.hpbi>=3){
						tt.hpbi = 3;
					}
					waitTime = 0;
					t3.sceneMgr.getScene("game").hide(true);
				}
			}
		break;
	case 8:
		// Stage 8 steps 33 to 65 repeat steps 0 to 32 with identical arguments, each 85 later. For
		// example, step 0 at 1 returns as step 33 at 86, and step 32 at 83 returns as step 65 at
		// 168.
		if (time >= 1 && a == 0) {
			tt.npcmng.Create(23, 150, 220, 0);
			tt.npcmng.Create(23, 200, 200, 0);
			a++;
		} else if (time >= 4 && a == 1) {
			tt.npcmng.Create(23, 300, 200, 0);
			tt.npcmng.Create(23, 350, 220, 0);
			a++;
		} else if (time >= 7 && a == 2) {
			tt.npcmng.Create(23, 500, 220, 0);
			tt.npcmng.Create(23, 600, 200, 0);
			a++;
		} else if (time >= 11 && a == 3) {
			tt.npcmng.Create(15, -80, 150, 0);
			a++;
		} else  if (time >= 13 && a == 4) {
			tt.npcmng.Create(13, 300, 190, 1);
			a++;
		}else if (time >= 14 && a == 5) {
			tt.npcmng.Create(22, 430, 200, 0);
			a++;
		}else if (time >= 15 && a == 6) {
			tt.npcmng.Create(23, 500, 190, 0);
			a++;
		}else if (time >= 18 && a == 7) {
			tt.npcmng.Create(23, 170, 200, 0);
			a++;
		}else if (time >= 21 && a == 8) {
			tt.npcmng.Create(23, 370, 200, 0);
			a++;
		}else if (time >= 22 && a == 9) {
			tt.npcmng.Create(23, 450, 200, 0);
			a++;
		}else if (time >= 23 && a == 10) {
			tt.npcmng.Create(23, 570, 200, 0);
			a++;
		}else if (time >= 24 && a == 11) {
			tt.npcmng.Create(21, 880, 110, 0);
			tt.npcmng.Create(13, 300, 190, 1);
			a++;
		}else if (time >= 27 && a == 12) {
			tt.npcmng.Create(23, 170, 200, 0);
			tt.npcmng.Create(14, 500, 130, 0);
			a++;
		}else if (time >= 31 && a == 13) {
			tt.npcmng.Create(23, 270, 200, 0);
			a++;
		}else if (time >= 35 && a == 14) {
			tt.npcmng.Create(14, 500, 100, 0);
			tt.npcmng.Create(23, 370, 200, 0);
			a++;
		}else if (time >= 39 && a == 15) {
			tt.npcmng.Create(22, 470, 200, 0);
			a++;
		}else if (time >= 43 && a == 16) {
			tt.npcmng.Create(23, 570, 200, 0);
			a++;
		}else if (time >= 46 && a == 17) {
			tt.npcmng.Create(14, 300, 100, 0);
			a++;
		}else if (time >= 48 && a == 18) {
			tt.npcmng.Create(14, 450, 100, 0);
			tt.npcmng.Create(23, 670, 200, 0);
			a++;
		}else if (time >= 50 && a == 19) {
			tt.npcmng.Create(14, 550, 80, 0);
			a++;
		}else if (time >= 54 && a == 20) {
			tt.npcmng.Create(22, 570, 200, 0);
			a++;
		}else if (time >= 56 && a == 21) {
			tt.npcmng.Create(23, 270, 200, 0);
			a++;
		}else if (time >= 58 && a == 22) {
			tt.npcmng.Create(23, 370, 200, 0);
			a++;
		}else if (time >= 61 && a == 23) {
			tt.npcmng.Create(22, 470, 200, 0);
			a++;
		}else if (time >= 64 && a == 24) {
			tt.npcmng.Create(20, 400, 170, 0);
			a++;
		}else if (time >= 66 && a == 25) {
			tt.npcmng.Create(13, 500, 190, 1);
			tt.npcmng.Create(22, 170, 200, 0);
			a++;
		}else if (time >= 68 && a == 26) {
			tt.npcmng.Create(23, 600, 200, 0);
			tt.npcmng.Create(13, 300, 190, 1);
			a++;
		}else if (time >= 71 && a == 27) {
			tt.npcmng.Create(23, 150, 220, 0);
			tt.npcmng.Create(23, 200, 200, 0);
			a++;
		} else if (time >= 74 && a == 28) {
			tt.npcmng.Create(23, 500, 220, 0);
			tt.npcmng.Create(20, 600, 120, 0);
			a++;
		} else if (time >= 77 && a == 29) {
			tt.npcmng.Create(22, 300, 220, 0);
			a++;
		} else if (time >= 79 && a == 30) {
			tt.npcmng.Create(15, -50, 180, 0);
			a++;
		}else if (time >= 81 && a == 31) {
			tt.npcmng.Create(20, 880, 100, 0);
			a++;
		}
		
		else if (time >= 83 && a == 32) {
			tt.npcmng.Create(22, 400, 200, 0);
			a++;
		}else if (time >= 86 && a == 33) {
			// This starts the repeated half of stage 8, reached only after step 32 has moved a to
			// 33. It makes the same two Create calls as step 0.
			tt.npcmng.Create(23, 150, 220, 0);
			tt.npcmng.Create(23, 200, 200, 0);
			a++;
		} else if (time >= 89 && a == 34) {
			tt.npcmng.Create(23, 300, 200, 0);
			tt.npcmng.Create(23, 350, 220, 0);
			a++;
		} else if (time >= 92 && a == 35) {
			tt.npcmng.Create(23, 500, 220, 0);
			tt.npcmng.Create(23, 600, 200, 0);
			a++;
		} else if (time >= 96 && a == 36) {
			tt.npcmng.Create(15, -80, 150, 0);
			a++;
		} else  if (time >= 98 && a == 37) {
			tt.npcmng.Create(13, 300, 190, 1);
			a++;
		}else if (time >= 99 && a == 38) {
			tt.npcmng.Create(22, 430, 200, 0);
			a++;
		}else if (time >= 100 && a == 39) {
			tt.npcmng.Create(23, 500, 190, 0);
			a++;
		}else if (time >= 103 && a == 40) {
			tt.npcmng.Create(23, 170, 200, 0);
			a++;
		}else if (time >= 106 && a == 41) {
			tt.npcmng.Create(23, 370, 200, 0);
			a++;
		}else if (time >= 107 && a == 42) {
			tt.npcmng.Create(23, 450, 200, 0);
			a++;
		}else if (time >= 108 && a == 43) {
			tt.npcmng.Create(23, 570, 200, 0);
			a++;
		}else if (time >= 109 && a == 44) {
			tt.npcmng.Create(21, 880, 110, 0);
			tt.npcmng.Create(13, 300, 190, 1);
			a++;
		}else if (time >= 112 && a == 45) {
			tt.npcmng.Create(23, 170, 200, 0);
			tt.npcmng.Create(14, 500, 130, 0);
			a++;
		}else if (time >= 116 && a == 46) {
			tt.npcmng.Create(23, 270, 200, 0);
			a++;
		}else if (time >= 120 && a == 47) {
			tt.npcmng.Create(14, 500, 100, 0);
			tt.npcmng.Create(23, 370, 200, 0);
			a++;
		}else if (time >= 124 && a == 48) {
			tt.npcmng.Create(22, 470, 200, 0);
			a++;
		}else if (time >= 128 && a == 49) {
			tt.npcmng.Create(23, 570, 200, 0);
			a++;
		}else if (time >= 131 && a == 50) {
			tt.npcmng.Create(14, 300, 100, 0);
			a++;
		}else if (time >= 133 && a == 51) {
			tt.npcmng.Create(14, 450, 100, 0);
			tt.npcmng.Create(23, 670, 200, 0);
			a++;
		}else if (time >= 135 && a == 52) {
			tt.npcmng.Create(14, 550, 80, 0);
			a++;
		}else if (time >= 139 && a == 53) {
			tt.npcmng.Create(22, 570, 200, 0);
			a++;
		}else if (time >= 141 && a == 54) {
			tt.npcmng.Create(23, 270, 200, 0);
			a++;
		}else if (time >= 143 && a == 55) {
			tt.npcmng.Create(23, 370, 200, 0);
			a++;
		}else if (time >= 146 && a == 56) {
			tt.npcmng.Create(22, 470, 200, 0);
			a++;
		}else if (time >= 149 && a == 57) {
			tt.npcmng.Create(20, 400, 170, 0);
			a++;
		}else if (time >= 151 && a == 58) {
			tt.npcmng.Create(13, 500, 190, 1);
			tt.npcmng.Create(22, 170, 200, 0);
			a++;
		}else if (time >= 153 && a == 59) {
			tt.npcmng.Create(23, 600, 200, 0);
			tt.npcmng.Create(13, 300, 190, 1);
			a++;
		}else if (time >= 156 && a == 60) {
			tt.npcmng.Create(23, 150, 220, 0);
			tt.npcmng.Create(23, 200, 200, 0);
			a++;
		} else if (time >= 159 && a == 61) {
			tt.npcmng.Create(23, 500, 220, 0);
			tt.npcmng.Create(20, 600, 120, 0);
			a++;
		} else if (time >= 162 && a == 62) {
			tt.npcmng.Create(22, 300, 220, 0);
			a++;
		} else if (time >= 164 && a == 63) {
			tt.npcmng.Create(15, -50, 180, 0);
			a++;
		}else if (time >= 166 && a == 64) {
			tt.npcmng.Create(20, 880, 100, 0);
			a++;
		}
		else if (time >= 168 && a == 65) {
			tt.npcmng.Create(22, 400, 200, 0);
			a++;
		}
		
		else if (time >= 168 && a == 66 && npcEmpty()) {
			// The threshold of 168 is the same as step 65's, so only npcEmpty separates the last
			// spawn from the start of the win sequence. The check a == 66 ensures step 65 has
			// already fired.
			t3.gameAudio.playSound("gameWin");
			t3.gameAudio.stopSound("soundGame");
			tt.Fire = false;
			waitTime++;
			if(waitTime == 200){
				tt.hpbi = 3;
				waitTime = 0;
				// Only the 200th qualifying call reaches this increment of tt.jieSuoNum, and
				// waitTime is already back to 0 by then.
				tt.jieSuoNum++;
				t3.sceneMgr.getScene("game").hide(true);
			}
		}
		break;
	case 9:
		// Stage 9 opens with six Create calls in one step. Steps 22 to 42 repeat steps 1 to 21
		// with identical arguments, each 67 later (step 1 at 4 becomes step 22 at 71, step 21 at
		// 67 becomes step 42 at 134); step 0 is not repeated.
		if (time >= 1 && a == 0) {
			tt.npcmng.Create(0, 100, 150, 0);
			tt.npcmng.Create(1, 200, 150, 0);
			tt.npcmng.Create(16, 300, 150, 0);
			tt.npcmng.Create(1, 450, 150, 0);
			tt.npcmng.Create(0, 650, 150, 0);
			tt.npcmng.Create(16, 400, 150, 0);
			a++;
		} else if (time >= 4 && a == 1) {
			tt.npcmng.Create(0, 125, 150, 0);
			tt.npcmng.Create(1, 225, 150, 0);
			tt.npcmng.Create(16, 325, 150, 0);
			tt.npcmng.Create(1, 475, 150, 0);
			tt.npcmng.Create(16, 575, 150, 0);
			tt.npcmng.Create(0, 675, 150, 0);
			tt.npcmng.Create(16, 375, 150, 0);
			a++;
		} else if (time >= 8 && a == 2) {
			tt.npcmng.Create(1, 300, 150, 0);
			tt.npcmng.Create(16, 500, 150, 0);
			tt.npcmng.Create(1, 650, 150, 0);
			a++;
		} else if (time >= 14 && a == 3) {
			tt.npcmng.Create(0, 150, 150, 0);
			tt.npcmng.Create(1, 350, 150, 0);
			tt.npcmng.Create(16, 550, 150, 0);
			tt.npcmng.Create(1, 650, 150, 0);
			a++;
		} else  if (time >= 18 && a == 4) {
			tt.npcmng.Create(6, 275, 150, 0);
			a++;
		}else if (time >= 20 && a == 5) {
			tt.npcmng.Create(7, 425, 150, 0);
			a++;
		}else if (time >= 22 && a == 6) {
			tt.npcmng.Create(17, 575, 150, 0);
			a++;
		}else if (time >= 24 && a == 7) {
			tt.npcmng.Create(18, 300, 150, 0);
			a++;
		}else if (time >= 30 && a == 8) {
			tt.npcmng.Create(16, 200, 150, 0);
			tt.npcmng.Create(0, 300, 150, 0);
			tt.npcmng.Create(16, 450, 150, 0);
			tt.npcmng.Create(16, 650, 150, 0);
			tt.npcmng.Create(16, 400, 150, 0);
			a++;
		}else if (time >= 32 && a == 9) {
			tt.npcmng.Create(16, 125, 150, 0);
			tt.npcmng.Create(16, 325, 150, 0);
			tt.npcmng.Create(0, 475, 150, 0);
			tt.npcmng.Create(16, 575, 150, 0);
			tt.npcmng.Create(16, 375, 150, 0);
			a++;
		}else if (time >= 34 && a == 10) {
			// This step makes two Create calls in one call, and the same pair returns as step 31
			// at 101.
			tt.npcmng.Create(12, 300, 0, 0);
			tt.npcmng.Create(12, 400, -10, 0);
			a++;
		}
		else if (time >= 38 && a == 11) {
			tt.npcmng.Create(0, 400, 150, 0);
			tt.npcmng.Create(16, 350, 150, 0);
			tt.npcmng.Create(16, 500, 150, 0);
			a++;
		}else if (time >= 43 && a == 12) {
			tt.npcmng.Create(0, 200, 150, 0);
			tt.npcmng.Create(0, 100, 150, 0);
			tt.npcmng.Create(13, 100, 150, 1);
			a++;
		}
	
		else if (time >= 46 && a == 13) {
			// Steps 13 to 18 each make one Create call with first argument 13, three apart in time
			// from 46 to 61. The second argument rises by 100 per step, from 200 to 700.
			tt.npcmng.Create(13, 200, 150, 1);
			a++;
		}
		else if (time >= 49 && a == 14) {
			tt.npcmng.Create(13, 300, 150, 1);
			a++;
		} else if (time >= 52 && a == 15) {
			tt.npcmng.Create(13, 400, 150, 1);
			a++;
		} else if (time >= 55 && a == 16) {
			tt.npcmng.Create(13, 500, 150, 1);
			a++;
		} else if (time >= 58 && a == 17) {
			tt.npcmng.Create(13, 600, 150, 1);
			a++;
		} else if (time >= 61 && a == 18) {
			tt.npcmng.Create(13, 700, 150, 1);
			a++;
		} 
		else if (time >= 62 && a == 19) {
			tt.npcmng.Create(13, 400, 150, 1);
			tt.npcmng.Create(18, 300, 150, 0);
			a++;
		} 
		else if (time >= 64 && a == 20) {
			tt.npcmng.Create(13, 500, 150, 1);
			a++;
		} 
		else if (time >= 67 && a == 21) {
			tt.npcmng.Create(13, 400, 150, 1);
			tt.npcmng.Create(18, 300, 150, 0);
			a++;
		} 
		else if (time >= 71 && a == 22) {
			// This starts the repeated run of stage 9, reached only after step 21 has moved a to
			// 22. Its seven Create calls match those of step 1.
			tt.npcmng.Create(0, 125, 150, 0);
			tt.npcmng.Create(1, 225, 150, 0);
			tt.npcmng.Create(16, 325, 150, 0);
			tt.npcmng.Create(1, 475, 150, 0);
			tt.npcmng.Create(16, 575, 150, 0);
			tt.npcmng.Create(0, 675, 150, 0);
			tt.npcmng.Create(16, 375, 150, 0);
			a++;
		}  else if (time >= 75 && a == 23) {
			tt.npcmng.Create(1, 300, 150, 0);
			tt.npcmng.Create(16, 500, 150, 0);
			tt.npcmng.Create(1, 650, 150, 0);
			a++;
		} else if (time >= 81 && a == 24) {
			tt.npcmng.Create(0, 150, 150, 0);
			tt.npcmng.Create(1, 350, 150, 0);
			tt.npcmng.Create(16, 550, 150, 0);
			tt.npcmng.Create(1, 650, 150, 0);
			a++;
		} else  if (time >= 85 && a == 25) {
			tt.npcmng.Create(6, 275, 150, 0);
			a++;
		}else if (time >= 87 && a == 26) {
			tt.npcmng.Create(7, 425, 150, 0);
			a++;
		}else if (time >= 89 && a == 27) {
			tt.npcmng.Create(17, 575, 150, 0);
			a++;
		}else if (time >= 91 && a == 28) {
			tt.npcmng.Create(18, 300, 150, 0);
			a++;
		}else if (time >= 97 && a == 29) {
			tt.npcmng.Create(16, 200, 150, 0);
			tt.npcmng.Create(0, 300, 150, 0);
			tt.npcmng.Create(16, 450, 150, 0);
			tt.npcmng.Create(16, 650, 150, 0);
			tt.npcmng.Create(16, 400, 150, 0);
			a++;
		}else if (time >= 99 && a == 30) {
			tt.npcmng.Create(16, 125, 150, 0);
			tt.npcmng.Create(16, 325, 150, 0);
			tt.npcmng.Create(0, 475, 150, 0);
			tt.npcmng.Create(16, 575, 150, 0);
			tt.npcmng.Create(16, 375, 150, 0);
			a++;
		}else if (time >= 101 && a == 31) {
			tt.npcmng.Create(12, 300, 0, 0);
			tt.npcmng.Create(12, 400, -10, 0);
			a++;
		}
		else if (time >= 105 && a == 32) {
			tt.npcmng.Create(0, 400, 150, 0);
			tt.npcmng.Create(16, 350, 150, 0);
			tt.npcmng.Create(16, 500, 150, 0);
			a++;
		}else if (time >= 110 && a == 33) {
			tt.npcmng.Create(0, 200, 150, 0);
			tt.npcmng.Create(0, 100, 150, 0);
			tt.npcmng.Create(13, 100, 150, 1);
			a++;
		}
	
		else if (time >= 113 && a == 34) {
			tt.npcmng.Create(13, 200, 150, 1);
			a++;
		}
		else if (time >= 116 && a == 35) {
			tt.npcmng.Create(13, 300, 150, 1);
			a++;
		} else if (time >= 119 && a == 36) {
			tt.npcmng.Create(13, 400, 150, 1);
			a++;
		} else if (time >= 122 && a == 37) {
			tt.npcmng.Create(13, 500, 150, 1);
			a++;
		} else if (time >= 125 && a == 38) {
			tt.npcmng.Create(13, 600, 150, 1);
			a++;
		} else if (time >= 128 && a == 39) {
			tt.npcmng.Create(13, 700, 150, 1);
			a++;
		} 
		else if (time >= 129 && a == 40) {
			tt.npcmng.Create(13, 400, 150, 1);
			tt.npcmng.Create(18, 300, 150, 0);
			a++;
		} 
		else if (time >= 131 && a == 41) {
			tt.npcmng.Create(13, 500, 150, 1);
			a++;
		} 
		else if (time >= 134 && a == 42) {
			tt.npcmng.Create(13, 400, 150, 1);
			tt.npcmng.Create(18, 300, 150, 0);
			a++;
		} 
		else if (time >= 134 && a == 43 && npcEmpty()) {
			// Guarded by a == 43 and the same threshold of 134 as step 42, so after the last spawn
			// this branch waits only on npcEmpty. On finishing, tt.hpbi rises by one and is
			// clamped at 3.
			t3.gameAudio.playSound("gameWin");
			t3.gameAudio.stopSound("soundGame");
			tt.Fire = false;
			waitTime++;
			if(waitTime == 200){
				tt.hpbi+=1;
				if(tt.hpbi>=3){
					tt.hpbi = 3;
				}
				waitTime = 0;
				t3.sceneMgr.getScene("game").hide(true);
			}
		}
	break;
case 10:
	// Stage 10 uses exactly the time thresholds of stage 9 for steps 0 to 42, then adds steps 43
	// to 45 at 137, 140 and 143. Several steps make more Create calls than the matching stage 9
	// step; step 1 alone makes ten.
	if (time >= 1 && a == 0) {
		tt.npcmng.Create(0, 100, 150, 0);
		tt.npcmng.Create(1, 200, 150, 0);
		tt.npcmng.Create(16, 300, 150, 0);
		tt.npcmng.Create(1, 350, 150, 0);
		tt.npcmng.Create(1, 450, 150, 0);
		tt.npcmng.Create(16, 550, 150, 0);
		tt.npcmng.Create(0, 650, 150, 0);
		tt.npcmng.Create(16, 400, 150, 0);
		a++;
	} else if (time >= 4 && a == 1) {
		tt.npcmng.Create(0, 125, 150, 0);
		tt.npcmng.Create(1, 225, 150, 0);
		tt.npcmng.Create(0, 375, 150, 0);
		tt.npcmng.Create(16, 325, 150, 0);
		tt.npcmng.Create(1, 375, 150, 0);
		tt.npcmng.Create(1, 475, 150, 0);
		tt.npcmng.Create(16, 575, 150, 0);
		tt.npcmng.Create(1, 625, 150, 0);
		tt.npcmng.Create(0, 675, 150, 0);
		tt.npcmng.Create(16, 375, 150, 0);
		a++;
	} else if (time >= 8 && a == 2) {
		tt.npcmng.Create(0, 100, 150, 0);
		tt.npcmng.Create(1, 300, 150, 0);
		tt.npcmng.Create(16, 500, 150, 0);
		tt.npcmng.Create(1, 650, 150, 0);
		a++;
	} else if (time >= 14 && a == 3) {
		tt.npcmng.Create(0, 150, 150, 0);
		tt.npcmng.Create(16, 250, 150, 0);
		tt.npcmng.Create(1, 350, 150, 0);
		tt.npcmng.Create(16, 550, 150, 0);
		tt.npcmng.Create(1, 650, 150, 0);
		a++;
	} else  if (time >= 18 && a == 4) {
		tt.npcmng.Create(6, 275, 150, 0);
		a++;
	}else if (time >= 20 && a == 5) {
		tt.npcmng.Create(7, 425, 150, 0);
		a++;
	}else if (time >= 22 && a == 6) {
		tt.npcmng.Create(17, 575, 150, 0);
		a++;
	}else if (time >= 24 && a == 7) {
		tt.npcmng.Create(18, 300, 150, 0);
		a++;
	}else if (time >= 30 && a == 8) {
		tt.npcmng.Create(16, 200, 150, 0);
		tt.npcmng.Create(0, 300, 150, 0);
		tt.npcmng.Create(1, 350, 150, 0);
		tt.npcmng.Create(16, 450, 150, 0);
		tt.npcmng.Create(0, 500, 150, 0);
		tt.npcmng.Create(0, 550, 150, 0);
		tt.npcmng.Create(1, 600, 150, 0);
		tt.npcmng.Create(16, 650, 150, 0);
		tt.npcmng.Create(16, 400, 150, 0);
		a++;
	}else if (time >= 32 && a == 9) {
		tt.npcmng.Create(16, 125, 150, 0);
		tt.npcmng.Create(16, 325, 150, 0);
		tt.npcmng.Create(1, 375, 150, 0);
		tt.npcmng.Create(0, 475, 150, 0);
		tt.npcmng.Create(0, 525, 150, 0);
		tt.npcmng.Create(16, 575, 150, 0);
		tt.npcmng.Create(16, 375, 150, 0);
		a++;
	}else if (time >= 34 && a == 10) {
		tt.npcmng.Create(12, 300, 0, 0);
		tt.npcmng.Create(12, 400, -10, 0);
		a++;
	}
	else if (time >= 38 && a == 11) {
		tt.npcmng.Create(0, 400, 150, 0);
		tt.npcmng.Create(16, 350, 150, 0);
		tt.npcmng.Create(16, 500, 150, 0);
		// Stage 10 adds a Create call with first argument 3 to the three calls stage 9 makes at
		// this step.
		tt.npcmng.Create(3, 300, -10, 0);
		a++;
	}else if (time >= 43 && a == 12) {
		tt.npcmng.Create(0, 200, 150, 0);
		tt.npcmng.Create(16, 250, 150, 0);
		tt.npcmng.Create(0, 100, 150, 0);
		tt.npcmng.Create(13, 100, 150, 1);
		a++;
	}

	else if (time >= 46 && a == 13) {
		tt.npcmng.Create(13, 200, 150, 1);
		tt.npcmng.Create(3, 500, 0, 0);
		a++;
	}
	else if (time >= 49 && a == 14) {
		tt.npcmng.Create(13, 300, 150, 1);
		a++;
	} else if (time >= 52 && a == 15) {
		tt.npcmng.Create(13, 400, 150, 1);
		a++;
	} else if (time >= 55 && a == 16) {
		tt.npcmng.Create(13, 500, 150, 1);
		a++;
	} else if (time >= 58 && a == 17) {
		tt.npcmng.Create(13, 600, 150, 1);
		a++;
	} else if (time >= 61 && a == 18) {
		tt.npcmng.Create(13, 700, 150, 1);
		a++;
	} 
	else if (time >= 62 && a == 19) {
		tt.npcmng.Create(13, 400, 150, 1);
		tt.npcmng.Create(18, 300, 150, 1);
		a++;
	} 
	else if (time >= 64 && a == 20) {
		tt.npcmng.Create(13, 500, 150, 1);
		a++;
	} 
	else if (time >= 67 && a == 21) {
		tt.npcmng.Create(13, 400, 150, 1);
		tt.npcmng.Create(18, 300, 150, 0);
		a++;
	} 
	else if (time >= 71 && a == 22) {
		// This step follows the timing of step 1 again, 67 later, as in stage 9, but its arguments
		// differ from step 1's.
		tt.npcmng.Create(0, 125, 150, 0);
		tt.npcmng.Create(1, 225, 150, 0);
		tt.npcmng.Create(0, 375, 150, 0);
		tt.npcmng.Create(16, 325, 150, 0);
		tt.npcmng.Create(17, 475, 150, 0);
		tt.npcmng.Create(16, 575, 150, 0);
		tt.npcmng.Create(2, 675, 150, 0);
		tt.npcmng.Create(16, 375, 150, 0);
		a++;
	}  else if (time >= 75 && a == 23) {
		tt.npcmng.Create(0, 100, 150, 0);
		tt.npcmng.Create(1, 300, 150, 0);
		tt.npcmng.Create(2, 500, 150, 0);
		tt.npcmng.Create(1, 650, 150, 0);
		a++;
	} 
	else if (time >= 81 && a == 24) {
		tt.npcmng.Create(0, 150, 150, 0);
		tt.npcmng.Create(16, 250, 150, 0);
		tt.npcmng.Create(1, 350, 150, 0);
		tt.npcmng.Create(2, 550, 150, 0);
		tt.npcmng.Create(1, 650, 150, 0);
		a++;
	}
	else  if (time >= 85 && a == 25) {
		tt.npcmng.Create(6, 275, 150, 0);
		tt.npcmng.Create(18, 355, 150, 0);
		a++;
	}else if (time >= 87 && a == 26) {
		tt.npcmng.Create(7, 425, 150, 0);
		a++;
	}else if (time >= 89 && a == 27) {
		tt.npcmng.Create(17, 575, 150, 0);
		a++;
	}
	else if (time >= 91 && a == 28) {
		tt.npcmng.Create(18, 300, 150, 0);
		tt.npcmng.Create(15, -90, 80, 0);
		a++;
	}
	else if (time >= 97 && a == 29) {
		tt.npcmng.Create(16, 200, 150, 0);
		tt.npcmng.Create(0, 300, 150, 0);
		tt.npcmng.Create(16, 450, 150, 0);
		tt.npcmng.Create(16, 650, 150, 0);
		tt.npcmng.Create(16, 400, 150, 0);
		tt.npcmng.Create(21, 880, 100, 0);
		a++;
	}else if (time >= 99 && a == 30) {
		tt.npcmng.Create(16, 125, 150, 0);
		tt.npcmng.Create(0, 225, 150, 0);
		tt.npcmng.Create(2, 375, 150, 0);
		tt.npcmng.Create(16, 325, 150, 0);
		tt.npcmng.Create(0, 475, 150, 0);
		tt.npcmng.Create(16, 575, 150, 0);
		tt.npcmng.Create(2, 675, 150, 0);
		tt.npcmng.Create(16, 375, 150, 0);
		a++;
	}else if (time >= 101 && a == 31) {
		tt.npcmng.Create(12, 300, 0, 0);
		tt.npcmng.Create(12, 400, -10, 0);
		a++;
	}
	else if (time >= 105 && a == 32) {
		tt.npcmng.Create(0, 400, 150, 0);
		tt.npcmng.Create(1, 350, 150, 0);
		tt.npcmng.Create(2, 500, 150, 0);
		a++;
	}else if (time >= 110 && a == 33) {
		tt.npcmng.Create(0, 200, 150, 0);
		tt.npcmng.Create(0, 100, 150, 0);
		tt.npcmng.Create(13, 100, 150, 1);
		a++;
	}	
	else if (time >= 113 && a == 34) {
		tt.npcmng.Create(13, 200, 150, 1);
		a++;
	}
	else if (time >= 116 && a == 35) {
		tt.npcmng.Create(13, 300, 150, 1);
		a++;
	} else if (time >= 119 && a == 36) {
		tt.npcmng.Create(13, 400, 150, 1);
		a++;
	} else if (time >= 122 && a == 37) {
		tt.npcmng.Create(13, 500, 150, 1);
		a++;
	} else if (time >= 125 && a == 38) {
		tt.npcmng.Create(13, 600, 150, 1);
		a++;
	} else if (time >= 128 && a == 39) {
		tt.npcmng.Create(13, 700, 150, 1);
		a++;
	} 
	else if (time >= 129 && a == 40) {
		tt.npcmng.Create(13, 400, 150, 1);
		tt.npcmng.Create(18, 300, 150, 1);
		a++;
	} 
	else if (time >= 131 && a == 41) {
		tt.npcmng.Create(13, 500, 150, 1);
		a++;
	} 
	else if (time >= 134 && a == 42) {
		tt.npcmng.Create(13, 300, 150, 1);
		tt.npcmng.Create(13, 500, 150, 1);
		a++;
	} 
	else if (time >= 137 && a == 43) {
		tt.npcmng.Create(13, 400, 150, 1);
		tt.npcmng.Create(13, 250, 150, 1);
		tt.npcmng.Create(13, 550, 150, 1);
		a++;
	} 
	else if (time >= 140 && a == 44) {
		tt.npcmng.Create(13, 300, 150, 1);
		tt.npcmng.Create(13, 450, 150, 1);
		tt.npcmng.Create(13, 600, 150, 1);
		tt.npcmng.Create(13, 150, 150, 1);
		a++;
	} 
	 else if (time >= 143 && a == 45) {
		tt.npcmng.Create(13, 400, 150, 1);
		tt.npcmng.Create(13, 250, 150, 1);
		tt.npcmng.Create(13, 550, 150, 1);
		tt.npcmng.Create(13, 150, 150, 1);
		tt.npcmng.Create(13, 700, 150, 1);
		a++;
	} 
	else if (time >= 143 && a == 46 && npcEmpty()) {
		
		// Unlike the other stages' closing branches, this one makes no sound calls. It clears
		// tt.Fire and runs the 200-call countdown, then raises tt.hpbi by one, clamped at 3,
		// before hiding the scene.
		tt.Fire = false;
		
		waitTime++;
		if(waitTime == 200){
			tt.hpbi+=1;
			if(tt.hpbi>=3){
				tt.hpbi = 3;
			}
			waitTime = 0;
			t3.sceneMgr.getScene("game").hide(true);
		}
	}
	break;
	}
}
}
