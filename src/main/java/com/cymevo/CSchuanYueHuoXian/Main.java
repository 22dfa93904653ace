/*
 * Sets up the game activity on the t3 engine with an 800 by 480 surface, a black background and a
 * named SimpleStore for saved progress. onLoading is driven with step numbers and does one slice
 * of work per step. Image folders load first, then frame grids are cut from imagesets, then audio
 * is loaded, and finally every scene is registered and title_0 is shown. The back key writes the
 * shared counters in tt to the store, and textures are reloaded after the GL surface is rebuilt.
 */
package com.cymevo.CSchuanYueHuoXian;

import android.view.KeyEvent;
import android.view.View;

import com.t3.Store.SimpleStore;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.cymevo.template.Scene.About;
import com.cymevo.template.Scene.Game;
import com.cymevo.template.Scene.GuanQia;
import com.cymevo.template.Scene.GuanQia_0;
import com.cymevo.template.Scene.Help;
import com.cymevo.template.Scene.Pause;
import com.cymevo.template.Scene.Shop;
import com.cymevo.template.Scene.Shop_0;
import com.cymevo.template.Scene.Title;
import com.cymevo.template.Scene.Title_0;
import com.cymevo.template.Scene.lossScene;
import com.cymevo.template.Scene.winScene;

public class Main extends MainGame implements View.OnClickListener {
    /**
     * Null until main runs; KeyUp writes the saved counters into it.
     */
    public static SimpleStore date = null;

    @Override
    public void init() {

        // Logical size the game draws in; the default aim point in tt, 400 by 240, is its centre.
        setSize(800, 480);
    }

    @Override
    public void main() {
        MainGame.setBackgroundColour(0xff000000);
        d_activity.showFps(false);
        date = SimpleStore.get("gcjcgj");
    }

    /**
     * Steps with no case, such as 4 to 7, do nothing. Cases 8 and 9 look up imagesets by name and
     * expect the folders from steps 0 to 3 to be loaded. Step 11 builds the scenes, so it comes
     * after images and audio.
     */
    public static void onLoading(int step) {
        switch (step) {
            case 0:
                t3.imgMgr.loadImageForDir("image");
                break;
            case 1:
                t3.imgMgr.loadImageForDir("image/gun");
                break;
            case 2:
                t3.imgMgr.loadImageForDir("image/ui");
                t3.imgMgr.loadImageForDir("image/npc");
                t3.imgMgr.loadImageForDir("image/bg");
                t3.imgMgr.loadImageForDir("image/npcbullet");
                break;
            case 3:
                t3.imgMgr.loadImageForDir("image/menu");
                t3.imgMgr.loadImageForDir("image/guanqia");
                t3.imgMgr.loadImageForDir("image/shop");
                t3.imgMgr.loadImageForDir("image/effect");
                break;
            case 8:
                // The two numbers give the grid of frames within each imageset, rows by columns, for
                // example 1 by 6 giving six frames for npc_soldier1.
                t3.imgMgr.getImageset("npc_soldier1")
                        .createImage("", 1, 6);
                // tx2 passes tx2_ as the first argument where the others pass an empty string; 2
                // by 4 gives eight frames.
                t3.imgMgr.getImageset("tx2").createImage("tx2_", 2, 4);
                t3.imgMgr.getImageset("npc_soldier1_die").createImage("", 1, 5);
                t3.imgMgr.getImageset("npc_soldier2").createImage("", 1, 6);
                t3.imgMgr.getImageset("npc_soldier2_die").createImage("", 1, 5);
                t3.imgMgr.getImageset("npc_soldier3").createImage("", 1, 8);
                t3.imgMgr.getImageset("npc_soldier3_die").createImage("", 1, 5);
                t3.imgMgr.getImageset("npc_tank_01").createImage("", 1, 6);
                t3.imgMgr.getImageset("copter_01").createImage("", 1, 2);
                t3.imgMgr.getImageset("copter_02").createImage("", 1, 2);
                t3.imgMgr.getImageset("NPC_05_01").createImage("", 1, 5);
                t3.imgMgr.getImageset("NPC_06_01").createImage("", 1, 6);
                break;
            case 9:
                // Each of these imagesets is cut into four frames in a single row.
                t3.imgMgr.getImageset("00").createImage("", 1, 4);
                t3.imgMgr.getImageset("-40").createImage("", 1, 4);
                t3.imgMgr.getImageset("-30").createImage("", 1, 4);
                t3.imgMgr.getImageset("-20").createImage("", 1, 4);
                t3.imgMgr.getImageset("-10").createImage("", 1, 4);
                t3.imgMgr.getImageset("10").createImage("", 1, 4);
                t3.imgMgr.getImageset("20").createImage("", 1, 4);
                t3.imgMgr.getImageset("30").createImage("", 1, 4);
                t3.imgMgr.getImageset("40").createImage("", 1, 4);

                t3.imgMgr.getImageset("gold_0").createImage("", 1, 4);
                t3.imgMgr.getImageset("gold_-40").createImage("", 1, 4);
                t3.imgMgr.getImageset("gold_-30").createImage("", 1, 4);
                t3.imgMgr.getImageset("gold_-20").createImage("", 1, 4);
                t3.imgMgr.getImageset("gold_-10").createImage("", 1, 4);
                t3.imgMgr.getImageset("gold_10").createImage("", 1, 4);
                t3.imgMgr.getImageset("gold_20").createImage("", 1, 4);
                t3.imgMgr.getImageset("gold_30").createImage("", 1, 4);
                t3.imgMgr.getImageset("gold_40").createImage("", 1, 4);
                t3.imgMgr.getImageset("LandingBoat").createImage("", 1, 4);
                // 3 by 4 gives twelve frames; the two bombs below give eight each.
                t3.imgMgr.getImageset("effect_bomb_di").createImage("", 3, 4);
                t3.imgMgr.getImageset("effect_bomb_1").createImage("", 2, 4);
                t3.imgMgr.getImageset("effect_bomb_2").createImage("", 2, 4);
                t3.imgMgr.getImageset("NPC_07_01").createImage("", 1, 5);
                t3.imgMgr.getImageset("NPC_08_01").createImage("", 1, 4);
                break;
            case 10:

                // Looping is set after initialize, because get looks up clips that initialize
                // loaded from the audio folder.
                t3.gameAudio.initialize("audio");
                t3.gameAudio.get("soundGame").setLooping(true);
                t3.gameAudio.get("menu").setLooping(true);
                break;
            case 11:
                // Every scene is added with the same true flag; only title_0 is shown at the end,
                // so it is the first screen after loading.
                t3.sceneMgr.addScene(new winScene("winscene"), true);
                t3.sceneMgr.addScene(new Title("title"), true);
                t3.sceneMgr.addScene(new Help("help"), true);
                t3.sceneMgr.addScene(new About("about"), true);
                t3.sceneMgr.addScene(new Game("game"), true);
                t3.sceneMgr.addScene(new Title_0("title_0"), true);
                t3.sceneMgr.addScene(new GuanQia("guanqia"), true);
                t3.sceneMgr.addScene(new GuanQia_0("guanqia_0"), true);
                t3.sceneMgr.addScene(new Shop("shop"), true);
                t3.sceneMgr.addScene(new Shop_0("shop_0"), true);
                t3.sceneMgr.addScene(new lossScene("lossscene"), true);
                t3.sceneMgr.addScene(new Pause("pause"), true);
                t3.sceneMgr.getScene("title_0").show(true);
                break;
        }
    }

    @Override
    public boolean KeyUp(int keyCode, KeyEvent msg) {
        // Returning true marks the back key handled; every other key returns false and is left to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            date.fastPutInt("coinNum", tt.coin_num);
            date.fastPutInt("jiesuonum", tt.jieSuoNum);
            date.fastPutInt("numfirehelp", tt.numFireHelp);
            date.fastPutInt("numfirefight", tt.numFireFight);
            date.fastPutInt("nummedikit", tt.numMedikit);
            date.fastPutInt("numarmor", tt.numArmor);
            // armor is saved as a float and goldGun and hadBuyTongGuan as booleans, matching the
            // types of the tt fields.
            date.fastPutFloat("armorLength", tt.armor);
            date.fastPutBoolean("goldgun", tt.goldGun);
            date.fastPutBoolean("hadBuyTongGuan", tt.hadBuyTongGuan);
            t3.message("886");
            return true;
        }
        return false;
    }

    // - GL表面重建后, 纹理随之丢失, 重新加载 - //
    @Override
    public void againLoad() {
        t3.imgMgr.againLoadAll();
    }

    @Override
    public void onClick(View v) {
    }
}
