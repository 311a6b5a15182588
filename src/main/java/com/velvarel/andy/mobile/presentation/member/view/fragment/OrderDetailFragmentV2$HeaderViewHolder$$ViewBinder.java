/*
 * Binds the seven header views of the order detail list to the fields of OrderDetailFragmentV2's
 * HeaderViewHolder, looking each up by id within source and casting it to the field type; unbind
 * nulls the same seven. No listeners are set here, so the header has no click handling of its own.
 */
package com.velvarel.andy.mobile.presentation.member.view.fragment;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velvarel.andy.mobile.R;

public class OrderDetailFragmentV2$HeaderViewHolder$$ViewBinder<T extends com.velvarel.andy.mobile.presentation.member.view.fragment.OrderDetailFragmentV2.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_contact_name, "field 'tvContactName'");
    target.tvContactName = finder.castView(view, R.id.tv_contact_name, "field 'tvContactName'");
    view = finder.findRequiredView(source, R.id.tv_contact_phone, "field 'tvContactPhone'");
    target.tvContactPhone = finder.castView(view, R.id.tv_contact_phone, "field 'tvContactPhone'");
    view = finder.findRequiredView(source, R.id.tv_contact_email, "field 'tvContactEmail'");
    target.tvContactEmail = finder.castView(view, R.id.tv_contact_email, "field 'tvContactEmail'");
    // rg_steps is stored as a RadioGroup, and setOrderStep later checks one of its buttons by id.
    view = finder.findRequiredView(source, R.id.rg_steps, "field 'rgSteps'");
    target.rgSteps = finder.castView(view, R.id.rg_steps, "field 'rgSteps'");
    // The mapping is by id, not name: tv_order_id fills tvOrderNo and, two lines on,
    // tv_order_price fills tvOrderTotalFee, so renaming either side must keep the @Bind ids in
    // step.
    view = finder.findRequiredView(source, R.id.tv_order_id, "field 'tvOrderNo'");
    target.tvOrderNo = finder.castView(view, R.id.tv_order_id, "field 'tvOrderNo'");
    view = finder.findRequiredView(source, R.id.tv_order_create_time, "field 'tvOrderCreateTime'");
    target.tvOrderCreateTime = finder.castView(view, R.id.tv_order_create_time, "field 'tvOrderCreateTime'");
    view = finder.findRequiredView(source, R.id.tv_order_price, "field 'tvOrderTotalFee'");
    target.tvOrderTotalFee = finder.castView(view, R.id.tv_order_price, "field 'tvOrderTotalFee'");
  }

  @Override public void unbind(T target) {
    target.tvContactName = null;
    target.tvContactPhone = null;
    target.tvContactEmail = null;
    target.rgSteps = null;
    target.tvOrderNo = null;
    target.tvOrderCreateTime = null;
    target.tvOrderTotalFee = null;
  }
}
