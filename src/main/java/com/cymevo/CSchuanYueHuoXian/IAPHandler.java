package com.cymevo.CSchuanYueHuoXian;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.t3.t3opengl.MainGame;

/**
 * Shows the billing SDK's init result (message 10000) to the player.
 */
public class IAPHandler extends Handler
{
	@Override
	public void handleMessage(Message msg)
	{
		// Only code 10000 is shown; obj must be a String or the cast throws.
		if (msg.what == 10000)
			Toast.makeText(MainGame.d_activity, (String) msg.obj, Toast.LENGTH_SHORT).show();
	}
}
