/*
 * Fills the three view fields of an UnfoldableFragment from its layout. bind looks each one up by
 * resource id in the source and casts it where the field's type needs a cast, and unbind sets the
 * same three fields back to null.
 */
package com.velvarel.andy.mobile.presentation.common.view.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.alexvasilkov.foldablelayout.UnfoldableView;
import com.velvarel.andy.mobile.R;

public class UnfoldableFragment$$ViewBinder<T extends UnfoldableFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.unfoldable_view, "field 'mUnfoldableView'");
    target.mUnfoldableView = finder.castView(view, R.id.unfoldable_view, "field 'mUnfoldableView'");
    // The touch interceptor is assigned without castView because its field is typed as a plain
    // View.
    view = finder.findRequiredView(source, R.id.touch_interceptor_view, "field 'mListTouchInterceptor'");
    target.mListTouchInterceptor = view;
    view = finder.findRequiredView(source, R.id.detail_view, "field 'mDetailView'");
    target.mDetailView = finder.castView(view, R.id.detail_view, "field 'mDetailView'");
  }

  @Override public void unbind(T target) {
    target.mUnfoldableView = null;
    target.mListTouchInterceptor = null;
    target.mDetailView = null;
  }
}
