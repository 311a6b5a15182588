/*
 * Attaches debounced click handlers to the fast-registration and referee-registration buttons,
 * calling registerNow and inviteNow on the fragment. No view fields are stored, so unbind has
 * nothing to clear.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvarel.andy.mobile.R;

public class Fragment4MemberRegisterFlow$$ViewBinder<T extends Fragment4MemberRegisterFlow> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both ids must exist in the bound layout, because required lookups fail otherwise.
    view = finder.findRequiredView(source, R.id.btn_register_fast, "method 'registerNow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.registerNow();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_register_referee, "method 'inviteNow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.inviteNow();
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
