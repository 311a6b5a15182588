/*
 * Binds Fragment4SurveyStep1's five route containers and five checkable route labels to views in
 * the inflated layout, and clears them again. ButterKnife.bind(this, fragmentView) in onCreateView
 * runs bind with the fragment's root view as source. Each lookup goes through findRequiredView, so
 * a missing id fails at once with the quoted field name instead of leaving a null field. castView
 * then assigns the view to the typed field. unbind nulls all ten fields, so the fragment keeps no
 * view references after its views are gone.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.fragment;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.velvarel.andy.mobile.R;

public class Fragment4SurveyStep1$$ViewBinder<T extends Fragment4SurveyStep1> implements ButterKnife.ViewBinder<T> {
  /**
   * Containers are bound before labels, but neither group reads the other here, so the order has
   * no effect on the result.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_route_1, "field 'llRoute1'");
    target.llRoute1 = finder.castView(view, R.id.ll_route_1, "field 'llRoute1'");
    view = finder.findRequiredView(source, R.id.ll_route_2, "field 'llRoute2'");
    target.llRoute2 = finder.castView(view, R.id.ll_route_2, "field 'llRoute2'");
    view = finder.findRequiredView(source, R.id.ll_route_3, "field 'llRoute3'");
    target.llRoute3 = finder.castView(view, R.id.ll_route_3, "field 'llRoute3'");
    view = finder.findRequiredView(source, R.id.ll_route_4, "field 'llRoute4'");
    target.llRoute4 = finder.castView(view, R.id.ll_route_4, "field 'llRoute4'");
    view = finder.findRequiredView(source, R.id.ll_route_5, "field 'llRoute5'");
    target.llRoute5 = finder.castView(view, R.id.ll_route_5, "field 'llRoute5'");
    // These labels are what initViews later tags with the matching container and gives click
    // listeners.
    view = finder.findRequiredView(source, R.id.ctv_route_1, "field 'ctvRoute1'");
    target.ctvRoute1 = finder.castView(view, R.id.ctv_route_1, "field 'ctvRoute1'");
    view = finder.findRequiredView(source, R.id.ctv_route_2, "field 'ctvRoute2'");
    target.ctvRoute2 = finder.castView(view, R.id.ctv_route_2, "field 'ctvRoute2'");
    view = finder.findRequiredView(source, R.id.ctv_route_3, "field 'ctvRoute3'");
    target.ctvRoute3 = finder.castView(view, R.id.ctv_route_3, "field 'ctvRoute3'");
    view = finder.findRequiredView(source, R.id.ctv_route_4, "field 'ctvRoute4'");
    target.ctvRoute4 = finder.castView(view, R.id.ctv_route_4, "field 'ctvRoute4'");
    view = finder.findRequiredView(source, R.id.ctv_route_5, "field 'ctvRoute5'");
    target.ctvRoute5 = finder.castView(view, R.id.ctv_route_5, "field 'ctvRoute5'");
  }

  /**
   * Clears only the fields; any listeners and tags set on the views by the fragment stay on them.
   */
  @Override public void unbind(T target) {
    target.llRoute1 = null;
    target.llRoute2 = null;
    target.llRoute3 = null;
    target.llRoute4 = null;
    target.llRoute5 = null;
    target.ctvRoute1 = null;
    target.ctvRoute2 = null;
    target.ctvRoute3 = null;
    target.ctvRoute4 = null;
    target.ctvRoute5 = null;
  }
}
