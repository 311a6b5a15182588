/*
 * Fills the fields of OrderListAdapter.ViewHolder for ButterKnife by looking up each required id
 * in the source, casting the view to the field's type and assigning it; unbind clears the same
 * seven fields. The image field receives a SimpleDraweeView and the other six receive TextViews,
 * so the layout's view types for these ids must match or the cast fails.
 */
package com.velvarel.andy.mobile.presentation.member.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvarel.andy.mobile.R;

public class OrderListAdapter$ViewHolder$$ViewBinder<T extends OrderListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sdv_image, "field 'imgContent'");
    target.imgContent = finder.<SimpleDraweeView>castView(view, R.id.sdv_image, "field 'imgContent'");
    view = finder.findRequiredView(source, R.id.tv_orderId, "field 'orderId'");
    target.orderId = finder.<TextView>castView(view, R.id.tv_orderId, "field 'orderId'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'title'");
    target.title = finder.<TextView>castView(view, R.id.tv_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'date'");
    target.date = finder.<TextView>castView(view, R.id.tv_date, "field 'date'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'status'");
    target.status = finder.<TextView>castView(view, R.id.tv_status, "field 'status'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'price'");
    target.price = finder.<TextView>castView(view, R.id.tv_price, "field 'price'");
    // The footer label is bound like the order fields, so the row layout must contain it; the
    // adapter switches a single holder between footer and order content.
    view = finder.findRequiredView(source, R.id.tv_load_more, "field 'loadMore'");
    target.loadMore = finder.<TextView>castView(view, R.id.tv_load_more, "field 'loadMore'");
  }

  @Override public void unbind(T target) {
    target.imgContent = null;
    target.orderId = null;
    target.title = null;
    target.date = null;
    target.status = null;
    target.price = null;
    target.loadMore = null;
  }
}
