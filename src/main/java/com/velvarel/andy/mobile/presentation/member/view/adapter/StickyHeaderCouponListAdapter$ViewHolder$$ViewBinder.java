/*
 * Connects the coupon row holder's seven views to views inside one inflated coupon item through
 * Butter Knife's finder: the selection radio button, the state label, the type icon, and the name,
 * expiry, limit and note texts. The holder's constructor calls ButterKnife.bind before it touches
 * rbIsChecked, so these fields must be set first. unbind nulls the same seven fields, so a
 * released holder stops pointing at views.
 */
package com.velvarel.andy.mobile.presentation.member.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velvarel.andy.mobile.R;

public class StickyHeaderCouponListAdapter$ViewHolder$$ViewBinder<T extends StickyHeaderCouponListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null, so a row layout without rb_is_check cannot
    // produce a holder with a null radio button that the holder's constructor would then
    // dereference.
    view = finder.findRequiredView(source, R.id.rb_is_check, "field 'rbIsChecked'");
    target.rbIsChecked = finder.castView(view, R.id.rb_is_check, "field 'rbIsChecked'");
    view = finder.findRequiredView(source, R.id.tv_coupon_state, "field 'tvCouponState'");
    target.tvCouponState = finder.castView(view, R.id.tv_coupon_state, "field 'tvCouponState'");
    view = finder.findRequiredView(source, R.id.iv_coupon_icon, "field 'ivCouponIcon'");
    target.ivCouponIcon = finder.castView(view, R.id.iv_coupon_icon, "field 'ivCouponIcon'");
    view = finder.findRequiredView(source, R.id.tv_coupon_name, "field 'tvCouponName'");
    target.tvCouponName = finder.castView(view, R.id.tv_coupon_name, "field 'tvCouponName'");
    view = finder.findRequiredView(source, R.id.tv_coupon_expire, "field 'tvCouponExpire'");
    target.tvCouponExpire = finder.castView(view, R.id.tv_coupon_expire, "field 'tvCouponExpire'");
    view = finder.findRequiredView(source, R.id.tv_coupon_limit, "field 'tvCouponLimit'");
    target.tvCouponLimit = finder.castView(view, R.id.tv_coupon_limit, "field 'tvCouponLimit'");
    view = finder.findRequiredView(source, R.id.tv_coupon_note, "field 'tvCouponNote'");
    target.tvCouponNote = finder.castView(view, R.id.tv_coupon_note, "field 'tvCouponNote'");
  }

  @Override public void unbind(T target) {
    target.rbIsChecked = null;
    target.tvCouponState = null;
    target.ivCouponIcon = null;
    target.tvCouponName = null;
    target.tvCouponExpire = null;
    target.tvCouponLimit = null;
    target.tvCouponNote = null;
  }
}
