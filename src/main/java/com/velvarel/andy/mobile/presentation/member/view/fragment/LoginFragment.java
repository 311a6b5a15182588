/*
 * Runs a login screen with two modes, username/password and cellphone/SMS code, switched by a
 * radio group that shows one panel and records the mode in isFastLogin. onCreateView binds the
 * views, reads prefill values from the arguments and renders them. onActivityCreated injects the
 * presenter and starts it; the presenter then drives the screen through updateLoginState,
 * getVerifyCodeDone and resetPassword. Button taps validate the input, call the presenter and put
 * the current mode's button into its spinning state. Delays run as java.util.Timer tasks on a
 * background thread, hop back with runOnUiThread, and cancel themselves when the fragment is
 * detached.
 */
package com.velvarel.andy.mobile.presentation.member.view.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dd.CircularProgressButton;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.di.components.UserComponent;
import com.velvarel.andy.mobile.presentation.common.view.activity.BaseActivity;
import com.velvarel.andy.mobile.presentation.common.view.fragment.BaseFragment;
import com.velvarel.andy.mobile.presentation.member.model.UserProfileModel;
import com.velvarel.andy.mobile.presentation.member.presenter.LoginFragmentPresenter;
import com.velvarel.andy.mobile.presentation.member.view.LoginFragmentView;
import com.velvarel.andy.mobile.presentation.utils.DialogUtils;
import com.velvarel.andy.mobile.presentation.utils.FormatPattern;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

/**
 * 登录与注册
 */
public class LoginFragment extends BaseFragment implements LoginFragmentView {
    private static final String TAG = LoginFragment.class.getSimpleName();
    private static final boolean DEBUG = false;

    /**
     * Argument keys read in onCreateView. Username, country code and cellphone prefill the fields;
     * the password only goes into the initial model and its remember flag.
     */
    public static final String MEMBER_USERNAME = "member_username";
    public static final String MEMBER_PASSWORD = "member_password";
    public static final String MEMBER_COUNTRY_CODE = "member_country_code";
    public static final String MEMBER_CELLPHONE = "member_cellphone";

    @Inject
    LoginFragmentPresenter presenter;

    @Bind(R.id.rg_login_tabs)
    RadioGroup rgLoginTabs;

    // 普通登录面板
    @Bind(R.id.ll_normal_login)
    LinearLayout llLoginNormal;

    @Bind(R.id.et_login_username)
    EditText etUsername;

    @Bind(R.id.et_login_pwd)
    EditText etPassword;

    @Bind(R.id.cpb_login_normal)
    CircularProgressButton cpbLoginNormal;

    // 快速登录面板
    @Bind(R.id.ll_fast_login)
    LinearLayout llLoginFast;

    @Bind(R.id.sp_country_code)
    Spinner spCountryCode;

    @Bind(R.id.et_login_cellphone)
    EditText etCellphone;

    @Bind(R.id.et_login_sms_code)
    EditText etSmsCode;

    @Bind(R.id.tv_send_sms_code)
    TextView tvSendSmsCode;

    @Bind(R.id.cpb_login_sms)
    CircularProgressButton cpbLoginSms;


    /**
     * Copies of the arguments, null when none were given, used only to build the initial
     * UserProfileModel.
     */
    private String username;
    private String password;

    private String countryCode;
    private String cellphone;

    /**
     * True while the SMS tab is selected. updateLoginState uses it to pick which button shows a
     * result, so a result arriving after a tab switch lands on the newly selected tab's button.
     */
    boolean isFastLogin = false;

    /**
     * 设置 Spinner默认选中项
     */
    public static void setSpinnerItemSelectedByValue(Spinner spinner, String value) {
        SpinnerAdapter apsAdapter = spinner.getAdapter(); //得到SpinnerAdapter对象
        int k = apsAdapter.getCount();
        // Selects the first adapter item whose text contains value anywhere, so a short value like
        // "1" matches any item with a 1 in it. If nothing matches, the selection is left
        // unchanged. The spinner must already have an adapter.
        for (int i = 0; i < k; i++) {
            if (apsAdapter.getItem(i).toString().contains(value)) {
                spinner.setSelection(i, true);// 默认选中项
                break;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // inflate the resource
        final View view = inflater.inflate(R.layout.fragment_layout_login, container, false);
        // bind the views
        ButterKnife.bind(this, view);

        // Without arguments all four values stay null. initLoginState and renderUserLoginPanel
        // treat null as empty and leave the fields blank.
        if (getArguments() != null) {
            // get the data
            this.username = getArguments().getString(MEMBER_USERNAME);
            this.password = getArguments().getString(MEMBER_PASSWORD);

            this.countryCode = getArguments().getString(MEMBER_COUNTRY_CODE);
            this.cellphone = getArguments().getString(MEMBER_CELLPHONE);
        }

        // initEditText runs before renderUserLoginPanel, so prefilling the username and cellphone
        // fires their watchers, which clear the password and SMS code fields.
        initLoginTab();

        initEditText();

        renderUserLoginPanel(initLoginState(username, password, countryCode, cellphone));

        return view;
    }

    //  初始化切换普通登录和快速登录选项
    private void initLoginTab() {
        // The listener fires only on changes. The starting state therefore comes from hiding the
        // fast panel below and from isFastLogin defaulting to false.
        rgLoginTabs.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_login_normal) {
                llLoginNormal.setVisibility(View.VISIBLE);
                llLoginFast.setVisibility(View.INVISIBLE);
                isFastLogin = false;

            } else if (checkedId == R.id.rb_login_sms) {
                llLoginNormal.setVisibility(View.INVISIBLE);
                llLoginFast.setVisibility(View.VISIBLE);
                isFastLogin = true;
            }
        });

        llLoginFast.setVisibility(View.INVISIBLE);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The presenter field is injected here, not in onCreateView, so it is null until the
        // activity is created. setView runs before init so the presenter has its view before it
        // starts.
        getComponent(UserComponent.class).inject(this);

        // connect to presenter
        presenter.setView(this);
        presenter.init();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    private void initEditText() {
        // Username
        etUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit to the username clears the password field, which in turn fires the
                // password watcher below and resets the normal login button to idle.
                etPassword.setText("");
            }
        });

        // Password
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 重置Login 按钮
                cpbLoginNormal.setProgress(0);
            }
        });

        // Cellphone
        etCellphone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Likewise, editing the cellphone clears the SMS code, whose watcher then resets
                // the SMS login button.
                etSmsCode.setText("");
            }
        });

        // Sms code
        etSmsCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 重置Login 按钮
                cpbLoginSms.setProgress(0);
            }
        });
    }


    /**
     * Builds the initial profile from the argument values, with the name set to the logged-out
     * status text. The remember-password flag is true only when password is neither null nor "",
     * since TextUtils.isEmpty treats both as empty.
     */
    public UserProfileModel initLoginState(String username, String password, String countryCode, String cellphone) {
        UserProfileModel state = new UserProfileModel();
        state.setUsername(username);
        state.setPassword(password);

        state.setTelPrefix(countryCode);
        state.setTel(cellphone);

        state.setUserAvatar(Uri.parse("res://com.velvarel.andy.mobile/2130903138"));
        state.setName(getString(R.string.login_status_off));

        if (TextUtils.isEmpty(password)) {
            state.setIsRememberPassword(false);
        } else {
            state.setIsRememberPassword(true);
        }

        return state;
    }

    private void delayToResetPassword(String memberId) {
        // Waits 1000 ms, then on the UI thread navigates with the member id under "member_id" and
        // finishes the activity. cancel() stops the 1000 ms repeat after that first run. If
        // getContext() is null the fragment is detached, and the task just cancels.
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                if (getContext() != null) {
                    getActivity().runOnUiThread(() -> {

                        cancel();

                        Bundle extras = new Bundle();
                        extras.putString("member_id", memberId);

                        ((BaseActivity) getActivity()).getNavigator().jumpToActivity((BaseActivity) getActivity(), "com.velvarel.andy.mobile.ACTION_BOOK", 10013, extras);

                        getActivity().finish();
                    });
                } else {
                    cancel();
                }
            }
        };

        Timer timer = new Timer();
        timer.schedule(timerTask, 1000L, 1000L);
    }

    @Override
    public void resetPassword(String memberId) {
        delayToResetPassword(memberId);
    }

    //==============================================================================================
    //
    //      Login
    //
    //==============================================================================================
    @Override
    public void renderUserLoginPanel(UserProfileModel userProfile) {
        // Each field is filled only when its value is non-empty, so a null or blank value keeps
        // whatever the field already holds.
        if (!TextUtils.isEmpty(userProfile.getUsername())) {
            etUsername.setText(userProfile.getUsername());
        }

        if (!TextUtils.isEmpty(userProfile.getTelPrefix())) {
            setSpinnerItemSelectedByValue(spCountryCode, userProfile.getTelPrefix());
        }

        if (!TextUtils.isEmpty(userProfile.getTel())) {
            etCellphone.setText(userProfile.getTel());
        }

    }

    //  登录结果
    @Override
    public void updateLoginState(int loginCode) {
        // The same result code goes to whichever button belongs to the currently selected tab.
        if (isFastLogin) {
            updateLoginButton(loginCode, cpbLoginSms);
        } else {
            updateLoginButton(loginCode, cpbLoginNormal);
        }

    }

    /**
     * Negative codes put the button in its error state (progress -1) with a message: -1 username,
     * -2 password, -3 network, -4 generic failure. Any other negative keeps the button's existing
     * error text. Every negative code returns the button to idle after 2000 ms. A code of 0 starts
     * the spinner, and a positive code completes and finishes the activity about 1 s later. For
     * example, -3 shows the network message, then the button is idle and clickable again 2 s on.
     */
    private void updateLoginButton(int loginCode, CircularProgressButton button) {
        if (loginCode < 0) {
            button.setProgress(-1);

            if (loginCode == -4) {
                button.setErrorText(getString(R.string.text_login_failed));
            }

            if (loginCode == -3) {
                button.setErrorText(getString(R.string.message_login_failed_network));
            }

            if (loginCode == -1) {
                button.setErrorText(getString(R.string.message_login_failed_username));
            }

            if (loginCode == -2) {
                button.setErrorText(getString(R.string.message_login_failed_password));
            }

            setPayIdleDelay(button, 2000L);
        } else if (loginCode == 0) {
            // Indeterminate mode combined with a progress between 0 and 100 puts the button into
            // its spinning state.
            button.setIndeterminateProgressMode(true);
            button.setProgress(50);
        } else if (loginCode > 0) {
            button.setProgress(100);
            // delay return to来源页面
            delayToReturn();
        }
    }

    /**
     * 恢复登录按钮初始状态
     */
    private void setPayIdleDelay(CircularProgressButton mSubmit, long delay) {
        // After delay ms, on the UI thread, puts the button back to idle (progress 0) and
        // clickable. cancel() inside the first run ends the 1000 ms repeat, and a detached
        // fragment just cancels.
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                if (getContext() != null) {
                    getActivity().runOnUiThread(() -> {
                        cancel();

                        mSubmit.setProgress(0);
                        mSubmit.setClickable(true);
                    });

                } else {
                    cancel();
                }
            }
        };

        Timer timer = new Timer();
        timer.schedule(timerTask, delay, 1000L);
    }

    @Override
    public void getVerifyCodeDone(boolean isSuccess, String errorMsg) {
        if (isSuccess) {
            // isAdded keeps the toast from running on a detached fragment. On success the 120-tick
            // countdown starts; on failure the view is re-enabled at once with the send-again
            // text.
            if (isAdded()) Toast.makeText(getContext(), R.string.message_send_success, Toast.LENGTH_SHORT).show();

            updateSendVerifyCodeButton();
        } else {

            if (isAdded())
                Toast.makeText(getContext(), R.string.message_send_failed, Toast.LENGTH_SHORT).show();
            tvSendSmsCode.setText(getString(R.string.send_again));
            tvSendSmsCode.setFocusable(true);
            tvSendSmsCode.setClickable(true);
        }
    }

    private void delayToReturn() {
        // count starts at 1, so the first run after 1000 ms drops it to 0 and finishes the
        // activity. Each extra unit in the start value would add one more second.
        TimerTask timerTask = new TimerTask() {
            int count = 1;

            @Override
            public void run() {
                if (getContext() != null) {
                    getActivity().runOnUiThread(() -> {
                        count--;

                        if (count == 0) {
                            cancel();
                            getActivity().finish();
                        }
                    });

                } else {
                    cancel();
                }
            }
        };

        Timer timer = new Timer();
        timer.schedule(timerTask, 1000L, 1000L);
    }

    /**
     * Empty, because progress during login is shown on the buttons through updateLoginState(0).
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // do nothing
    }

    @Override
    public void showRetry() {
        // do nothing
    }

    @Override
    public void hideRetry() {
        // do nothing
    }

    /**
     * Errors from the presenter appear as a toast.
     */
    @Override
    public void showError(String message) {
        showToastMessage(message);
    }

    /**
     * Returns the host activity, which is null once the fragment is detached. The timer tasks test
     * this to decide whether to touch the UI.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    //==============================================================================================
    //
    //      对外开放（按钮触发事件）
    //
    //==============================================================================================
    // normal login
    @OnClick(R.id.cpb_login_normal)
    public void normalLogin() {
        //  0  隐藏软键盘
        DialogUtils.hideIME(etUsername);
        DialogUtils.hideIME(etPassword);

        final String username = etUsername.getText().toString();
        final String password = etPassword.getText().toString();
        // Normal login always asks the presenter to remember the password.
        final boolean isRememberPassword = true;
        //  1 检验合法性（用户名、密码）
        if (TextUtils.isEmpty(username)) {
            showToastMessage(getString(R.string.message_username_null));
            return;
        }

        if (TextUtils.isEmpty(password)) {
            showToastMessage(getString(R.string.message_password_null));
            return;
        }

        // An empty field stops earlier at a toast without reaching the presenter. Otherwise the
        // presenter is called and the current tab's button starts spinning.
        presenter.normalLogin(username, password, isRememberPassword);

        updateLoginState(0);// 切换loading 中

    }

    //  sms fast login
    @OnClick(R.id.cpb_login_sms)
    public void smsLogin() {
        //  0  隐藏软键盘
        DialogUtils.hideIME(etCellphone);
        DialogUtils.hideIME(etSmsCode);


        final String cellphone = etCellphone.getText().toString();
        final String smsCode = etSmsCode.getText().toString();

        //  1 检验合法性（cellphone、验证码）
        if (TextUtils.isEmpty(cellphone)) {
            showToastMessage(getString(R.string.message_cellphone_null));
            return;
        }

        if (TextUtils.isEmpty(smsCode)) {
            showToastMessage(getString(R.string.message_sms_code_null));
            return;
        }

        // Same flow as normalLogin for the SMS panel: a blank number or code stops at a toast
        // before this call.
        presenter.fastLogin(cellphone, smsCode);
        updateLoginState(0);// 切换loading 中
    }

    @OnClick(R.id.tv_send_sms_code)
    void getVerifyCode() {

        // Spinner items must be Strings with at least one space, because the second
        // space-separated token becomes the prefix. For example, an item "A B" gives "B", and an
        // item without a space fails the index.
        final String temp = (String) spCountryCode.getSelectedItem();
        final String telPrefix = temp.split(" ")[1];
        final String tel = etCellphone.getText().toString();
        // An empty number fails the check too. The pattern accepts "1" plus 10 digits, or an
        // optional "+"-prefixed code of 2 to 4 digits and area part, then 7 or 8 digits.
        if (TextUtils.isEmpty(tel) || !FormatPattern.checkExpression(tel, "1([\\d]{10})|((\\+[0-9]{2,4})?\\(?[0-9]+\\)?-?)?[0-9]{7,8}")) {
            showToastMessage(getString(R.string.message_wrong_number));
            return;
        }

        // The send-code view stays disabled, showing the sending text, until getVerifyCodeDone
        // either re-enables it on failure or starts the countdown.
        presenter.getVerifyCode(telPrefix, tel);

        // UI control
        tvSendSmsCode.setClickable(false);
        tvSendSmsCode.setFocusable(false);
        tvSendSmsCode.setText(getString(R.string.sending));

    }

    private void updateSendVerifyCodeButton() {
        TimerTask timerTask = new TimerTask() {
            // count is 120 and the first run comes at delay 0. The first tick shows 119, then one
            // tick per second, and the tick at about 119 s reaches 0, restores the send-again text
            // and re-enables the view.
            int count = 120;

            @Override
            public void run() {
                if (getContext() != null) {
                    getActivity().runOnUiThread(() -> {
                        count--;

                        tvSendSmsCode.setText(getString(R.string.remain_time_to_send_again, count));

                        if (count == 0) {
                            tvSendSmsCode.setText(getString(R.string.send_again));
                            tvSendSmsCode.setFocusable(true);
                            tvSendSmsCode.setClickable(true);
                            cancel();
                        }
                    });
                } else {
                    cancel();
                }
            }
        };

        Timer timer = new Timer();
        timer.schedule(timerTask, 0, 1000);
    }


    // register-recommend
    @OnClick(R.id.tv_register_recommend)
    public void registerRecommend() {
        ((BaseActivity) getActivity()).getNavigator().jumpToActivity((BaseActivity) getActivity(), "com.velvarel.andy.mobile.ACTION_BOOK", 10011, null);
        // 取消前一个
        getActivity().finish();
    }

    // register-fast
    @OnClick(R.id.tv_register_fast)
    public void registerFast() {
        ((BaseActivity) getActivity()).getNavigator().jumpToActivity((BaseActivity) getActivity(), "com.velvarel.andy.mobile.ACTION_BOOK", 10012, null);
        // 取消前一个
        getActivity().finish();
    }

    // forget password
    @OnClick(R.id.tv_forget_password)
    public void forgetPassword() {
        ((BaseActivity) getActivity()).getNavigator().jumpToActivity((BaseActivity) getActivity(), "com.velvarel.andy.mobile.ACTION_BOOK", 10014, null);
        // 取消前一个
        getActivity().finish();
    }

    @Override
    protected String getPageName() {
        // Fixed page name returned to the base fragment.
        return "MemberLoginPage";
    }
}
