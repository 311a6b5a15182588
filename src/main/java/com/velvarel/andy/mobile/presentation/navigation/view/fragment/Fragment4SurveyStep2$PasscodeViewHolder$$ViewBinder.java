/*
 * Binds the passport-count form to a PasscodeViewHolder. It stores the count text field and wires
 * the down and up buttons to onGuestsNumDown and onGuestsNumUp. The buttons are not stored in
 * fields, so unbind has only the count field to clear.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvarel.andy.mobile.R;

public class Fragment4SurveyStep2$PasscodeViewHolder$$ViewBinder<T extends Fragment4SurveyStep2.PasscodeViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_guest_num, "field 'etGuestNum'");
    target.etGuestNum = finder.castView(view, R.id.et_guest_num, "field 'etGuestNum'");
    // The down button is found only so a click handler can be attached, which is why the
    // description names just the method.
    view = finder.findRequiredView(source, R.id.btn_guest_num_down, "method 'onGuestsNumDown'");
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

  /**
   * etGuestNum is the only field bound here, since the two buttons were used only for their
   * listeners.
   */
  @Override public void unbind(T target) {
    target.etGuestNum = null;
  }
}
