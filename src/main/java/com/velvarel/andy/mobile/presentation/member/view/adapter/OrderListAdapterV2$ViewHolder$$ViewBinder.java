/*
 * Looks up each view of an order row by resource ID, casts it into the matching ViewHolder field,
 * and hooks the status button to the holder's pay method. bind must run before any holder field is
 * read, and unbind clears the same nine field references while leaving the click listener on the
 * button.
 */
package com.velvarel.andy.mobile.presentation.member.view.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvarel.andy.mobile.R;

public class OrderListAdapterV2$ViewHolder$$ViewBinder<T extends OrderListAdapterV2.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each required lookup fails, using the quoted description in its message, if the ID is
        // absent from source, so the row layout must contain all nine views.
        view = finder.findRequiredView(source, R.id.iv_order_type, "field 'icon'");
        target.icon = finder.castView(view, R.id.iv_order_type, "field 'icon'");
        view = finder.findRequiredView(source, R.id.v_split_line, "field 'splitLine'");
        // splitLine is kept as a plain View, so no cast is needed.
        target.splitLine = view;
        view = finder.findRequiredView(source, R.id.tv_order_name, "field 'title'");
        target.title = finder.castView(view, R.id.tv_order_name, "field 'title'");
        view = finder.findRequiredView(source, R.id.tv_order_subtitle, "field 'subtitle'");
        target.subtitle = finder.castView(view, R.id.tv_order_subtitle, "field 'subtitle'");
        view = finder.findRequiredView(source, R.id.tv_order_price, "field 'price'");
        target.price = finder.castView(view, R.id.tv_order_price, "field 'price'");
        view = finder.findRequiredView(source, R.id.tv_text_1, "field 'tvText1'");
        target.tvText1 = finder.castView(view, R.id.tv_text_1, "field 'tvText1'");
        view = finder.findRequiredView(source, R.id.tv_text_2, "field 'tvText2'");
        target.tvText2 = finder.castView(view, R.id.tv_text_2, "field 'tvText2'");
        // One view serves both the status field and the pay click, hence the combined description.
        view = finder.findRequiredView(source, R.id.btn_order_status, "field 'status' and method 'pay'");
        target.status = finder.castView(view, R.id.btn_order_status, "field 'status'");
        // The debouncing listener drops rapid repeat taps, so a quick double tap does not call pay
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.pay();
          }
        });
        view = finder.findRequiredView(source, R.id.tv_load_more, "field 'loadMore'");
        target.loadMore = finder.castView(view, R.id.tv_load_more, "field 'loadMore'");
    }

    @Override public void unbind(T target) {
        target.icon = null;
        target.splitLine = null;
        target.title = null;
        target.subtitle = null;
        target.price = null;
        target.tvText1 = null;
        target.tvText2 = null;
        target.status = null;
        target.loadMore = null;
    }
}
