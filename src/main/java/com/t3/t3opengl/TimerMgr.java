package com.t3.t3opengl;

public class TimerMgr
{
	// - 本帧开始的时间戳(毫秒), set by MainGame - //
	public long frameStartTime;
}
