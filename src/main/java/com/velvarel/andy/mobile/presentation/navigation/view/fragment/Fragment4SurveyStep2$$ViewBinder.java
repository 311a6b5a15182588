/*
 * Connects the step-two survey fragment to its layout. bind looks up the four service rows and the
 * four service check boxes by id and stores each in the target's fields. A tap on row N calls
 * onClickServiceN, and a change on check box N passes the new checked state to onClickFlight,
 * onClickHotel, onClickCar or onClickPasscode. unbind clears the same eight fields.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.fragment;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvarel.andy.mobile.R;

public class Fragment4SurveyStep2$$ViewBinder<T extends Fragment4SurveyStep2> implements ButterKnife.ViewBinder<T> {
  /**
   * The description string given to findRequiredView names the field and method that depend on the
   * id, so a missing view produces a readable error. The one local view is reused for each lookup,
   * and each listener is attached to the view just found before the next lookup replaces it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_service_1, "field 'llService1' and method 'onClickService1'");
    target.llService1 = finder.castView(view, R.id.ll_service_1, "field 'llService1'");
    // DebouncingOnClickListener ignores clicks that arrive in rapid succession, so a double tap on
    // a row reaches onClickService1 only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickService1();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_service_2, "field 'llService2' and method 'onClickService2'");
    target.llService2 = finder.castView(view, R.id.ll_service_2, "field 'llService2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickService2();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_service_3, "field 'llService3' and method 'onClickService3'");
    target.llService3 = finder.castView(view, R.id.ll_service_3, "field 'llService3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickService3();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_service_4, "field 'llService4' and method 'onClickService4'");
    target.llService4 = finder.castView(view, R.id.ll_service_4, "field 'llService4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickService4();
      }
    });
    // Check box listeners pass on only the boolean state p1, not the button. Android also raises
    // this callback when setChecked is called from code, which is why the fragment's handlers test
    // enableCheck first.
    view = finder.findRequiredView(source, R.id.cb_service_1, "field 'cbService1' and method 'onClickFlight'");
    target.cbService1 = finder.castView(view, R.id.cb_service_1, "field 'cbService1'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onClickFlight(p1);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_service_2, "field 'cbService2' and method 'onClickHotel'");
    target.cbService2 = finder.castView(view, R.id.cb_service_2, "field 'cbService2'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onClickHotel(p1);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_service_3, "field 'cbService3' and method 'onClickCar'");
    target.cbService3 = finder.castView(view, R.id.cb_service_3, "field 'cbService3'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onClickCar(p1);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_service_4, "field 'cbService4' and method 'onClickPasscode'");
    target.cbService4 = finder.castView(view, R.id.cb_service_4, "field 'cbService4'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onClickPasscode(p1);
      }
    });
  }

  /**
   * Only the field references are cleared; the listeners stay attached to the views, which still
   * hold the final target captured by bind.
   */
  @Override public void unbind(T target) {
    target.llService1 = null;
    target.llService2 = null;
    target.llService3 = null;
    target.llService4 = null;
    target.cbService1 = null;
    target.cbService2 = null;
    target.cbService3 = null;
    target.cbService4 = null;
  }
}
