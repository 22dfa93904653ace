// Stand-in for the billing SDK: the authorisation check; authorised once the last order was paid.
package mm.purchasesdk.a;

import mm.purchasesdk.PurchaseCode;

public class b
{
  public static Boolean a(mm.purchasesdk.b.a authManager)
  {
    if (authManager == null)
      return null;
    return Boolean.valueOf(PurchaseCode.getStatusCode() == PurchaseCode.ORDER_OK);
  }
}
