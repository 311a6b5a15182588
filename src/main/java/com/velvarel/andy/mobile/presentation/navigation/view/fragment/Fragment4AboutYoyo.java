/*
 * Builds a static page. onCreateView inflates the layout and fills the hotline text by formatting
 * one string resource into another, and no other state is read or kept. The loading, retry and
 * error hooks are empty because the page starts no load.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.di.components.UserComponent;
import com.velvarel.andy.mobile.presentation.common.view.fragment.BaseFragment;

/**
 * The "about us" page: the agency's logo, a short introduction and the service hotline.
 */
public class Fragment4AboutYoyo extends BaseFragment {

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Nothing is injected into this page; the call keeps it in line with the others.
        getComponent(UserComponent.class).inject(this);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_about_yoyo, container, false);
        TextView tvHotline = (TextView) view.findViewById(R.id.tv_about_hotline);
        // getString with an argument formats the hotline number resource into the hotline format
        // resource, so each can be translated or changed separately.
        tvHotline.setText(getString(R.string.format_about_hotline, getString(R.string.hotline_num)));
        return view;
    }

    /**
     * These hooks are left empty: no request is made, so there is no progress, retry or error
     * state to show.
     */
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
    protected String getPageName() {
        // Constant label that BaseFragment reads through this override.
        return "AboutYoyoPage";
    }
}
