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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.model.DrawerListItemModel;
import com.velvarel.andy.mobile.presentation.navigation.presenter.LeftDrawerFragmentPresenter;
import com.velvarel.andy.mobile.presentation.navigation.view.LeftDrawerFragmentView;
import com.velvarel.andy.mobile.presentation.navigation.view.adapter.DrawerExpandableListAdapter;

import java.util.List;

/**
 * Left-hand navigation drawer: the agency logo over an expandable menu of the app's sections, and
 * below it the app-info rows. Every item's id goes to the host activity through DrawerItemListener.
 */
public class LeftDrawerFragment extends DrawerFragment implements LeftDrawerFragmentView {

    LeftDrawerFragmentPresenter presenter;

    SimpleDraweeView logo;
    ExpandableListView menu;
    LinearLayout appInfo;

    public LeftDrawerFragment() {
        super();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.nav_drawer_left, container, false);
        logo = (SimpleDraweeView) fragmentView.findViewById(R.id.iv_drawer_logo);
        menu = (ExpandableListView) fragmentView.findViewById(R.id.expandlv_menu);
        appInfo = (LinearLayout) fragmentView.findViewById(R.id.ll_app_info);
        return fragmentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The drawer's content is fixed, so its presenter needs nothing injected.
        this.presenter = new LeftDrawerFragmentPresenter(this);
        this.presenter.initUI();
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    protected String getPageName() {
        return "LeftDrawerPage";
    }

    @Override
    public void renderYoyoLogo(Uri uri) {
        logo.setImageURI(uri);
    }

    /**
     * Adds one drawer row per item below the menu, replacing any rows shown before.
     */
    @Override
    public void renderAppInfo(List<DrawerListItemModel> list) {
        appInfo.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        for (final DrawerListItemModel item : list) {
            View row = inflater.inflate(R.layout.nav_drawer_item, appInfo, false);
            ((ImageView) row.findViewById(R.id.iv_icon)).setImageResource(item.getIconRes());
            ((TextView) row.findViewById(R.id.tv_text)).setText(item.getText());
            row.setOnClickListener(v -> listener.onDrawerItemClick(item.getIntentId()));
            appInfo.addView(row);
        }
    }

    @Override
    public void renderLinearList(List<DrawerListItemModel> list) {

    }

    @Override
    public void renderExpandableList(List<DrawerListItemModel> groupCollection, List<List<DrawerListItemModel>> childrenCollection) {
        final DrawerExpandableListAdapter adapter =
                new DrawerExpandableListAdapter(getActivity(), groupCollection, childrenCollection);
        // The grid rows inside expanded groups report their clicks through this listener.
        adapter.setListener(listener);
        this.menu.setAdapter(adapter);
        this.menu.setGroupIndicator(null);

        // Returning false reports the click and still lets the list expand or collapse the group.
        // The agency-services group has id 0, which the activity ignores.
        menu.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            DrawerListItemModel item = adapter.getGroup(groupPosition);
            listener.onDrawerItemClick(item.getIntentId());
            return false;
        });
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
