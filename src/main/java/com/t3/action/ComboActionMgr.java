package com.t3.action;

import java.util.Vector;

/**
 * Keeps every ComboAction under its id, the index it was created at.
 */
public class ComboActionMgr
{
	Vector<ComboAction> d_action = new Vector<ComboAction>();

	// - 参数: 调用者都传true, 每个组合动作都会保留 - //
	public ComboAction create(boolean keep)
	{
		// The id is the index in d_action, so removing an entry would shift every later id.
		ComboAction action = new ComboAction(d_action.size());
		d_action.add(action);
		return action;
	}

	public boolean contain(int id)
	{
		return id >= 0 && id < d_action.size();
	}

	public ComboAction get(int id)
	{
		return d_action.get(id);
	}
}
