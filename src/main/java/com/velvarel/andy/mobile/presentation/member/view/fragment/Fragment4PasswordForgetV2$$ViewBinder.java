/*
 * Wires the password-reset fragment's view fields and click handlers to the inflated layout, and
 * clears those fields again on unbind. bind looks up each view by id in the source, casts it to
 * the target field's type and assigns it. The verify-code button and the submit button also get
 * debounced click listeners that call getVerifyCode and submit on the fragment. unbind only nulls
 * the ten fields and leaves the listeners on the views.
 */
package com.velvarel.andy.mobile.presentation.member.view.fragment;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dd.CircularProgressButton;
import com.velvarel.andy.mobile.R;

public class Fragment4PasswordForgetV2$$ViewBinder<T extends com.velvarel.andy.mobile.presentation.member.view.fragment.Fragment4PasswordForgetV2>
        implements ButterKnife.ViewBinder<T> {
    @Override
    @SuppressWarnings("unchecked")
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails at once with an exception naming the quoted field if the layout
        // lacks this id, so a renamed or removed id shows up at bind time rather than as a later
        // null.
        view = (View) finder.findRequiredView(source, R.id.sp_register_user_tel_prefix, "field 'spTelPrefix'");
        // castView fails with the same description if the view found is not of the field's
        // declared type.
        target.spTelPrefix = finder.castView(view, R.id.sp_register_user_tel_prefix, "field 'spTelPrefix'");
        view = (View) finder.findRequiredView(source, R.id.et_register_user_phone, "field 'etUserPhone'");
        target.etUserPhone = finder.castView(view, R.id.et_register_user_phone, "field 'etUserPhone'");
        view = (View) finder.findRequiredView(source, R.id.et_register_cell_code, "field 'etVerifyCode'");
        target.etVerifyCode = finder.castView(view, R.id.et_register_cell_code, "field 'etVerifyCode'");
        // The description names both the field and the click method because this one view serves
        // both, and it appears in the error if the id is missing.
        view = (View) finder.findRequiredView(source, R.id.btn_send_sms_code, "field 'btnVerifyCode' and method 'getVerifyCode'");
        target.btnVerifyCode = finder.castView(view, R.id.btn_send_sms_code, "field 'btnVerifyCode'");
        // The listener captures the final target, so clicks keep reaching this fragment instance
        // until the view itself is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View view) {
                target.getVerifyCode();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.cv_verify_code, "field 'cvVerifyCode'");
        target.cvVerifyCode = finder.castView(view, R.id.cv_verify_code, "field 'cvVerifyCode'");
        view = (View) finder.findRequiredView(source, R.id.et_member_id, "field 'etMemberId'");
        target.etMemberId = finder.castView(view, R.id.et_member_id, "field 'etMemberId'");
        view = (View) finder.findRequiredView(source, R.id.et_password_new_1, "field 'etPasswordNew1'");
        target.etPasswordNew1 = finder.castView(view, R.id.et_password_new_1, "field 'etPasswordNew1'");
        view = (View) finder.findRequiredView(source, R.id.tb_password_peep, "field 'tbPasswordPeep'");
        target.tbPasswordPeep = finder.castView(view, R.id.tb_password_peep, "field 'tbPasswordPeep'");
        view = (View) finder.findRequiredView(source, R.id.cv_password_forget, "field 'cvPassword'");
        target.cvPassword = finder.castView(view, R.id.cv_password_forget, "field 'cvPassword'");
        view = (View) finder.findRequiredView(source, R.id.btn_submit_password, "field 'btnSubmit' and method 'submit'");
        target.btnSubmit = finder.castView(view, R.id.btn_submit_password, "field 'btnSubmit'");
        // Through the debouncing listener a rapid second tap on submit is dropped, which keeps
        // step one of submit from running twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View view) {
                target.submit();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only references are cleared, and views can still call back into target through their
        // listeners after this.
        target.spTelPrefix = null;
        target.etUserPhone = null;
        target.etVerifyCode = null;
        target.btnVerifyCode = null;
        target.cvVerifyCode = null;
        target.etMemberId = null;
        target.etPasswordNew1 = null;
        target.tbPasswordPeep = null;
        target.cvPassword = null;
        target.btnSubmit = null;
    }
}
