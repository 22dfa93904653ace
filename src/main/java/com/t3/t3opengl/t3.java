/*
 * Static registry of the engine's shared managers and game objects, created in field order when
 * the class first loads, so winMgr exists before sceneMgr is added to it. mainGame is set in
 * MainGame.onCreate, textMgr and gameAudio in onSurfaceCreated; message passes a name to the
 * GameMessageHandler.
 */
package com.t3.t3opengl;

import com.t3.MsgHandler;
import com.t3.action.ComboActionMgr;
import com.t3.t3window.SceneMgr;
import com.t3.t3window.WindowMgr;

public class t3 
{
	// ------------------------------
	// - 声明总结点常量 - //
	// ------------------------------
	
	public static FrameMgr  	frameMgr 					= new FrameMgr();
	public static ImageMgr  	imgMgr 	   					= new ImageMgr();
	public static TimerMgr 		timerMgr 					= new TimerMgr();
	public static WindowMgr  	winMgr      				= new WindowMgr();
	public static SceneMgr  	sceneMgr 	   				= (SceneMgr)winMgr.getWindow(winMgr.addWindow(new SceneMgr()));              // 场景触控结点
	public static ComboActionMgr cactMgr					= new ComboActionMgr();	// 静态连击结点
	
	public static MainGame 		mainGame 	   				= null;					// 游戏主主结点
	public static TextMgr 	    textMgr 		 = null;
	public static GameAudio 	gameAudio 		 = null;

	public static Image image(String name)
	{
		return imgMgr.getImage(name);
	}
	
	static MsgHandler handler = new GameMessageHandler();
	public static void message(String name)
	{
		handler.sendMessage(name);
	}
}
