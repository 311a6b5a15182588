/*
 * Binds the login screen's views onto a LoginFragment and wires up its click handlers. bind looks
 * up each view by resource id in the given source, casts it to the field's type and stores it on
 * the target. For clickable views it also attaches a debounced listener that calls the matching
 * fragment method. unbind clears the stored view fields afterwards, and bind must run before the
 * fragment touches any of those fields.
 */
package com.velvarel.andy.mobile.presentation.member.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dd.CircularProgressButton;
import com.velvarel.andy.mobile.R;

// Generated code from Butter Knife. Do not modify!
public class LoginFragment$$ViewBinder<T extends LoginFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout missing any of these ids fails the whole bind.
   * The quoted description names the field or method in that failure message. The single local
   * view is reused for each lookup, so the order between views carries no dependency.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rg_login_tabs, "field 'rgLoginTabs'");
    target.rgLoginTabs = finder.castView(view, R.id.rg_login_tabs, "field 'rgLoginTabs'");
    view = finder.findRequiredView(source, R.id.ll_normal_login, "field 'llLoginNormal'");
    target.llLoginNormal = finder.castView(view, R.id.ll_normal_login, "field 'llLoginNormal'");
    view = finder.findRequiredView(source, R.id.et_login_username, "field 'etUsername'");
    target.etUsername = finder.castView(view, R.id.et_login_username, "field 'etUsername'");
    view = finder.findRequiredView(source, R.id.et_login_pwd, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_login_pwd, "field 'etPassword'");
    // This view is both stored in a field and given a click handler, so its description names
    // both.
    view = finder.findRequiredView(source, R.id.cpb_login_normal, "field 'cpbLoginNormal' and method 'normalLogin'");
    target.cpbLoginNormal = finder.castView(view, R.id.cpb_login_normal, "field 'cpbLoginNormal'");
    // DebouncingOnClickListener collapses rapid repeated taps, so a quick double tap on the login
    // button leads to one normalLogin call rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.normalLogin();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_fast_login, "field 'llLoginFast'");
    target.llLoginFast = finder.castView(view, R.id.ll_fast_login, "field 'llLoginFast'");
    view = finder.findRequiredView(source, R.id.sp_country_code, "field 'spCountryCode'");
    target.spCountryCode = finder.castView(view, R.id.sp_country_code, "field 'spCountryCode'");
    view = finder.findRequiredView(source, R.id.et_login_cellphone, "field 'etCellphone'");
    target.etCellphone = finder.castView(view, R.id.et_login_cellphone, "field 'etCellphone'");
    view = finder.findRequiredView(source, R.id.et_login_sms_code, "field 'etSmsCode'");
    target.etSmsCode = finder.castView(view, R.id.et_login_sms_code, "field 'etSmsCode'");
    view = finder.findRequiredView(source, R.id.tv_send_sms_code, "field 'tvSendSmsCode' and method 'getVerifyCode'");
    target.tvSendSmsCode = finder.castView(view, R.id.tv_send_sms_code, "field 'tvSendSmsCode'");
    // Tapping the send-code text calls getVerifyCode, and the fragment then disables this view
    // itself while a code request is pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.getVerifyCode();
      }
    });
    view = finder.findRequiredView(source, R.id.cpb_login_sms, "field 'cpbLoginSms' and method 'smsLogin'");
    target.cpbLoginSms = finder.castView(view, R.id.cpb_login_sms, "field 'cpbLoginSms'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.smsLogin();
      }
    });
    // The register and forgot-password views get only a listener and no field, which is why unbind
    // has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.tv_register_recommend, "method 'registerRecommend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.registerRecommend();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_register_fast, "method 'registerFast'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.registerFast();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_forget_password, "method 'forgetPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.forgetPassword();
      }
    });
  }

  /**
   * Nulls the eleven view fields set in bind so the fragment stops referencing the views.
   * Listeners attached in bind stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.rgLoginTabs = null;
    target.llLoginNormal = null;
    target.etUsername = null;
    target.etPassword = null;
    target.cpbLoginNormal = null;
    target.llLoginFast = null;
    target.spCountryCode = null;
    target.etCellphone = null;
    target.etSmsCode = null;
    target.tvSendSmsCode = null;
    target.cpbLoginSms = null;
  }
}
