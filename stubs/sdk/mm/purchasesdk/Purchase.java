// Stand-in for the billing SDK: init and orders run through the first commit's PurchaseTaskThread and
// are answered on the main looper to the game's listener. Every order answers unpaid; only a test's own
// call to answerPaid makes it answer paid.
package mm.purchasesdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;

public class Purchase
{
  private static Purchase instance;
  private static boolean paid = false;
  private PurchaseTaskThread taskThread;
  private OnPurchaseListener listener;

  public static Purchase getInstance()
  {
    if (instance == null)
      instance = new Purchase();
    return instance;
  }

  static void answerPaid(boolean answer)
  {
    paid = answer;
  }

  public void init(Context context, OnPurchaseListener listener)
  {
    this.listener = listener;
    mm.purchasesdk.l.d.context = context;
    MobileAgentHelper.init(context, context.getPackageName(), "stubs");
    if (taskThread == null)
    {
      taskThread = new PurchaseTaskThread("PurchaseTaskThread");
      taskThread.start();
      taskThread.setCallbackHandler(new Handler(Looper.getMainLooper())
      {
        @Override
        public void handleMessage(Message msg)
        {
          if (msg.what == 0)
            Purchase.this.listener.onInitFinish(msg.arg1);
          else if (msg.what == 2)
          {
            HashMap<String, Object> result = new HashMap<String, Object>();
            for (String key : msg.getData().keySet())
              result.put(key, msg.getData().get(key));
            Purchase.this.listener.onBillingFinish(msg.arg1, result);
          }
        }
      });
    }
    taskThread.getHandler().obtainMessage(0, new b_2()).sendToTarget();
  }

  public void order(Context context, String paycode, OnPurchaseListener listener)
  {
    this.listener = listener;
    Bundle answer = new Bundle();
    answer.putString("Paycode", paycode);
    answer.putBoolean("Paid", paid);
    // arg1 1: the order has its answer (0 would ask for authentication first, 2 for a query).
    Message msg = taskThread.getHandler().obtainMessage(2, 1, 0, new b_2());
    msg.setData(answer);
    msg.sendToTarget();
  }

  public static String getReason(int code)
  {
    switch (code)
    {
    case PurchaseCode.INIT_OK:
      return "初始化成功";
    case PurchaseCode.ORDER_OK:
      return "订购成功";
    case PurchaseCode.NO_CONTEXT:
      return "缺少应用上下文";
    case PurchaseCode.ALREADY_INIT:
      return "已初始化";
    case PurchaseCode.UNPAID:
      return "未付款，订购未完成";
    default:
      return "未知状态：" + code;
    }
  }
}
