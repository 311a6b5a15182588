/*
 * Shows orders in a RecyclerView with one extra footer row after the last order. The footer either
 * offers to load more or says there is no more data. Tapping it reports a null order to the click
 * listener, so the caller can fetch the next page, while order rows report their OrderModel. Each
 * holder keeps the position of its last bind, and the click handler compares that with the list
 * size to tell the footer from an order.
 */
package com.velvarel.andy.mobile.presentation.member.view.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.model.OrderModel;

import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.ViewHolder> {
    /**
     * Held by reference; a position equal to its size refers to the footer.
     */
    List<OrderModel> list;
    LayoutInflater mInflater;
    onRecyclerViewItemClickListener listener;
    Context mContext;

    public OrderListAdapter(Context context, List<OrderModel> list) {
        mContext = context;
        this.list = list;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setOnRecyclerViewItemClickListener(onRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Swaps the list reference without any notify call, so the caller must refresh the view.
     */
    public void setList(List<OrderModel> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_order_list_item, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setPosition(position);

        // The footer row: a nonzero size that is a multiple of 7 suggests a full page, so it
        // offers more; 14 orders shows load_more, while 0 or 10 shows no_more_data.
        if (position == list.size()) {
            if (list.size() == 0 || list.size() % 7 != 0) {
                holder.loadMore.setText(mContext.getString(R.string.no_more_data));
            } else {
                holder.loadMore.setText(mContext.getString(R.string.load_more));
            }

            holder.loadMore.setVisibility(View.VISIBLE);
            // Footer and orders share one layout, so the order views are hidden here and shown
            // again below when the holder is rebound as an order.
            setOrderViewsVisibility(holder, View.GONE);
        } else {
            holder.loadMore.setVisibility(View.GONE);
            setOrderViewsVisibility(holder, View.VISIBLE);
            OrderModel orderModel = list.get(position);
            holder.orderId.setText(orderModel.getOrderId());
            holder.title.setText(orderModel.getOrderTitle());
            // Replaces every 'T' in the stored creation date with a space.
            holder.date.setText(orderModel.getCreateDate().replace('T', ' '));
            // Status and payment state are stored as strings and parsed to int, so a non-numeric
            // value throws NumberFormatException.
            holder.status.setText(OrderModel.getOrderStatusString(mContext,
                    Integer.parseInt(orderModel.getOrderStatus())));
            if (orderModel.getOrderPrice() != null) {
                holder.price.setText(String.format(mContext.getString(R.string.order_price),
                        orderModel.getOrderPrice(), OrderModel.getOrderStatusString(mContext,
                                Integer.parseInt(orderModel.getPaymentState()))));
            } else {
                // Blanking the text keeps a recycled holder from showing another order's price.
                holder.price.setText("");
            }
            holder.imgContent.setImageURI(Uri.parse("res://com.velvarel.andy.mobile/2130903130"));
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the order id parsed as a long, so the order id must be numeric.
        return Long.parseLong(list.get(position).getOrderId());
    }

    @Override
    public int getItemCount() {
        // Counts one footer on top of the orders: 0 orders gives 1 row, and 7 gives 8.
        return list.size() == 0 ? 1 : list.size() + 1;
    }

    private void setOrderViewsVisibility(ViewHolder holder, int visibility) {
        holder.orderId.setVisibility(visibility);
        holder.title.setVisibility(visibility);
        holder.date.setVisibility(visibility);
        holder.status.setVisibility(visibility);
        holder.price.setVisibility(visibility);
        holder.imgContent.setVisibility(visibility);
    }


    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Bind(R.id.tv_orderId) TextView orderId;
        @Bind(R.id.tv_title) TextView title;
        @Bind(R.id.tv_date) TextView date;
        @Bind(R.id.tv_status) TextView status;
        @Bind(R.id.tv_price) TextView price;
        @Bind(R.id.sdv_image) SimpleDraweeView imgContent;
        @Bind(R.id.tv_load_more) TextView loadMore;
        public int position;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // A footer tap requests more only when the size is a nonzero multiple of 7. The footer first
            // shows loading_more and then passes a null order. listener must be set because it is
            // called without a null check.
            if (position == list.size()) {
                if (list.size() != 0 && list.size() % 7 == 0) {
                    loadMore.setText(mContext.getText(R.string.loading_more));
                    listener.onItemClick(v, position, null);
                }
            } else {
                listener.onItemClick(v, position, list.get(position));
            }
        }
    }

    public interface onRecyclerViewItemClickListener {
        void onItemClick(View view, int position, OrderModel orderModel);
    }
}
