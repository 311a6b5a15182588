/*
 * Binds the hotel detail's guest container, guest count and note views into a
 * HotelOrderDetailViewHolder, and clears them on unbind. The holder's constructor triggers bind
 * through ButterKnife.bind.
 */
package com.velvarel.andy.mobile.presentation.member.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.velvarel.andy.mobile.R;

public class OrderDetailListAdapter$HotelOrderDetailViewHolder$$ViewBinder<T extends OrderDetailListAdapter.HotelOrderDetailViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // llContainer must be set before HotelOrderDetailViewHolder.bind, which adds guest rows
        // into it. Every id here is required.
        view = finder.findRequiredView(source, R.id.ll_container, "field 'llContainer'");
        target.llContainer = finder.castView(view, R.id.ll_container, "field 'llContainer'");
        view = finder.findRequiredView(source, R.id.tv_guests_no, "field 'tvGuestNo'");
        target.tvGuestNo = finder.castView(view, R.id.tv_guests_no, "field 'tvGuestNo'");
        view = finder.findRequiredView(source, R.id.tv_order_note, "field 'tvNote'");
        target.tvNote = finder.castView(view, R.id.tv_order_note, "field 'tvNote'");
    }

    @Override
    public void unbind(T target) {
        target.llContainer = null;
        target.tvGuestNo = null;
        target.tvNote = null;
    }
}
