package com.t3.t3window;

import android.app.Dialog;

/**
 * A dialog the game hands to MainGame.addAndroidDialog; showDialog builds it on the UI thread.
 */
public abstract class AndroidDialog
{
	public int id = -1;

	public abstract Dialog showDialog();
}
