/*
 * Fills a DrawerLinearListAdapter ViewHolder's icon and text fields from the views with ids
 * iv_icon and tv_text in the given source, cast to their declared types, and unbind clears both.
 * Either lookup fails if its id is missing from the layout.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velvarel.andy.mobile.R;

public class DrawerLinearListAdapter$ViewHolder$$ViewBinder<T extends com.velvarel.andy.mobile.presentation.navigation.view.adapter.DrawerLinearListAdapter.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.iv_icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.tv_text, "field 'text'");
    target.text = finder.castView(view, R.id.tv_text, "field 'text'");
  }

  @Override public void unbind(T target) {
    target.icon = null;
    target.text = null;
  }
}
