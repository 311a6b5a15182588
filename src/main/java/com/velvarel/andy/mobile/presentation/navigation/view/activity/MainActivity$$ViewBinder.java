/*
 * Binds MainActivity's drawer layout. bind first lets the base binder fill the inherited fields,
 * then finds R.id.drawer_layout in the source, failing if it is missing, and stores it in
 * drawerLayout. unbind clears the base fields and then nulls drawerLayout.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.activity;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.view.activity.BaseActivity$$ViewBinder;

public class MainActivity$$ViewBinder<T extends com.velvarel.andy.mobile.presentation.navigation.view.activity.MainActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, R.id.drawer_layout, "field 'drawerLayout'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.drawerLayout = null;
  }
}
