package com.t3;

import android.os.Handler;
import android.os.Looper;

/**
 * Hands a message name to handleMessage on the main looper, so it may be sent from the GL thread.
 */
public abstract class MsgHandler
{
	Handler d_handler = new Handler(Looper.getMainLooper());

	public void sendMessage(final String name)
	{
		// post always queues the call, so handleMessage runs later on the main thread, never
		// inside sendMessage.
		d_handler.post(new Runnable()
		{
			@Override
			public void run()
			{
				handleMessage(name);
			}
		});
	}

	public abstract void handleMessage(String name);
}
