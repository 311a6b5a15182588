/*
 * Fills the two card slots of ItemViewHolder from a row layout. bind finds the required item_left
 * and item_right views under the source, casts each to CardView and assigns it, and unbind sets
 * both back to null so the holder no longer references the row.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.adapter;

import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.ButterKnife;

import com.velvarel.andy.mobile.R;

public class ListAdapter4Homepage$ItemViewHolder$$ViewBinder<T extends ListAdapter4Homepage.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_left, "field 'leftView'");
    target.leftView = finder.<CardView>castView(view, R.id.item_left, "field 'leftView'");
    view = finder.findRequiredView(source, R.id.item_right, "field 'rightView'");
    target.rightView = finder.<CardView>castView(view, R.id.item_right, "field 'rightView'");
  }

  @Override
  public void unbind(T target) {
    target.leftView = null;
    target.rightView = null;
  }
}
