/*
 * Fills a car order detail screen from a CarOrderModel. The constructor binds the layout's views
 * into the annotated fields through ButterKnife. bindView then writes the order's status, price,
 * first car entry and contact into those views, and calls setOrderStep to check the radio button
 * that matches the numeric status. The activity supplies the string resources, and the
 * constructor's binding must happen before bindView, since every view field starts out null.
 */
package com.velvarel.andy.mobile.presentation.member.view.holder;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alexvasilkov.android.commons.utils.Views;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.model.CarInfoModel;
import com.velvarel.andy.mobile.presentation.common.model.ContactModel;
import com.velvarel.andy.mobile.presentation.common.model.OrderModel;
import com.velvarel.andy.mobile.presentation.member.model.CarOrderModel;
import com.velvarel.andy.mobile.presentation.member.view.adapter.OrderUserListAdapter;

import java.util.ArrayList;
import java.util.List;

public class CarOrderDetailViewHolder implements OrderDetailViewHolder {
    private static final String TAG = CarOrderDetailViewHolder.class.getSimpleName();
    @Bind(R.id.rg_steps)
    RadioGroup rgSteps;
    @Bind(R.id.tv_order_id)
    TextView tvOrderId;
    @Bind(R.id.tv_order_status)
    TextView tvOrderStatus;
    @Bind(R.id.tv_order_price)
    TextView tvOrderPrice;
    @Bind(R.id.tv_order_name)
    TextView tvCarName;
    @Bind(R.id.tv_order_place_start)
    TextView tvPlaceStart;
    @Bind(R.id.tr_place_end)
    TableRow trPlaceEnd;
    @Bind(R.id.tv_order_place_end)
    TextView tvPlaceEnd;
    @Bind(R.id.tv_order_time_start)
    TextView tvTimeStart;
    @Bind(R.id.tr_flight_no)
    TableRow trFlightNo;
    @Bind(R.id.tv_order_flight_no)
    TextView tvFlightNo;
    @Bind(R.id.tr_duration)
    TableRow trDuration;
    @Bind(R.id.tv_order_using_hours)
    TextView tvUsingHours;
    @Bind(R.id.tv_order_car_num)
    TextView tvCarNum;
    @Bind(R.id.tv_order_guests_num)
    TextView tvGuestsNum;
    @Bind(R.id.lv_users)
    ListView lvUsers;
    @Bind(R.id.cpb_pay)
    Button btnPay;


    /**
     * The order last passed to bindView, cast to CarOrderModel.
     */
    CarOrderModel hotelOrder;
    Activity activity;

    public CarOrderDetailViewHolder(Activity activity, View view) {
        this.activity = activity;
        ButterKnife.bind(this, view);
    }

    @Override
    public void bindView(OrderModel order) {
        // The cast throws ClassCastException for any other OrderModel subtype. The status is
        // parsed with Integer.parseInt, first in setOrderStep, so a null or non-numeric status
        // throws NumberFormatException before any text is set.
        hotelOrder = (CarOrderModel) order;
        setOrderStep(Integer.parseInt(hotelOrder.getOrderStatus()));
        tvOrderId.setText(hotelOrder.getOrderId());
        tvOrderStatus.setText(OrderModel.getOrderStatusString(activity, Integer.parseInt(hotelOrder.getOrderStatus())));
        if (hotelOrder.getOrderPrice() != null) {
            tvOrderPrice.setText(String.format(activity.getString(R.string.format_order_price), hotelOrder.getOrderPrice()));
            // The pay button shows only for status 18 with payment state 9. For example, status
            // "18" with payment "9" shows it, while status "18" with payment "0" hides it. The
            // payment state is parsed only when the status test passes, because && short-circuits.
            if (Integer.parseInt(hotelOrder.getOrderStatus()) == 18 && Integer.parseInt(hotelOrder.getPaymentState()) == 9) {
                btnPay.setVisibility(View.VISIBLE);
            } else {
                btnPay.setVisibility(View.GONE);
            }
        } else {
            tvOrderPrice.setText(activity.getString(R.string.order_price_null));
        }


        // Only the first car entry is shown. With a null or empty list, the car views keep
        // whatever text and visibility they had before.
        if (hotelOrder.getCarInfoModels() != null && hotelOrder.getCarInfoModels().size() > 0) {
            CarInfoModel carInfoModel = hotelOrder.getCarInfoModels().get(0);
            tvCarName.setText(carInfoModel.getCarName());
            tvPlaceStart.setText(carInfoModel.getStartPlace());
            // The three type checks are independent. Type 1 shows the end place and duration rows,
            // type 2 the end place and flight rows, type 3 none of the three, and any other type
            // only the end place row.
            if (carInfoModel.getType() == 3) {
                trPlaceEnd.setVisibility(View.GONE);
            } else {
                trPlaceEnd.setVisibility(View.VISIBLE);
                tvPlaceEnd.setText(carInfoModel.getEndPlace());
            }
            tvTimeStart.setText(carInfoModel.getStartTime());
            if (carInfoModel.getType() == 2) {
                trFlightNo.setVisibility(View.VISIBLE);
                tvFlightNo.setText(carInfoModel.getFlightNo());
            } else {
                trFlightNo.setVisibility(View.GONE);
            }
            if (carInfoModel.getType() == 1) {
                trDuration.setVisibility(View.VISIBLE);
                tvUsingHours.setText(activity.getString(R.string.format_order_hours_num,
                        carInfoModel.getCarHours()));
            } else {
                trDuration.setVisibility(View.GONE);
            }
            tvGuestsNum.setText(activity.getString(R.string.format_order_guests_num,
                    carInfoModel.getGuestsNum()));
            tvCarNum.setText(activity.getString(R.string.format_order_car_num,
                    carInfoModel.getCarNum()));
        }
        // The single contact is wrapped in a one-element list to suit the list adapter. A new
        // adapter replaces the old one on every call.
        ContactModel contact = hotelOrder.getContact();
        List<ContactModel> users = new ArrayList<>();
        users.add(contact);
        OrderUserListAdapter userListAdapter = new OrderUserListAdapter(activity, lvUsers, users, false);
        lvUsers.setAdapter(userListAdapter);
    }

    /**
     * Maps status 16 through 20 onto step buttons 1 through 5. Status 21 also checks step 5 and
     * relabels that button with the cancel text, looking it up through the activity. Any other
     * value leaves the group's checked button unchanged.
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
