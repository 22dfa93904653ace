/*
 * A HandlerThread that runs purchase steps on its own looper, driven by RequestHandler, and posts
 * each outcome to callbackHandler as a Message whose arg1 is a status code and whose obj is
 * usually the request. Steps share status through PurchaseCode, often setting it and then reading
 * it back, and share one static authManager created on first need. The thread must be started and
 * setCallbackHandler called before getHandler is used, since getLooper needs a started thread and
 * every step dereferences callbackHandler.
 */
package mm.purchasesdk;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import mm.purchasesdk.a.b;
import mm.purchasesdk.b.a;
import mm.purchasesdk.c.l;
import mm.purchasesdk.l.d;
import mm.purchasesdk.l.e;

public class PurchaseTaskThread extends HandlerThread
{
  private static a authManager;
  /**
   * Cleared by RequestHandler at the start of each message and set only before an order result is
   * handled.
   */
  static boolean busy = false;
  Handler callbackHandler;
  Handler handler;

  public PurchaseTaskThread(String name)
  {
    super(name);
  }

  /**
   * b.a gives null, true or false; every case posts what=2 with the current status code, and false
   * first forces that code to 240. The returned 104 is ignored by authenticate.
   */
  private int checkAuth(b_2 req)
  {
    if (authManager == null)
      authManager = new a();
    mm.purchasesdk.f.a.k();
   Boolean bool = b.a(authManager);
    if (bool == null)
    {
      e.e("TaskThread", "AuthManager checkAuth ret = null.code=" + PurchaseCode.getStatusCode());
      Message message = this.callbackHandler.obtainMessage();
      message.what = 2;
      message.arg1 = PurchaseCode.getStatusCode();
      message.obj = req;
      message.sendToTarget();
    } else if (bool.booleanValue()) {
      e.c("TaskThread", "AuthManager checkAuth ret = " + PurchaseCode.getStatusCode());
      Message message = this.callbackHandler.obtainMessage();
      message.what = 2;
      message.arg1 = PurchaseCode.getStatusCode();
      message.obj = req;
      message.sendToTarget();
    }
    else {
      PurchaseCode.setStatusCode(240);
      Message message = this.callbackHandler.obtainMessage();
      message.what = 2;
      message.arg1 = PurchaseCode.getStatusCode();
      message.obj = req;
      message.sendToTarget();
    }
    return 104;
  }

  public static a getAuthManager()
  {
    return authManager;
  }

  /**
   * Creates the handler on first call; HandlerThread.getLooper returns null if the thread was
   * never started, so start it first.
   */
  public Handler getHandler()
  {
    if (this.handler == null) {
      init();
    }
    return this.handler;
  }

  final void handleOrderResult(b_2 req, Bundle result)
  {
    int status = mm.purchasesdk.b.b.a(authManager, result);
    PurchaseCode.setStatusCode(status);

    // Only status 104 reports 102, stores the order id, left days and order type through d, and
    // attaches the result bundle; any other status posts the code without data.
    if (status == 104)
    {
      PurchaseCode.setStatusCode(102);
      String orderID = result.getString("OrderId");
      String leftDay = result.getString("LeftDay");
      String orderType = result.getString("OrderType");
      d.U(orderID);
     d.b(leftDay);
      d.y(orderType);

      Message message = this.callbackHandler.obtainMessage();
      message.what = 2;
      message.arg1 = 102;
      message.obj = req;
      message.setData(result);
      message.sendToTarget();
    }
    else
    {
      e.e("TaskThread", " order fail =" + status);
      Message message = this.callbackHandler.obtainMessage();
      message.what = 2;
      message.arg1 = PurchaseCode.getStatusCode();
      message.obj = req;
      message.sendToTarget();
    }
  }

  public static boolean isBusy()
  {
    return busy;
  }

  public void init()
  {
    this.handler = new RequestHandler(this, getLooper());
  }

  final void queryOrder(b_2 req)
  {
    int status = mm.purchasesdk.i.a.g();
    e.c("TaskThread", "query code=" + status);
    if (status == 0)
    {
      PurchaseCode.setStatusCode(101);
      sendQueryResult(req, 101);
    }
    else
    {
      // A nonzero result is not posted itself; the message carries whatever PurchaseCode already
      // held.
      status = PurchaseCode.getStatusCode();
      sendQueryResult(req, status);
    }
  }

  final void queryStatus(b_2 req)
  {
    int statusCode = new mm.purchasesdk.k.a().i();
    PurchaseCode.setStatusCode(statusCode);
    Message message = this.callbackHandler.obtainMessage();
    message.what = 3;
    message.arg1 = statusCode;
    message.obj = req;
    message.sendToTarget();
  }

  /**
   * Checks run in order and the first nonzero status is posted with what=0; past them, d.g() picks
   * l.b(req) or l.d(), and only a 219 from l.b skips the f.a.l, f.a.m and d.S steps.
   */
  final void runInit(b_2 req)
  {
    e.c("TaskThread", "init() called");

    mm.purchasesdk.f.a.k();
    int status = f_2.c(d.getContext());
    if (status != 0)
      sendStatus(req, status);
    else {
      status = mm.purchasesdk.e.b.e();
      if (status != 0) {
        sendStatus(req, status);
      }
      else if (d.g()){
        status = l.b(req);
        if (status == 219)
        {
          sendStatus(req, status);
        }
        else {
          mm.purchasesdk.f.a.l();
          mm.purchasesdk.f.a.m();
          d.S(mm.purchasesdk.e.b.a().a_3.Y);
          sendStatus(req, status); }
      }
      else { status = l.d();
        mm.purchasesdk.f.a.l();
        mm.purchasesdk.f.a.m();
        d.S(mm.purchasesdk.e.b.a().a_3.Y);
        sendStatus(req, status);      }
    }
  }

  private void sendQueryResult(b_2 req, int status)
  {
    Message message = this.callbackHandler.obtainMessage();
    message.what = d.ab;
    message.arg1 = status;
    message.obj = req;
    message.sendToTarget();
  }

  private void sendStatus(b_2 req, int status)
  {
    Message message = this.callbackHandler.obtainMessage();
    message.what = 0;
    message.arg1 = status;
    message.obj = req;
    message.sendToTarget();
  }

  public void setCallbackHandler(Handler handler)
  {
    this.callbackHandler = handler;
  }

  final void verifyAuth(b_2 request)
  {
    if (authManager == null) {
      authManager = new a();
    }
    Boolean authState = b.a(authManager);

    // A null result leaves the status code untouched; the what=4 message carries no request
    // object.
    if (authState != null) {
      if (!authState.booleanValue()) {
        PurchaseCode.setStatusCode(240);
      }
    }
    Message message = this.callbackHandler.obtainMessage();
    message.what = 4;
    message.arg1 = PurchaseCode.getStatusCode();
    message.sendToTarget();
  }

  final void authenticate(b_2 req)
  {
    checkAuth(req);
  }
}
