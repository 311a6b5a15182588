/*
 * Drives a two-step fast sign-up screen: the user picks a dialing prefix, enters a phone number
 * and requests an SMS code, then types the code to move on to name, sex, mail and rule agreement
 * before submitting. Views are bound in onCreateView, and the injected presenter gets this
 * fragment as its view in onActivityCreated. User actions call the presenter, which reports back
 * through getVerifyCodeDone and submitRegisterInfoDone. The code returned on success is kept in a
 * field and checked locally in showNext, and each send or submit button stays unclickable between
 * its request and the presenter's answer.
 */
package com.velvarel.andy.mobile.presentation.member.view.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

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
import com.velvarel.andy.mobile.presentation.member.presenter.FragmentPresenter4RegisterFast;
import com.velvarel.andy.mobile.presentation.member.view.FragmentView4RegisterFast;
import com.velvarel.andy.mobile.presentation.utils.FormatPattern;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

/**
 * A {@link Fragment} to submit some user info to register.
 */
public class Fragment4RegisterFastV2 extends BaseFragment implements FragmentView4RegisterFast {

	@Bind(R.id.cv_user_info1)
	CardView cvUserInfo1;
	@Bind(R.id.sp_register_user_tel_prefix)
	Spinner spTelPrefix;
	@Bind(R.id.et_register_user_phone)
	EditText etUserPhone;
	@Bind(R.id.et_register_cell_code)
	EditText etVerifyCode;
	@Bind(R.id.btn_send_sms_code)
	TextView btnVerifyCode;
	@Bind(R.id.btn_step_next)
	CircularProgressButton btnStepNext;
	@Bind(R.id.et_register_user_name)
	EditText etUserName;
	@Bind(R.id.sp_register_user_sex)
	Spinner spUserSex;
	@Bind(R.id.et_register_user_mail)
	EditText etUserMail;
	@Bind(R.id.btn_submit_user_info)
	CircularProgressButton btnSubmit;
	@Bind(R.id.cv_user_info2)
	CardView cvUserInfo2;
	@Bind(R.id.cb_i_agree)
	CheckBox cbIAgreeAbove;
	@Bind(R.id.layout_register_rule)
	CardView cvRegisterRule;

	@Inject
	FragmentPresenter4RegisterFast fragmentPresenter4RegisterFast;

	MaterialDialog dialog;

	/**
	 * Code string handed back by a successful getVerifyCodeDone; it stays null until then, so
	 * showNext rejects any entry before a code has arrived.
	 */
	private String code;

	@Override
	protected String getPageName() {
		return "FastRegisterPage";
	}

	/**
	 * onCreateView runs before this in the fragment lifecycle, so the views are bound by the time
	 * the presenter is attached; the injection must come first or setView would be called on a
	 * null presenter.
	 */
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		getComponent(UserComponent.class).inject(Fragment4RegisterFastV2.this);
		fragmentPresenter4RegisterFast.setView(Fragment4RegisterFastV2.this);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_register_fast_v2, container, false);

		ButterKnife.bind(Fragment4RegisterFastV2.this, view);

		initEditorListener();
		return view;
	}

	private void initEditorListener() {

		// set on text change listener for telphone number edittext of user
		etUserPhone.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			// Clears the typed code on every phone edit, so a code entered for one number cannot
			// be carried over to another; the stored code field is not reset.
			@Override
			public void afterTextChanged(Editable s) {
				etVerifyCode.setText("");
			}

		});
	}

	private String getSelectPhonePrefix(int position) {
		String[] telPrefixArray = getResources().getStringArray(R.array.array_tel_prefix);
		if (telPrefixArray != null) {
			return telPrefixArray[position];
		}
		return null;
	}

	@Override
	public void showSendingCodeDialog() {
	}

	@Override
	public void dismissSendingCodeDialog() {
		if (dialog != null) {
			dialog.dismiss();
		}
	}

	/**
	 * Progress 50 with indeterminate mode on makes the submit button show a spinning progress
	 * state in place of a dialog.
	 */
	@Override
	public void showRegisteringDialog() {
		btnSubmit.setIndeterminateProgressMode(true);
		btnSubmit.setProgress(50);
	}

	@Override
	public void dismissRegisteringDialog() {
	}

	/**
	 * Only the piece after the first space of the selected spinner item is used as the prefix, so
	 * an item "a b" gives "b", and an item without a space would throw; the prefix is sent apart
	 * from the number.
	 */
	@OnClick(R.id.btn_send_sms_code)
	void getVerifyCode() {

		// split the phone prefix to get the pure number
		String telPrefix = spTelPrefix.getSelectedItem().toString().split(" ")[1];
		String userMobilePhone = etUserPhone.getText().toString();
		String userMobileNumber = telPrefix + "" + userMobilePhone;

		// check user mobile phone; an empty one is wrong too.
		if (TextUtils.isEmpty(userMobilePhone) ||
				!FormatPattern.checkExpression(userMobilePhone,
						"1([\\d]{10})|((\\+[0-9]{2,4})?\\(?[0-9]+\\)?-?)?[0-9]{7,8}")) {
			// Empty input is rejected before the pattern check, and a failed check shows a toast
			// and leaves the send button untouched, so no request is made.
			showToastMessage(getString(R.string.message_wrong_number));
			return;
		}

		fragmentPresenter4RegisterFast.getVerifyCode(telPrefix, userMobilePhone);
		// Blocks further sends until getVerifyCodeDone either starts the countdown or restores the
		// button.
		btnVerifyCode.setClickable(false);
		btnVerifyCode.setFocusable(false);
		btnVerifyCode.setText(getString(R.string.sending));
	}

	@Override
	public void getVerifyCodeDone(boolean result, String msg) {
		// On success msg carries the code itself, which showNext later compares against the user's
		// entry; on failure msg is the error text shown to the user.
		if (result) {
			// keep the code string
			code = msg;

			updateSendVerifyCodeButton();
		} else {
			showToastMessage(msg);
			btnVerifyCode.setText(getString(R.string.send_again));
			btnVerifyCode.setFocusable(true);
			btnVerifyCode.setClickable(true);
		}
	}

	/**
	 * Counts down from 120 once a second on a Timer thread, handing each tick to the UI thread.
	 * The first tick runs at once and shows 119, and the 120th, about 119 seconds later, reaches
	 * 0, restores the send text, re-enables the button and cancels both task and timer.
	 */
	private void updateSendVerifyCodeButton() {
		final Timer timer = new Timer();
		TimerTask task = new TimerTask() {
			int count = 120;

			@Override
			public void run() {
				// Once the fragment is detached getContext returns null, so the timer is cancelled
				// instead of touching views of a gone activity.
				if (getContext() == null) {
					timer.cancel();
					return;
				}
				getActivity().runOnUiThread(() -> {
					count--;
					btnVerifyCode.setText(getString(R.string.remain_time_to_send_again, count));

					if (count == 0) {
						btnVerifyCode.setText(getString(R.string.send_again));
						btnVerifyCode.setFocusable(true);
						btnVerifyCode.setClickable(true);
						// Inside the lambda cancel() resolves to the enclosing TimerTask, so the
						// task stops before its timer is shut down.
						cancel();
						timer.cancel();
					}
				});
			}
		};
		timer.schedule(task, 0, 1000);
	}

	@OnClick(R.id.btn_step_next)
	void showNext() {
		String verifyCode = etVerifyCode.getText().toString();
		if (TextUtils.isEmpty(verifyCode)) {
			showToastMessage(getString(R.string.message_verify_code_null));
			return;
		}

		// TextUtils.equals is null-safe, so with no code received yet any entry fails here rather
		// than throwing.
		if (!TextUtils.equals(verifyCode, code)) {
			showToastMessage(getString(R.string.verify_code_wrong));
			return;
		}

		showInviterCardView();
	}

	/**
	 * Starts all five animators at once, each from the view's current X, swapping the phone-step
	 * card and next button for the details card, rule card and submit button.
	 */
	private void showInviterCardView() {
		AnimationUtil.getSlideLeftOutAnimator(cvUserInfo1, cvUserInfo1.getX()).start();
		AnimationUtil.getSlideLeftOutAnimator(btnStepNext, btnStepNext.getX()).start();

		AnimationUtil.getSlideRightInAnimator(cvUserInfo2, cvUserInfo2.getX()).start();
		AnimationUtil.getSlideRightInAnimator(cvRegisterRule, cvRegisterRule.getX()).start();
		AnimationUtil.getSlideRightInAnimator(btnSubmit, btnSubmit.getX()).start();
	}

	/**
	 * Agree checks the agreement box and disagree unchecks it, so the box mirrors the last choice
	 * made in the dialog; the rule page is loaded into the WebView after show(), from a file in
	 * the app's assets.
	 */
	@OnClick(R.id.tv_check_rule)
	void showPackageRuleDialog() {
		View view = getActivity().getLayoutInflater().inflate(R.layout.layout_html_webview, null, false);
		new AlertDialogWrapper.Builder(getActivity())
				.setTitle(R.string.title_package_rule)
				.setView(view)
				.setPositiveButton(R.string.action_agree, (DialogInterface dialogInterface, int which) -> {
					cbIAgreeAbove.setChecked(true);
					dialogInterface.dismiss();
				})
				.setNegativeButton(R.string.action_disagree, (DialogInterface dialogInterface, int which) -> {
					cbIAgreeAbove.setChecked(false);
					dialogInterface.dismiss();
				})
				.show();

		WebView webView = Views.find(view, R.id.webview);
		webView.loadUrl("file:///android_asset/html_package_rule.html");
	}

	@OnClick(R.id.btn_submit_user_info)
	void submitInviterInfo() {
		String userName = etUserName.getText().toString();
		// The spinner's selected item id plus one is sent as the sex value, so id 0 becomes "1"
		// and id 1 becomes "2".
		String userSex = String.valueOf(spUserSex.getSelectedItemId() + 1);
		String userMail = etUserMail.getText().toString();

		String telPrefix = spTelPrefix.getSelectedItem().toString().split(" ")[1];
		String userMobilePhone = etUserPhone.getText().toString();
		// Checks run in the order name, mail present, mail format, agreement; the first failure
		// shows its toast and returns without calling the presenter.
		if (TextUtils.isEmpty(userName)) {
			showToastMessage(getString(R.string.message_user_name_null));
			return;
		}
		if (TextUtils.isEmpty(userMail)) {
			showToastMessage(getString(R.string.message_user_mail_null));
			return;
		}
		if (!FormatPattern.checkExpression(userMail, "^([a-z0-9A-Z]+[-|_|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$")) {
			showToastMessage(getString(R.string.message_user_mail_wrong_format));
			return;
		}
		if (!cbIAgreeAbove.isChecked()) {
			showToastMessage(getString(R.string.message_register_rule_no_read));
			return;
		}
		fragmentPresenter4RegisterFast.registerMember(userName, userSex, telPrefix, userMobilePhone, userMail);
		// Stays unclickable until submitRegisterInfoDone; on success it is never re-enabled, so a
		// registered form cannot be sent twice.
		btnSubmit.setClickable(false);
	}

	/**
	 * CircularProgressButton treats progress 100 as the completed state and -1 as the error state;
	 * on success msg is both the dialog's argument and its fragment tag, and on failure it is the
	 * toast text.
	 */
	@Override
	public void submitRegisterInfoDone(boolean result, String msg) {
		if (result) {
			btnSubmit.setProgress(100);
			Dialog4MemberRegsiter.newInstance(msg).show(getActivity().getFragmentManager(), msg);
		} else {
			btnSubmit.setProgress(-1);
			btnSubmit.setClickable(true);
			showToastMessage(msg);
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

	}
}
