/*
 * Dispatches each Message on the task thread's looper to its owner by what, with obj cast to b_2;
 * unknown what values do nothing. For what=2, arg1 0 runs authentication, 2 runs an order query,
 * and anything else marks the thread busy and handles the order result with the message's bundle.
 */
package mm.purchasesdk;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import mm.purchasesdk.l.e;

class RequestHandler extends Handler
{
  final PurchaseTaskThread owner;

  RequestHandler(PurchaseTaskThread owner, Looper looper)
  {
    super(looper);
    this.owner =owner;
  }

  @Override
  public void handleMessage(Message msg)
  {
    // A non-null obj of any other type throws ClassCastException here.
    b_2 request = (b_2)msg.obj;
    e.c("TaskThread", "ReqHandler Handler id:" + Thread.currentThread().getId());
    e.c("TaskThread", "ReqHandler Handler name:" + Thread.currentThread().getName());
    PurchaseTaskThread.busy = false;
    switch (msg.what)
    {
    default:
      break;
    case 0:
      this.owner.runInit(request);
      break;
    case 1:
      this.owner.queryOrder(request);
      break;
    case 2:
      int status = msg.arg1;
      Bundle data = msg.getData();
      if (status == 0) {
        this.owner.authenticate(request);
      }
      else if (status == 2) {
        this.owner.queryOrder(request);
      }
      else {
        PurchaseTaskThread.busy = true;
        this.owner.handleOrderResult(request, data);
      }
      break;
    case 4:
      this.owner.verifyAuth(request);
      break;
    case 3:
      this.owner.queryStatus(request);
    }

    super.handleMessage(msg);
  }
}
