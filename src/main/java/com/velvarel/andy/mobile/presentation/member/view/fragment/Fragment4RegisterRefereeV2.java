/*
 * Runs a two-step referee registration screen. The user first enters a referee's member id and
 * name and checks them; on success, they fill in inviter details and submit. Each button validates
 * input locally and shows a toast for the first problem found, and only then calls the injected
 * presenter. The presenter reports back through the FragmentView4RegisterReferee callbacks, which
 * drive the CircularProgressButton states. A button is made unclickable while its request is in
 * flight and is re-enabled only when the result is a failure.
 */
package com.velvarel.andy.mobile.presentation.member.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alexvasilkov.android.commons.utils.Views;
import com.dd.CircularProgressButton;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.util.AnimationUtil;
import com.velvarel.andy.mobile.presentation.common.di.components.UserComponent;
import com.velvarel.andy.mobile.presentation.common.view.fragment.BaseFragment;
import com.velvarel.andy.mobile.presentation.member.presenter.FragmentPresenter4RegisterReferee;
import com.velvarel.andy.mobile.presentation.member.view.FragmentView4RegisterReferee;
import com.velvarel.andy.mobile.presentation.utils.FormatPattern;

import javax.inject.Inject;

public class Fragment4RegisterRefereeV2 extends BaseFragment implements FragmentView4RegisterReferee {

    @Inject
    FragmentPresenter4RegisterReferee registerRefereePresenter;

    @Bind(R.id.cv_user_info1) CardView cvRefereeInfo;
    @Bind(R.id.et_register_referee_memberId) EditText etRefereeMemberId;
    @Bind(R.id.et_register_referee_name) EditText etRefereeName;
    @Bind(R.id.btn_check_referee) CircularProgressButton btnCheck;

    @Bind(R.id.cv_user_info2) CardView cvInviterInfo;
    @Bind(R.id.et_register_inviter_name) EditText etInviterName;
    @Bind(R.id.sp_register_inviter_sex) Spinner spInviterSex;
    @Bind(R.id.sp_register_inviter_tel_prefix) Spinner spTelPrefix;
    @Bind(R.id.et_register_inviter_phone) EditText etInviterPhone;
    @Bind(R.id.et_register_inviter_mail) EditText etInviterMail;

    @Bind(R.id.cb_i_agree) CheckBox cbIAgreeAbove;
    @Bind(R.id.layout_register_rule) CardView cvRegisterRule;
    @Bind(R.id.btn_submit_inviter_info) CircularProgressButton btnSubmit;

    MaterialDialog dialog;

    @Override
    protected String getPageName() {
        return "RefereeRegisterPage";
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection happens here, after onCreateView has bound the views, so
        // registerRefereePresenter is null until this point. setView must follow inject or it
        // would dereference null.
        getComponent(UserComponent.class).inject(this);
        registerRefereePresenter.setView(this);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // Inflated without attaching to container; ButterKnife.bind then fills the @Bind fields
        // and click handlers from this tree.
        final View view = inflater.inflate(R.layout.fragment_register_recommend_v2, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @OnClick(R.id.btn_check_referee)
    void checkReferee(){
        String refereeMemberId = etRefereeMemberId.getText().toString();
        String refereeName = etRefereeName.getText().toString();

        // The member id is checked before the name, so when both are empty only the id message is
        // shown.
        if (TextUtils.isEmpty(refereeMemberId)){
            showToastMessage(getString(R.string.message_referee_memberId_null));
        } else if (TextUtils.isEmpty(refereeName)) {
            showToastMessage(getString(R.string.message_referee_name_null));
        } else {
            registerRefereePresenter.checkMember(refereeMemberId, refereeName);
            // Blocks further taps until checkRefereeDone runs. On success the button stays
            // unclickable, because the check step is finished.
            btnCheck.setClickable(false);
        }
    }

    @Override
    public void checkRefereeDone(boolean result, String msg) {
        if (result) {
            // For CircularProgressButton, 100 shows the completed state and -1 the error state.
            btnCheck.setProgress(100);
            showInviterCardView();
        } else {
            btnCheck.setProgress(-1);
            btnCheck.setClickable(true);
            showToastMessage(msg);
        }

    }

    @OnClick(R.id.tv_check_rule)
    void showPackageRuleDialog() {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Inflated with no parent because the dialog takes the layout through setView.
        final View dialogView = inflater.inflate(R.layout.layout_html_webview, null, false);
        new AlertDialogWrapper.Builder(getActivity())
                .setTitle(R.string.title_register_rule)
                .setView(dialogView)
                .setPositiveButton(R.string.action_agree, (dialog1, which) -> {
                    cbIAgreeAbove.setChecked(true);
                    dialog1.dismiss();
                })
                .setNegativeButton(R.string.action_disagree, (dialog1, which) -> {
                    cbIAgreeAbove.setChecked(false);
                    dialog1.dismiss();
                })
                .show();

        //加载webview
        WebView webView = Views.find(dialogView, R.id.webview);
        // Loaded after show(). The WebView is found in dialogView directly, so the lookup does not
        // depend on when the dialog attaches the layout.
        webView.loadUrl("file:///android_asset/html_register_rule.html");
    }

    @OnClick(R.id.btn_submit_inviter_info)
    void submitInviterInfo() {
        String name = etInviterName.getText().toString();
        // Sex is the selected item id plus one, so id 0 is sent as "1".
        String sex = String.valueOf(spInviterSex.getSelectedItemId() + 1);
        String phone = etInviterPhone.getText().toString();
        // Computed before any validation. Each tel prefix entry must contain a space with the code
        // after it; for example, an entry "Name +86" gives "+86". An entry without a space would
        // throw here.
        String phonePrefix = spTelPrefix.getSelectedItem().toString().split(" ")[1];
        String mail = etInviterMail.getText().toString();

        if (TextUtils.isEmpty(name)) {
            showToastMessage(getString(R.string.message_inviter_name_null));
        } else if (TextUtils.isEmpty(phone)){
            showToastMessage(getString(R.string.message_inviter_phone_null));
        } else if (spTelPrefix.getSelectedItemPosition() == 0 && !FormatPattern.checkExpression(phone, "1([\\d]{10})|((\\+[0-9]{2,4})?\\(?[0-9]+\\)?-?)?[0-9]{7,8}")) {
            showToastMessage(getString(R.string.message_inviter_phone_wrong_format));
        } else if (TextUtils.isEmpty(mail)) {
            showToastMessage(getString(R.string.message_inviter_mail_null));
        } else if (!FormatPattern.checkExpression(mail, "^([a-z0-9A-Z]+[-|_|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$")) {
            showToastMessage(getString(R.string.message_inviter_mail_wrong_format));
        } else if (!cbIAgreeAbove.isChecked()) {
            showToastMessage(getString(R.string.message_register_rule_no_read));
        } else {
            // The referee id and name are read again from the first card. It still holds the
            // values the check accepted, unless they were edited afterwards.
            registerRefereePresenter.registerMember(
                    name,
                    sex,
                    phonePrefix,
                    phone,
                    mail,
                    etRefereeMemberId.getText().toString(),
                    etRefereeName.getText().toString()
            );

            btnSubmit.setClickable(false);
        }
    }

    private String getSelectPhonePrefix(int pos) {
        String countryCode;

        String[] telPrefixArray = getResources().getStringArray(R.array.array_tel_prefix);
        if (telPrefixArray != null) {
            countryCode = telPrefixArray[pos];

            return countryCode;
        } else {
            return null;
        }
    }

    private void showInviterCardView() {
        // All five animations start together. The referee card and check button slide out to the
        // left, while the inviter card, rule card and submit button slide in from the right, each
        // starting from its current x.
        AnimationUtil.getSlideLeftOutAnimator(cvRefereeInfo, cvRefereeInfo.getX()).start();
        AnimationUtil.getSlideLeftOutAnimator(btnCheck, btnCheck.getX()).start();

        AnimationUtil.getSlideRightInAnimator(cvInviterInfo, cvInviterInfo.getX()).start();
        AnimationUtil.getSlideRightInAnimator(cvRegisterRule, cvRegisterRule.getX()).start();
        AnimationUtil.getSlideRightInAnimator(btnSubmit, btnSubmit.getX()).start();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        
    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showCheckingDialog() {
        // Progress is shown inside the button rather than in a dialog. Indeterminate mode with 50
        // shows a spinning indicator until checkRefereeDone or dismissCheckingDialog sets a final
        // value.
        btnCheck.setIndeterminateProgressMode(true);
        btnCheck.setProgress(50);
    }

    @Override
    public void dismissCheckingDialog() {
        btnCheck.setProgress(100);
    }

    @Override
    public void showRegisteringDialog() {
        btnSubmit.setIndeterminateProgressMode(true);
        btnSubmit.setProgress(50);
    }

    @Override
    public void dismissRegisteringDialog() {
        btnSubmit.setProgress(100);
    }

    @Override
    public void submitInviterInfoDone(boolean result, String msg) {
        if (result) {
            btnSubmit.setProgress(100);
            // Success shows Dialog4MemberRegsiter with the returned message, which also serves as
            // the fragment tag. btnSubmit is left unclickable.
            Dialog4MemberRegsiter.newInstance(msg).show(getActivity().getFragmentManager(), msg);
        } else {
            btnSubmit.setProgress(-1);
            btnSubmit.setClickable(true);
            showToastMessage(msg);
        }
    }
}
