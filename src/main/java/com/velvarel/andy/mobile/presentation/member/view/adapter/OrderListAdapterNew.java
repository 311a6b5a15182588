/*
 * Shows orders in a RecyclerView, plus one footer row that uses the same row layout.
 * onBindViewHolder picks the footer or an order row by position and hides the other set of views.
 * For an order it fills hotel, hotel-and-car or car details from the first booked room or car. It
 * also styles the status button as a pay action when the order awaits payment. Row taps go through
 * the ViewHolder to the outside listener, with the footer reported as a null order. Status-button
 * taps go to the OrderPaymentPresenter, which callers set through setters before taps happen.
 */
package com.velvarel.andy.mobile.presentation.member.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.model.CarInfoModel;
import com.velvarel.andy.mobile.presentation.common.model.OrderModel;
import com.velvarel.andy.mobile.presentation.member.model.CarOrderModel;
import com.velvarel.andy.mobile.presentation.member.model.HotelOrderModel;
import com.velvarel.andy.mobile.presentation.member.presenter.OrderPaymentPresenter;
import com.velvarel.andy.mobile.presentation.navigation.model.items.RoomType;

import java.util.List;

public class OrderListAdapterNew extends RecyclerView.Adapter<OrderListAdapterNew.ViewHolder> {

    /**
     * We want to get callbacks from the outside class.
     */
    public interface onRecyclerViewItemClickListener {
        public void onItemClick(View view, int position, OrderModel orderModel);
    }

    /**
     * Supplies resources and strings, and is passed on to the payment presenter.
     */
    Activity activity;
    LayoutInflater mInflater;
    OrderPaymentPresenter orderPaymentPresenter;

    /**
     * Shared with the ViewHolder's click handlers. The footer sits at index list.size(), one past
     * the last order.
     */
    List<OrderModel> list;
    onRecyclerViewItemClickListener listener;

    public OrderListAdapterNew(Activity activity, List<OrderModel> list) {
        this.activity = activity;
        this.list = list;
        mInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setOnRecyclerViewItemClickListener(onRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only swaps the reference. Nothing here notifies the RecyclerView, so the caller must trigger
     * a refresh.
     */
    public void setList(List<OrderModel> list) {
        this.list = list;
    }

    /**
     * Must be set before any status-button tap, because pay calls it without a null check.
     */
    public void setOrderPaymentPresenter(OrderPaymentPresenter orderPaymentPresenter) {
        this.orderPaymentPresenter = orderPaymentPresenter;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row, the footer included, comes from this one layout. viewType is ignored.
        View root = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_order_list_item_new, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Stored so the click handlers can tell the footer from an order row.
        holder.setPosition(position);
        // New params on every bind. The footer gets a bottom margin too, while order rows get none
        // below, so rows stack with single gaps.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        int margin_6 = activity.getResources().getDimensionPixelSize(R.dimen.unit_6);
        if (position == list.size()) {
            lp.setMargins(margin_6, margin_6, margin_6, margin_6);
            holder.itemView.setLayoutParams(lp);

            // "Load more" shows only for a nonzero multiple of seven. For example, 14 orders gives
            // "load more", but 10 or 0 orders gives "no more data".
            if (list.size() != 0 && list.size() % 7 == 0) {
                holder.loadMore.setText(activity.getString(R.string.load_more)); // more data
            } else {
                holder.loadMore.setText(activity.getString(R.string.no_more_data)); // no more data
            }
            holder.loadMore.setVisibility(View.VISIBLE);
            // Each view's visibility is set on both branches, because a recycled holder may have
            // been a footer or an order row before.
            holder.title.setVisibility(View.GONE);
            holder.subtitle.setVisibility(View.GONE);
            holder.tvText1.setVisibility(View.GONE);
            holder.tvText2.setVisibility(View.GONE);
            holder.status.setVisibility(View.GONE);
            holder.price.setVisibility(View.GONE);

        } else {
            lp.setMargins(margin_6, margin_6, margin_6, 0);
            holder.itemView.setLayoutParams(lp);

            holder.loadMore.setVisibility(View.GONE);
            holder.title.setVisibility(View.VISIBLE);
            holder.subtitle.setVisibility(View.VISIBLE);
            holder.tvText1.setVisibility(View.VISIBLE);
            holder.tvText2.setVisibility(View.VISIBLE);
            holder.status.setVisibility(View.VISIBLE);
            holder.price.setVisibility(View.VISIBLE);

            OrderModel orderModel = list.get(position);
            if (orderModel != null) {
                // Clearing texts first keeps a recycled row from showing stale details when the
                // order has no rooms or cars, or has an unmatched type.
                holder.title.setText("");
                holder.subtitle.setText("");
                holder.tvText1.setText("");
                holder.tvText2.setText("");
                // Each type code is cast to its model class. A code that does not match the
                // object's actual class throws ClassCastException.
                if (orderModel.getOrderType() == 1) { // type = hotel
                    HotelOrderModel hotel = (HotelOrderModel) orderModel;
                    if (hotel.getBookedRooms() != null && hotel.getBookedRooms().size() > 0) {
                        RoomType roomType = hotel.getBookedRooms().get(0);

                        holder.title.setText(roomType.getHotelName());
                        holder.subtitle.setText(roomType.getLayout());
                        holder.tvText1.setText(activity.getString(R.string.hotel_date_arrive, hotel.getArrive()));
                        holder.tvText2.setText(activity.getString(R.string.hotel_date_leave, hotel.getLeave()));
                    }

                } else if(orderModel.getOrderType() == 3){ // type = hotel & car

                    // Same fields as a hotel order, but the subtitle gets the car suffix appended
                    // to the room layout.
                    HotelOrderModel hotel = (HotelOrderModel) orderModel;
                    if (hotel.getBookedRooms() != null && hotel.getBookedRooms().size() > 0) {
                        RoomType roomType = hotel.getBookedRooms().get(0);

                        holder.title.setText(roomType.getHotelName());
                        holder.subtitle.setText(roomType.getLayout() + activity.getString(R.string.addition_car));
                        holder.tvText1.setText(activity.getString(R.string.hotel_date_arrive, hotel.getArrive()));
                        holder.tvText2.setText(activity.getString(R.string.hotel_date_leave, hotel.getLeave()));
                    }

                } else if (orderModel.getOrderType() == 2) { // type = car
                    // Car rows show the first car's name, start time and start and end places.
                    CarOrderModel carOrderModel = (CarOrderModel) orderModel;
                    if (carOrderModel.getCarInfoModels() != null && carOrderModel.getCarInfoModels().size() > 0) {
                        CarInfoModel carInfoModel = carOrderModel.getCarInfoModels().get(0);

                        holder.title.setText(carInfoModel.getCarName());
                        holder.subtitle.setText(activity.getString(R.string.car_time_start, carInfoModel.getStartTime()));
                        holder.tvText1.setText(activity.getString(R.string.car_place_start, carInfoModel.getStartPlace()));
                        holder.tvText2.setText(activity.getString(R.string.car_place_end, carInfoModel.getEndPlace()));
                    }
                }

                // 1. set status
                holder.status.setText(OrderModel.getOrderStatusString(activity, Integer.parseInt(orderModel.getOrderStatus())));

                // Status and payment state arrive as strings, so a non-numeric value throws
                // NumberFormatException. Only status 18 with payment state 9 turns the button into
                // a blue, clickable pay action, replacing the status text set just above.
                if (Integer.parseInt(orderModel.getOrderStatus()) == 18
                        && Integer.parseInt(orderModel.getPaymentState()) == 9) {
                    holder.status.setBackgroundColor(getColor(R.color.blue_500));
                    holder.status.setTextColor(getColor(R.color.white));
                    holder.status.setClickable(true);
                    holder.status.setText(activity.getString(R.string.action_pay));
                } else {
                    holder.status.setBackgroundColor(getColor(R.color.transparent));

                    // For example, status 20 shows black and status 21 shows gray.
                    if (Integer.parseInt(orderModel.getOrderStatus()) <= 20) {
                        holder.status.setTextColor(getColor(R.color.black));
                    } else
                        holder.status.setTextColor(getColor(R.color.gray_600));
                    holder.status.setClickable(false);
                }

                // 2.set price
                if (orderModel.getOrderPrice() != null) {
                    // A null price clears the text, so a recycled row keeps no old price.
                    holder.price.setText(String.format(activity.getString(R.string.format_order_price), orderModel.getOrderPrice()));
                } else {
                    holder.price.setText("");
                }
            }
        }
    }


    /**
     * On API 23 and later it uses the overload taking a theme, passing none. Older versions only
     * have the one-argument form.
     */
    int getColor(int id) {
        int color;
        if (Build.VERSION.SDK_INT >= 23) {
            color = activity.getResources().getColor(id, null);
        } else {
            color = activity.getResources().getColor(id);
        }
        return color;
    }

    @Override
    public long getItemId(int position) {
        // The stable id is the order id parsed as a long. A non-numeric id throws
        // NumberFormatException.
        return Long.parseLong(list.get(position).getOrderId());
    }

    @Override
    public int getItemCount() {
        // Always one extra row for the footer. For example, 0 orders gives 1 row and 7 orders
        // gives 8 rows.
        return list.size() == 0 ? 1 : list.size() + 1;
    }

    /**
     * A non-static inner class, so it reads the adapter's list, activity, listener and presenter
     * directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public int position;

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // the position after the last order is the footer
            if (position == list.size()) {
                // A footer tap only asks for more when the list size is a nonzero multiple of
                // seven. It switches the text to "loading" and reports a null order; otherwise the
                // tap is ignored.
                if (list.size() != 0 && list.size() % 7 == 0) {
                    loadMore.setText(activity.getText(R.string.loading_more));
                    listener.onItemClick(v, position, null);
                }
            } else {
                // The listener must already be set, as it is called without a null check.
                listener.onItemClick(v, position, list.get(position));
            }
        }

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

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        /**
         * Reads the order at the position stored during bind. The button is only visible on order
         * rows, so the index is within the list.
         */
        @OnClick(R.id.btn_order_status)
        void pay() {
            OrderModel orderModel = list.get(position);
            if (orderModel != null) {
                orderPaymentPresenter.pay(activity, orderModel);
            }
        }
    }
}
