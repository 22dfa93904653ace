// Stand-in for the billing SDK: a status query answers the last status code.
package mm.purchasesdk.k;

import mm.purchasesdk.PurchaseCode;

public class a
{
  public int i()
  {
    return PurchaseCode.getStatusCode();
  }
}
