/*
 * Wires the registration-success dialog: bind assigns the member-id text view and attaches click
 * handlers that call loginNow and dissmissDialog on target. The handlers use ButterKnife's
 * DebouncingOnClickListener, which ignores rapid repeat clicks. unbind clears only the text field;
 * the click listeners stay attached to their views.
 */
package com.velvarel.andy.mobile.presentation.member.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvarel.andy.mobile.R;

public class Dialog4MemberRegsiter$$ViewBinder<T extends com.velvarel.andy.mobile.presentation.member.view.fragment.Dialog4MemberRegsiter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_member_id, "field 'tvMemberId'");
    target.tvMemberId = finder.<TextView>castView(view, R.id.tv_member_id, "field 'tvMemberId'");
    view = finder.findRequiredView(source, R.id.btn_login_now, "method 'loginNow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.loginNow();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_cancel, "method 'dissmissDialog'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.dissmissDialog();
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvMemberId = null;
  }
}
