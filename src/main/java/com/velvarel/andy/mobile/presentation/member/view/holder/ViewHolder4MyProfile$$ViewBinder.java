/*
 * Connects the profile holder's fields and click handlers to views under a source root. bind looks
 * up each id, then casts and assigns the eight view fields. It also attaches click listeners that
 * call the holder's date picker, address picker, change-password and logout methods. unbind clears
 * only the fields.
 */
package com.velvarel.andy.mobile.presentation.member.view.holder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvarel.andy.mobile.R;

public class ViewHolder4MyProfile$$ViewBinder<T extends com.velvarel.andy.mobile.presentation.member.view.holder.ViewHolder4MyProfile> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex'");
    target.tvSex = finder.castView(view, R.id.tv_sex, "field 'tvSex'");
    view = finder.findRequiredView(source, R.id.sp_sex, "field 'spSex'");
    target.spSex = finder.castView(view, R.id.sp_sex, "field 'spSex'");
    // This view is both stored and clicked, so one lookup serves the field and the listener. The
    // listener skips a second click that arrives before the first has been handled.
    view = finder.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday' and method 'showDatePicker'");
    target.tvBirthday = finder.castView(view, R.id.tv_birthday, "field 'tvBirthday'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.showDatePicker();
        }
      });
    view = finder.findRequiredView(source, R.id.sp_tel_prefix, "field 'spPhonePrefix'");
    target.spPhonePrefix = finder.castView(view, R.id.sp_tel_prefix, "field 'spPhonePrefix'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_email, "field 'tvEmail'");
    target.tvEmail = finder.castView(view, R.id.tv_email, "field 'tvEmail'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'showAddressPicker'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.showAddressPicker();
        }
      });
    // The change-password and logout views get a listener but no field, so unbind clears nothing
    // for them.
    view = finder.findRequiredView(source, R.id.tv_change_password, "method 'jump2ChangePassword'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.jump2ChangePassword();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_logout, "method 'logout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.logout();
        }
      });
  }

  /**
   * Click listeners stay attached after unbind and still call the target.
   */
  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvSex = null;
    target.spSex = null;
    target.tvBirthday = null;
    target.spPhonePrefix = null;
    target.tvPhone = null;
    target.tvEmail = null;
    target.tvAddress = null;
  }
}
