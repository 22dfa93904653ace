// Stand-in for the billing SDK: the authorisation manager that PurchaseTaskThread creates.
package mm.purchasesdk.b;

public class a
{
}
