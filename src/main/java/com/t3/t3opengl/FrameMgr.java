package com.t3.t3opengl;

public class FrameMgr
{
	// - name: 图片集名, 播放结束时交给playEnd; w, h: 每帧画出的大小 - //
	public FrameSequence createFrameSequence(String name, float w, float h)
	{
		// Each call returns a new, empty sequence; frames are added to it afterwards.
		return new FrameSequence(name, w, h);
	}
}
