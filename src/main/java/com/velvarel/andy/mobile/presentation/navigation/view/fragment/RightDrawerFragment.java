/*
 * Shows the signed-in user's profile and a list of expandable service entries in the right
 * navigation drawer. onCreateView inflates the layout and binds the view fields. Once the activity
 * exists, onActivityCreated injects the presenter, hands it this view and asks it to build the UI,
 * and the presenter then calls back into renderUserProfile and renderExpandableList. A click on a
 * group or a child passes that entry's intent id to the drawer listener.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.data.dao.User;
import com.velvarel.andy.mobile.presentation.common.AndroidApplication;
import com.velvarel.andy.mobile.presentation.common.di.components.UserComponent;
import com.velvarel.andy.mobile.presentation.common.model.DrawerListItemModel;
import com.velvarel.andy.mobile.presentation.member.model.UserProfileModel;
import com.velvarel.andy.mobile.presentation.navigation.presenter.RightDrawerFragmentPresenter;
import com.velvarel.andy.mobile.presentation.navigation.view.RightDrawerFragmentView;
import com.velvarel.andy.mobile.presentation.navigation.view.adapter.DrawerExpandableListAdapter;

import java.util.List;

import javax.inject.Inject;

public class RightDrawerFragment extends DrawerFragment implements RightDrawerFragmentView {

    /**
     * Filled by the UserComponent injection in onActivityCreated and null before that, so
     * showCurrentUser must not be called any earlier.
     */
    @Inject
    RightDrawerFragmentPresenter presenter;

    @Bind(R.id.member_avatar)
    SimpleDraweeView avatar;
    @Bind(R.id.tv_user_name)
    TextView name;
    @Bind(R.id.iv_sex)
    ImageView sex;
    @Bind(R.id.tv_member_id)
    TextView memberId;
    @Bind(R.id.iv_level)
    ImageView level;
    @Bind(R.id.expandlv_service)
    ExpandableListView myServices;

    public RightDrawerFragment() {
        super();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.nav_drawer_right_new,
                container, false);
        // Binding has to follow inflation so that the @Bind fields point at views in this layout.
        ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter is injected and given this view before initUI, so any render callback it
        // makes finds both already in place.
        getComponent(UserComponent.class).inject(this);
        this.presenter.setRightDrawerView(this);
        this.presenter.initUI();
    }

    @Override
    public Context getContext() {
        // Returns the hosting activity, so callers get null while the fragment is detached.
        return getActivity();
    }

    public void showCurrentUser() {
        this.presenter.showCurrentUser();
    }

    @Override
    protected String getPageName() {
        return "RightDrawerPage";
    }

    /**
     * Render a user profile in the UI
     *
     * @param profile The {@link User} that will be shown
     */
    @Override
    public void renderUserProfile(User profile) {
        // The avatar always shows a fixed packaged resource URI, not an image taken from the
        // profile.
        avatar.setImageURI(Uri.parse("res://com.velvarel.andy.mobile/2130903138"));
        name.setText(profile.getContact().getName());
        memberId.setText(profile.getMember_id());
        // Maps the raw member type through UserProfileModel to pick the level icon; the profile is
        // then also stored on the application object.
        level.setImageResource(UserProfileModel.getMemberTypeIcon(UserProfileModel.getMemberType(profile.getMember_type())));

        ((AndroidApplication) getActivity().getApplication()).setUser(profile);
    }

    @Override
    public void renderLinearList(List<DrawerListItemModel> drawerListItemModels) {

    }

    @Override
    public void renderExpandableList(List<DrawerListItemModel> groupCollection, List<List<DrawerListItemModel>> childrenCollection) {
        final DrawerExpandableListAdapter adapter =
                new DrawerExpandableListAdapter(
                        getActivity(),
                        groupCollection,
                        childrenCollection);
        this.myServices.setAdapter(adapter);
        // Passing null removes the default expand/collapse arrow drawn beside each group.
        this.myServices.setGroupIndicator(null);

        myServices.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            DrawerListItemModel item = adapter.getGroup(groupPosition);
            listener.onDrawerItemClick(item.getIntentId());
            // Returning false lets the list still expand or collapse the group after the item's
            // intent id has been forwarded.
            return false;
        });

        myServices.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            DrawerListItemModel item = adapter.getChild(groupPosition, childPosition);
            listener.onDrawerItemClick(item.getIntentId());
            // Returning true marks the child click as handled.
            return true;
        });
    }

    @Override
    public void renderUserAccount(List<DrawerListItemModel> drawerListItemModels) {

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
