// Stand-in for the billing SDK: checks that init was given a context.
package mm.purchasesdk;

import android.content.Context;

public class f_2
{
  public static int c(Context context)
  {
    return context == null ? PurchaseCode.NO_CONTEXT : 0;
  }
}
