/*
 * Shows order summaries in a RecyclerView, with one extra trailing row that acts as a load-more
 * footer. onBindViewHolder decodes each order's JSON into a PackageOrderRequest and picks a
 * binder: a type-specific one for single orders, or a combined summary for multi-part orders.
 * bindOrderAmount then sets the status button and the price. Each holder records the position it
 * was bound to, so row taps and the status button can map back to list entries. Row taps go to the
 * registered listener, while the pay button navigates to an order screen. The footer offers
 * loading more only when the list size is a positive multiple of 7.
 */
package com.velvarel.andy.mobile.presentation.member.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.domain.model.CarOrderField;
import com.velvarel.andy.mobile.domain.model.FlightOrderField;
import com.velvarel.andy.mobile.domain.model.FoodOrderField;
import com.velvarel.andy.mobile.domain.model.HotelOrderField;
import com.velvarel.andy.mobile.domain.model.OrderBrief;
import com.velvarel.andy.mobile.domain.model.OtherOrderField;
import com.velvarel.andy.mobile.domain.model.PackageOrderRequest;
import com.velvarel.andy.mobile.domain.model.TourOrderField;
import com.velvarel.andy.mobile.presentation.common.model.OrderModel;
import com.velvarel.andy.mobile.presentation.common.view.activity.BaseActivity;

import java.util.List;

public class OrderListAdapterV2 extends RecyclerView.Adapter<OrderListAdapterV2.ViewHolder> {

    /**
     * Backs the rows; the adapter always shows list.size() + 1 rows, the last being the footer.
     */
    List<OrderBrief> list;

    /**
     * Supplies resources and strings, and is cast to BaseActivity for navigation in pay.
     */
    Activity activity;

    /**
     * Must be set before the first row tap, because onClick calls it without a null check.
     */
    onRecyclerViewItemClickListener listener;

    LayoutInflater mInflater;

    /**
     * The adapter holds the caller's list itself, so later changes to that list appear on the next
     * bind.
     */
    public OrderListAdapterV2(
            Activity activity,
            List<OrderBrief> list) {
        this.activity = activity;
        this.list = list;
        mInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setOnRecyclerViewItemClickListener(onRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only swaps the reference; the caller must still notify the adapter for rows to refresh.
     */
    public void setList(List<OrderBrief> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches item views itself.
        View root = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_order_list_item_v2, parent,
                        false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        //set position
        holder.setPosition(position);
        // params
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The fresh WRAP_CONTENT params built above replace the item view's params on every bind;
        // margin_6 is the unit_6 dimension in pixels.
        int margin_6 = activity.getResources().getDimensionPixelSize(R.dimen.unit_6);
        // the extra last item is the load-more footer
        if (position == list.size()) {
            // position equals list.size() only for the trailing footer; with 7 orders, the footer
            // is position 7.
            showEmptyView(holder, lp, margin_6);
        } else {
            // Restores card visibility and margins, since a holder that last showed the footer had
            // these views hidden.
            adjustCardViewMargin(holder, lp, margin_6);
            // normal view
            OrderBrief orderModel = list.get(position);
            // Without JSON the row is left blank, including status and price.
            if (orderModel == null || TextUtils.isEmpty(orderModel.getJsonData())) {
                holder.title.setText("");
                holder.subtitle.setText("");
                holder.tvText1.setText("");
                holder.tvText2.setText("");
                holder.status.setText("");
                // Clears the pay-button look and clickability that a recycled holder may still
                // carry.
                holder.status.setBackgroundColor(getColor(R.color.transparent));
                holder.status.setClickable(false);
                holder.price.setText("");
                return;
            }
            Gson gson = new Gson();
            // The JSON is parsed on every bind, and Gson throws on malformed data.
            PackageOrderRequest packageOrderRequest = gson.fromJson(orderModel.getJsonData(), PackageOrderRequest.class);
            // With more than one order, type is read as a string of single-digit codes by
            // bindPackageSummary.
            if (orderModel.getOrderCount() == 1) {
                // type 1,2,3, combine hotel car
                if (TextUtils.equals(orderModel.getType(), "1")) {
                    // Each binder writes only when its list is non-empty, so an unmatched type or
                    // an empty list leaves a recycled holder's old text in place.
                    bindHotelSummary(holder, packageOrderRequest);
                } else if (TextUtils.equals(orderModel.getType(), "2")) {
                    bindCarSummary(holder, packageOrderRequest);
                } else if (TextUtils.equals(orderModel.getType(), "3")) {
                    bindHotelCarSummary(holder, packageOrderRequest);
                }
                // 5,6,4,7
                if (TextUtils.equals(orderModel.getType(), "5")) {
                    // This chain is separate from the one above, but because the codes differ, at
                    // most one binder runs for any type.
                    bindFlightSummary(holder, packageOrderRequest);
                } else if (TextUtils.equals(orderModel.getType(), "6")) {
                    bindFoodSummary(holder, packageOrderRequest);
                } else if (TextUtils.equals(orderModel.getType(), "4")) {
                    bindTourSummary(holder, packageOrderRequest);
                } else if (TextUtils.equals(orderModel.getType(), "7")) {
                    bindOtherSummary(holder, packageOrderRequest);
                }
            } else {
                bindPackageSummary(holder, orderModel, packageOrderRequest);
            }

            // common summary setting
            bindOrderAmount(holder, orderModel);
        }
    }

    /**
     * Cards get margins on three sides and none at the bottom, so consecutive cards are spaced by
     * the top margin alone.
     */
    private void adjustCardViewMargin(ViewHolder holder, RelativeLayout.LayoutParams lp, int margin_6) {
        lp.setMargins(margin_6, margin_6, margin_6, 0);
        holder.itemView.setLayoutParams(lp);
        holder.splitLine.setVisibility(View.VISIBLE);
        holder.icon.setVisibility(View.VISIBLE);
        holder.loadMore.setVisibility(View.GONE);
        holder.title.setVisibility(View.VISIBLE);
        holder.subtitle.setVisibility(View.VISIBLE);
        holder.tvText1.setVisibility(View.VISIBLE);
        holder.tvText2.setVisibility(View.VISIBLE);
        holder.status.setVisibility(View.VISIBLE);
        holder.price.setVisibility(View.VISIBLE);
    }

    /**
     * The footer gets margins on all four sides and hides every card view, showing only the
     * loadMore text.
     */
    private void showEmptyView(ViewHolder holder, RelativeLayout.LayoutParams lp, int margin_6) {
        lp.setMargins(margin_6, margin_6, margin_6, margin_6);
        holder.itemView.setLayoutParams(lp);
        // Same test as in onClick, so the label matches what a tap will do: 14 orders gives 14 % 7
        // == 0 and shows load more, while 10 orders or none shows no more data.
        if (list.size() == 0 || list.size() % 7 != 0) {
            holder.loadMore.setText(activity.getString(R.string.no_more_data));
        } else {
            holder.loadMore.setText(activity.getString(R.string.load_more));
        }
        holder.splitLine.setVisibility(View.GONE);
        holder.icon.setVisibility(View.GONE);
        holder.loadMore.setVisibility(View.VISIBLE);
        holder.title.setVisibility(View.GONE);
        holder.subtitle.setVisibility(View.GONE);
        holder.tvText1.setVisibility(View.GONE);
        holder.tvText2.setVisibility(View.GONE);
        holder.status.setVisibility(View.GONE);
        holder.price.setVisibility(View.GONE);
    }

    /**
     * Builds the subtitle from the type's digits; for example, "15" gives the hotel label, then
     * '+', then the flight label. A '+' is added once text exists unless the text already ends in
     * one, so an unknown middle digit, which appends nothing, does not produce "++".
     */
    private void bindPackageSummary(ViewHolder holder, OrderBrief orderModel, PackageOrderRequest packageOrderRequest) {
        StringBuilder sb = new StringBuilder();
        for (char cha : orderModel.getType().toCharArray()) {
            if (sb.length() > 0) {
                if (sb.charAt(sb.length() - 1) != '+')
                    sb.append('+');
            }
            switch (cha) {
                case '1':
                    sb.append(activity.getString(R.string.text_hotel_order));
                    break;
                case '2':
                    sb.append(activity.getString(R.string.text_car_order));
                    break;
                case '3':
                    sb.append(activity.getString(R.string.text_pkg_order));
                    break;
                case '4':
                    sb.append(activity.getString(R.string.text_tour_order));
                    break;
                case '5':
                    sb.append(activity.getString(R.string.text_flight_order));
                    break;
                case '6':
                    sb.append(activity.getString(R.string.text_food_order));
                    break;
                case '7':
                    sb.append(activity.getString(R.string.text_other_order));
                    break;
            }
        }
        holder.icon.setImageResource(R.mipmap.img_order_type_package);
        holder.title.setText(activity.getString(R.string.text_package_order));
        holder.subtitle.setText(sb.toString());
        // The package card shows only the creation time, so the second detail line is cleared.
        holder.tvText1.setText(activity.getString(R.string.format_order_create_time, orderModel.getCreateTime()));
        holder.tvText2.setText("");
    }

    /**
     * set status text & color, order price text.
     */
    private void bindOrderAmount(ViewHolder holder, OrderBrief orderModel) {

        // Status and payment status are strings parsed as ints each time, and non-numeric values
        // throw NumberFormatException.
        holder.status.setText(OrderModel.getOrderStatusString(activity, Integer.parseInt(orderModel.getStatus())));
        // Only status 18 with payment status 9 makes the button an amber, clickable pay action,
        // and its label replaces the status text set just above.
        if (Integer.parseInt(orderModel.getStatus()) == 18 && Integer.parseInt(orderModel.getPaymentStatus()) == 9) {
            holder.status.setBackgroundResource(R.drawable.shape_round_rectangle_amber_900);
            holder.status.setTextColor(getColor(R.color.white));
            holder.status.setClickable(true);
            holder.status.setText(activity.getString(R.string.action_pay));
        } else {
            holder.status.setBackgroundColor(getColor(R.color.transparent));
            // Status codes up to 20 are drawn in black and higher ones in gray.
            if (Integer.parseInt(orderModel.getStatus()) <= 20)
                holder.status.setTextColor(getColor(R.color.black));
            else
                holder.status.setTextColor(getColor(R.color.gray_600));
            holder.status.setClickable(false);
        }
        // A null amount clears the price instead of leaving a recycled holder's value.
        if (orderModel.getAmount() != null) {
            holder.price.setText(String.format(
                    activity.getString(R.string.format_order_price),
                    orderModel.getAmount()
            ));
        } else {
            holder.price.setText("");
        }
    }

    /**
     * Shows the first hotel like bindHotelSummary, except that the addition_car string is appended
     * to the room type.
     */
    private void bindHotelCarSummary(ViewHolder holder, PackageOrderRequest
            packageOrderRequest) {
        if (packageOrderRequest.getHotels() != null && packageOrderRequest.getHotels()
                .size() > 0) {
            HotelOrderField hotelOrderField = packageOrderRequest.getHotels().get(0);
            holder.icon.setImageResource(R.mipmap.img_order_type_hotel);
            holder.title.setText(hotelOrderField.getHotelName());
            holder.subtitle.setText(hotelOrderField.getRoomType() + activity.getString(R
                    .string.addition_car));
            holder.tvText1.setText(activity.getString(R.string.hotel_date_arrive,
                    hotelOrderField.getInDateTime()));
            holder.tvText2.setText(activity.getString(R.string.hotel_date_leave,
                    hotelOrderField.getOutDateTime()));
        }
    }

    /**
     * Shows only the first car, with its start time and the pickup and drop-off addresses.
     */
    private void bindCarSummary(ViewHolder holder, PackageOrderRequest packageOrderRequest) {
        if (packageOrderRequest.getCars() != null && packageOrderRequest.getCars().size() > 0) {
            CarOrderField carOrderField = packageOrderRequest.getCars().get(0);
            holder.icon.setImageResource(R.mipmap.img_order_type_car);
            // String concatenation turns a null car name into the text "null" instead of throwing.
            holder.title.setText("" + carOrderField.getCarName());// 车服务
            holder.subtitle.setText(activity.getString(R.string.car_time_start,
                    carOrderField.getBeginTime()));
            holder.tvText1.setText(activity.getString(R.string.car_place_start,
                    carOrderField.getAddressUp()));
            holder.tvText2.setText(activity.getString(R.string.car_place_end,
                    carOrderField.getAddressDown()));
        }
    }

    private void bindHotelSummary(ViewHolder holder, PackageOrderRequest packageOrderRequest) {
        if (packageOrderRequest.getHotels() != null && packageOrderRequest.getHotels()
                .size() > 0) {
            HotelOrderField hotelOrderField = packageOrderRequest.getHotels().get(0);
            holder.icon.setImageResource(R.mipmap.img_order_type_hotel);
            holder.title.setText(hotelOrderField.getHotelName());
            holder.subtitle.setText(hotelOrderField.getRoomType());
            holder.tvText1.setText(activity.getString(R.string.hotel_date_arrive,
                    hotelOrderField.getInDateTime()));
            holder.tvText2.setText(activity.getString(R.string.hotel_date_leave,
                    hotelOrderField.getOutDateTime()));
        }
    }

    /**
     * Shows the first flight: the route from its begin and end places, the begin time, and then
     * the cabin type with the number.
     */
    private void bindFlightSummary(ViewHolder holder, PackageOrderRequest packageOrderRequest) {
        if (packageOrderRequest.getFlights() != null && packageOrderRequest.getFlights()
                .size() > 0) {
            FlightOrderField flightOrderField = packageOrderRequest.getFlights().get(0);
            holder.icon.setImageResource(R.mipmap.img_order_type_plane);
            holder.title.setText(flightOrderField.getPackageName());
            holder.subtitle.setText(activity.getString(R.string.format_flight_route,
                    flightOrderField.getBeginPlace(), flightOrderField.getEndPlace()));
            holder.tvText1.setText(activity.getString(R.string.format_order_flight_info1,
                    flightOrderField.getBeginTime()));
            holder.tvText2.setText(activity.getString(R.string.format_order_flight_info3,
                    flightOrderField.getCabinType(activity), flightOrderField.getNumber()));
        }
    }

    /**
     * Shows the first food entry, with the people count and the number on the two detail lines.
     */
    private void bindFoodSummary(ViewHolder holder, PackageOrderRequest packageOrderRequest) {
        if (packageOrderRequest.getFood() != null && packageOrderRequest.getFood().size() > 0) {
            FoodOrderField foodOrderField = packageOrderRequest.getFood().get(0);
            holder.icon.setImageResource(R.mipmap.img_order_type_food);
            holder.title.setText(foodOrderField.getPackageName());
            holder.subtitle.setText(foodOrderField.getInTime());
            holder.tvText1.setText(activity.getString(R.string.format_order_food_info2,
                    foodOrderField.getPeopleNumber()));
            holder.tvText2.setText(activity.getString(R.string.format_order_food_info3,
                    foodOrderField.getNumber()));
        }
    }

    /**
     * Shows the first tour, with the showtime and then the seat type with the number.
     */
    private void bindTourSummary(ViewHolder holder, PackageOrderRequest packageOrderRequest) {
        if (packageOrderRequest.getTours() != null && packageOrderRequest.getTours().size() > 0) {
            TourOrderField tourOrderField = packageOrderRequest.getTours().get(0);
            holder.icon.setImageResource(R.mipmap.img_order_type_ticket);
            holder.title.setText(tourOrderField.getPackageName());
            holder.subtitle.setText(tourOrderField.getInTime());
            holder.tvText1.setText(activity.getString(R.string.format_order_tour_info2,
                    tourOrderField.getShowtime()));
            holder.tvText2.setText(activity.getString(R.string.format_order_tour_info3,
                    tourOrderField.getSeatType(activity), tourOrderField.getNumber()));
        }
    }

    /**
     * This card has no second detail line, so any text left from a recycled holder is cleared.
     */
    private void bindOtherSummary(ViewHolder holder, PackageOrderRequest packageOrderRequest) {
        if (packageOrderRequest.getOthers() != null && packageOrderRequest.getOthers().size() > 0) {
            OtherOrderField otherOrderField = packageOrderRequest.getOthers().get(0);
            holder.icon.setImageResource(R.mipmap.img_order_type_other);
            holder.title.setText(otherOrderField.getPackageName());
            holder.subtitle.setText(otherOrderField.getInTime());
            holder.tvText1.setText(activity.getString(R.string.format_order_other_info3,
                    otherOrderField.getNumber()));
            holder.tvText2.setText("");
        }
    }

    /**
     * From API 23 (M), uses the overload that takes a theme, passing null; earlier versions use
     * the single-argument form.
     */
    int getColor(int colorRes) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return activity.getResources().getColor(colorRes, null);
        } else {
            return activity.getResources().getColor(colorRes);
        }
    }

    @Override
    public long getItemId(int position) {
        // Parses the order's packageNum as a long ID, and a non-numeric value throws
        // NumberFormatException.
        return Long.parseLong(list.get(position).getPackageNum());
    }

    @Override
    public int getItemCount() {
        // Always one more than list.size(), so with no orders only the footer appears, reading no
        // more data.
        return list.size() == 0 ? 1 : list.size() + 1;
    }

    /**
     * orderModel is null when the call is a load-more request from the footer.
     */
    public interface onRecyclerViewItemClickListener {
        public void onItemClick(View view, int position, OrderBrief orderModel);
    }

    /**
     * A non-static inner class, so it reads the adapter's list, activity and listener directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Bind(R.id.iv_order_type)
        ImageView icon;
        @Bind(R.id.v_split_line)
        View splitLine;
        @Bind(R.id.tv_order_name)
        TextView title;
        @Bind(R.id.tv_order_subtitle)
        TextView subtitle;
        @Bind(R.id.tv_order_price)
        TextView price;
        @Bind(R.id.tv_text_1)
        TextView tvText1;
        @Bind(R.id.tv_text_2)
        TextView tvText2;
        @Bind(R.id.btn_order_status)
        Button status;

        @Bind(R.id.tv_load_more)
        TextView loadMore;

        /**
         * Written by onBindViewHolder on every bind; click handling uses it to find the row's
         * order.
         */
        public int position;

        public ViewHolder(View view) {
            super(view);
            // Fills the @Bind fields through the view binder, which must happen before any field
            // is used.
            ButterKnife.bind(this, view);
            // The whole row is clickable, while the status button has its own pay handler.
            view.setOnClickListener(this);
        }

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // A footer tap requests more only for a positive multiple of 7 orders; it switches the
            // label to loading_more and passes a null order.
            if (position == list.size()) {
                // load more logic
                if (list.size() > 0 && list.size() % 7 == 0) {
                    loadMore.setText(activity.getText(R.string.loading_more));
                    listener.onItemClick(v, position, null);
                }
            } else {
                listener.onItemClick(v, position, list.get(position));
            }
        }

        @OnClick(R.id.btn_order_status)
        void pay() {
            // Reached from the status button, which bindOrderAmount makes clickable only in the
            // pay case.
            OrderBrief orderModel = list.get(this.position);
            if (orderModel != null) {
                Bundle bundle = new Bundle();
                // The order's packageNum is sent under order_id, and activity must be a
                // BaseActivity or the cast on the next line fails.
                bundle.putString("order_id", orderModel.getPackageNum());
                ((BaseActivity) activity).navigator.jumpToActivity((BaseActivity) activity, "com.velvarel.andy.mobile.ACTION_ORDER", 10007, bundle);
            }
        }

    }
}
