// Stand-in for the billing SDK: the first init answers ok, a later one that the SDK is already set up.
package mm.purchasesdk.c;

import mm.purchasesdk.PurchaseCode;
import mm.purchasesdk.b_2;
import mm.purchasesdk.l.d;

public class l
{
  public static int b(b_2 req)
  {
    return PurchaseCode.ALREADY_INIT;
  }

  public static int d()
  {
    d.inited = true;
    return PurchaseCode.INIT_OK;
  }
}
