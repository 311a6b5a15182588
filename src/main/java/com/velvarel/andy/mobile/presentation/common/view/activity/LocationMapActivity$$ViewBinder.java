/*
 * Binds four views from the source to fields of a LocationMapActivity and wires four views' clicks
 * to its methods, after the base binder has done its own binding; unbind clears those four fields.
 */
package com.velvarel.andy.mobile.presentation.common.view.activity;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvarel.andy.mobile.R;

public class LocationMapActivity$$ViewBinder<T extends LocationMapActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with an error naming the given field or method description if the
    // layout lacks the id, so every id bound here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.iv_center_pin, "field 'ivCenterPin'");
    target.ivCenterPin = finder.castView(view, R.id.iv_center_pin, "field 'ivCenterPin'");
    view = finder.findRequiredView(source, R.id.cv_panel_address, "field 'cvPanelAddress'");
    target.cvPanelAddress = finder.castView(view, R.id.cv_panel_address, "field 'cvPanelAddress'");
    view = finder.findRequiredView(source, R.id.et_address_start, "field 'etAddressStart'");
    target.etAddressStart = finder.castView(view, R.id.et_address_start, "field 'etAddressStart'");
    view = finder.findRequiredView(source, R.id.et_address_end, "field 'etAddressEnd'");
    target.etAddressEnd = finder.castView(view, R.id.et_address_end, "field 'etAddressEnd'");
    view = finder.findRequiredView(source, R.id.iv_locate_myself, "method 'locateToMyself'");
    // DebouncingOnClickListener drops clicks arriving right after an earlier one, so a fast double
    // tap calls the target method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.locateToMyself();
      }
    });
    view = finder.findRequiredView(source, R.id.ib_search_start_nearby, "method 'addressStartNearby'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.addressStartNearby();
      }
    });
    view = finder.findRequiredView(source, R.id.ib_search_target_nearby, "method 'searchTargetAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.searchTargetAddress();
      }
    });
    // The method called here starts another screen and finishes the activity, so debouncing keeps
    // it from launching twice.
    view = finder.findRequiredView(source, R.id.btn_go_to_there, "method 'setCallback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.setCallback();
      }
    });
  }

  /**
   * Only the four view fields are nulled here; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.ivCenterPin = null;
    target.cvPanelAddress = null;
    target.etAddressStart = null;
    target.etAddressEnd = null;
  }
}
