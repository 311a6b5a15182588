/*
 * Stand-in for the UnionPay payment engine of the vtpaylib SDK (com.vt.vtpaylib.engine.AllPayEngine),
 * which is not served by any reachable registry. UnionPay is a billing service: this stand-in
 * never takes a payment. Whatever trade number, mode or setting it is given, it answers as the
 * real engine does when the user leaves its payment screen: the calling activity gets
 * onActivityResult(100, 200, data) with the extra "pay_result" holding
 * {"state":"cancel","paymentSchema":"UP","orderNum":<trade number>,"errorDetail":...} (unpaid).
 */
package com.vt.vtpaylib.engine;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.vt.vtpaylib.util.ResultJson;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AllPayEngine {

    /** Request code the engine's payment screen is started with. */
    private static final int REQUEST_CODE_PAY = 100;
    /** Result code the payment screen finishes with; the outcome itself is in "pay_result". */
    private static final int RESULT_CODE_PAY = 200;

    public static void pay(final Activity activity, String tradeNo, boolean isTestMode) {
        ResultJson result = new ResultJson();
        result.putString("state", "cancel");
        result.putString("paymentSchema", "UP");
        result.putString("orderNum", tradeNo);
        result.putString("errorDetail", "user cancelled");

        final Intent data = new Intent();
        data.putExtra("pay_result", result.getJson().toString());

        // The payment screen would return to the caller after it is closed, so the result is
        // delivered later on the main thread, not inside this call.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                deliverResult(activity, data);
            }
        });
    }

    /**
     * Hands the result to the activity the way a finished payment screen does, through its
     * onActivityResult.
     */
    private static void deliverResult(Activity activity, Intent data) {
        try {
            Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult",
                    int.class, int.class, Intent.class);
            onActivityResult.setAccessible(true);
            onActivityResult.invoke(activity, REQUEST_CODE_PAY, RESULT_CODE_PAY, data);
        } catch (InvocationTargetException e) {
            // An exception thrown by the activity's own handler surfaces as it would on a device.
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
