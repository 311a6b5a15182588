/*
 * Binds a RoomSelectListAdapter view holder to its row view: bind looks up the room type and price
 * text views by id and casts them into the holder's fields, and unbind sets both fields back to
 * null.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velvarel.andy.mobile.R;

public class RoomSelectListAdapter$ViewHolder$$ViewBinder<T extends RoomSelectListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the row lacks this id, and its error message reports the quoted
    // field description.
    view = finder.findRequiredView(source, R.id.tv_room_type, "field 'roomType'");
    target.roomType = finder.castView(view, R.id.tv_room_type, "field 'roomType'");
    view = finder.findRequiredView(source, R.id.tv_room_price, "field 'roomPrice'");
    target.roomPrice = finder.castView(view, R.id.tv_room_price, "field 'roomPrice'");
  }

  @Override public void unbind(T target) {
    target.roomType = null;
    target.roomPrice = null;
  }
}
