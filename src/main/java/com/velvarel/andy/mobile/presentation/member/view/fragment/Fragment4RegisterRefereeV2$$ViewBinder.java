/*
 * Connects the views of Fragment4RegisterRefereeV2's layout to its fields and wires its three
 * click handlers, as a ButterKnife.ViewBinder. bind looks up each id in source, casts the view to
 * the field's type and stores it on the target. unbind clears the same thirteen fields so the
 * fragment stops holding the views. The fields are written directly, so they must stay non-private
 * and in this package.
 */
package com.velvarel.andy.mobile.presentation.member.view.fragment;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dd.CircularProgressButton;
import com.velvarel.andy.mobile.R;

public class Fragment4RegisterRefereeV2$$ViewBinder<T extends Fragment4RegisterRefereeV2> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup uses findRequiredView, so a layout that lacks any of these ids fails here with
     * the quoted description instead of leaving a null field. The view variable is reused for each
     * id in turn.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.cv_user_info1, "field 'cvRefereeInfo'");
        target.cvRefereeInfo = finder.castView(view, R.id.cv_user_info1, "field 'cvRefereeInfo'");
        view = finder.findRequiredView(source, R.id.et_register_referee_memberId, "field 'etRefereeMemberId'");
        target.etRefereeMemberId = finder.castView(view, R.id.et_register_referee_memberId, "field 'etRefereeMemberId'");
        view = finder.findRequiredView(source, R.id.et_register_referee_name, "field 'etRefereeName'");
        target.etRefereeName = finder.castView(view, R.id.et_register_referee_name, "field 'etRefereeName'");
        // This button gets both a field and a listener. The listener is attached to view, which at
        // this point still holds the btn_check_referee view.
        view = finder.findRequiredView(source, R.id.btn_check_referee, "field 'btnCheck' and method 'checkReferee'");
        target.btnCheck = finder.castView(view, R.id.btn_check_referee, "field 'btnCheck'");
        // DebouncingOnClickListener suppresses rapid repeated taps, so a double tap calls
        // checkReferee once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.checkReferee();
            }
        });
        view = finder.findRequiredView(source, R.id.cv_user_info2, "field 'cvInviterInfo'");
        target.cvInviterInfo = finder.castView(view, R.id.cv_user_info2, "field 'cvInviterInfo'");
        view = finder.findRequiredView(source, R.id.et_register_inviter_name, "field 'etInviterName'");
        target.etInviterName = finder.castView(view, R.id.et_register_inviter_name, "field 'etInviterName'");
        view = finder.findRequiredView(source, R.id.sp_register_inviter_sex, "field 'spInviterSex'");
        target.spInviterSex = finder.castView(view, R.id.sp_register_inviter_sex, "field 'spInviterSex'");
        view = finder.findRequiredView(source, R.id.sp_register_inviter_tel_prefix, "field 'spTelPrefix'");
        target.spTelPrefix = finder.castView(view, R.id.sp_register_inviter_tel_prefix, "field 'spTelPrefix'");
        view = finder.findRequiredView(source, R.id.et_register_inviter_phone, "field 'etInviterPhone'");
        target.etInviterPhone = finder.castView(view, R.id.et_register_inviter_phone, "field 'etInviterPhone'");
        view = finder.findRequiredView(source, R.id.et_register_inviter_mail, "field 'etInviterMail'");
        target.etInviterMail = finder.castView(view, R.id.et_register_inviter_mail, "field 'etInviterMail'");
        view = finder.findRequiredView(source, R.id.cb_i_agree, "field 'cbIAgreeAbove'");
        target.cbIAgreeAbove = finder.castView(view, R.id.cb_i_agree, "field 'cbIAgreeAbove'");
        view = finder.findRequiredView(source, R.id.layout_register_rule, "field 'cvRegisterRule'");
        target.cvRegisterRule = finder.castView(view, R.id.layout_register_rule, "field 'cvRegisterRule'");
        view = finder.findRequiredView(source, R.id.btn_submit_inviter_info, "field 'btnSubmit' and method 'submitInviterInfo'");
        target.btnSubmit = finder.castView(view, R.id.btn_submit_inviter_info, "field 'btnSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.submitInviterInfo();
            }
        });
        // tv_check_rule gets only a click listener and no field, so unbind has nothing to clear
        // for it.
        view = finder.findRequiredView(source, R.id.tv_check_rule, "method 'showPackageRuleDialog'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.showPackageRuleDialog();
            }
        });
    }

    /**
     * Only the fields are nulled. The click listeners set in bind stay on the views and still
     * reference target.
     */
    @Override public void unbind(T target) {
        target.cvRefereeInfo = null;
        target.etRefereeMemberId = null;
        target.etRefereeName = null;
        target.btnCheck = null;
        target.cvInviterInfo = null;
        target.etInviterName = null;
        target.spInviterSex = null;
        target.spTelPrefix = null;
        target.etInviterPhone = null;
        target.etInviterMail = null;
        target.cbIAgreeAbove = null;
        target.cvRegisterRule = null;
        target.btnSubmit = null;
    }
}
