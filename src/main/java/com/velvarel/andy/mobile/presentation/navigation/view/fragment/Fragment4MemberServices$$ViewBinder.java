/*
 * Binds the member-services fragment's list view by id into its recyclerView field. unbind clears
 * that field so the fragment drops the view reference after teardown.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.velvarel.andy.mobile.R;

public class Fragment4MemberServices$$ViewBinder<T extends Fragment4MemberServices> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
  }
}
