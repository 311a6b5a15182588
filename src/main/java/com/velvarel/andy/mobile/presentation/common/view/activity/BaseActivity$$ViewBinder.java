/*
 * Connects BaseActivity's five package-visible view fields to views found by id in the source.
 * bind looks up each required view, casts it to the field's type and assigns it, and unbind sets
 * the same five fields back to null. The quoted field names passed to the finder are only used to
 * describe a field in its error messages.
 */
package com.velvarel.andy.mobile.presentation.common.view.activity;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velvarel.andy.mobile.R;

public class BaseActivity$$ViewBinder<T extends BaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.rl_container, "field 'rlContainer'");
    target.rlContainer = (RelativeLayout) finder.castView(view, R.id.rl_container, "field 'rlContainer'");
    view = (View) finder.findRequiredView(source, R.id.title, "field 'titleTV'");
    target.titleTV = (TextView) finder.castView(view, R.id.title, "field 'titleTV'");
    view = (View) finder.findRequiredView(source, R.id.spinner, "field 'spinner'");
    target.spinner = (Spinner) finder.castView(view, R.id.spinner, "field 'spinner'");
    view = (View) finder.findRequiredView(source, R.id.app_bar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.app_bar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.fab, "field 'fab'");
    target.fab = (FloatingActionButton) finder.castView(view, R.id.fab, "field 'fab'");
  }

  @Override public void unbind(T target) {
    target.rlContainer = null;
    target.titleTV = null;
    target.spinner = null;
    target.toolbar = null;
    target.fab = null;
  }
}
