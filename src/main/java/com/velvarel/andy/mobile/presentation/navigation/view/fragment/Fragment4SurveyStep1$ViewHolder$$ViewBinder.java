/*
 * Wires one guest-count row to its Fragment4SurveyStep1.ViewHolder: bind finds the count field and
 * both buttons inside the row view. The buttons get listeners that forward clicks to onGuestsNumUp
 * and onGuestsNumDown. unbind clears only etGuestNum; the button listeners stay attached.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvarel.andy.mobile.R;

public class Fragment4SurveyStep1$ViewHolder$$ViewBinder<T extends Fragment4SurveyStep1.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_guest_num, "field 'etGuestNum'");
    target.etGuestNum = finder.castView(view, R.id.et_guest_num, "field 'etGuestNum'");
    view = finder.findRequiredView(source, R.id.btn_guest_num_down, "method 'onGuestsNumDown'");
    // ButterKnife's debouncing listener ignores a second click that arrives before the first has
    // been handled, so one double tap changes the count once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onGuestsNumDown();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_guest_num_up, "method 'onGuestsNumUp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onGuestsNumUp();
      }
    });
  }

  @Override public void unbind(T target) {
    target.etGuestNum = null;
  }
}
