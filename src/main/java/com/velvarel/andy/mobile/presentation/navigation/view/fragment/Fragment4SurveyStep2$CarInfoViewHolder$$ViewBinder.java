/*
 * Binds one car-route row: it looks up the start-place text, the end-place text and the row check
 * box inside the given view and stores them on a CarInfoViewHolder. unbind clears the three
 * fields. No listeners are attached here, so the check box state is only read later, when the
 * fragment builds the car route string.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.velvarel.andy.mobile.R;

public class Fragment4SurveyStep2$CarInfoViewHolder$$ViewBinder<T extends Fragment4SurveyStep2.CarInfoViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_car_place_start, "field 'tvPlaceStart'");
    target.tvPlaceStart = finder.castView(view, R.id.tv_car_place_start, "field 'tvPlaceStart'");
    view = finder.findRequiredView(source, R.id.tv_car_place_end, "field 'tvPlaceEnd'");
    target.tvPlaceEnd = finder.castView(view, R.id.tv_car_place_end, "field 'tvPlaceEnd'");
    view = finder.findRequiredView(source, R.id.cb_check, "field 'cbCheck'");
    target.cbCheck = finder.castView(view, R.id.cb_check, "field 'cbCheck'");
  }

  /**
   * Clears the three view references so the holder no longer points into a removed row.
   */
  @Override public void unbind(T target) {
    target.tvPlaceStart = null;
    target.tvPlaceEnd = null;
    target.cbCheck = null;
  }
}
