/*
 * Fills a hotel order detail screen from a HotelOrderModel. The constructor binds the annotated
 * view fields through ButterKnife, and bindView writes status, price, hotel, dates, night count,
 * room, guests and contact into them. bindView calls setOrderStep for the status radio buttons and
 * calculateDayBetween for the day count. The activity supplies string resources, and bindView
 * depends on the constructor's binding having filled the fields.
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

public class HotelOrderDetailViewHolder implements OrderDetailViewHolder {
    private static final String TAG = HotelOrderDetailViewHolder.class.getSimpleName();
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
    @Bind(R.id.tv_hotel_room)
    TextView tvHotelRoom;
    @Bind(R.id.tv_order_day_num)
    TextView tvDayNum;
    @Bind(R.id.lv_guests)
    ListView lvGuests;
    @Bind(R.id.lv_users)
    ListView lvUsers;
    @Bind(R.id.tv_adult_num)
    TextView tvNumAdult;
    @Bind(R.id.tv_children_num)
    TextView tvNumChildren;
    @Bind(R.id.cpb_pay)
    Button btnPay;


    /**
     * The order last passed to bindView, cast to HotelOrderModel.
     */
    HotelOrderModel hotelOrder;
    Activity activity;

    public HotelOrderDetailViewHolder(Activity activity, View view) {
        this.activity = activity;
        ButterKnife.bind(this, view);
    }

    @Override
    public void bindView(OrderModel order) {
        // Any other OrderModel subtype throws ClassCastException. A null or non-numeric status
        // makes Integer.parseInt throw NumberFormatException inside setOrderStep, before any text
        // is set.
        hotelOrder = (HotelOrderModel) order;
        setOrderStep(Integer.parseInt(hotelOrder.getOrderStatus()));
        tvOrderId.setText(hotelOrder.getOrderId());
        tvOrderStatus.setText(OrderModel.getOrderStatusString(activity, Integer.parseInt(hotelOrder.getOrderStatus())));
        if (hotelOrder.getOrderPrice() != null) {
            tvOrderPrice.setText(String.format(activity.getString(R.string.format_order_price), hotelOrder.getOrderPrice()));
            // Status 18 with payment state 9 shows the pay button, and any other pair hides it.
            // The payment state is parsed only when the status equals 18.
            if (Integer.parseInt(hotelOrder.getOrderStatus()) == 18 && Integer.parseInt(hotelOrder.getPaymentState()) == 9) {
                btnPay.setVisibility(View.VISIBLE);
            } else {
                btnPay.setVisibility(View.GONE);
            }
        } else {
            tvOrderPrice.setText(activity.getString(R.string.order_price_null));
        }

        // The order title is only a fallback here. When booked rooms exist, the first room's hotel
        // name overwrites it a few lines below.
        tvHotelName.setText(hotelOrder.getOrderTitle());
        tvDateArrive.setText(hotelOrder.getArrive());
        tvDateLeave.setText(hotelOrder.getLeave());
        int dynum = calculateDayBetween(hotelOrder.getArrive(), hotelOrder.getLeave());
        // A zero result covers both same-day dates and unparseable dates, and either case leaves
        // the day count empty rather than showing zero.
        if(dynum != 0){
            tvDayNum.setText(activity.getString(R.string.format_order_day_num, dynum));
        }else{
            tvDayNum.setText("");
        }
        // Only the first booked room is shown. The adult and children counts are also set only
        // inside this branch, so with no rooms those views keep their previous text.
        if (hotelOrder.getBookedRooms() != null && hotelOrder.getBookedRooms().size() > 0) {
            RoomType roomType = hotelOrder.getBookedRooms().get(0);
            tvHotelName.setText(roomType.getHotelName());
            tvHotelRoom.setText(activity.getString(R.string.format_hotel_room, roomType.getLayout(), String.valueOf(roomType.getNum())));
            tvNumAdult.setText(activity.getString(R.string.format_order_adult_num, hotelOrder.getAdultNum()));
            tvNumChildren.setText(activity.getString(R.string.format_order_children_num, hotelOrder.getChildrenNum()));
        }

        List<ContactModel> guests = hotelOrder.getGuests();
        OrderGuestListAdapter guestListAdapter = new OrderGuestListAdapter(activity, lvGuests, guests, false);
        lvGuests.setAdapter(guestListAdapter);
        // Called after the new adapter is set, so it works on the current guest list.
        ListUtil.setListViewHeightBasedOnChildren(lvGuests);

        ContactModel contact = hotelOrder.getContact();
        List<ContactModel> users = new ArrayList<>();
        users.add(contact);
        OrderUserListAdapter userListAdapter = new OrderUserListAdapter(activity, lvUsers, users, false);
        lvUsers.setAdapter(userListAdapter);
    }

    /**
     * Parses both strings as yyyy-MM-dd and returns the absolute difference in whole days, so
     * argument order does not matter. For example, two dates one day apart give 86,400,000 ms,
     * which divides to exactly 1. A span that is an hour short of two days, 47 hours, gives 47/24
     * ≈ 1.96, which rounds to 2. If either string fails to parse, the ParseException is swallowed
     * and 0 is returned.
     */
    private int calculateDayBetween(String arrive, String leave) {
        SimpleDateFormat sDate = new SimpleDateFormat("yyyy-MM-dd");
        int dayNum = 0;
        try {
            Date dateArrive = sDate.parse(arrive);
            Date dateLeave = sDate.parse(leave);
            // One day in milliseconds, 86,400,000, which still fits in an int.
            long temp = 1000 * 60 * 60 * 24;
            dayNum = (int) Math.round((double) Math.abs(dateArrive.getTime() - dateLeave.getTime()) / temp);
        } catch (ParseException e) {

        }
        return dayNum;
    }

    /**
     * Checks step button 1 to 5 for status 16 to 20. Status 21 also checks step 5 and sets that
     * button's text to the cancel string, found through the activity. Other values leave the group
     * unchanged.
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
            case 21:
                rgSteps.check(R.id.order_step_5);
                RadioButton radioButton = Views.find(activity, R.id.order_step_5);
                radioButton.setText(activity.getText(R.string.order_status_21_cancel));
                break;
        }
    }

}
