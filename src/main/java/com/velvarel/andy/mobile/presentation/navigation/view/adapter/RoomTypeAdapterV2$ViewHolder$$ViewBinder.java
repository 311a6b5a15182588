/*
 * Binds a RoomTypeAdapterV2 view holder to its row view. bind fills the image, room type, note and
 * both price fields from their ids, and wires the book button to the holder's bookRoom. unbind
 * clears the five view fields but leaves the click listener on the button.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvarel.andy.mobile.R;

public class RoomTypeAdapterV2$ViewHolder$$ViewBinder<T extends RoomTypeAdapterV2.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails, with the quoted description in its message, if the row layout lacks the
    // id, so the layout ids and the holder's ids must match.
    view = finder.findRequiredView(source, R.id.img_content, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.img_content, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.tv_room_type, "field 'tvRoomType'");
    target.tvRoomType = finder.castView(view, R.id.tv_room_type, "field 'tvRoomType'");
    view = finder.findRequiredView(source, R.id.tv_room_note, "field 'tvRoomNote'");
    target.tvRoomNote = finder.castView(view, R.id.tv_room_note, "field 'tvRoomNote'");
    view = finder.findRequiredView(source, R.id.tv_price_vip, "field 'tvPriceVip'");
    target.tvPriceVip = finder.castView(view, R.id.tv_price_vip, "field 'tvPriceVip'");
    view = finder.findRequiredView(source, R.id.tv_price_normal, "field 'tvPriceNormal'");
    target.tvPriceNormal = finder.castView(view, R.id.tv_price_normal, "field 'tvPriceNormal'");
    view = finder.findRequiredView(source, R.id.btn_room_book, "method 'bookRoom'");
    // The debouncing listener ignores a tap that follows a handled tap too closely, so a quick
    // double tap calls bookRoom once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.bookRoom();
      }
    });
  }

  @Override public void unbind(T target) {
    target.imageView = null;
    target.tvRoomType = null;
    target.tvRoomNote = null;
    target.tvPriceVip = null;
    target.tvPriceNormal = null;
  }
}
