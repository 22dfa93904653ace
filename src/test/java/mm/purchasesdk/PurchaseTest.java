package mm.purchasesdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
	final List<Integer> codes = new ArrayList<Integer>();
	HashMap answer;

	final OnPurchaseListener listener = new OnPurchaseListener() {
		public void onAfterApply() {}
		public void onAfterDownload() {}
		public void onBeforeApply() {}
		public void onBeforeDownload() {}
		public void onInitFinish(int code) { codes.add(code); }
		public void onBillingFinish(int code, HashMap m) { codes.add(code); answer = m; }
		public void onQueryFinish(int code, HashMap m) {}
		public void onUnsubscribeFinish(int code) {}
	};

	/**
	 * Polls up to 500 times, 10 ms apart (about 5 s), idling the main looper each time because the
	 * answers are delivered there. A timeout returns quietly, and the next codes.get or assertion
	 * then fails.
	 */
	void await(int n) throws InterruptedException {
		for (int i = 0; i < 500 && codes.size() < n; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@After
	public void unpaid() {
		Purchase.answerPaid(false);
	}

	@Test
	public void initAndOrderGoThroughTheTaskThreadAndAnswerUnpaid() throws Exception {
		Purchase purchase = Purchase.getInstance();
		purchase.init(RuntimeEnvironment.getApplication(), listener);
		await(1);
		assertEquals(PurchaseCode.INIT_OK, (int) codes.get(0));
		// Paid is still false here, so this order must answer UNPAID.
		purchase.order(RuntimeEnvironment.getApplication(), "000", listener);
		await(2);
		assertEquals(PurchaseCode.UNPAID, (int) codes.get(1));
		assertEquals("未付款，订购未完成", Purchase.getReason(codes.get(1)));
		// a second init finds the SDK already set up
		purchase.init(RuntimeEnvironment.getApplication(), listener);
		await(3);
		assertEquals(PurchaseCode.ALREADY_INIT, (int) codes.get(2));
		// only a test's own call makes an order paid, and a paid order gets an order id
		Purchase.answerPaid(true);
		purchase.order(RuntimeEnvironment.getApplication(), "001", listener);
		await(4);
		assertEquals(PurchaseCode.ORDER_OK, (int) codes.get(3));
		assertEquals("001", answer.get("Paycode"));
		assertEquals(true, ((String) answer.get("OrderId")).startsWith("order-"));
	}
}
