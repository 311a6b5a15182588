/*
 * Dialog shown after member registration that displays the new member id and offers to log in with
 * it or to close. newInstance stores the id in the arguments, and onCreateDialog reads it back,
 * inflates the layout, binds views and fills the text. Choosing login opens the login screen,
 * prefilled with the id as username, and finishes the host activity. Page start and end are
 * reported to analytics as the dialog resumes and pauses.
 */
package com.velvarel.andy.mobile.presentation.member.view.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.model.ContactModel;
import com.velvarel.andy.mobile.presentation.common.view.activity.BaseActivity;

public class Dialog4MemberRegsiter extends DialogFragment {
    private static final String TAG = Dialog4MemberRegsiter.class.getSimpleName();
    public static final String MEMBER_ID = "member_id";
    @Bind(R.id.tv_member_id)
    TextView tvMemberId;

    String memberId;
    ContactModel contact;
    int mode;

    public static Dialog4MemberRegsiter newInstance(String memberId) {
        Dialog4MemberRegsiter f = new Dialog4MemberRegsiter();
        Bundle args = new Bundle();
        // When the id is null the key is left out, so getString later returns null.
        if (memberId != null) {
            args.putString(MEMBER_ID, memberId);
        }
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getPageName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getPageName());
    }

    private String getPageName() {
        return "RegisterSuccessPage";
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        memberId = getArguments().getString(MEMBER_ID);

        // The view is inflated without a parent because AlertDialog.Builder.setView attaches it.
        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_register_done, null);
        ButterKnife.bind(this, view);
        tvMemberId.setText(String.format(getActivity().getString(R.string.member_register_memberId), memberId));

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        return builder.create();
    }

    /**
     * The host activity must be a BaseActivity because its navigator is used. It passes memberId
     * as "member_username" and then finishes the host, so going back does not return here.
     */
    @OnClick(R.id.btn_login_now)
    void loginNow() {
        Bundle bundle = new Bundle();
        bundle.putString("member_username", memberId);
        ((BaseActivity)getActivity()).navigator.jumpToActivity((BaseActivity)getActivity(), "com.velvarel.andy.mobile.ACTION_LOGIN",
                2, bundle);
        Log.i(TAG, "[loginNow] memberId = "+memberId+", bundle = "+bundle);
        getActivity().finish();
    }

    @OnClick(R.id.btn_cancel)
    void dissmissDialog() {
        dismiss();
    }
}
