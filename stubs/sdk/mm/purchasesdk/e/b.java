// Stand-in for the billing SDK: the app's own record, read from the context that init was given.
package mm.purchasesdk.e;

import mm.purchasesdk.PurchaseCode;
import mm.purchasesdk.l.d;

public class b
{
  public static class Channel
  {
    public String Y;
  }

  private static b app;
  public Channel a_3;

  public static int e()
  {
    if (d.getContext() == null)
      return PurchaseCode.NO_CONTEXT;
    app = new b();
    app.a_3 = new Channel();
    app.a_3.Y = d.getContext().getPackageName();
    return 0;
  }

  public static b a()
  {
    return app;
  }
}
