/*
 * Finds each view the detail holder needs by its ID in the given source, casts it into the
 * holder's matching field, and hooks the book button to the holder's bookHotel. bind has to run
 * before the holder renders, since its render methods use these fields; unbind nulls the six view
 * fields but leaves the button's click listener in place.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.holder;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.view.bannerview.CircleFlowIndicator;
import com.velvarel.andy.mobile.presentation.common.view.bannerview.ViewFlow;

public class TouristSpotProductDetailViewHolder$$ViewBinder<T extends com.velvarel.andy.mobile.presentation.navigation.view.holder.TouristSpotProductDetailViewHolder> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the ID is absent from the layout,
    // so every one of these views must exist in it.
    view = finder.findRequiredView(source, R.id.viewflow, "field 'mViewFlow'");
    target.mViewFlow = finder.castView(view, R.id.viewflow, "field 'mViewFlow'");
    view = finder.findRequiredView(source, R.id.viewflow_indicator, "field 'mFlowIndicator'");
    target.mFlowIndicator = finder.castView(view, R.id.viewflow_indicator, "field 'mFlowIndicator'");
    view = finder.findRequiredView(source, R.id.details_title, "field 'title'");
    target.title = finder.castView(view, R.id.details_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_introduction, "field 'detail'");
    target.detail = finder.castView(view, R.id.tv_introduction, "field 'detail'");
    view = finder.findRequiredView(source, R.id.gv_hotel_services, "field 'hotelServices'");
    target.hotelServices = finder.castView(view, R.id.gv_hotel_services, "field 'hotelServices'");
    view = finder.findRequiredView(source, R.id.lv_hotel_room_type, "field 'roomTypes'");
    target.roomTypes = finder.castView(view, R.id.lv_hotel_room_type, "field 'roomTypes'");
    view = finder.findRequiredView(source, R.id.btn_book, "method 'bookHotel'");
    // The debouncing listener drops taps that arrive in quick succession, so a burst of taps opens
    // the booking screen once rather than several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.bookHotel();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mViewFlow = null;
    target.mFlowIndicator = null;
    target.title = null;
    target.detail = null;
    target.hotelServices = null;
    target.roomTypes = null;
  }
}
