/*
 * Binds one hotel detail form to a HotelInfoViewHolder. It looks up the room-type, stay-length and
 * intended-hotel spinners and the check-in date field. Only the date field gets a click handler,
 * which calls pickDate. unbind clears the four fields.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvarel.andy.mobile.R;

public class Fragment4SurveyStep2$HotelInfoViewHolder$$ViewBinder<T extends Fragment4SurveyStep2.HotelInfoViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sp_room_types, "field 'spRoomTypes'");
    target.spRoomTypes = finder.castView(view, R.id.sp_room_types, "field 'spRoomTypes'");
    // Tapping the check-in date opens the holder's date picker through pickDate; the spinners
    // handle their own selection listeners inside the holder.
    view = finder.findRequiredView(source, R.id.et_in_date, "field 'etInDate' and method 'pickDate'");
    target.etInDate = finder.castView(view, R.id.et_in_date, "field 'etInDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.pickDate();
      }
    });
    view = finder.findRequiredView(source, R.id.sp_days_in, "field 'spDaysIn'");
    target.spDaysIn = finder.castView(view, R.id.sp_days_in, "field 'spDaysIn'");
    view = finder.findRequiredView(source, R.id.sp_intent_hotels, "field 'spIntentHotels'");
    target.spIntentHotels = finder.castView(view, R.id.sp_intent_hotels, "field 'spIntentHotels'");
  }

  /**
   * Clears all four view fields; the spinner and text listeners set in the holder's constructor
   * are not touched.
   */
  @Override public void unbind(T target) {
    target.spRoomTypes = null;
    target.etInDate = null;
    target.spDaysIn = null;
    target.spIntentHotels = null;
  }
}
