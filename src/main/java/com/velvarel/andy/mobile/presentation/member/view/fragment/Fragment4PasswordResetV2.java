/*
 * Shows a form for changing a member's password and reports the outcome on its submit button.
 * onCreateView inflates the layout, binds the views, fills in and locks the member id when
 * arguments are passed, and sets up the two show-password toggles. onActivityCreated, which runs
 * afterwards, injects the presenter and registers this fragment as its view. submit checks the
 * inputs locally and hands valid ones to the presenter, which reports back through
 * showResetDialog, dismissResetDialog, showError and resetPasswordDone.
 */
package com.velvarel.andy.mobile.presentation.member.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dd.CircularProgressButton;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.di.components.UserComponent;
import com.velvarel.andy.mobile.presentation.common.view.fragment.BaseFragment;
import com.velvarel.andy.mobile.presentation.member.presenter.FragmentPresenter4PasswordReset;
import com.velvarel.andy.mobile.presentation.member.view.FragmentView4PasswordReset;

import javax.inject.Inject;

/**
 * Reset Password Fragment.
 */
public class Fragment4PasswordResetV2 extends BaseFragment implements FragmentView4PasswordReset {

    /**
     * Arguments key under which callers pass the member id; it is read once in onCreateView.
     */
    public static final String MEMBER_ID = "member_id";
    private static final String TAG = Fragment4PasswordResetV2.class.getSimpleName();

    @Bind(R.id.et_member_id)
    EditText etMemberId;

    @Bind(R.id.et_password_old)
    EditText etPasswordOld;

    @Bind(R.id.tb_password_old_peep)
    ToggleButton tbPasswordOldPeep;

    @Bind(R.id.et_password_new_1)
    EditText etPasswordNew1;

    @Bind(R.id.tb_password_peep)
    ToggleButton tbPasswordPeep;

    @Bind(R.id.btn_submit)
    CircularProgressButton btnSubmit;

    @Inject
    FragmentPresenter4PasswordReset passwordResetPresenter;

    /**
     * Set only from the arguments in onCreateView, never from what the user types.
     */
    String memberId;
    MaterialDialog dialog;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection happens here, after onCreateView has bound the views, so the presenter is not
        // yet available during binding; it only has to be ready before the user taps submit.
        this.getComponent(UserComponent.class).inject(this);
        this.passwordResetPresenter.setView(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_password_reset_v2, container, false);
        ButterKnife.bind(this, fragmentView);

        // With arguments present the id field is filled and disabled so the user cannot change
        // which member is reset; without them the field stays editable and its text is used
        // instead.
        if (this.getArguments() != null) {
            this.memberId = this.getArguments().getString(MEMBER_ID);
            Log.i(TAG, "[onActivityCreated] memberId = " + this.memberId);
            this.etMemberId.setText(this.memberId);
            this.etMemberId.setEnabled(false);
        }

        initPasswordPeepListener();

        return fragmentView;
    }

    /**
     * Checked shows the password as plain text and unchecked masks it again; each toggle affects
     * only its own field, so the old and new passwords can be revealed separately.
     */
    void initPasswordPeepListener() {
        this.tbPasswordOldPeep.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                this.etPasswordOld.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                this.etPasswordOld.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });

        this.tbPasswordPeep.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                this.etPasswordNew1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                this.etPasswordNew1.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });
    }

    @OnClick(R.id.btn_submit)
    void submit() {
        String passwordOld = this.etPasswordOld.getText().toString();
        String passwordNew1 = this.etPasswordNew1.getText().toString();

        // Checks run in order and stop at the first failure: empty old password, then empty new
        // password, then identical passwords; for example old "abc" with new "abc" passes the
        // first two checks and is rejected by the third.
        if (TextUtils.isEmpty(passwordOld)) {
            showToastMessage(getString(R.string.message_password_old_null));
        } else if (TextUtils.isEmpty(passwordNew1)) {
            showToastMessage(getString(R.string.message_password_new_null));
        } else if (TextUtils.equals(passwordNew1, passwordOld)) {
            showToastMessage(getString(R.string.message_password_same));
        } else {
            // submit sends the stored memberId, or the text of etMemberId when none was passed.
            String id = this.memberId != null ? this.memberId : this.etMemberId.getText().toString();
            this.passwordResetPresenter.resetPassword(id, passwordOld, passwordNew1);
            // The button stays unclickable until a failed resetPasswordDone turns it back on,
            // which blocks a second request while one is pending.
            this.btnSubmit.setClickable(false);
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
    public void showResetDialog() {
        // Indeterminate mode with progress 50 makes the button show a spinner instead of a partial
        // bar.
        this.btnSubmit.setIndeterminateProgressMode(true);
        this.btnSubmit.setProgress(50);
    }

    @Override
    public void dismissResetDialog() {
        this.btnSubmit.setProgress(100);
    }

    @Override
    public void resetPasswordDone(boolean result, String msg) {
        if (result) {
            this.btnSubmit.setProgress(100);

            // On success the button stays unclickable; the only way forward is the dialog's
            // confirm button, which closes the whole hosting activity.
            new MaterialDialog.Builder(this.getActivity())
                    .title(R.string.message_password_reset_done)
                    .content(R.string.message_password_reset_done_notify)
                    .positiveText(R.string.confirm)
                    .callback(new MaterialDialog.ButtonCallback() {
                        @Override
                        public void onPositive(MaterialDialog dialog) {
                            Fragment4PasswordResetV2.this.getActivity().finish();
                        }
                    })
                    .show();
        } else {
            // Progress -1 puts the button into its error state, and restoring clicks lets the user
            // correct the input and submit again.
            this.btnSubmit.setProgress(-1);
            this.btnSubmit.setClickable(true);
            this.showToastMessage(msg);
        }
    }

    @Override
    protected String getPageName() {
        return "ResetPasswordPage";
    }
}
