/*
 * Wires the about-app fragment's views. It looks up the two version labels and the check button by
 * id, casts them into the fragment's fields, and routes debounced button clicks to checkVersion.
 * unbind clears those fields so the fragment keeps no view references after teardown.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvarel.andy.mobile.R;

public class Fragment4AboutApp$$ViewBinder<T extends Fragment4AboutApp> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_current_version, "field 'tvCurrentVersion'");
    target.tvCurrentVersion = finder.castView(view, R.id.tv_current_version, "field 'tvCurrentVersion'");
    view = finder.findRequiredView(source, R.id.tv_version_notice, "field 'tvVersionNotice'");
    target.tvVersionNotice = finder.castView(view, R.id.tv_version_notice, "field 'tvVersionNotice'");
    // This lookup fails if the layout lacks the id, so the layout must contain all three views.
    view = finder.findRequiredView(source, R.id.btn_check, "field 'btnCheck' and method 'checkVersion'");
    target.btnCheck = finder.castView(view, R.id.btn_check, "field 'btnCheck'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.checkVersion();
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvCurrentVersion = null;
    target.tvVersionNotice = null;
    target.btnCheck = null;
  }
}
