/*
 * Binds the four text views of one guest or contact row into a ContactDetailViewHolder and clears
 * them on unbind. The holder's constructor calls ButterKnife.bind, which runs bind here before
 * ContactDetailViewHolder.bind fills the texts.
 */
package com.velvarel.andy.mobile.presentation.member.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.velvarel.andy.mobile.R;

public class OrderDetailListAdapter$ContactDetailViewHolder$$ViewBinder<T extends OrderDetailListAdapter.ContactDetailViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // All four lookups are required. A row layout without any of these ids makes
        // findRequiredView fail, and the quoted field name appears in its message.
        view = finder.findRequiredView(source, R.id.tv_guest_index, "field 'tvGuestIndex'");
        target.tvGuestIndex = finder.castView(view, R.id.tv_guest_index, "field 'tvGuestIndex'");
        view = finder.findRequiredView(source, R.id.tv_guest_name, "field 'tvGuestName'");
        target.tvGuestName = finder.castView(view, R.id.tv_guest_name, "field 'tvGuestName'");
        view = finder.findRequiredView(source, R.id.tv_guest_phone, "field 'tvGuestPhone'");
        target.tvGuestPhone = finder.castView(view, R.id.tv_guest_phone, "field 'tvGuestPhone'");
        view = finder.findRequiredView(source, R.id.tv_guest_card_info, "field 'tvGuestCardInfo'");
        target.tvGuestCardInfo = finder.castView(view, R.id.tv_guest_card_info, "field 'tvGuestCardInfo'");
    }

    @Override
    public void unbind(T target) {
        // After this the holder keeps no reference to the row's views.
        target.tvGuestIndex = null;
        target.tvGuestName = null;
        target.tvGuestPhone = null;
        target.tvGuestCardInfo = null;
    }
}
