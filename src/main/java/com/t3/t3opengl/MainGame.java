/*
 * Base activity for an OpenGL game: it owns a GLSurfaceView and acts as its renderer and touch
 * listener, handing each frame, touch and key to the scene manager from t3 before the subclass
 * hooks. onSurfaceCreated builds shared managers and calls main once, with later surfaces calling
 * againLoad; onSurfaceChanged derives the screen-to-buffer scales onTouch uses. onDrawFrame
 * updates, renders, then sleeps to hold frameRate. Android dialogs live in a static list whose
 * index is their id.
 */
package com.t3.t3opengl;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.opengl.GLSurfaceView;
import android.opengl.GLSurfaceView.Renderer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import com.t3.Loading;
import com.t3.Logo;
import com.t3.MMIAP;
import com.t3.t3window.AndroidDialog;
import com.t3.t3window.ControlAction;
import com.t3.t3window.SceneMgr;
import com.cymevo.CSchuanYueHuoXian.IAPListener;

import java.util.Vector;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import mm.purchasesdk.Purchase;

public abstract class MainGame extends Activity implements Renderer, OnTouchListener
{
	// -- 此列表用以存放Android下的Dialog列表 -- //
	static Vector<AndroidDialog> 	androidDialog = new Vector<AndroidDialog>(20);
	
	public static int 			state;
	public static float 		d_WidthScale;
	public static float 		d_HeightScale;
	public static float			d_scrnWidth;
	public static float			d_scrnHeight;
	/**
	 * Logical size all game coordinates use; setSize must change it before onSurfaceChanged reads
	 * it to compute the scales.
	 */
	public static float			d_bufWidth = 800;
	public static float			d_bufHeight = 480;
	

	public static MainGame instance;
	public static MainGame d_activity;
	SceneMgr d_sceneManager;
	
	GLSurfaceView 				glView;
	/**
	 * Static and set in onSurfaceCreated, so calling setBackgroundColour before then dereferences
	 * null.
	 */
	static GL10 						gl = null;
	int 						fps = 0;
	int 						lastFPS = 0;
	long 						endTime = 0;
	long 						lastTime = 0;
	/**
	 * Ms by which the last sleep overran its request; taken off the next sleep.
	 */
	long 						OverTime = 0;
	long 						startTime = 0;
	long 						frameEndTime = 0;
	long 						sleepTime = 0;
	boolean 					isShowFPS = true;
	int 						frameRate = 60;
	float 						d_sleepTime = 1000f / frameRate;
	
	static long 				time = 0;
	static long 				temptime = 0;
	
	/**
	 * Ms between the starts of the last two frames, 0 until the second frame; read via lastTime().
	 */
	static int 					runtime =0;
	static boolean 				isInit = false;
	
	float 						d_WidthTouchScale;
	float 						d_HeightTouchScale;
	
	public Context context;
	public static Purchase purchase;
	public ProgressDialog mProgressDialog;
	public IAPListener mListener;
	public EditText mPaycodeView;
	
	public abstract void init();
	public abstract void main();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		MainGame.d_activity = this;
		this.init();

		// Window features must be requested before setContentView, which comes last here.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
			 				 WindowManager.LayoutParams.FLAG_FULLSCREEN);
					
		glView = new GLSurfaceView(this);
		
		// 渲染器
		glView.setRenderer(this);
		
		// 触控监听(事件处理)
		glView.setOnTouchListener(this);
		
		t3.mainGame = this;
		MainGame.d_activity = this;
		d_sceneManager = t3.sceneMgr;
		d_sceneManager.set_state(1);
		
		
		// Slots are indexed directly by MotionEvent pointer id and start released (3), so the
		// overlay draws none.
		uiTouchInfo = new TouchInfo[10];
		showTouch = false;
		for(int i = 0; i < 10; ++i)
		{			
			uiTouchInfo[i] = new TouchInfo();
			uiTouchInfo[i].id = i;
			// - 3: 抬起状态 - //
			uiTouchInfo[i].state = 3;
		}
		
		// - 创建GLR渲染器 - //
		GLRender.getSingleton();
		// - 更新时间 - //
		t3.timerMgr.frameStartTime = System.currentTimeMillis();
		
		setContentView(glView);
		MMIAP.init();
	}
	
	/** 
	* @Title: showProgressDialog 
	* @Description: 显示进度条任务
	* @return void 
	*/
	public void showProgressDialog(){
		// Created on the first call and reused afterwards; the isShowing check keeps a visible
		// dialog from being shown again.
		if(mProgressDialog == null){
			mProgressDialog = new ProgressDialog(this);
			mProgressDialog.setIndeterminate(true);
			mProgressDialog.setMessage("请稍候.....");
		}
		if(!mProgressDialog.isShowing()){
			mProgressDialog.show();
		}
	}
	
	/** 
	* @Title: dismissProgressDialog 
	* @Description: 关闭进度条
	* @return void 
	*/
	public void dismissProgressDialog(){
		if(mProgressDialog != null && mProgressDialog.isShowing()){
			mProgressDialog.dismiss();
		}
	
	}
	
	/**
	 * Empty per-frame hooks for subclasses, run on the render thread: update after the scene
	 * manager's update, render after its render.
	 */
	public void update(){
	}
	
	public void render(GLRender gl){
		
	}
	
	public void Pause(){
		
	}
	
	public void Resume(){
		
	}
	
	/**
	 * Touch hooks get buffer coordinates after the scene manager has handled the event; onTouch
	 * ignores their result.
	 */
	public boolean TouchDown(int id, float x, float y){
		
		return false;
	}
	
	public boolean TouchMove(int id, float x, float y){
		
		return false;
	}
	
	public boolean TouchUp(int id, float x, float y){
		
		return false;
	}
	
	/**
	 * Key hooks run only when the scene manager did not consume the key; returning true skips the
	 * default Activity handling.
	 */
	public boolean KeyDown(int keyCode, KeyEvent event){
		
		return false;
	}

	public boolean KeyUp(int keyCode, KeyEvent event){
		
		return false;
	}
	
	/**
	 * Called from onSurfaceCreated for every surface after the first, to reload GL resources lost
	 * with the old context.
	 */
	public void againLoad(){

	}

	@Override
	public void onDrawFrame(GL10 gl)
	{			
		// The first frame only records a start, so runtime stays 0 until the next frame.
		if(time == 0)
		{
			time = System.currentTimeMillis();
		}
		else
		{					
			temptime = System.currentTimeMillis();				
			runtime = (int) (temptime - time);			
			time = temptime;			
		}
		
		
		startTime = System.currentTimeMillis();
		// Set before any scene update, so the whole frame sees one start time.
		t3.timerMgr.frameStartTime = startTime;
		
		d_sceneManager.window_upDate();
		update();

		
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT  | GL10.GL_DEPTH_BUFFER_BIT);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

		d_sceneManager.window_render();
		render(GLRender.getSingleton());
		
		// - 显示TOUCH信息 - //
		if(showTouch)
		{						
			for(int i = 0; i < 10; ++i)
			{							
				// Only pressed or moving slots are drawn, over the scene: full-buffer crosshair
				// lines and a circle of radius 300 times the touch size.
				if(uiTouchInfo[i].state != 3)
				{
					float x = t3.mainGame.uiTouchInfo[i].x ;
					float y = t3.mainGame.uiTouchInfo[i].y ;
					
					// - 红色十字线与圆圈 - //
					GLRender.getSingleton().drawLine(x, 0, x, d_bufHeight, 1, 0xFFFF0000);
					GLRender.getSingleton().drawLine(0, y, d_bufWidth, y, 1, 0xFFFF0000);
					GLRender.getSingleton().drawCircle(x, y, 300*uiTouchInfo[i].size, 30, 1, 0xFFFF0000);
				}
			}
		}	
		
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY); 
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);  
		

		frameEndTime = System.currentTimeMillis();
		fps++;

		// - 每过1秒刷新一次FPS - //
		if(frameEndTime - lastTime >= 1000 )
		{
			// Advancing by exactly 1000 keeps one-second windows aligned to each other rather than
			// to frame ends.
			lastTime+=1000;
			lastFPS = fps;
			fps = 0;
			if(isShowFPS)	log.v("FPS:" + lastFPS);
		}		
		
		endTime = System.currentTimeMillis();
		

		
		// At 60 fps with 5 ms of work and a previous overrun of 2 ms: 16.67 - 5 - 2 = 9.67, cast
		// to a 9 ms sleep.
		sleepTime = (long)(d_sleepTime-(endTime-startTime)-OverTime);
		
		// - 至少休眠1毫秒 - //
		if (sleepTime<=0)	sleepTime=1;
		try
		{	
			Thread.sleep(sleepTime);
			// If that 9 ms sleep took 10, OverTime becomes 1 and the next sleep is 1 ms shorter.
			OverTime = (System.currentTimeMillis()-endTime-sleepTime);
		}
		catch (InterruptedException e) 
		{
		
			e.printStackTrace();
		}

		
	}



	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
				
		log.v("Screen width:" + width + " height: " + height + ".");	
		
		d_scrnWidth = width;
		d_scrnHeight = height;
		
		// A 1280x720 surface over the 800x480 buffer gives scales 1.6 and 1.5, and touch scales
		// 0.625 and about 0.667.
		d_WidthScale = width / d_bufWidth;
		d_HeightScale = height / d_bufHeight;
		
		d_WidthTouchScale = 1 / d_WidthScale;
		d_HeightTouchScale = 1 / d_HeightScale;
		
		GLRender.getSingleton().Changed(width, height, (int)d_bufWidth, (int)d_bufHeight);
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		this.gl = gl;
		GLRender.getSingleton().gl = gl;
		
		log.e("onSurfaceCreated(GL10 gl, EGLConfig config)");
		GLRender.getSingleton().glCreated();
		// First surface only: create the shared managers, let the subclass set up in main, then
		// add the Logo and Loading scenes and show logo.
		if(!isInit)
		{
			new ControlAction();
			
			t3.textMgr = new TextMgr();
			t3.gameAudio = GameAudio.getInstance();
			
			isInit = true;
			
			main();
			t3.sceneMgr.addScene(new Logo(), true);
			t3.sceneMgr.addScene(new Loading(), true);
			t3.sceneMgr.getScene("logo").show(false);
					
		}
		else
		{
			// - 再次创建GL表面时重新加载资源 - //
			againLoad();
		}
	}

	public static int lastTime() {
		return runtime;
	}

	@Override
	public void onPause() {
		d_sceneManager.hide(true);
		
		log.e("onPause");
		super.onPause();
		Pause();
	}

	@Override
	public void onResume() {
		log.e("onResume");
		super.onResume();
		d_sceneManager.show(true);
		d_sceneManager.set_state(1);
		
		// Restarting the FPS window from now keeps paused time from firing the one-second check on
		// every frame until it catches up.
		endTime = System.currentTimeMillis();
		lastTime = endTime ;	
		Resume();
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		
		log.e("onDestroy");
		// Ends the whole process, so static state such as isInit, androidDialog and the t3
		// managers starts fresh next launch.
		System.exit(0);
	}
	
	public void setFps(int fps)
	{
		// - 设置想要的FPS，1秒多少帧 - //
		frameRate = fps;
		// setFps(30) gives 33.33 ms per frame; an fps of 0 gives Infinity rather than an
		// exception.
		this.d_sleepTime = 1000f / frameRate;
	}
	
	public void showFps(boolean state)
	{
		isShowFPS = state;
	}
	
	public static void setBackgroundColour(Colour colour)
	{
		gl.glClearColor( colour.d_red, colour.d_green, colour.d_blue, colour.d_alpha );
	}
	
	public static void setBackgroundColour(int colour)
	{
		setBackgroundColour(new Colour(colour));
	}
	
	// - 设置屏幕分辨率 - //
	public void setSize(float width, float height)
	{
		// Read by onSurfaceChanged, so call it before the surface is sized; equal width and height
		// leave the orientation as it was.
		d_bufWidth = width;
		d_bufHeight = height;
		if(width > height)
		{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
		else if(width < height)
		{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
	}
	
	public static void exit()
	{
		d_activity.finish();
	}
	
	@Override 
	public boolean onKeyDown (int keyCode, KeyEvent event)		//按键事件
	{
		// || short-circuits, so KeyDown is skipped when the scene manager consumes the key; if
		// neither handles it, the Activity default runs.
		if( d_sceneManager.window_key_pressed( keyCode, event )  ||
			 KeyDown( keyCode, event ) )
		{
			return true;	
		}
		else
		{
			return super.onKeyDown(keyCode, event);
		}
	}
	
	@Override
	public boolean onKeyUp (int keyCode, KeyEvent event)		//按键事件
	{
		if( d_sceneManager.window_key_released( keyCode, event )  ||
			 KeyUp( keyCode, event ) )
		{
			return true;	
		}
		else
		{
			return super.onKeyUp(keyCode, event);
		}
	}
	
	public static void Dialog(int id)
	{
		// A Handler on the main looper moves showDialog onto the UI thread, so Dialog can be
		// called from the render thread.
		Handler mHandler = new Handler(Looper.getMainLooper())
		{
			@Override
			public void handleMessage(Message msg) {
				MainGame.d_activity.showDialog(msg.what);
			}
		};
		 Message msg = new Message();  
		 msg.what =id;  
	      mHandler.sendMessage(msg);  
	}
	
	@Override
	protected Dialog onCreateDialog (int id)
	{
		// Returns null for an out-of-range id, which also shows a short toast, or for a null slot.
		Dialog dialog = null;
		// - 判断需要的对话框ID是否出问题 - //
		if( (id < androidDialog.size())&&(id >= 0) )
		{
			AndroidDialog andDialog = androidDialog.get(id);
			if(andDialog != null)
			{
				dialog = andDialog.showDialog();
			}
		}
		else
		{
			Toast.makeText(	this, "AndroidDialog \ufffd\ufffd\ufffd\ufffd\ufffdID", Toast.LENGTH_SHORT).show();
		}
		return dialog;
	}
	
	// - 添加AndroidDialog对话框，返回其ID - //
	public static int addAndroidDialog(AndroidDialog andDialog)
	{
		// - 创建Android独有的Dialog对话框 - //
		if(andDialog != null && andDialog.id == -1)
		{
			// The id is the list size before the add, so ids run 0, 1, 2 and match the index
			// onCreateDialog reads.
			andDialog.id = MainGame.androidDialog.size();
			MainGame.androidDialog.add(andDialog);
			return andDialog.id;
		}
		log.e("Add AndroidDialog fall !!!");
		return -1;
	}
	
	// - 一组2D的手机触控点 - //
	TouchInfo[] uiTouchInfo;
	boolean showTouch ;
	
	public void showTouch( boolean isShow )
	{
		showTouch = isShow;
	}
	
	@Override
	public boolean onTouch(View v , MotionEvent event) {
		// - 触控状态: 0 按下, 1 移动, 3 抬起 - //
		int actionIndex = (event.getAction() & MotionEvent.ACTION_POINTER_ID_MASK) >> 8;
		// For POINTER_DOWN and POINTER_UP the index sits in the action bits: action 0x0105 gives
		// index 1 and masked action 5. The id picks the slot, so ids must be below 10.
		int id = event.getPointerId(actionIndex);
		switch(event.getAction() & MotionEvent.ACTION_MASK)
		{
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:{
			
		
			uiTouchInfo[id].state = 0;
			uiTouchInfo[id].move_x = 0;
			uiTouchInfo[id].move_y = 0;
			
			uiTouchInfo[id].size = event.getSize(actionIndex);
			uiTouchInfo[id].x = event.getX(actionIndex) * d_WidthTouchScale;
			uiTouchInfo[id].y = event.getY(actionIndex) * d_HeightTouchScale;
			// Order: window handling, scene handler, then the subclass hook; all results are
			// ignored.
			d_sceneManager.window_touch_pressed(id,uiTouchInfo[id].x,uiTouchInfo[id].y);
			d_sceneManager.OnTouchPressed( id, uiTouchInfo[id].x,uiTouchInfo[id].y);
			TouchDown( id, uiTouchInfo[id].x, uiTouchInfo[id].y );
			break;
		}
		
		case MotionEvent.ACTION_CANCEL:			
			log.e("ACTION_CANCEL");
			// A cancelled touch is released where it last was.
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
			
			
			uiTouchInfo[id].state = 3;
			// The delta is taken against the last stored position before x and y are overwritten.
			uiTouchInfo[id].move_x = (event.getX(actionIndex) * d_WidthTouchScale - uiTouchInfo[id].x);
			uiTouchInfo[id].move_y = (event.getY(actionIndex) * d_HeightTouchScale - uiTouchInfo[id].y);
			
			uiTouchInfo[id].x = event.getX(actionIndex) * d_WidthTouchScale;
			uiTouchInfo[id].y = event.getY(actionIndex) * d_HeightTouchScale;
			uiTouchInfo[id].size = event.getSize(actionIndex);
			
			d_sceneManager.window_touch_Released(id, uiTouchInfo[id].x,uiTouchInfo[id].y);
			d_sceneManager.OnTouchReleased(id, uiTouchInfo[id].x,uiTouchInfo[id].y);
			TouchUp( id, uiTouchInfo[id].x, uiTouchInfo[id].y );
			break;
		case MotionEvent.ACTION_MOVE:
			
			int count = event.getPointerCount();
			
			for (int index = 0; index < count; ++index)
			{
				id = event.getPointerId(index);
				
				uiTouchInfo[id].move_x = (event.getX(index) * d_WidthTouchScale - uiTouchInfo[id].x);
				uiTouchInfo[id].move_y = (event.getY(index) * d_HeightTouchScale - uiTouchInfo[id].y);
				
				uiTouchInfo[id].x = event.getX(index) * d_WidthTouchScale;
				uiTouchInfo[id].y = event.getY(index) * d_HeightTouchScale;
				uiTouchInfo[id].size = event.getSize(index);
				
				// A pointer that has not moved is recorded but not reported to the scene or to
				// TouchMove.
				if(uiTouchInfo[id].move_x == 0 && uiTouchInfo[id].move_y == 0)
				{
					continue;
				}
				
				if(uiTouchInfo[id].state == 0)  uiTouchInfo[id].state = 1;
				d_sceneManager.window_touch_moved(id, uiTouchInfo[id].x,uiTouchInfo[id].y);	
				d_sceneManager.OnTouchMoved(id, uiTouchInfo[id].x,uiTouchInfo[id].y);
				TouchMove( id, uiTouchInfo[id].x, uiTouchInfo[id].y );
			}
			break;
		}
		// Always consumes the event so the view keeps receiving the rest of the gesture.
		return true;
	}
}
