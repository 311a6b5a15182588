/*
 * Tests OrderActivity in Robolectric: keeping its page across recreation, turning UnionPay
 * pay_result JSON into toasts or navigation, and the coupon list's per-order-type choice. Before a
 * screen starts, orderIntent gets a password-grant token from the app's UserRepository and builds
 * the authenticated API from it, so the screen works as member 800001. The page is picked by
 * fragment_id: 10006 is the order detail, 10007 the payment page and 10009 the coupon list. The
 * coupon test feeds a Bundle shaped as the payment fragment builds it, then reads the result from
 * the adapter, its OrderCouponState for type 1, and the shown rows found by name.
 */
package com.velvarel.andy.mobile.presentation.member.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velvarel.andy.mobile.AppTestCase;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.domain.model.Token;
import com.velvarel.andy.mobile.domain.repository.UserRepository;
import com.velvarel.andy.mobile.presentation.member.model.CouponModel;
import com.velvarel.andy.mobile.presentation.member.model.OrderCouponState;
import com.velvarel.andy.mobile.presentation.member.view.adapter.StickyHeaderCouponListAdapter;
import com.velvarel.andy.mobile.presentation.member.view.fragment.OrderPaymentFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import se.emilsjolander.stickylistheaders.WrapperView;

/** The payment screen: UnionPay's pay_result answer, and the coupon choice per order type. */
public class OrderActivityTest extends AppTestCase {

    /** The payment screen as the order list's pay button opens it, for a signed-in member. */
    private OrderActivity openPayment() {
        // Page 10007 is the payment page of the order.
        return launch(OrderActivity.class, orderIntent(10007));
    }

    /** The order screen on that page of order P2024060100001, with the session a log-in sets up. */
    private Intent orderIntent(int fragmentId) {
        // the session MainService sets up after a log-in: a password-grant token for the API
        UserRepository repository = app().getApplicationComponent().userRepository();
        // The password is read from the backend rather than written in, so it matches whatever the
        // backend holds for 800001.
        Token token = repository.getToken("800001", backend.password("800001")).toBlocking().single();
        // The authenticated API is built before the intent is returned, so it exists when the
        // screen starts.
        repository.createAuthRestApi(token.getTokenType(), token.getAccessToken());
        return new Intent("com.velvarel.andy.mobile.ACTION_ORDER")
                .putExtra("fragment_id", fragmentId).putExtra("order_id", "P2024060100001");
    }

    @Test
    public void aRecreatedScreenKeepsThePaymentPageItHadGoneOnTo() {
        // Starts on the detail page 10006 and moves to payment 10007 as the pay button would, so
        // recreation has a page change to keep.
        ActivityController<OrderActivity> screen = startScreen(OrderActivity.class, orderIntent(10006));
        idle(300);
        Bundle order = new Bundle();
        order.putString("order_id", "P2024060100001");
        screen.get().launchFragment(10007, order);                       // as the pay button does
        settle();
        // The title is captured before recreate so the restored screen can be compared with it.
        String title = title(screen.get());
        screen.recreate();
        idle(300);
        // After recreate, fragmentId, the fragment type and the title all match the payment page,
        // not the 10006 the intent still names.
        assertEquals(10007, screen.get().fragmentId);
        assertTrue(content(screen.get()) instanceof OrderPaymentFragment);
        assertEquals(title, title(screen.get()));
    }

    @Test
    public void payResultReachesTheCallbackOfItsState() {
        OrderActivity activity = openPayment();

        // Cancel and fail each show a toast naming the order; the fail message also carries
        // errorDetail.
        payResult(activity, "{\"state\":\"cancel\",\"paymentSchema\":\"UP\",\"orderNum\":\"T1\",\"errorDetail\":\"user cancelled\"}");
        assertEquals("Payment of order T1 was cancelled", lastToast());
        payResult(activity, "{\"state\":\"fail\",\"paymentSchema\":\"UP\",\"orderNum\":\"T2\",\"errorDetail\":\"card declined\"}");
        assertEquals("Payment of order T2 failed: card declined", lastToast());
        // The toast is reset so the null check below proves the pending result shows nothing,
        // rather than seeing the fail toast still there.
        ShadowToast.reset();
        payResult(activity, "{\"state\":\"pending\",\"orderNum\":\"T3\"}");
        assertNull(ShadowToast.getLatestToast());

        payResult(activity, "{\"state\":\"success\",\"paymentSchema\":\"UP\",\"orderNum\":\"T4\",\"errorDetail\":\"\"}");
        assertEquals("Order T4 is paid", lastToast());
        // Only the success result moves the screen, to 10006.
        assertEquals(10006, activity.fragmentId);           // on to the paid order's detail
    }

    private static void payResult(OrderActivity activity, String json) {
        // The result goes straight to onActivityResult with request 100 and result 200, and the
        // idle lets the screen act before the asserts.
        activity.onActivityResult(100, 200, new Intent().putExtra("pay_result", json));
        idle(100);
    }

    @Test
    public void couponChoiceIsKeptPerOrderType() {
        OrderActivity activity = openPayment();
        // as OrderPaymentFragment opens the list: the total first, then the hotel part
        Bundle bundle = new Bundle();
        // orderTypes and orderAmounts pair by index: type 0 is the total of 120, type 1 the hotel
        // part of 100.
        bundle.putIntArray("orderTypes", new int[]{0, 1});
        bundle.putIntArray("orderAmounts", new int[]{120, 100});
        // Three hotel coupons of type 1 (coupon 3 expired in 2020), coupon 4 of type 2 and coupon
        // 5 of type 0.
        bundle.putParcelableArrayList("coupons", new ArrayList<>(Arrays.asList(
                coupon(1, 1, "100", "2030-12-31"), coupon(2, 1, "50", "2030-12-31"), coupon(3, 1, "80", "2020-01-01"),
                coupon(4, 2, "50", "2030-12-31"), coupon(5, 0, "30", "2030-12-31"))));
        // Coupon 2 arrives pre-selected with its value 50, so the adapter starts at 50.
        bundle.putIntArray("selectedIds", new int[]{2});
        bundle.putInt("couponValue", 50);
        activity.launchFragment(10009, bundle);
        idle(300);

        StickyHeaderCouponListAdapter adapter = activity.couponListFragment.getAdapter();
        // Four rows show: coupons 1, 2, 3 and 5; coupon 4 of type 2 is left out.
        assertEquals(4, adapter.getCount());                 // the car coupon does not apply
        OrderCouponState hotel = adapter.getOrderCouponStateMap().get(1);
        // The hotel state takes its amount, 100, from index 1 of orderAmounts.
        assertEquals(Integer.valueOf(100), hotel.getOrderAmount());
        assertEquals(50, adapter.getSelectedCouponValue());
        assertFalse(row(activity, "coupon 3").findViewById(R.id.rb_is_check).isEnabled());   // expired
        row(activity, "coupon 3").performClick();                        // and not taken
        // Clicking the expired row leaves the hotel selection at coupon 2 alone.
        assertEquals(new HashSet<>(Arrays.asList(2)), hotel.getCouponIds());

        row(activity, "coupon 1").performClick();
        assertEquals(new HashSet<>(Arrays.asList(1, 2)), hotel.getCouponIds());
        // Adding coupon 1 gives 100 + 50 = 150, in both the hotel state and the adapter total.
        assertEquals(150, hotel.getCouponValue());
        assertEquals(150, adapter.getSelectedCouponValue());

        // more than the order's total: refused with a message
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_select));
        // 150 is over the 120 total, so the confirm item only shows this toast and the selection
        // stays at 1 and 2.
        assertEquals("The coupons exceed the order amount of HK$120", lastToast());

        row(activity, "coupon 1").performClick();
        // Clicking coupon 1 again drops it, back to coupon 2 and a total of 50.
        assertEquals(new HashSet<>(Arrays.asList(2)), hotel.getCouponIds());
        assertEquals(50, adapter.getSelectedCouponValue());
        // With the total back at 50, coupon 5 of type 0 can still be chosen.
        assertTrue(row(activity, "coupon 5").findViewById(R.id.rb_is_check).isEnabled());

        row(activity, "coupon 2").performClick();                        // chosen before: one tap drops it
        assertEquals(new HashSet<>(), hotel.getCouponIds());
        // With no coupon left the selected value is 0.
        assertEquals(0, adapter.getSelectedCouponValue());
    }

    /**
     * Each coupon is named "coupon " plus its id, the text row looks for.
     */
    private static CouponModel coupon(int id, int type, String amount, String expireDate) {
        CouponModel coupon = new CouponModel();
        coupon.setId(id);
        coupon.setType(type);
        coupon.setName("coupon " + id);
        coupon.setAmount(amount);
        coupon.setExpireDate(expireDate);
        return coupon;
    }

    /** The shown row of the named coupon. */
    private static View row(OrderActivity activity, String name) {
        StickyListHeadersListView list = (StickyListHeadersListView) activity.findViewById(R.id.stickyHeaderList);
        // Only the list's shown children are searched, each unwrapped from the sticky-header
        // WrapperView; a coupon scrolled out of view fails as not shown.
        for (int i = 0; i < list.getListChildCount(); i++) {
            View item = ((WrapperView) list.getListChildAt(i)).getItem();
            if (name.contentEquals(((TextView) item.findViewById(R.id.tv_coupon_name)).getText())) {
                return item;
            }
        }
        throw new AssertionError(name + " is not shown");
    }
}
