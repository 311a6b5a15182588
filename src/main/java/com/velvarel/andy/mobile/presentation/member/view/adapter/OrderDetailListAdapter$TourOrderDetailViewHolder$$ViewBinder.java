/*
 * Binds a tour order detail's note, ticket type and ticket class views into a
 * TourOrderDetailViewHolder and clears them on unbind. ButterKnife.bind in the holder's
 * constructor runs bind here, so the fields are ready before TourOrderDetailViewHolder.bind sets
 * their texts.
 */
package com.velvarel.andy.mobile.presentation.member.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.velvarel.andy.mobile.R;

public class OrderDetailListAdapter$TourOrderDetailViewHolder$$ViewBinder<T extends OrderDetailListAdapter.TourOrderDetailViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_order_note, "field 'tvNote'");
        target.tvNote = finder.castView(view, R.id.tv_order_note, "field 'tvNote'");
        // Ticket type and ticket class each come as a row container plus its text view. All five
        // ids are required in the layout, or findRequiredView fails.
        view = finder.findRequiredView(source, R.id.ll_ticket_type, "field 'llTicketType'");
        target.llTicketType = finder.castView(view, R.id.ll_ticket_type, "field 'llTicketType'");
        view = finder.findRequiredView(source, R.id.tv_order_ticket_type, "field 'tvTicketType'");
        target.tvTicketType = finder.castView(view, R.id.tv_order_ticket_type, "field 'tvTicketType'");
        view = finder.findRequiredView(source, R.id.ll_ticket_class, "field 'llTicketClass'");
        target.llTicketClass = finder.castView(view, R.id.ll_ticket_class, "field 'llTicketClass'");
        view = finder.findRequiredView(source, R.id.tv_order_ticket_class, "field 'tvTicketClass'");
        target.tvTicketClass = finder.castView(view, R.id.tv_order_ticket_class, "field 'tvTicketClass'");
    }

    @Override
    public void unbind(T target) {
        // Nulling releases every bound view from the holder.
        target.tvNote = null;
        target.llTicketType = null;
        target.tvTicketType = null;
        target.llTicketClass = null;
        target.tvTicketClass = null;
    }
}
