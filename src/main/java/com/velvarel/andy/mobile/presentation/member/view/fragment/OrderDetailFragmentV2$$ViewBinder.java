/*
 * Wires the order detail fragment to its inflated layout. bind looks up each required view by id
 * inside source, casts it to the field's declared type and stores it on the target. It also
 * attaches click listeners that call payBill and showPayment. unbind clears the same nine fields
 * so the fragment stops holding the views, while the click listeners stay on the views themselves.
 * The fragment's fields are package-visible so this class, in the same package, can assign them
 * directly.
 */
package com.velvarel.andy.mobile.presentation.member.view.fragment;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.marshalchen.ultimaterecyclerview.CustomUltimateRecyclerview;
import com.velvarel.andy.mobile.R;

public class OrderDetailFragmentV2$$ViewBinder<T extends com.velvarel.andy.mobile.presentation.member.view.fragment.OrderDetailFragmentV2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when an id is absent from the layout, so
    // every id here must exist in the inflated layout; castView likewise fails if the view's class
    // does not match the field's type.
    view = finder.findRequiredView(source, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    target.ultimateRecyclerView = finder.castView(view, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    view = finder.findRequiredView(source, R.id.cv_order_footer, "field 'cvOrderFooter'");
    target.cvOrderFooter = finder.castView(view, R.id.cv_order_footer, "field 'cvOrderFooter'");
    view = finder.findRequiredView(source, R.id.ll_before_pay, "field 'llBeforePay'");
    target.llBeforePay = finder.castView(view, R.id.ll_before_pay, "field 'llBeforePay'");
    view = finder.findRequiredView(source, R.id.tv_total_fee, "field 'tvTotalFee'");
    target.tvTotalFee = finder.castView(view, R.id.tv_total_fee, "field 'tvTotalFee'");
    view = finder.findRequiredView(source, R.id.cpb_pay, "field 'btnPay' and method 'payBill'");
    target.btnPay = finder.castView(view, R.id.cpb_pay, "field 'btnPay'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick repeat tap does not call payBill again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.payBill();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_after_pay, "field 'rlAfterPay'");
    target.rlAfterPay = finder.castView(view, R.id.rl_after_pay, "field 'rlAfterPay'");
    view = finder.findRequiredView(source, R.id.tv_total_fee_paied, "field 'tvTotalFeePaied'");
    target.tvTotalFeePaied = finder.castView(view, R.id.tv_total_fee_paied, "field 'tvTotalFeePaied'");
    view = finder.findRequiredView(source, R.id.tv_used_total_fee, "field 'tvTotalFeeUsed'");
    target.tvTotalFeeUsed = finder.castView(view, R.id.tv_used_total_fee, "field 'tvTotalFeeUsed'");
    view = finder.findRequiredView(source, R.id.btn_show_payment, "field 'btnShowPayment' and method 'showPayment'");
    target.btnShowPayment = finder.castView(view, R.id.btn_show_payment, "field 'btnShowPayment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.showPayment();
      }
    });
  }

  /**
   * Only the field references are released; the listeners set in bind still reference target and
   * stay attached until the views themselves go away.
   */
  @Override public void unbind(T target) {
    target.ultimateRecyclerView = null;
    target.cvOrderFooter = null;
    target.llBeforePay = null;
    target.tvTotalFee = null;
    target.btnPay = null;
    target.rlAfterPay = null;
    target.tvTotalFeePaied = null;
    target.tvTotalFeeUsed = null;
    target.btnShowPayment = null;
  }
}
