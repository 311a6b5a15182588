/*
 * Binds the six views of a car order detail into a CarOrderDetailViewHolder and clears them again
 * on unbind. ButterKnife.bind(this, v) in the holder's constructor reaches bind here, so every
 * field is set before the holder's own bind(CarOrderDetail) fills in the texts.
 */
package com.velvarel.andy.mobile.presentation.member.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.velvarel.andy.mobile.R;

public class OrderDetailListAdapter$CarOrderDetailViewHolder$$ViewBinder<T extends OrderDetailListAdapter.CarOrderDetailViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each view is found first and cast second. findRequiredView fails with an error naming
        // the quoted field when an id is missing, so a layout without any of these ids makes
        // holder creation fail.
        view = finder.findRequiredView(source, R.id.tv_guests_no, "field 'tvGuestsNo'");
        target.tvGuestsNo = finder.castView(view, R.id.tv_guests_no, "field 'tvGuestsNo'");
        view = finder.findRequiredView(source, R.id.tv_order_note, "field 'tvNote'");
        target.tvNote = finder.castView(view, R.id.tv_order_note, "field 'tvNote'");
        view = finder.findRequiredView(source, R.id.ll_place_start, "field 'llPlaceStart'");
        target.llPlaceStart = finder.castView(view, R.id.ll_place_start, "field 'llPlaceStart'");
        view = finder.findRequiredView(source, R.id.tv_order_address_start, "field 'tvPlaceStart'");
        target.tvPlaceStart = finder.castView(view, R.id.tv_order_address_start, "field 'tvPlaceStart'");
        view = finder.findRequiredView(source, R.id.ll_place_end, "field 'llPlaceEnd'");
        target.llPlaceEnd = finder.castView(view, R.id.ll_place_end, "field 'llPlaceEnd'");
        view = finder.findRequiredView(source, R.id.tv_order_address_end, "field 'tvPlaceEnd'");
        target.tvPlaceEnd = finder.castView(view, R.id.tv_order_address_end, "field 'tvPlaceEnd'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the holder's references to the inflated views, so the holder
        // should not set text after this.
        target.tvGuestsNo = null;
        target.tvNote = null;
        target.llPlaceStart = null;
        target.tvPlaceStart = null;
        target.llPlaceEnd = null;
        target.tvPlaceEnd = null;
    }
}
