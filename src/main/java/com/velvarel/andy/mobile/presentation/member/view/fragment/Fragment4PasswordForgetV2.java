/*
 * Runs a two-step password reset: the user requests a verification code for a phone number, types
 * it in, then sets a new password. onCreateView binds views, reads the member id argument and
 * installs listeners, and onActivityCreated injects the presenter and registers this fragment as
 * its view. getVerifyCode asks the presenter for a code, and getVerifyCodeDone stores the returned
 * code and starts a countdown before the button may be used again. submit first checks the typed
 * code against that stored code and slides in the password card, then on its next click sends the
 * new password. resetPasswordDone reports the outcome on the progress button and a dialog.
 */
package com.velvarel.andy.mobile.presentation.member.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dd.CircularProgressButton;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.util.AnimationUtil;
import com.velvarel.andy.mobile.presentation.common.di.components.UserComponent;
import com.velvarel.andy.mobile.presentation.common.view.fragment.BaseFragment;
import com.velvarel.andy.mobile.presentation.member.presenter.FragmentPresenter4PasswordForget;
import com.velvarel.andy.mobile.presentation.member.view.FragmentView4RegisterForget;
import com.velvarel.andy.mobile.presentation.utils.FormatPattern;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class Fragment4PasswordForgetV2 extends BaseFragment
        implements FragmentView4RegisterForget {

    private static final String TAG = Fragment4PasswordForgetV2.class.getSimpleName();

    /**
     * Key of the fragment argument read in onCreateView to prefill memberId.
     */
    public static final String MEMBER_ID = "member_id";

    @Bind(R.id.sp_register_user_tel_prefix)
    Spinner spTelPrefix;
    @Bind(R.id.et_register_user_phone)
    EditText etUserPhone;
    @Bind(R.id.et_register_cell_code)
    EditText etVerifyCode;
    @Bind(R.id.btn_send_sms_code)
    TextView btnVerifyCode;
    @Bind(R.id.cv_verify_code)
    CardView cvVerifyCode;

    @Bind(R.id.et_member_id)
    EditText etMemberId;
    @Bind(R.id.et_password_new_1)
    EditText etPasswordNew1;

    @Bind(R.id.tb_password_peep)
    ToggleButton tbPasswordPeep;

    @Bind(R.id.cv_password_forget)
    CardView cvPassword;

    @Bind(R.id.btn_submit_password)
    CircularProgressButton btnSubmit;

    MaterialDialog dialog;

    /**
     * Set only from msg in a successful getVerifyCodeDone; until then it is null and any typed
     * code is rejected in submit.
     */
    private String code;
    /**
     * Starts from the arguments and is replaced by the member id that a successful code request
     * returns.
     */
    String memberId;

    @Inject
    FragmentPresenter4PasswordForget presenter4PasswordForget;


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter exists only from here on; the click handlers set up in onCreateView need
        // it, and the lifecycle calls this method after onCreateView.
        getComponent(UserComponent.class).inject(this);
        presenter4PasswordForget.setView(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_password_forget_v2, container, false);
        ButterKnife.bind(this, view);
        // Without arguments memberId stays null until a code request succeeds.
        if (getArguments() != null) {
            memberId = getArguments().getString(MEMBER_ID);
            Log.i(TAG, "[onActivityCreated] memberId = " + memberId);
        }
        initListener();
        return view;
    }

    private void initListener() {
        etUserPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit to the phone number clears the code field, so a code typed for an
                // earlier number is not submitted.
                etVerifyCode.setText("");
            }
        });

        tbPasswordPeep.setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the password as plain text, unchecked masks it again.
                if (isChecked) {
                    etPasswordNew1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etPasswordNew1.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
    }

    @OnClick(R.id.btn_send_sms_code)
    void getVerifyCode() {
        // The selected item's text is split on spaces and its second token is used, so an item
        // "Name +86" yields "+86"; an item without a space throws ArrayIndexOutOfBoundsException.
        String telPrefix = spTelPrefix.getSelectedItem().toString().split(" ")[1];
        String userMobilePhone = etUserPhone.getText().toString();

        // Empty input or input failing the phone pattern only shows a toast and leaves the button
        // enabled.
        if (TextUtils.isEmpty(userMobilePhone)
                || !FormatPattern.checkExpression(userMobilePhone,
                "1([\\d]{10})|((\\+[0-9]{2,4})?\\(?[0-9]+\\)?-?)?[0-9]{7,8}"

        )) {
            showToastMessage(getString(R.string.message_wrong_number));
        } else {
            presenter4PasswordForget.getVerifyCode(telPrefix, userMobilePhone);

            // The button stays disabled until getVerifyCodeDone either starts the countdown or
            // re-enables it on failure.
            btnVerifyCode.setClickable(false);
            btnVerifyCode.setFocusable(false);
            btnVerifyCode.setText(getString(R.string.sending));
        }
    }

    /**
     * True while the form is on the verification step; submit sets it false once the code matches,
     * and nothing sets it back.
     */
    boolean isFirstStep = true;

    @OnClick(R.id.btn_submit_password)
    void submit() {
        if (isFirstStep) {
            String verifyCode = etVerifyCode.getText().toString();
            if (TextUtils.isEmpty(verifyCode)) {
                showToastMessage(getString(R.string.message_verify_code_null));
            } else if (!TextUtils.equals(verifyCode, code)) {
                showToastMessage(getString(R.string.verify_code_wrong));
            } else {
                // The button is put briefly into indeterminate progress and then back to idle at 0
                // so that its idle text can be switched to the new-password label.
                btnSubmit.setIndeterminateProgressMode(true);
                btnSubmit.setProgress(50);
                showPasswordCardView(memberId);
                btnSubmit.setIdleText(getString(R.string.submit_new_password));
                btnSubmit.setProgress(0);

                isFirstStep = false;
            }
        } else {
            String passwordNew1 = etPasswordNew1.getText().toString();
            if (TextUtils.isEmpty(passwordNew1)) {
                showToastMessage(getString(R.string.message_password_new_null));
            } else {
                // The result comes back through showResettingDialog, dismissResettingDialog and
                // resetPasswordDone.
                presenter4PasswordForget.forgetPassword(memberId, passwordNew1);
            }
        }
    }

    @Override
    public void showSendingCodeDialog() {
    }

    @Override
    public void dismissSendingCodeDialog() {
    }

    @Override
    public void showResettingDialog() {
        // With indeterminate mode on, progress 50 shows the spinning state of the button.
        btnSubmit.setIndeterminateProgressMode(true);
        btnSubmit.setProgress(50);
    }

    @Override
    public void dismissResettingDialog() {
        btnSubmit.setIndeterminateProgressMode(false);
    }

    private void showPasswordCardView(String memberId) {
        etMemberId.setText(memberId);
        etMemberId.setEnabled(false);

        // Each card slides from its current x position, hiding the code card and bringing in the
        // password card.
        AnimationUtil.getSlideLeftOutAnimator(cvVerifyCode, cvVerifyCode.getX()).start();
        AnimationUtil.getSlideRightInAnimator(cvPassword, cvPassword.getX()).start();
    }

    // Counts down once a second until the code may be requested again
    private void updateSendVerifyCodeButton() {
        // TimerTask runs on the timer's own thread, so the button text is changed only inside
        // runOnUiThread.
        final Timer timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            int count = 120;

            @Override
            public void run() {
                // Once the fragment is detached, getContext is null and the timer stops instead of
                // touching views.
                if (getContext() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Decrementing before display makes the first tick at delay 0 show
                            // 119; the 120th tick, about 119 seconds later, reaches 0, restores
                            // the button and cancels the timer.
                            count--;
                            btnVerifyCode.setText(getString(R.string.remain_time_to_send_again, count));
                            if (count == 0) {
                                btnVerifyCode.setText(getString(R.string.send_again));
                                btnVerifyCode.setFocusable(true);
                                btnVerifyCode.setClickable(true);
                                timer.cancel();
                            }
                        }
                    });
                } else {
                    timer.cancel();
                }
            }
        };
        // A zero delay with a 1000 ms period gives one tick right away and then one a second.
        timer.schedule(timerTask, 0, 1000);
    }

    @Override
    public void getVerifyCodeDone(boolean result, String msg, String memberId) {
        if (result) {
            // On success msg carries the code that submit compares against, not a message to show.
            code = msg;
            this.memberId = memberId;
            updateSendVerifyCodeButton();
        } else {
            showToastMessage(msg);
            // On failure msg is shown and the button is re-enabled at once, with no countdown.
            btnVerifyCode.setText(getString(R.string.send_again));
            btnVerifyCode.setFocusable(true);
            btnVerifyCode.setClickable(true);
        }
    }

    @Override
    public void resetPasswordDone(boolean result, String msg) {
        if (result) {
            // After a successful reset the button stays unclickable and shows complete at 100; the
            // dialog's positive button closes the whole activity.
            btnSubmit.setClickable(false);
            btnSubmit.setProgress(100);
            new MaterialDialog.Builder(getActivity())
                    .title(R.string.message_password_reset_done)
                    .content(R.string.message_password_reset_done_notify)
                    .positiveText(R.string.confirm)
                    .callback(new MaterialDialog.ButtonCallback() {
                        @Override
                        public void onPositive(MaterialDialog dialog) {
                            getActivity().finish();
                        }
                    })
                    .show();
        } else {
            showToastMessage(msg);
            btnSubmit.setClickable(true);
            // Progress -1 shows the button's error state, and clicking again resends the same
            // password through submit's second step.
            btnSubmit.setProgress(-1);
        }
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
        showToastMessage(message);
    }

    @Override
    protected String getPageName() {
        return "ForgetPasswordPage";
    }
}
