/*
 * Receives purchase SDK callbacks and turns each result code into a readable Chinese status line.
 * Init results are passed as message 10000 to the IAPHandler given at construction. Billing, query
 * and unsubscribe results are printed to standard output, and then the MainGame activity's
 * progress dialog is closed. The constructor casts its Context to MainGame, so it must be given
 * that activity.
 */
package com.cymevo.CSchuanYueHuoXian;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.t3.t3opengl.MainGame;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class IAPListener implements OnPurchaseListener {
    private final String TAG = "IAPListener";
    private MainGame context;
    private IAPHandler iapHandler;

    public IAPListener(Context context, IAPHandler iapHandler) {
        // The cast throws ClassCastException at construction if the context is not a MainGame, and
        // later dismissProgressDialog calls depend on that activity.
        this.context = (MainGame) context;
        this.iapHandler = iapHandler;
    }


    @Override
    public void onAfterApply() {
    }

    @Override
    public void onAfterDownload() {
    }

    @Override
    public void onBeforeApply() {
    }

    @Override
    public void onBeforeDownload() {
    }

    @Override
    public void onInitFinish(int code) {
        //SDK初始化结果回调
        Log.d(TAG, "Init finish, status code = " + code);
        String result = "初始化结果：" + Purchase.getReason(code);
        // 10000 is the what code the handler sees for init results; the text rides in obj, and
        // sendToTarget delivers it on the handler's thread.
        Message msg = iapHandler.obtainMessage(10000);
        msg.obj = result;
        msg.sendToTarget();
    }

    @Override
    public void onBillingFinish(int code, HashMap arg1) {
        //计费结果回调
        Log.d(TAG, "billing finish, status code = " + code);
        String result = "订购结果：订购成功";
        iapHandler.obtainMessage(10001);
        // Codes 102 and 104 keep the success text; any other code replaces it with the reason text
        // Purchase gives for that code.
        if (code == 102
                || code == 104) {
            // Each map field is appended only when present and not blank, so an order carrying
            // only OrderId adds just that one part to the success text.
            if (arg1 != null) {
                String leftDay = (String) arg1.get("LeftDay");
                if (leftDay != null && leftDay.trim().length() != 0) {
                    result += "," + "剩余时间 ： " + leftDay;
                }

                String orderId = (String) arg1.get("OrderId");
                if (orderId != null && orderId.trim().length() != 0) {
                    result += "," + "OrderID ： " + orderId;
                }

                String paycode = (String) arg1.get("Paycode");
                if (paycode != null && paycode.trim().length() != 0) {
                    result += ",Paycode:" + paycode;
                }
                String tradeID = (String) arg1.get("TradeID");
                if (tradeID != null && tradeID.trim().length() != 0) {
                    result += ",tradeID:" + tradeID;
                }
                String ordertype = (String) arg1
                        .get("OrderType");
                if (ordertype != null && ordertype.trim().length() != 0) {
                    result += ",ORDERTYPE:" + ordertype;
                }
            }
        } else {
            result = "订购结果：" + Purchase.getReason(code);
        }

        // The dialog is closed on every billing outcome, success or failure.
        context.dismissProgressDialog();
        System.out.println(result);
    }

    @Override
    public void onQueryFinish(int code, HashMap arg1) {
        //查询结果回调
        Log.d(TAG, "license finish, status code = " + code);
        iapHandler.obtainMessage(10002);

        String result = "查询成功,该商品已购买";
        // Only code 101 keeps the already-bought text; on that path LeftDay, OrderId and Paycode
        // are appended when non-blank.
        if (code != 101) {
            result = "查询结果：" + Purchase.getReason(code);
        } else {
            String leftDay = (String) arg1.get("LeftDay");
            if (leftDay != null && leftDay.trim().length() != 0) {
                result += "," + "剩余时间 ： " + leftDay;
            }

            String orderId = (String) arg1.get("OrderId");
            if (orderId != null && orderId.trim().length() != 0) {
                result += "," + "OrderID ： " + orderId;
            }

            String paycode = (String) arg1.get("Paycode");
            if (paycode != null && paycode.trim().length() != 0) {
                result += ",Paycode:" + paycode;
            }
        }
        System.out.println(result);
        context.dismissProgressDialog();
    }

    @Override
    public void onUnsubscribeFinish(int code) {
        //退订结果回调
        String result = "退订结果：" + Purchase.getReason(code);
        System.out.println(result);
        // Unsubscribe has no success branch, so every code is shown through its reason text.
        context.dismissProgressDialog();
    }
}
