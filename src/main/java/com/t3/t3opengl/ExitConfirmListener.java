/*
 * Confirm button listener for the exit dialog: a click finishes the activity in
 * MainGame.d_activity, whose onDestroy then exits the process.
 */
package com.t3.t3opengl;

import android.content.DialogInterface;

class ExitConfirmListener implements DialogInterface.OnClickListener
{
	final GameMessageHandler owner;
	ExitConfirmListener(GameMessageHandler owner)
	{
		this.owner = owner;
		
	}
	   @Override    
       public void onClick(DialogInterface dialog, int which)
       {    
		   MainGame.d_activity.finish();
       }   
}
