/*
 * Connects the three text views of a sticky coupon-list header holder to the views in the inflated
 * header layout through Butter Knife's finder. A missing id or a wrong view type fails at bind
 * time, and the error message names the field. unbind drops the references again.
 */
package com.velvarel.andy.mobile.presentation.member.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velvarel.andy.mobile.R;

public class StickyHeaderCouponListAdapter$HeaderViewHolder$$ViewBinder<T extends StickyHeaderCouponListAdapter.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up as required and cast to the field's declared type. The quoted field
   * name is used only in the error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_coupon_max_value_label, "field 'tvCouponMaxValueLabel'");
    target.tvCouponMaxValueLabel = finder.castView(view, R.id.tv_coupon_max_value_label, "field 'tvCouponMaxValueLabel'");
    view = finder.findRequiredView(source, R.id.tv_coupon_max_value, "field 'tvCouponMaxValue'");
    target.tvCouponMaxValue = finder.castView(view, R.id.tv_coupon_max_value, "field 'tvCouponMaxValue'");
    view = finder.findRequiredView(source, R.id.tv_selected_coupon_value, "field 'tvSelectedCouponValue'");
    target.tvSelectedCouponValue = finder.castView(view, R.id.tv_selected_coupon_value, "field 'tvSelectedCouponValue'");
  }

  @Override public void unbind(T target) {
    target.tvCouponMaxValueLabel = null;
    target.tvCouponMaxValue = null;
    target.tvSelectedCouponValue = null;
  }
}
