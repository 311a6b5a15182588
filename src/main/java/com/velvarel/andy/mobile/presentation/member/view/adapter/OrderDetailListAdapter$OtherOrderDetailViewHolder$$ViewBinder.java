/*
 * Binds the single note view of an other-type order detail into an OtherOrderDetailViewHolder when
 * ButterKnife.bind runs in its constructor, and nulls it on unbind. The id is required in the
 * layout.
 */
package com.velvarel.andy.mobile.presentation.member.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.velvarel.andy.mobile.R;

public class OrderDetailListAdapter$OtherOrderDetailViewHolder$$ViewBinder<T extends OrderDetailListAdapter.OtherOrderDetailViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_order_note, "field 'tvNote'");
        target.tvNote = finder.castView(view, R.id.tv_order_note, "field 'tvNote'");
    }

    @Override
    public void unbind(T target) {
        target.tvNote = null;
    }
}
