/*
 * Binds the six views of RightDrawerFragment from a layout source and releases them again. bind
 * looks up each view by its id, casts it to the field's type and assigns it to the target. unbind
 * nulls the same fields so the fragment no longer holds views after its layout is gone.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvarel.andy.mobile.R;

public class RightDrawerFragment$$ViewBinder<T extends com.velvarel.andy.mobile.presentation.navigation.view.fragment.RightDrawerFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Each id is looked up as required, so a missing view fails with the quoted field name in the
    // message instead of leaving a null field.
    View view;
    view = finder.findRequiredView(source, R.id.member_avatar, "field 'avatar'");
    target.avatar = finder.castView(view, R.id.member_avatar, "field 'avatar'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'name'");
    target.name = finder.castView(view, R.id.tv_user_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.iv_sex, "field 'sex'");
    target.sex = finder.castView(view, R.id.iv_sex, "field 'sex'");
    view = finder.findRequiredView(source, R.id.tv_member_id, "field 'memberId'");
    target.memberId = finder.castView(view, R.id.tv_member_id, "field 'memberId'");
    view = finder.findRequiredView(source, R.id.iv_level, "field 'level'");
    target.level = finder.castView(view, R.id.iv_level, "field 'level'");
    view = finder.findRequiredView(source, R.id.expandlv_service, "field 'myServices'");
    target.myServices = finder.castView(view, R.id.expandlv_service, "field 'myServices'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind sets, one for one.
    target.avatar = null;
    target.name = null;
    target.sex = null;
    target.memberId = null;
    target.level = null;
    target.myServices = null;
  }
}
