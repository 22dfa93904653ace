package com.t3;

import com.cymevo.CSchuanYueHuoXian.IAPHandler;
import com.cymevo.CSchuanYueHuoXian.IAPListener;
import com.t3.t3opengl.MainGame;

import mm.purchasesdk.Purchase;

/**
 * The game's billing: init sets up the SDK with the game's listener, bill orders a paycode
 * ("000" the full unlock, "001" the gold gun) and shows the wait dialog until the answer.
 */
public class MMIAP
{
	public static void init()
	{
		MainGame game = MainGame.d_activity;
		// context and mListener must be set before the SDK init, and bill later passes both to
		// order.
		game.context = game;
		game.mListener = new IAPListener(game, new IAPHandler());
		MainGame.purchase = Purchase.getInstance();
		MainGame.purchase.init(game.context, game.mListener);
	}

	public static void bill(final String paycode)
	{
		final MainGame game = MainGame.d_activity;
		// The dialog and the order run on the UI thread, so bill can be called from the game
		// thread.
		game.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				game.showProgressDialog();
				MainGame.purchase.order(game.context, paycode, game.mListener);
			}
		});
	}
}
