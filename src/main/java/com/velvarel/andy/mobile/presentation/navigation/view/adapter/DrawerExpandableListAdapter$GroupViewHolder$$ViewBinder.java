/*
 * Fills a GroupViewHolder's icon, text and arrow fields from the views with ids iv_icon, tv_text
 * and iv_arrow in the source passed to bind, and unbind sets all three back to null. Each lookup
 * is required, so a layout without any one of these ids fails to bind, and the quoted field name
 * identifies which one.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velvarel.andy.mobile.R;

public class DrawerExpandableListAdapter$GroupViewHolder$$ViewBinder<T extends com.velvarel.andy.mobile.presentation.navigation.view.adapter.DrawerExpandableListAdapter.GroupViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.iv_icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.tv_text, "field 'text'");
    target.text = finder.castView(view, R.id.tv_text, "field 'text'");
    view = finder.findRequiredView(source, R.id.iv_arrow, "field 'arrow'");
    target.arrow = finder.castView(view, R.id.iv_arrow, "field 'arrow'");
  }

  @Override public void unbind(T target) {
    target.icon = null;
    target.text = null;
    target.arrow = null;
  }
}
