/*
 * Stand-in for the Alipay mobile payment SDK's com.alipay.sdk.app.PayTask (the SDK is not served
 * by any reachable registry). Alipay is a billing service: this stand-in never takes a payment.
 * Whatever order string, setting or date it is given, it answers as the real SDK does when the
 * user backs out of the cashier: resultStatus 6001, "user cancelled" (unpaid).
 * Only the members the app's own AliPayApi calls are here.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Blocks like the real call (so it is run off the main thread) and returns the SDK's result
     * string: resultStatus={...};memo={...};result={...}.
     */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        return "resultStatus={6001};memo={user cancelled};result={}";
    }
}
