// Stand-in for the billing SDK: a query answers 0 (owned) only after a paid order.
package mm.purchasesdk.i;

import mm.purchasesdk.PurchaseCode;

public class a
{
  public static int g()
  {
    return PurchaseCode.getStatusCode() == PurchaseCode.ORDER_OK ? 0 : PurchaseCode.UNPAID;
  }
}
