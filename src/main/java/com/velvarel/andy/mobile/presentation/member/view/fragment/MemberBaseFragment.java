package com.velvarel.andy.mobile.presentation.member.view.fragment;

import android.app.Fragment;

import com.umeng.analytics.MobclickAgent;

/**
 * Base of the static member rights pages: no presenter or data loading, only the page name
 * reported to the analytics while the page is shown.
 */
public abstract class MemberBaseFragment extends Fragment {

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

    /**
     * Name under which the page is reported to the analytics.
     */
    protected abstract String getPageName();
}
