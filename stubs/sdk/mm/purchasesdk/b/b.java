// Stand-in for the billing SDK: reads an order's answer; only an order marked paid gets an order id.
package mm.purchasesdk.b;

import android.os.Bundle;

import mm.purchasesdk.PurchaseCode;

public class b
{
  public static int a(a authManager, Bundle result)
  {
    if (!result.getBoolean("Paid"))
      return PurchaseCode.UNPAID;
    result.putString("OrderId", "order-" + System.currentTimeMillis());
    result.putString("LeftDay", "");
    result.putString("OrderType", "single");
    return PurchaseCode.ORDER_PAID;
  }
}
