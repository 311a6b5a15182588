/*
 * Wires the coupon list fragment's views: bind looks up the sticky-header list and the empty-state
 * text in source and assigns them to target's fields, and unbind clears those same two fields.
 * Both lookups are required, so a layout lacking either id fails at bind time rather than leaving
 * a null field.
 */
package com.velvarel.andy.mobile.presentation.member.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velvarel.andy.mobile.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class CouponListFragmentV2$$ViewBinder<T extends com.velvarel.andy.mobile.presentation.member.view.fragment.CouponListFragmentV2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.stickyHeaderList, "field 'stickyListHeadersListView'");
    target.stickyListHeadersListView = finder.<StickyListHeadersListView>castView(view, R.id.stickyHeaderList, "field 'stickyListHeadersListView'");
    view = finder.findRequiredView(source, R.id.tv_empty_view, "field 'emptyView'");
    target.emptyView = finder.<TextView>castView(view, R.id.tv_empty_view, "field 'emptyView'");
  }

  /**
   * Drops the view references so the fragment holds no views after its layout goes away.
   */
  @Override public void unbind(T target) {
    target.stickyListHeadersListView = null;
    target.emptyView = null;
  }
}
