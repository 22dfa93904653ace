// Stand-in for the billing SDK: times the init steps and logs how long they took.
package mm.purchasesdk.f;

import mm.purchasesdk.l.e;

public class a
{
  private static long start;
  private static long end;

  public static void k()
  {
    start = System.currentTimeMillis();
  }

  public static void l()
  {
    end = System.currentTimeMillis();
  }

  public static void m()
  {
    e.c("Timer", "init took " + (end - start) + " ms");
  }
}
