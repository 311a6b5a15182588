/*
 * Shows two registration buttons. A click on either asks the host activity's navigator to open the
 * same action; the two buttons differ only in the request code passed along.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.view.activity.BaseActivity;
import com.velvarel.andy.mobile.presentation.member.view.fragment.MemberBaseFragment;

public class Fragment4MemberRegisterFlow extends MemberBaseFragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_member_register, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Casts the host to BaseActivity, so this fragment works only inside one. The final null
     * argument means no extra data is sent.
     */
    @OnClick(R.id.btn_register_fast)
    void registerNow() {
        // 10012: request code for fast registration
        ((BaseActivity) getActivity()).getNavigator().jumpToActivity((BaseActivity) getActivity(),
                "com.velvarel.andy.mobile.ACTION_BOOK", 10012, null);
    }

    /**
     * Same navigation as registerNow, with only the request code changed.
     */
    @OnClick(R.id.btn_register_referee)
    void inviteNow() {
        // 10011: request code for registration by referee
        ((BaseActivity) getActivity()).getNavigator().jumpToActivity((BaseActivity) getActivity(),
                "com.velvarel.andy.mobile.ACTION_BOOK", 10011, null);
    }

    @Override
    protected String getPageName() {
        return "MemberRegisterFlowPage";
    }
}
