/*
 * Generated binder that looks up the gallery pager view for GalleryViewPagerActivity after the
 * base class fields are bound, and clears that field again on unbind.
 */
package com.velvarel.andy.mobile.presentation.common.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.diegocarloslima.byakugallery.lib.GalleryViewPager;
import com.velvarel.andy.mobile.R;

public class GalleryViewPagerActivity$$ViewBinder<T extends GalleryViewPagerActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the layout has no view with this id, and the description string
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.gallery_view_pager, "field 'gallery'");
    target.gallery = finder.castView(view, R.id.gallery_view_pager, "field 'gallery'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.gallery = null;
  }
}
