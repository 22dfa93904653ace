// Stand-in for the billing SDK: its state (context, whether init ran, the last order's details).
package mm.purchasesdk.l;

import android.content.Context;

public class d
{
  public static int ab = 1;
  public static Context context;
  public static boolean inited;
  public static String orderId;
  public static String leftDay;
  public static String orderType;
  public static String channel;

  public static void U(String id)
  {
    orderId = id;
  }

  public static void b(String days)
  {
    leftDay = days;
  }

  public static void y(String type)
  {
    orderType = type;
  }

  public static void S(String channelId)
  {
    channel = channelId;
  }

  public static boolean g()
  {
    return inited;
  }

  public static Context getContext()
  {
    return context;
  }
}
