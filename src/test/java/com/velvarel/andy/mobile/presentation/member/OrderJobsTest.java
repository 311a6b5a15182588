/*
 * Tests the member's orders and payment with hotel orders booked straight through the app's
 * UserRepository, so each test starts from a known order number without the booking screens. Order
 * screens are reached either from the right drawer's list, whose adapter is polled until it
 * reloads, or by opening the order activity directly and tapping pay to reach the payment view.
 * Points, cash-back and coupons are entered through MaterialDialog inputs, and results are checked
 * by the amount due and by the request paths the backend records. Alipay answers come from the
 * PayTask shadow, which one test swaps for a paid answer.
 */
package com.velvarel.andy.mobile.presentation.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alipay.sdk.app.PayTask;
import com.velvarel.andy.mobile.AppTestCase;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.domain.model.HotelOrderField;
import com.velvarel.andy.mobile.domain.model.PackageOrderRequest;
import com.velvarel.andy.mobile.domain.model.items.OrderContact;
import com.velvarel.andy.mobile.domain.model.items.UserInfo;
import com.velvarel.andy.mobile.domain.repository.UserRepository;
import com.velvarel.andy.mobile.presentation.common.Navigator;
import com.velvarel.andy.mobile.presentation.member.view.activity.OrderActivity;
import com.velvarel.andy.mobile.presentation.navigation.view.activity.MainActivity;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * My orders, an order's detail, member benefits and coupons, UnionPay and Alipay, for seed member
 * 800001 (500 points, 300 cash-back, a HK$100 hotel coupon) with one-night hotel orders of HK$1420.
 */
public class OrderJobsTest extends AppTestCase {

    /**
     * The seed member every test logs in as and books for; backend.orders is looked up by it too.
     */
    private static final String MEMBER = "800001";

    @Test
    public void myOrdersOfEachTypeFromTheRightDrawer() {
        logInDirectly(MEMBER, "secret123");
        // The booking returns the order number, which later checks look for in the detail screen
        // and in backend paths.
        String num = bookHotel(7);
        MainActivity main = startMain();
        RecyclerView todo = openMyOrders(main);
        // Two items: the single order plus the list's footer row.
        waitUntil("the order", () -> todo.getAdapter().getItemCount() == 2);
        assertEquals("Harbourfront Grand Hotel", text(row(todo, 0), R.id.tv_order_name));

        // The two-argument form: Robolectric's one-argument setSelection also calls the listener itself.
        Spinner types = main.findViewById(R.id.spinner);
        types.setSelection(3, false);                                    // Cars
        RecyclerView cars = nextList(main, todo);
        // The list reloads asynchronously, so the test waits until the backend sees a request
        // whose URL-encoded body carries type 2 before counting rows.
        waitUntil("the car orders", () -> backend.calls().stream().anyMatch(c -> c.contains("%22type%22%3A%222%22")));
        idle(300);
        assertEquals(1, cars.getAdapter().getItemCount());              // only the footer
        tap(row(cars, 0));                                               // which asks for no more
        idle(300);
        // Tapping the footer of an empty list must not ask for a second page.
        assertTrue(backend.calls().stream().noneMatch(c -> c.contains("%22pageIndex%22%3A2")));
        types.setSelection(2, false);                                    // Hotels
        // Each type change puts a new list in place, so nextList waits for a RecyclerView other
        // than the car list.
        RecyclerView hotels = nextList(main, cars);
        waitUntil("the hotel order", () -> hotels.getAdapter().getItemCount() == 2);

        tap(row(hotels, 0).findViewById(R.id.btn_order_status));
        // The order's status button opens the order activity at payment, where the whole 1420 is
        // due.
        Activity payment = launchNext(main);
        assertTrue(payment instanceof OrderActivity);
        waitUntil("the payment", () -> "1420".equals(text(payment.findViewById(R.id.tv_total_to_pay))));
        // The detail request for this order number shows that the payment screen was filled from
        // the backend.
        assertTrue(backend.calls().contains("POST /velvarel/business/order/package/detail/" + num));
    }

    /**
     * Eight orders are one page of seven plus one more: the first load shows 7 rows and the footer
     * (8 items), load-more adds 1 row (9 items), and the footer then reports no more data.
     */
    @Test
    public void myOrdersComeSevenToAPage() {
        logInDirectly(MEMBER, "secret123");
        for (int i = 0; i < 8; i++) {
            bookHotel(7 + i);
        }
        MainActivity main = startMain();
        RecyclerView list = openMyOrders(main);
        waitUntil("the first page", () -> list.getAdapter().getItemCount() == 8);
        // row only finds laid-out view holders, so the list is scrolled to the footer first.
        list.scrollToPosition(7);
        idle(300);
        assertEquals(main.getString(R.string.load_more), text(row(list, 7), R.id.tv_load_more));
        tap(row(list, 7));
        waitUntil("the second page", () -> list.getAdapter().getItemCount() == 9);
        list.scrollToPosition(8);
        idle(300);
        assertEquals(main.getString(R.string.no_more_data), text(row(list, 8), R.id.tv_load_more));
    }

    @Test
    public void orderDetailFromMyOrders() {
        logInDirectly(MEMBER, "secret123");
        String num = bookHotel(7);
        MainActivity main = startMain();
        RecyclerView list = openMyOrders(main);
        waitUntil("the order", () -> list.getAdapter().getItemCount() == 2);
        tap(row(list, 0));
        Activity order = launchNext(main);
        assertTrue(order instanceof OrderActivity);
        // The detail fills in asynchronously, and the order number being shown is the sign that it
        // has arrived.
        waitUntil("the detail", () -> num.equals(text(order.findViewById(R.id.tv_order_id))));
        idle(500);
        // texts collects only TextViews that are shown, so hidden fields cannot satisfy the check.
        List<String> shown = texts(shown(order));
        assertTrue(shown.toString(), shown.containsAll(List.of("Chan Tai Man", "+852 91234567",
                "Harbourfront Grand Hotel", "Room：Superior Twin × 1", "Wong Mei Ling", "+852 92345678")));
        assertEquals("1420", text(order.findViewById(R.id.ll_before_pay).findViewById(R.id.tv_total_fee)));
    }

    @Test
    public void pointsPastWhatIsLeftAreCutToIt() {
        logInDirectly(MEMBER, "secret123");
        View payment = shown(openPayment(bookHotel(7)));
        tap(payment.findViewById(R.id.ll_item_integer));
        enter("9999999999");                                             // past int range
        // The entry is cut to the member's 500 points, so 1420 − 500 = 920 is due.
        assertEquals("500", text(payment.findViewById(R.id.tv_used_yoyo_integer)));
        assertEquals("920", text(payment.findViewById(R.id.tv_total_to_pay)));
    }

    @Test
    public void paymentTakesPointsAndCashBackOffTheAmountDue() {
        logInDirectly(MEMBER, "secret123");
        String num = bookHotel(7);
        View payment = shown(openPayment(num));
        assertEquals("1420", text(payment.findViewById(R.id.tv_total_to_pay)));
        tap(payment.findViewById(R.id.ll_item_integer));
        // 200 points; the cash-back dialog opened next reports the 300 available.
        enter("200");
        tap(payment.findViewById(R.id.ll_item_return_fee));
        assertEquals("Cash-back already used: HK$0; on hold for orders: HK$0; available: HK$300",
                text(((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView()));
        enter("100");
        // 1420 − 200 points − 100 cash-back = 1120.
        assertEquals("1120", text(payment.findViewById(R.id.tv_total_to_pay)));

        tap(payment.findViewById(R.id.cpb_pay));
        // The UnionPay request carries both amounts as query parameters, which is how the test
        // sees that the benefits were sent.
        waitUntil("the UnionPay information", () -> backend.calls().stream().anyMatch(c ->
                c.contains("/pay/union/mobile/handle.do?packageNum=" + num + "&backBrokerage=100&integral=200&")));
    }

    @Test
    public void heldBenefitsAreReleasedBeforeTheyChange() {
        logInDirectly(MEMBER, "secret123");
        String num = bookHotel(7);
        OrderActivity first = openPayment(num);
        tap(shown(first).findViewById(R.id.ll_item_integer));
        enter("200");
        tap(shown(first).findViewById(R.id.cpb_pay));
        // The payment ends cancelled, shown by the toast, but the 200 points stay held against the
        // order.
        waitUntil("the cancelled payment", () -> ShadowToast.getLatestToast() != null);
        first.onBackPressed();                                           // leaves without paying
        assertTrue(first.isFinishing());

        View payment = shown(openPayment(num));
        // Reopening shows the held 200 already applied: 1420 − 200 = 1220.
        assertEquals("200", text(payment.findViewById(R.id.tv_used_yoyo_integer)));
        assertEquals("1220", text(payment.findViewById(R.id.tv_total_to_pay)));
        // Confirming the points dialog as it stands makes the app release the held points; the
        // test waits for the backend's order JSON to show crmTradeStatus "0".
        tap(payment.findViewById(R.id.ll_item_integer));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        waitUntil("the release", () -> backend.orders(MEMBER).get(0).contains("\"crmTradeStatus\":\"0\""));
        idle(500);
        assertEquals("0", text(payment.findViewById(R.id.tv_used_yoyo_integer)));
        // With nothing held, the full 1420 is due again.
        assertEquals("1420", text(payment.findViewById(R.id.tv_total_to_pay)));
    }

    @Test
    public void aCouponIsTakenOffTheAmountDue() {
        logInDirectly(MEMBER, "secret123");
        String num = bookHotel(7);
        OrderActivity order = openPayment(num);
        tap(shown(order).findViewById(R.id.ll_item_coupon));
        // Tapping the coupon item swaps in the coupon list, whose rows load asynchronously.
        waitUntil("the coupons", () -> texts(shown(order)).contains("HK$100 hotel coupon"));
        tick(shown(order), "HK$100 hotel coupon");
        // The toolbar's select action goes back to the payment view with the ticked coupon
        // applied.
        shadowOf(order).clickMenuItem(R.id.action_select);
        waitUntil("the payment", () -> shown(order).findViewById(R.id.tv_total_to_pay) != null);
        View payment = shown(order);
        assertEquals("100", text(payment.findViewById(R.id.tv_coupon_value)));
        // 1420 − 100 = 1320.
        assertEquals("1320", text(payment.findViewById(R.id.tv_total_to_pay)));

        tap(payment.findViewById(R.id.cpb_pay));
        // The coupon is sent as its value plus a URL-encoded, comma-ended list of coupon ids.
        waitUntil("the UnionPay information", () -> backend.calls().stream().anyMatch(c ->
                c.contains("/pay/union/mobile/handle.do?packageNum=" + num + "&backBrokerage=0&integral=0&yoyoTicket=100&yoyoTickets=1%2C")));
    }

    @Test
    public void unionPayStandInCancelsAndTheOrderStaysUnpaid() {
        logInDirectly(MEMBER, "secret123");
        String num = bookHotel(7);
        OrderActivity order = openPayment(num);
        View pay = shown(order).findViewById(R.id.cpb_pay);
        tap(pay);
        waitUntil("the cancelled payment", () -> ShadowToast.getLatestToast() != null);
        // For UnionPay the cancel toast is formatted with the order number; the Alipay test below
        // expects it with an empty string.
        assertEquals(order.getString(R.string.message_order_pay_canceled, num), lastToast());
        // The pay button is usable again after the cancel.
        assertTrue(pay.isClickable());
        // The backend's order JSON must still carry these order and payment status values.
        assertTrue(backend.orders(MEMBER).get(0).contains("\"orderStatus\":\"18\",\"paymentStatus\":\"9\""));
    }

    @Test
    public void alipayStandInCancelsAndTheOrderStaysUnpaid() {
        logInDirectly(MEMBER, "secret123");
        String num = bookHotel(7);
        OrderActivity order = openPayment(num);
        // Choosing Alipay first sends the pay button through the Alipay handler path.
        tap(shown(order).findViewById(R.id.ll_alipay));
        tap(shown(order).findViewById(R.id.cpb_pay));
        waitUntil("the cancelled payment", () -> ShadowToast.getLatestToast() != null);
        assertEquals(order.getString(R.string.message_order_pay_canceled, ""), lastToast());
        assertTrue(backend.calls().stream().anyMatch(c -> c.contains("/pay/ali/mobile/handle.do?packageNum=" + num)));
        assertTrue(backend.orders(MEMBER).get(0).contains("\"orderStatus\":\"18\",\"paymentStatus\":\"9\""));
    }

    @Test
    public void anOrderTheBackendHasSettledShowsAsPaid() {
        logInDirectly(MEMBER, "secret123");
        String num = bookHotel(7);
        OrderActivity order = openPayment(num);
        backend.settleOrder(num);                                        // the provider's notification came first
        tap(shown(order).findViewById(R.id.ll_alipay));
        tap(shown(order).findViewById(R.id.cpb_pay));
        // The default PayTask is in use here, and the test still expects the paid layout, so the
        // settled state must come from the backend.
        waitUntil("the paid order", () -> order.findViewById(R.id.rl_after_pay) != null
                && order.findViewById(R.id.rl_after_pay).isShown());
        assertEquals(order.getString(R.string.message_order_pay_done, num), lastToast());
        // The paid total is the full 1420, since no benefits were applied.
        assertEquals("1420", text(order.findViewById(R.id.tv_total_fee_paied)));
    }

    /**
     * The shadow below replaces PayTask for this test only.
     */
    @Test
    @Config(shadows = PaidPayTask.class)
    public void aPaymentAlipayConfirmsOpensThePaidOrder() {
        logInDirectly(MEMBER, "secret123");
        String num = bookHotel(7);
        OrderActivity order = openPayment(num);
        tap(shown(order).findViewById(R.id.ll_alipay));
        tap(shown(order).findViewById(R.id.cpb_pay));
        waitUntil("the paid message", () -> ShadowToast.getLatestToast() != null);
        assertEquals(order.getString(R.string.message_order_pay_done, num), lastToast());
        // After the paid toast, the order detail for the same number is shown.
        waitUntil("the order", () -> num.equals(text(order.findViewById(R.id.tv_order_id))));
    }

    /**
     * Test-only: the Alipay SDK answering that the member has paid, with the order string it was
     * given (the stand-in in stubs/ always answers cancelled).
     */
    @Implements(PayTask.class)
    public static class PaidPayTask {
        /**
         * Echoes the given order string back inside the result with a success flag, so the answer
         * refers to the very order that was paid.
         */
        @Implementation
        protected String pay(String orderInfo, boolean isShowPayLoading) {
            return "resultStatus={9000};memo={};result={" + orderInfo + "&success=\"true\"}";
        }
    }

    /**
     * One night in a Superior Twin of hotel 1 for the member and two guests, saved as a booking saves it,
     * inDays after next Monday (so bookHotel(7) is a weekday night, at the weekday price).
     */
    private String bookHotel(int inDays) {
        // next(MONDAY) is always after today, even on a Monday, so bookHotel(7) lands 8 to 14 days
        // ahead, and 7 to 14 give eight nights in a row.
        LocalDate in = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.MONDAY)).plusDays(inDays);
        HotelOrderField stay = new HotelOrderField();
        stay.setPackageId(1L);
        stay.setHotelName("Harbourfront Grand Hotel");
        stay.setRoomId("101");
        stay.setRoomType("Superior Twin");
        stay.setRoomCount(1);
        stay.setOrderAdultCount(2);
        stay.setOrderChildrenCount(0);
        stay.setInDateTime(in.toString());
        stay.setOutDateTime(in.plusDays(1).toString());
        stay.setContactIds(new Long[]{1L, 2L});
        List<HotelOrderField> hotels = new ArrayList<>();
        hotels.add(stay);
        UserInfo user = new UserInfo();
        user.setUserInfoId(MEMBER);
        user.setUserInfoName("Chan Tai Man");
        OrderContact contact = new OrderContact();
        contact.setContacts("Chan Tai Man");
        contact.setAreaCode("+852");
        contact.setPhone("91234567");
        contact.setEmail("taiman.chan@example.com");
        PackageOrderRequest order = new PackageOrderRequest();
        order.setUserInfo(user);
        order.setContact(contact);
        order.setHotels(hotels);
        UserRepository repository = app().getApplicationComponent().userRepository();
        // toBlocking().first() waits for the repository's observable to emit the created order, so
        // the test goes on only once it exists.
        return repository.createPackageOrder(order).toBlocking().first().getId();
    }

    /** The right drawer's orders item (the to-do list). */
    private static RecyclerView openMyOrders(MainActivity main) {
        tapRightDrawerItem(main, 1);
        // There is no earlier list, so null lets any loaded list count.
        return nextList(main, null);
    }

    /** The order list that has taken the place of the one before. */
    private static RecyclerView nextList(Activity activity, RecyclerView before) {
        // A one-element array lets the lambda hand the found list back out.
        RecyclerView[] list = new RecyclerView[1];
        waitUntil("the order list", () -> {
            list[0] = activity.findViewById(R.id.recyclerView);
            // A list counts only once it is a different object from the one before and has an
            // adapter.
            return list[0] != null && list[0] != before && list[0].getAdapter() != null;
        });
        return list[0];
    }

    /** The booking's way to the order (ACTION_ORDER 10006), then the detail's pay button. */
    private static OrderActivity openPayment(String num) {
        Intent intent = new Intent(Navigator.ACTIVITY_ORDER)
                .putExtra(Navigator.FRAGMENT_ID, Navigator.FRAGMENT_ORDER_DETAIL)
                .putExtra("order_id", num);
        OrderActivity order = launch(OrderActivity.class, intent);
        waitUntil("the detail", () -> num.equals(text(order.findViewById(R.id.tv_order_id))));
        // The detail's pay button swaps the content to the payment view, which is looked up afresh
        // through shown.
        tap(shown(order).findViewById(R.id.cpb_pay));
        // The total starts empty, so non-empty text means the amounts have loaded; the idle then
        // lets the remaining callbacks finish.
        waitUntil("the payment", () -> shown(order).findViewById(R.id.tv_total_to_pay) != null
                && !text(shown(order).findViewById(R.id.tv_total_to_pay)).isEmpty());
        idle(500);
        return order;
    }

    /** The view of the fragment shown in the activity's container. */
    private static View shown(Activity activity) {
        // content is read on every call, so callers follow each fragment swap.
        return content(activity).getView();
    }

    /** Types into the open input dialog and confirms it. */
    private static void enter(String value) {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText(value);
        // The positive button runs the dialog's input handling, and the idle lets its result reach
        // the screen.
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        idle(100);
    }

    /** Ticks the coupon of that name in the coupon list. */
    private static void tick(View coupons, String name) {
        for (View v : all(coupons)) {
            if (v instanceof TextView && name.equals(text(v))) {
                View row = v;
                // findViewById also matches the view itself, so the climb stops at the first
                // ancestor holding the tick box, which is the coupon's row.
                while (row.findViewById(R.id.rb_is_check) == null) {
                    row = (View) row.getParent();
                }
                tap(row.findViewById(R.id.rb_is_check));
                return;
            }
        }
        // Reached only when no TextView under the list has exactly that text.
        throw new AssertionError("no coupon " + name);
    }

    private static View row(RecyclerView list, int position) {
        // Only laid-out positions have a view holder, which is why callers scroll first or wait
        // for the row.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts on screen under the view. */
    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (View v : all(root)) {
            if (v instanceof TextView && v.isShown()) {
                out.add(text(v));
            }
        }
        return out;
    }

    /**
     * Depth-first, parent before children, with the root itself first.
     */
    private static List<View> all(View v) {
        List<View> out = new ArrayList<>();
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }
}
