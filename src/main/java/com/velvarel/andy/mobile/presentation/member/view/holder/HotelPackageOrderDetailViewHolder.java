/*
 * Fills an order detail layout with one hotel order. The constructor binds the view fields through
 * ButterKnife. bindView then reads a HotelOrderModel, moves the step indicator, and writes the id,
 * status, price, dates, night count, first booked room, guest counts and the guest and contact
 * lists into those views. The order status arrives as a string and is parsed to an int wherever it
 * is used, so a non-numeric status throws before any text is set. bindView keeps the model in
 * hotelOrder and can be called again to rebind.
 */
package com.velvarel.andy.mobile.presentation.member.view.holder;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alexvasilkov.android.commons.utils.Views;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.model.ContactModel;
import com.velvarel.andy.mobile.presentation.common.model.OrderModel;
import com.velvarel.andy.mobile.presentation.member.model.HotelOrderModel;
import com.velvarel.andy.mobile.presentation.member.view.adapter.OrderGuestListAdapter;
import com.velvarel.andy.mobile.presentation.member.view.adapter.OrderUserListAdapter;
import com.velvarel.andy.mobile.presentation.navigation.model.items.RoomType;
import com.velvarel.andy.mobile.presentation.utils.ListUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class HotelPackageOrderDetailViewHolder implements OrderDetailViewHolder {
    private static final String TAG = HotelPackageOrderDetailViewHolder.class.getSimpleName();

    @Bind(R.id.rg_steps)
    RadioGroup rgSteps;

    @Bind(R.id.tv_order_id)
    TextView tvOrderId;

    @Bind(R.id.tv_order_status)
    TextView tvOrderStatus;

    @Bind(R.id.tv_order_price)
    TextView tvOrderPrice;

    @Bind(R.id.tv_order_hotel_name)
    TextView tvHotelName;

    @Bind(R.id.tv_order_place_start)
    TextView tvDateArrive;

    @Bind(R.id.tv_order_place_end)
    TextView tvDateLeave;

    @Bind(R.id.tv_order_day_num)
    TextView tvDayNum;

    @Bind(R.id.tv_adult_num)
    TextView tvNumAdult;

    @Bind(R.id.tv_children_num)
    TextView tvNumChildren;

    @Bind(R.id.lv_guests)
    ListView lvGuests;

    @Bind(R.id.lv_users)
    ListView lvUsers;

    @Bind(R.id.tv_hotel_room)
    TextView tvHotelRoom;

    @Bind(R.id.cpb_pay)
    Button btnPay;

    Activity activity;

    HotelOrderModel hotelOrder;

    public HotelPackageOrderDetailViewHolder(Activity activity, View view) {
        this.activity = activity;
        ButterKnife.bind(this, view);
    }

    @Override
    public void bindView(OrderModel orderModel) {
        // The cast throws ClassCastException for any other OrderModel type, so only hotel orders
        // may be passed.
        hotelOrder = (HotelOrderModel) orderModel;

        setOrderStep(Integer.parseInt(hotelOrder.getOrderStatus()));

        tvOrderId.setText(hotelOrder.getOrderId());
        tvOrderStatus.setText(OrderModel.getOrderStatusString(activity, Integer.parseInt(hotelOrder.getOrderStatus())));
        if (hotelOrder.getOrderPrice() != null) {
            // When the price is null, the pay button keeps whatever visibility it already had. The
            // payment state is parsed only when the status is 18, because && stops at a false
            // first test.
            tvOrderPrice.setText(String.format(activity.getString(R.string.format_order_price), hotelOrder.getOrderPrice()));
            // Payment is offered only for status 18 with payment state 9
            if (Integer.parseInt(hotelOrder.getOrderStatus()) == 18 && Integer.parseInt(hotelOrder.getPaymentState()) == 9) {
                btnPay.setVisibility(View.VISIBLE);
            } else {
                btnPay.setVisibility(View.GONE);
            }
        } else {
            tvOrderPrice.setText(activity.getString(R.string.order_price_null));
        }

        // The order title is overwritten below by the first booked room's hotel name, if there is one.
        tvHotelName.setText(hotelOrder.getOrderTitle());
        tvDateArrive.setText(hotelOrder.getArrive());
        tvDateLeave.setText(hotelOrder.getLeave());

        // Zero covers both a same-day stay and dates that fail to parse, and either case clears
        // the night count. Arriving on day 3 and leaving on day 5 of a month gives 2.
        int dynum = calculateDayBetween(hotelOrder.getArrive(), hotelOrder.getLeave());

        if (dynum != 0) {
            tvDayNum.setText(activity.getString(R.string.format_order_day_num, dynum));
        } else {
            tvDayNum.setText("");
        }

        // Only the first booked room is shown. A null or empty list leaves the room info empty.
        if (hotelOrder.getBookedRooms() != null && !hotelOrder.getBookedRooms().isEmpty()) {
            RoomType roomType = hotelOrder.getBookedRooms().get(0);

            // Hotel Info
            tvHotelName.setText(roomType.getHotelName());

            // Hotel Room Info
            tvHotelRoom.setText(activity.getString(R.string.format_hotel_room, roomType.getLayout(), String.valueOf(roomType.getNum())));
        } else {
            tvHotelRoom.setText("");
        }
        tvNumAdult.setText(activity.getString(R.string.format_order_adult_num, hotelOrder.getAdultNum()));
        tvNumChildren.setText(activity.getString(R.string.format_order_children_num, hotelOrder.getChildrenNum()));

        List<ContactModel> guests = hotelOrder.getGuests();

        OrderGuestListAdapter guestListAdapter = new OrderGuestListAdapter(activity, lvGuests, guests, false);
        lvGuests.setAdapter(guestListAdapter);
        // Only the guest list is resized from its rows after its adapter is set; the contact list
        // below is not.
        ListUtil.setListViewHeightBasedOnChildren(lvGuests);

        ContactModel contact = hotelOrder.getContact();

        // The single contact is wrapped in a one-entry list so it can go through the list adapter,
        // and a null contact becomes a null entry.
        List<ContactModel> users = new ArrayList<>();
        users.add(contact);

        OrderUserListAdapter userListAdapter = new OrderUserListAdapter(activity, lvUsers, users, false);
        lvUsers.setAdapter(userListAdapter);

    }

    /**
     * Counts whole days between two yyyy-MM-dd strings. Both are parsed as midnight UTC, where
     * every day is exactly 86,400,000 ms, so the difference divides evenly. The absolute value
     * makes the order of the two dates irrelevant, and a ParseException leaves the result at 0.
     */
    private int calculateDayBetween(String arrive, String leave) {
        SimpleDateFormat sDate = new SimpleDateFormat("yyyy-MM-dd");
        sDate.setTimeZone(TimeZone.getTimeZone("UTC"));
        int dayNum = 0;
        try {
            Date dateArrive = sDate.parse(arrive);
            Date dateLeave = sDate.parse(leave);
            dayNum = (int) (Math.abs(dateArrive.getTime() - dateLeave.getTime()) / (1000 * 3600 * 24));
        } catch (ParseException e) {
        }

        return dayNum;
    }

    /**
     * Maps order status codes 16 to 21 onto five step buttons, with 20 and 21 both checking the
     * fifth. Any other code leaves the group's checked button unchanged.
     */
    void setOrderStep(int orderStep) {
        switch (orderStep) {
            case 16:
                rgSteps.check(R.id.order_step_1);
                break;
            case 17:
                rgSteps.check(R.id.order_step_2);
                break;
            case 18:
                rgSteps.check(R.id.order_step_3);
                break;
            case 19:
                rgSteps.check(R.id.order_step_4);
                break;
            case 20:
                rgSteps.check(R.id.order_step_5);
                break;
            case 21: {
                // For 21 the fifth button is also relabelled as cancelled. It is looked up from
                // the activity rather than from rgSteps, and no other case restores its text.
                rgSteps.check(R.id.order_step_5);
                RadioButton radioButton = Views.find(activity, R.id.order_step_5);
                radioButton.setText(activity.getText(R.string.order_status_21_cancel));
            }
            break;
        }
    }
}
