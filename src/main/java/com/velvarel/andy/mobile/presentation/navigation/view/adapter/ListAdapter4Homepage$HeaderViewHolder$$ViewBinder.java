/*
 * Connects HeaderViewHolder to its layout. bind looks up the required tv_header view under the
 * source, casts it to the type of the header field and stores it there, and unbind clears that
 * reference again.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velvarel.andy.mobile.R;

public class ListAdapter4Homepage$HeaderViewHolder$$ViewBinder<T extends ListAdapter4Homepage.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_header, "field 'header'");
    target.header = finder.castView(view, R.id.tv_header, "field 'header'");
  }

  @Override
  public void unbind(T target) {
    target.header = null;
  }
}
