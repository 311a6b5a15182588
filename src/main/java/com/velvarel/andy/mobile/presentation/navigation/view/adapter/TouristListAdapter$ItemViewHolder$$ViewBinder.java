/*
 * Binds a TouristListAdapter item holder to one half of a row: bind finds the image and location
 * views by id and casts them into the holder's fields, and unbind sets both back to null.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvarel.andy.mobile.R;

public class TouristListAdapter$ItemViewHolder$$ViewBinder<T extends TouristListAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookups run under the view given as source, so the same ids are bound separately for the
    // left and right halves.
    view = finder.findRequiredView(source, R.id.sdv_image, "field 'image'");
    target.image = finder.castView(view, R.id.sdv_image, "field 'image'");
    view = finder.findRequiredView(source, R.id.tv_location, "field 'location'");
    target.location = finder.castView(view, R.id.tv_location, "field 'location'");
  }

  @Override public void unbind(T target) {
    target.image = null;
    target.location = null;
  }
}
