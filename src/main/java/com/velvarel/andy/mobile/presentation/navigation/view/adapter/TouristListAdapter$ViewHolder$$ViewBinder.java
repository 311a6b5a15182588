/*
 * Binds a TouristListAdapter row holder. bind stores the left and right item layouts in the holder
 * and attaches a debounced click listener to each, calling onLeftClick or onRightClick. unbind
 * clears the two layout fields but leaves the listeners on the views.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvarel.andy.mobile.R;

public class TouristListAdapter$ViewHolder$$ViewBinder<T extends TouristListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, since a missing id breaks both bindings
    // at once.
    view = finder.findRequiredView(source, R.id.item_left, "field 'left' and method 'onLeftClick'");
    target.left = finder.castView(view, R.id.item_left, "field 'left'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onLeftClick();
      }
    });
    view = finder.findRequiredView(source, R.id.item_right, "field 'right' and method 'onRightClick'");
    target.right = finder.castView(view, R.id.item_right, "field 'right'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onRightClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.left = null;
    target.right = null;
  }
}
