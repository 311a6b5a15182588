/*
 * Fills the ChildViewHolder's gridView field with the view whose id is gridview in the given
 * source, cast to MyGridView, and clears the field on unbind. findRequiredView fails when that id
 * is missing.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.view.custom.MyGridView;

public class DrawerExpandableListAdapter$ChildViewHolder$$ViewBinder<T extends com.velvarel.andy.mobile.presentation.navigation.view.adapter.DrawerExpandableListAdapter.ChildViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridview, "field 'gridView'");
  }

  @Override public void unbind(T target) {
    target.gridView = null;
  }
}
