/*
 * Connects the survey screen's views to SurveyActivity fields, after the base binding has run.
 * bind looks up each required view by id, casts it into the matching field, and gives the previous
 * and next buttons click listeners that call toPrevStep and toNextStep. unbind runs the base
 * unbind and then clears the same four fields.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velvarel.andy.mobile.R;

public class SurveyActivity$$ViewBinder<T extends com.velvarel.andy.mobile.presentation.navigation.view.activity.SurveyActivity> extends com.velvarel.andy.mobile.presentation.common.view.activity.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws if the id is missing from the layout, and its message names the
    // field.
    view = finder.findRequiredView(source, R.id.iv_header_img, "field 'sdvHeader'");
    target.sdvHeader = finder.castView(view, R.id.iv_header_img, "field 'sdvHeader'");
    view = finder.findRequiredView(source, R.id.btn_prev_step, "field 'btnPrevStep' and method 'toPrevStep'");
    target.btnPrevStep = finder.castView(view, R.id.btn_prev_step, "field 'btnPrevStep'");
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // does not move two steps at once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.toPrevStep();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'toNextStep'");
    target.btnNextStep = finder.castView(view, R.id.btn_next_step, "field 'btnNextStep'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.toNextStep();
      }
    });
    view = finder.findRequiredView(source, R.id.fl_container_full, "field 'flContainerFull'");
    target.flContainerFull = finder.castView(view, R.id.fl_container_full, "field 'flContainerFull'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.sdvHeader = null;
    target.btnPrevStep = null;
    target.btnNextStep = null;
    target.flContainerFull = null;
  }
}
