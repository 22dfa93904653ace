// Stand-in for the billing SDK: a request that PurchaseTaskThread carries from the ask to the answer.
package mm.purchasesdk;

public class b_2
{
}
