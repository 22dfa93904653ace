/*
 * get opens the preferences file of the given name in private mode through MainGame.d_activity,
 * which must already be set. Each getter returns the stored value, or the caller's default when
 * the key is absent or was never written.
 */
package com.t3.Store;

import android.content.Context;
import android.content.SharedPreferences;

import com.t3.t3opengl.MainGame;

/**
 * A named store of values kept in the app's SharedPreferences; each put is written at once.
 */
public class SimpleStore
{
	SharedPreferences d_prefs;

	public static SimpleStore get(String name)
	{
		SimpleStore store = new SimpleStore();
		store.d_prefs = MainGame.d_activity.getSharedPreferences(name, Context.MODE_PRIVATE);
		return store;
	}

	public void fastPutInt(String key, int value)
	{
		// commit blocks until the change is stored, so each call costs one write.
		d_prefs.edit().putInt(key, value).commit();
	}

	public void fastPutFloat(String key, float value)
	{
		d_prefs.edit().putFloat(key, value).commit();
	}

	public void fastPutBoolean(String key, boolean value)
	{
		d_prefs.edit().putBoolean(key, value).commit();
	}

	public int getInt(String key, int def)
	{
		return d_prefs.getInt(key, def);
	}

	public float getFloat(String key, float def)
	{
		return d_prefs.getFloat(key, def);
	}

	public boolean getBoolean(String key, boolean def)
	{
		return d_prefs.getBoolean(key, def);
	}
}
