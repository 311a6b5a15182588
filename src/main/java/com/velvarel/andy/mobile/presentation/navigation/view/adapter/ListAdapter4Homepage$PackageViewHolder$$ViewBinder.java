/*
 * Wires PackageViewHolder to the five views of a hotel-package card. bind looks up each ID under
 * the source in turn, casts the view to the declared field type and stores it on the target, and
 * unbind nulls all five fields. Every lookup is required, so a card missing any of these IDs makes
 * bind fail with the quoted field description rather than leave a field null.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvarel.andy.mobile.R;

public class ListAdapter4Homepage$PackageViewHolder$$ViewBinder<T extends ListAdapter4Homepage.PackageViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ProductViewHolder binds this same img_content ID, so a card read by either holder finds its
    // image under one ID.
    view = finder.findRequiredView(source, R.id.img_content, "field 'imgContent'");
    target.imgContent = finder.<SimpleDraweeView>castView(view, R.id.img_content, "field 'imgContent'");
    view = finder.findRequiredView(source, R.id.tv_room_type, "field 'textRoomType'");
    target.textRoomType = finder.<TextView>castView(view, R.id.tv_room_type, "field 'textRoomType'");
    view = finder.findRequiredView(source, R.id.tv_hotel, "field 'textHotel'");
    target.textHotel = finder.<TextView>castView(view, R.id.tv_hotel, "field 'textHotel'");
    view = finder.findRequiredView(source, R.id.tv_price_unit, "field 'textPriceUnit'");
    target.textPriceUnit = finder.<TextView>castView(view, R.id.tv_price_unit, "field 'textPriceUnit'");
    view = finder.findRequiredView(source, R.id.tv_price_base, "field 'textPriceBase'");
    target.textPriceBase = finder.<TextView>castView(view, R.id.tv_price_base, "field 'textPriceBase'");
  }

  @Override
  public void unbind(T target) {
    target.imgContent = null;
    target.textRoomType = null;
    target.textHotel = null;
    target.textPriceUnit = null;
    target.textPriceBase = null;
  }
}
