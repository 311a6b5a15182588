package com.velvarel.andy.mobile.presentation.common.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;

/**
 * Pays an order through the Alipay SDK and reports the outcome to a {@link PaymentResultListener}
 * on the main thread.
 */
public class AliPayApi {

    private static final String TAG = AliPayApi.class.getSimpleName();

    // resultStatus codes of the SDK
    private static final String STATUS_SUCCESS = "9000";
    private static final String STATUS_PENDING = "8000";
    private static final String STATUS_CANCEL = "6001";

    private Activity activity;
    private PaymentResultListener listener;
    private Handler handler = new Handler(Looper.getMainLooper());

    public AliPayApi(Activity activity) {
        this.activity = activity;
    }

    public void setListener(PaymentResultListener listener) {
        this.listener = listener;
    }

    /**
     * Builds the order string from the order number, subject, body and price, then pays it.
     */
    public void pay(String orderId, String subject, String body, String price) {
        alipay(getOrderInfo(orderId, subject, body, price));
    }

    /**
     * Hands a complete order string (for example the one the server returns) to the SDK. The SDK
     * call blocks, so it runs on a worker thread; the listener is called on the main thread.
     */
    public void alipay(final String payInfo) {
        Log.i(TAG, "[alipay] payInfo = " + payInfo);
        new Thread(new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(activity);
                final String result = payTask.pay(payInfo, true);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onPayResult(result);
                    }
                });
            }
        }).start();
    }

    /**
     * 9000 is paid, 8000 is waiting for the bank or Alipay to confirm, 6001 is cancelled by the
     * user; every other status is a failure.
     */
    private void onPayResult(String rawResult) {
        Log.i(TAG, "[onPayResult] result = " + rawResult);
        String resultStatus = getValue(rawResult, "resultStatus");
        if (TextUtils.equals(resultStatus, STATUS_SUCCESS)) {
            listener.onSuccess(getParam(getValue(rawResult, "result"), "out_trade_no"));
        } else if (TextUtils.equals(resultStatus, STATUS_PENDING)) {
            listener.onPending();
        } else if (TextUtils.equals(resultStatus, STATUS_CANCEL)) {
            listener.onCancel();
        } else {
            listener.onFailed();
        }
    }

    /**
     * The order string of the mobile secure-pay service: key="value" pairs joined by '&'.
     */
    private String getOrderInfo(String orderId, String subject, String body, String price) {
        StringBuilder sb = new StringBuilder();
        sb.append("out_trade_no=\"").append(orderId).append('"');
        sb.append("&subject=\"").append(subject).append('"');
        sb.append("&body=\"").append(body).append('"');
        sb.append("&total_fee=\"").append(price).append('"');
        sb.append("&service=\"mobile.securitypay.pay\"");
        sb.append("&payment_type=\"1\"");
        sb.append("&_input_charset=\"utf-8\"");
        // the order expires 30 minutes after it is started
        sb.append("&it_b_pay=\"30m\"");
        return sb.toString();
    }

    /**
     * Reads one field of the SDK result "resultStatus={9000};memo={...};result={...}". Returns
     * null when the field is missing.
     */
    private static String getValue(String rawResult, String key) {
        if (rawResult == null) {
            return null;
        }
        for (String field : rawResult.split(";")) {
            String prefix = key + "={";
            if (field.startsWith(prefix) && field.endsWith("}")) {
                return field.substring(prefix.length(), field.length() - 1);
            }
        }
        return null;
    }

    /**
     * Reads one parameter of the signed order string in the result, e.g. out_trade_no="123" gives
     * 123. Returns null when it is missing.
     */
    private static String getParam(String orderString, String name) {
        if (orderString == null) {
            return null;
        }
        for (String pair : orderString.split("&")) {
            if (pair.startsWith(name + "=")) {
                return pair.substring(name.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    /**
     * Outcome of one payment.
     */
    public interface PaymentResultListener {

        void onSuccess(String tradeId);

        void onPending();

        void onFailed();

        void onCancel();
    }
}
