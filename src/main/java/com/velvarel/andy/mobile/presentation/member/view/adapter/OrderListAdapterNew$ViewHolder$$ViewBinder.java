/*
 * Connects one order-list row's views to the holder's fields by resource id, and routes taps on
 * the status button to the holder's pay method. Unbind clears the same fields again.
 */
package com.velvarel.andy.mobile.presentation.member.view.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvarel.andy.mobile.R;

public class OrderListAdapterNew$ViewHolder$$ViewBinder<T extends OrderListAdapterNew.ViewHolder> implements ButterKnife.ViewBinder<T> {
    public OrderListAdapterNew$ViewHolder$$ViewBinder() {
    }

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails if the row layout has no view with this id. The quoted
        // description names the field in that error message.
        View view = (View)finder.findRequiredView(source, R.id.tv_order_name, "field \'title\'");
        target.title = (TextView)finder.castView(view, R.id.tv_order_name, "field \'title\'");
        view = (View)finder.findRequiredView(source, R.id.tv_order_subtitle, "field \'subtitle\'");
        target.subtitle = (TextView)finder.castView(view, R.id.tv_order_subtitle, "field \'subtitle\'");
        view = (View)finder.findRequiredView(source, R.id.tv_order_price, "field \'price\'");
        target.price = (TextView)finder.castView(view, R.id.tv_order_price, "field \'price\'");
        view = (View)finder.findRequiredView(source, R.id.tv_text_1, "field \'tvText1\'");
        target.tvText1 = (TextView)finder.castView(view, R.id.tv_text_1, "field \'tvText1\'");
        view = (View)finder.findRequiredView(source, R.id.tv_text_2, "field \'tvText2\'");
        target.tvText2 = (TextView)finder.castView(view, R.id.tv_text_2, "field \'tvText2\'");
        // This one view both fills the status field and gets the click handler, so its description
        // names both the field and the method.
        view = (View)finder.findRequiredView(source, R.id.btn_order_status, "field \'status\' and method \'pay\'");
        target.status = (Button)finder.castView(view, R.id.btn_order_status, "field \'status\'");
        // ButterKnife's DebouncingOnClickListener drops rapid repeat taps, so a quick double tap
        // starts only one payment call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.pay();
            }
        });
        view = (View)finder.findRequiredView(source, R.id.tv_load_more, "field \'loadMore\'");
        target.loadMore = (TextView)finder.castView(view, R.id.tv_load_more, "field \'loadMore\'");
    }

    @Override
    public void unbind(T target) {
        // Nulls every field that bind set, so the holder no longer references the row's views.
        target.title = null;
        target.subtitle = null;
        target.price = null;
        target.tvText1 = null;
        target.tvText2 = null;
        target.status = null;
        target.loadMore = null;
    }
}
