// Stand-in for the billing SDK: the last status code, and the codes this stand-in gives.
package mm.purchasesdk;

public class PurchaseCode
{
  public static final int INIT_OK = 100;
  public static final int ORDER_OK = 102;
  public static final int ORDER_PAID = 104;
  public static final int NO_CONTEXT = 110;
  public static final int ALREADY_INIT = 219;
  public static final int UNPAID = 401;

  private static int statusCode;

  public static int getStatusCode()
  {
    return statusCode;
  }

  public static void setStatusCode(int code)
  {
    statusCode = code;
  }
}
