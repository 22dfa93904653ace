// Stand-in for the billing SDK: its debug and error log.
package mm.purchasesdk.l;

import android.util.Log;

public class e
{
  public static void c(String tag, String msg)
  {
    Log.d(tag, msg);
  }

  public static void e(String tag, String msg)
  {
    Log.e(tag, msg);
  }
}
