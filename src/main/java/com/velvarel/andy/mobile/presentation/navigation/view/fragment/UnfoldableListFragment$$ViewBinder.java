/*
 * Binds the list fragment's recycler view field from the inflated layout and clears it again,
 * after letting the parent binder handle the inherited fields.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.CustomUltimateRecyclerview;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.view.fragment.UnfoldableFragment$$ViewBinder;

public class UnfoldableListFragment$$ViewBinder<T extends UnfoldableListFragment>
  extends UnfoldableFragment$$ViewBinder<T> {
  /**
   * Parent fields bind first; findRequiredView fails when the layout lacks this id, so any layout
   * change must keep the view.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    target.ultimateRecyclerView = finder.castView(view, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.ultimateRecyclerView = null;
  }
}
