package com.velvarel.andy.mobile.presentation.member.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.di.components.UserComponent;
import com.velvarel.andy.mobile.presentation.common.view.fragment.BaseFragment;
import com.velvarel.andy.mobile.presentation.member.model.UserProfileModel;
import com.velvarel.andy.mobile.presentation.member.presenter.FragmentPresenter4MyProfile;
import com.velvarel.andy.mobile.presentation.member.view.FragmentView4MyProfile;
import com.velvarel.andy.mobile.presentation.member.view.holder.ViewHolder4MyProfile;

import javax.inject.Inject;

/**
 * 个人资料页面: shows the current member's profile and lets the host's edit and save actions
 * change it.
 */
public class Fragment4MyProfile extends BaseFragment implements FragmentView4MyProfile, IProfileEditor {

    @Inject
    FragmentPresenter4MyProfile presenter4MyProfile;

    ViewHolder4MyProfile viewHolder;

    /**
     * The profile shown; null until the presenter has loaded it, and editing waits for it.
     */
    UserProfileModel userProfile;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_profile, container, false);
        viewHolder = new ViewHolder4MyProfile(getActivity(), view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection must run before the presenter is used; it is null until then.
        getComponent(UserComponent.class).inject(this);

        presenter4MyProfile.setView(this);
        presenter4MyProfile.getMemberProfile();
    }

    @Override
    public void renderUserProfile(UserProfileModel userProfile) {
        this.userProfile = userProfile;
        viewHolder.bindMemberProfileModel(userProfile);
    }

    @Override
    public void updateProfile(boolean result) {
        if (result) {
            showToastMessage(getString(R.string.message_profile_update_done));
        } else {
            showToastMessage(getString(R.string.message_profile_update_failed));
        }
    }

    @Override
    public void onActionEdit() {
        if (userProfile != null) {
            viewHolder.setEditable(true);
        }
    }

    /**
     * The fields are locked first: that puts the phone back into the "prefix number" form the
     * view holder reads the profile from.
     */
    @Override
    public void onActionSave() {
        if (userProfile != null) {
            viewHolder.setEditable(false);
            presenter4MyProfile.updateUserProfile(viewHolder.getDisplayProfileInfo());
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
    public Context getContext() {
        return getActivity();
    }

    @Override
    protected String getPageName() {
        return "MemberProfilePage";
    }
}
