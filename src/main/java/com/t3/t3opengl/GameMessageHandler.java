/*
 * Acts on named game messages: "886" shows an exit dialog whose confirm button finishes the
 * activity and whose cancel button only closes it, "998" opens a fixed web address in a viewing
 * app, and any other name is ignored.
 */
package com.t3.t3opengl;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import com.t3.MsgHandler;

class GameMessageHandler extends MsgHandler
{
	@Override
	public void handleMessage(String name)
	{
		/**
		 * 欲处理的消息以及捕获后执行的动作
		 */
		if(name.equals("886")){
			 new AlertDialog.Builder(MainGame.d_activity)    
	         .setTitle("退出游戏")
	         .setMessage("是否退出游戏?")   
	         .setNegativeButton("取消",new ExitCancelListener(this))  //设置取消按钮
	         .setNeutralButton("确定",new ExitConfirmListener(this))
	         .show();
		}else if(name.equals("998")){
			String url = "http://wapgame.189.cn";
			Intent intent = new Intent().setAction(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(url));
			MainGame.d_activity.startActivity(intent);
		}	
	}
}
