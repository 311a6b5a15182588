/*
 * Binds the payment fragment's views and click handlers to a layout root, and later clears the
 * view fields again. bind looks up each view id under the given source and stores the cast view in
 * the matching package-private field of the target. For clickable ids it also installs a
 * debouncing listener that calls the target's handler. The credit and Alipay rows and the three
 * item rows only get listeners; cb_credit, cb_alipay and cpb_pay get both a field and a listener.
 * unbind nulls the same ten fields that bind sets.
 */
package com.velvarel.andy.mobile.presentation.member.view.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvarel.andy.mobile.R;

public class OrderPaymentFragment$$ViewBinder<T extends OrderPaymentFragment> implements ButterKnife.ViewBinder<T> {

  /**
   * findRequiredView throws an exception naming the quoted field or method when the id is not
   * under source, so the bind stops at the first missing view and fields set before it stay set.
   * castView checks the view against the field's type and uses the same text in its error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // refreshLayout is set here, and onCreateView depends on that because it installs the refresh
    // listener right after bind returns.
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.tv_total_fee, "field 'tvTotalFee'");
    target.tvTotalFee = finder.castView(view, R.id.tv_total_fee, "field 'tvTotalFee'");
    view = finder.findRequiredView(source, R.id.tv_coupon_value, "field 'tvValueCoupon'");
    target.tvValueCoupon = finder.castView(view, R.id.tv_coupon_value, "field 'tvValueCoupon'");
    view = finder.findRequiredView(source, R.id.tv_used_yoyo_integer, "field 'tvValueYoyoInteger'");
    target.tvValueYoyoInteger = finder.castView(view, R.id.tv_used_yoyo_integer, "field 'tvValueYoyoInteger'");
    view = finder.findRequiredView(source, R.id.tv_used_return_fee, "field 'tvValueReturnFee'");
    target.tvValueReturnFee = finder.castView(view, R.id.tv_used_return_fee, "field 'tvValueReturnFee'");
    // One view serves both as the field and as the click source. The description names both so
    // that an error points at either use.
    view = finder.findRequiredView(source, R.id.cb_credit, "field 'cbCredit' and method 'clickCredit'");
    target.cbCredit = finder.castView(view, R.id.cb_credit, "field 'cbCredit'");
    // The debouncing listener drops further clicks until the main thread has handled the previous
    // one, so a quick double tap on a radio button or the pay button runs its handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickCredit();
      }
    });
    view = finder.findRequiredView(source, R.id.cb_alipay, "field 'cbAlipay' and method 'clickAlipay'");
    target.cbAlipay = finder.castView(view, R.id.cb_alipay, "field 'cbAlipay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickAlipay();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_total_to_pay, "field 'tvTotalPay'");
    target.tvTotalPay = finder.castView(view, R.id.tv_total_to_pay, "field 'tvTotalPay'");
    view = finder.findRequiredView(source, R.id.tv_used_total_fee, "field 'tvUsedFee'");
    target.tvUsedFee = finder.castView(view, R.id.tv_used_total_fee, "field 'tvUsedFee'");
    view = finder.findRequiredView(source, R.id.cpb_pay, "field 'cpbPay' and method 'pay'");
    target.cpbPay = finder.castView(view, R.id.cpb_pay, "field 'cpbPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.pay();
      }
    });
    // The row only gets a listener. The checked state lives in cb_credit, which checkCredit sets.
    view = finder.findRequiredView(source, R.id.ll_credit, "method 'checkCredit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.checkCredit();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_alipay, "method 'checkAlipay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.checkAlipay();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_item_coupon, "method 'onItemCouponClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onItemCouponClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_item_integer, "method 'onItemIntegerClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onItemIntegerClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_item_return_fee, "method 'onItemReturnFeeClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onItemReturnFeeClicked();
      }
    });
  }

  /**
   * Only the target's references to the views are dropped. The click listeners set in bind stay on
   * the views themselves.
   */
  @Override public void unbind(T target) {
    target.refreshLayout = null;
    target.tvTotalFee = null;
    target.tvValueCoupon = null;
    target.tvValueYoyoInteger = null;
    target.tvValueReturnFee = null;
    target.cbCredit = null;
    target.cbAlipay = null;
    target.tvTotalPay = null;
    target.tvUsedFee = null;
    target.cpbPay = null;
  }
}
