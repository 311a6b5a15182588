/*
 * Tests, under Robolectric with a plain Application, how OrderUtil signs UnionPay request pairs
 * and builds a request from a PayOrder. The first test shows the MD5 digest does not depend on the
 * order of the pairs. The second takes the signature pair off the end of a built request and
 * recomputes the digest over the pairs left, so the signature must cover exactly the pairs before
 * it.
 */
package com.vt.vtpaylib.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.vt.vtpaylib.model.PayOrder;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The MD5 signature of a UnionPay request and the Base64 goods text it carries. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrderUtilTest {

    @Test
    public void signatureIsTheDigestOfThePairsSortedByName() {
        List<BasicNameValuePair> pairs = Arrays.asList(new BasicNameValuePair("orderNum", "T20240601"),
                new BasicNameValuePair("merID", "M0001"), new BasicNameValuePair("OrderDesc", "vtpayment"),
                new BasicNameValuePair("orderAmount", "1420.00"));
        // md5("OrderDesc=vtpayment&merID=M0001&orderAmount=1420.00&orderNum=T20240601KEY123")
        String expected = "cbf220c8e223ba1aacb2660b1deb1245";
        // A copy is passed so that whatever getSign does to its list cannot change the order that
        // the reversed copy starts from.
        assertEquals(expected, OrderUtil.getSign(new ArrayList<>(pairs), "KEY123", "MD5"));
        List<BasicNameValuePair> reversed = new ArrayList<>(pairs);
        Collections.reverse(reversed);
        // Reversed input giving the same digest shows that getSign sorts the pairs by name and
        // does not rely on list order.
        assertEquals(expected, OrderUtil.getSign(reversed, "KEY123", "MD5"));
    }

    @Test
    public void requestCarriesGoodsInBase64AndSignsAllItsPairs() {
        PayOrder order = new PayOrder();
        order.orderNum = "T20240601";
        order.orderAmount = "1420.00";
        order.orderCurrency = "HKD";
        order.merID = "M0001";
        order.secretKey = "KEY123";
        order.backUrl = "http://127.0.0.1/back";
        // The UTF-8 lengths of 12, 13, 14 and 9 bytes give no padding, "==", "=" and no padding in
        // Base64, so every padding case is checked.
        for (String goods : new String[]{"Harbour room", "Harbour rooms", "Harbour room 1", "海景房"}) {
            LinkedList<BasicNameValuePair> params = OrderUtil.getOrderYLParams(order, goods);
            BasicNameValuePair signature = params.removeLast();
            assertEquals("signature", signature.getName());
            assertEquals(Base64.getEncoder().encodeToString(goods.getBytes(StandardCharsets.UTF_8)), value(params, "OrderDesc"));
            assertEquals(OrderUtil.getSign(params, "KEY123", "MD5"), signature.getValue());
        }
    }

    /**
     * Returns the value of the first pair with that name, or null when there is none, so a missing
     * OrderDesc fails the assertion instead of throwing.
     */
    private static String value(List<BasicNameValuePair> params, String name) {
        for (BasicNameValuePair pair : params) {
            if (pair.getName().equals(name)) {
                return pair.getValue();
            }
        }
        return null;
    }
}
