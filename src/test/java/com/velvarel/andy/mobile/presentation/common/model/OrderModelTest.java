/*
 * Checks OrderModel.getOrderStatusString against the app's strings: order codes 16 to 21 map in
 * order to six labels, payment codes 9 and 10 give Unpaid and Paid, and code 15 gives null.
 */
package com.velvarel.andy.mobile.presentation.common.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The status label of the order lists and order details. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrderModelTest {

    @Test
    public void orderAndPaymentCodesHaveTheirLabels() {
        Application app = RuntimeEnvironment.getApplication();
        String[] orderLabels = {"Submitted", "Processing", "Confirmed", "Paid", "Completed", "Cancelled"};
        for (int status = 16; status <= 21; status++) {
            // status - 16 turns code 16 into index 0 and 21 into index 5, so the label array must
            // stay in code order.
            assertEquals(orderLabels[status - 16], OrderModel.getOrderStatusString(app, status));
        }
        assertEquals("Unpaid", OrderModel.getOrderStatusString(app, 9));
        assertEquals("Paid", OrderModel.getOrderStatusString(app, 10));
        assertNull(OrderModel.getOrderStatusString(app, 15));
    }
}
