/*
 * Cancel button listener for the exit confirmation dialog; its click does nothing, so the dialog
 * only closes.
 */
package com.t3.t3opengl;

import android.content.DialogInterface;

class ExitCancelListener implements DialogInterface.OnClickListener
{
	final GameMessageHandler owner;
	ExitCancelListener(GameMessageHandler owner)
	{
		this.owner = owner;
		
	}
	   @Override    
       public void onClick(DialogInterface dialog, int which)
       {    
   
       }   
}
