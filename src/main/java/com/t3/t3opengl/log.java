/*
 * Sends verbose, warning and error messages to Android's log under the tag t3.
 */
package com.t3.t3opengl;

import android.util.Log;

public class log
{
	static final String TAG = "t3";

	public static void v(String msg)
	{
		Log.v(TAG, msg);
	}

	public static void w(String msg)
	{
		Log.w(TAG, msg);
	}

	public static void e(String msg)
	{
		Log.e(TAG, msg);
	}
}
