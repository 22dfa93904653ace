/*
 * Loads each asset under a base directory's "sound" folder into a prepared MediaPlayer and each
 * asset under "sfx" into a SoundPool, both keyed by file name without extension, and drives the
 * device music stream's volume and mute. initialize must run before playback or volume calls,
 * since it creates the pool and the AudioManager those calls use. release frees players and pool,
 * then restores the stream volume captured by initialize.
 */
package com.t3.t3opengl;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.util.Log;

import java.io.IOException;
import java.util.HashMap;

public class GameAudio {
	private static GameAudio instance = null;
	public static GameAudio getInstance() {
		if (instance==null) {
			instance = new GameAudio();
		}
		return instance;
	}
	
	/**
	 * Music stream volume as a percentage captured at initialize, written back by release through
	 * setVolume.
	 */
	private int old_volume;
	
	// 背景音乐 ；
	private MediaPlayer[] sndPlayer = null;
	private HashMap<String, MediaPlayer> sndPlayerMap = new HashMap<String, MediaPlayer>();
	/**
	 * Returned by get for unknown names so callers always receive a non-null player.
	 */
	private MediaPlayer emptyPlayer = new MediaPlayer();
	
	// 音效 ;
	private SoundPool sfxPool = null ;
	private HashMap<String, Integer> sfxPoolMap = new HashMap<String, Integer>();
	private float sfxVolume = 1;
	// 系統音效 ;
	private AudioManager audioMgr=null;
	private int streamMaxVolume=0;
	private int streamVolume=0;
	private boolean mute = false;
	
	public SoundPool getSoundPool() {
		return sfxPool;
	}
	
	public void initialize(String path) { 
		// 整理路徑
		if(path!="") {
			// Strips leading slashes and adds one trailing slash, so "/audio" becomes "audio/"; a
			// lone "/" becomes empty, reading folders from the asset root.
			while(path.length()>0 && path.charAt(0)=='/')
				path = path.substring(1) ;
			if(path.length()>=1 && path.charAt(path.length()-1)!='/')
				path = path+'/';
		}
	
	    AssetManager am = MainGame.d_activity.getAssets();  
	    
		// 載入背景音 ；
    	String[] sndName = null;
    	try {  
    	    sndName = am.list(path+"sound");  
    	} catch (IOException e) {  
    	    e.printStackTrace();  
    	}
		if(sndName.length>0) {
			sndPlayer = new MediaPlayer[sndName.length] ;
			for (int i=0; i<sndName.length; ++i) {
				String fileName = path+"sound/"+sndName[i];
				Log.d("debug", "Loading Sound : "+fileName);
				try {
					sndPlayer[i] = new MediaPlayer();
					AssetFileDescriptor fd = am.openFd(fileName);  
					sndPlayer[i].setDataSource(fd.getFileDescriptor(),fd.getStartOffset(),fd.getLength());
					fd.close();
					sndPlayer[i].prepare();
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				// Only the last extension is dropped, so "bgm.intro.ogg" is keyed as "bgm.intro";
				// a name starting with its only dot (index 0) keeps its full text.
				int index = sndName[i].lastIndexOf('.');
				if(index>0)
					sndName[i] = sndName[i].substring(0, index);
				sndPlayerMap.put(sndName[i], sndPlayer[i]);
			}
		}
		
		// 載入音效 ;
		sfxPool = new SoundPool(LCONFIG_MAX_SFX, AudioManager.STREAM_MUSIC,
				0);
		String[] sfxName = null;
    	try {  
    	    sfxName = am.list(path+"sfx");  
    	} catch (IOException e) {  
    	    e.printStackTrace();  
    	}
		for (int i=0; i<sfxName.length; ++i) {
			String fileName = path+"sfx/"+sfxName[i];
			Log.d("debug", "Loading Sfx : "+fileName);
			try {
				AssetFileDescriptor fd = MainGame.d_activity.getAssets().openFd(fileName);  
				Integer soundID = sfxPool.load(fd, 1);
				fd.close();
				int index = sfxName[i].lastIndexOf('.');
				if(index>0)
					sfxName[i] = sfxName[i].substring(0, index);
				sfxPoolMap.put(sfxName[i], soundID);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		sfxVolume = 1;
		
		//系統音效
		audioMgr=(AudioManager)MainGame.d_activity.getSystemService(Context.AUDIO_SERVICE);
		streamMaxVolume=audioMgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		streamVolume=audioMgr.getStreamVolume(AudioManager.STREAM_MUSIC);
		// Integer math truncates: stream 7 of max 15 gives 7*100/15 = 46.
		old_volume = audioMgr.getStreamVolume(AudioManager.STREAM_MUSIC)*100/audioMgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
	}

	public void release() {
		for (int i = 0; sndPlayer != null && i < sndPlayer.length; i++) {
			if (sndPlayer[i] != null) {
				sndPlayer[i].release();
				sndPlayer[i] = null;
			}
		}
		sndPlayerMap.clear();
		if (sfxPool != null) {
			sfxPool.release();
			sfxPool = null;
		}
		sfxPoolMap.clear();
		setVolume(old_volume);
	}

	public MediaPlayer get(String sndName) {
		MediaPlayer player = sndPlayerMap.get(sndName);
		if (player == null) {
			Log.d("debug", "Error! no sound : " + sndName);
			player = emptyPlayer;
		}
		return player;
	}

	public void playSfx(String sfxName) {
		Integer soundID = sfxPoolMap.get(sfxName);
		// Same volume on left and right, priority 1, loop 0 so it plays once, normal rate 1.
		if (soundID != null)
			sfxPool.play(soundID, sfxVolume, sfxVolume, 1, 0, 1);
		else {
			Log.d("debug", "Error! no sfx : " + sfxName);
		}
	}
	
	public float getSfxVolume() { return sfxVolume; }
	
	public void setSfxVolume(float value) 
	{ 
		// Clamped to the SoundPool range 0 to 1, so 1.4 is stored as 1.
		sfxVolume = value; 
		if(sfxVolume>1) 
			sfxVolume = 1;
		if(sfxVolume<0)
			sfxVolume = 0;
	}
	public void adjustSfxVolume(float value) 
	{ 
		sfxVolume += value; 
		if(sfxVolume>1) 
			sfxVolume = 1;
		if(sfxVolume<0)
			sfxVolume = 0;
	}
	
	public boolean isMute() { return mute; }
	
	public void setMute(boolean state) 
	{ 
		mute = state;
		audioMgr.setStreamMute(AudioManager.STREAM_MUSIC, state);
	}
	
	public int getVolume() { 
		// Uses the cached level, not a fresh query: 7 of 15 gives 46.
		int result = (int)(((float)streamVolume/streamMaxVolume)*100);
		if(result<0) result = 0;
		if(result>100) result = 100;
		return result;
	}
	
	public void setVolume(int value) 
	{ 
		// setVolume(50) with max 15 gives 7.5, truncated to step 7; flag 0 changes it without
		// system UI.
		streamVolume = (int)((value/100.f)*streamMaxVolume);
		if(streamVolume<0) 
			streamVolume = 0;
		if(streamVolume>streamMaxVolume)
			streamVolume = streamMaxVolume;
		audioMgr.setStreamVolume(AudioManager.STREAM_MUSIC, streamVolume, 0);
	}
	public void adjustVolume(int value) 
	{ 
		// The percent delta is turned into whole steps first: +10 with max 15 adds 1, while +5
		// yields 0.75, truncated to 0, so it changes nothing.
		streamVolume = (int)((value/100.f)*streamMaxVolume) + streamVolume;
		if(streamVolume<0) 
			streamVolume = 0;
		if(streamVolume>streamMaxVolume)
			streamVolume = streamMaxVolume;
		audioMgr.setStreamVolume(AudioManager.STREAM_MUSIC, streamVolume, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND | AudioManager.FLAG_VIBRATE);
	}
	
	
	public void playSound(String name) {
		MediaPlayer mp=get(name);
		// A playing track is not restarted; after pauseSound this resumes from the paused
		// position.
		if(mp.isPlaying())return;
		mp.start();
	}
	public void stopSound(String name) {
		MediaPlayer mp =get(name);
		if(!mp.isPlaying()) return;
		mp.pause();
		// Pause plus seek to 0 rather than stop keeps the player prepared, so playSound can start
		// it again from the beginning.
		mp.seekTo(0);
	}
	public void pauseSound(String name) {
		MediaPlayer mp =get(name);
		if(!mp.isPlaying()) return;
		mp.pause();
	}
	

	
	/**
	 * Maximum number of effects the SoundPool plays at the same time.
	 */
	private static final int LCONFIG_MAX_SFX = 40;

}
