/*
 * Binds one flight detail form to a FlightInfoViewHolder. It looks up the from-city, to-city and
 * date fields and the cabin spinner. A tap on the from-city field calls pickCity, and a tap on the
 * date field calls pickDate. The to-city field and the spinner get no click handler here. unbind
 * clears all four fields.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvarel.andy.mobile.R;

public class Fragment4SurveyStep2$FlightInfoViewHolder$$ViewBinder<T extends Fragment4SurveyStep2.FlightInfoViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the field and the click handler, so the description names both for
    // the missing-view error.
    view = finder.findRequiredView(source, R.id.et_flight_from_city, "field 'etFlightFromCity' and method 'pickCity'");
    target.etFlightFromCity = finder.castView(view, R.id.et_flight_from_city, "field 'etFlightFromCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.pickCity();
      }
    });
    // The to-city field is stored without a listener because the fragment fills it from the route
    // rather than letting the user pick it.
    view = finder.findRequiredView(source, R.id.et_flight_to_city, "field 'etFlightToCity'");
    target.etFlightToCity = finder.castView(view, R.id.et_flight_to_city, "field 'etFlightToCity'");
    view = finder.findRequiredView(source, R.id.et_flight_date, "field 'etFlightDate' and method 'pickDate'");
    target.etFlightDate = finder.castView(view, R.id.et_flight_date, "field 'etFlightDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.pickDate();
      }
    });
    // Note the layout id spelling sp_flight_seate; the field it fills is spFlightSeats.
    view = finder.findRequiredView(source, R.id.sp_flight_seate, "field 'spFlightSeats'");
    target.spFlightSeats = finder.castView(view, R.id.sp_flight_seate, "field 'spFlightSeats'");
  }

  /**
   * Only the view references are nulled; the holder's listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.etFlightFromCity = null;
    target.etFlightToCity = null;
    target.etFlightDate = null;
    target.spFlightSeats = null;
  }
}
