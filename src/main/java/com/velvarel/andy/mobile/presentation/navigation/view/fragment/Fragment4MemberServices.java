/*
 * Shows a fixed, vertically scrolling list of fifteen member services. When the view is created it
 * binds the list, gives it a linear layout manager, and sets an adapter fed by provideData.
 * provideData builds each entry from a title string, a description string and an image resource.
 * Nothing is loaded from elsewhere, so changing the list means editing the resources and
 * provideData.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.member.view.fragment.MemberBaseFragment;
import com.velvarel.andy.mobile.presentation.navigation.model.MemberServiceModel;
import com.velvarel.andy.mobile.presentation.navigation.view.adapter.MemberServiceAdapter;

import java.util.ArrayList;
import java.util.List;

public class Fragment4MemberServices extends MemberBaseFragment {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_member_services, container, false);
        ButterKnife.bind(this, view);
        // A RecyclerView lays out no rows until it has a layout manager. The context is taken from
        // the view itself.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // The list is rebuilt on each view creation, so its strings follow the resources in effect
        // at that moment.
        MemberServiceAdapter adapter = new MemberServiceAdapter(getActivity(), provideData());
        recyclerView.setAdapter(adapter);
        return view;
    }

    /**
     * Entries appear in the order they are added. Entry n pairs member_service_n with
     * member_service_n_description and img_member_service_n; for example, the third row uses
     * member_service_3, its description and img_member_service_3. getString needs the fragment to
     * be attached, which is the case during onCreateView.
     */
    private List<MemberServiceModel> provideData() {
        List<MemberServiceModel> data = new ArrayList<>();
        data.add(new MemberServiceModel(getString(R.string.member_service_1), getString(R.string.member_service_1_description), R.mipmap.img_member_service_1));
        data.add(new MemberServiceModel(getString(R.string.member_service_2), getString(R.string.member_service_2_description), R.mipmap.img_member_service_2));
        data.add(new MemberServiceModel(getString(R.string.member_service_3), getString(R.string.member_service_3_description), R.mipmap.img_member_service_3));
        data.add(new MemberServiceModel(getString(R.string.member_service_4), getString(R.string.member_service_4_description), R.mipmap.img_member_service_4));
        data.add(new MemberServiceModel(getString(R.string.member_service_5), getString(R.string.member_service_5_description), R.mipmap.img_member_service_5));
        data.add(new MemberServiceModel(getString(R.string.member_service_6), getString(R.string.member_service_6_description), R.mipmap.img_member_service_6));
        data.add(new MemberServiceModel(getString(R.string.member_service_7), getString(R.string.member_service_7_description), R.mipmap.img_member_service_7));
        data.add(new MemberServiceModel(getString(R.string.member_service_8), getString(R.string.member_service_8_description), R.mipmap.img_member_service_8));
        data.add(new MemberServiceModel(getString(R.string.member_service_9), getString(R.string.member_service_9_description), R.mipmap.img_member_service_9));
        data.add(new MemberServiceModel(getString(R.string.member_service_10), getString(R.string.member_service_10_description), R.mipmap.img_member_service_10));
        data.add(new MemberServiceModel(getString(R.string.member_service_11), getString(R.string.member_service_11_description), R.mipmap.img_member_service_11));
        data.add(new MemberServiceModel(getString(R.string.member_service_12), getString(R.string.member_service_12_description), R.mipmap.img_member_service_12));
        data.add(new MemberServiceModel(getString(R.string.member_service_13), getString(R.string.member_service_13_description), R.mipmap.img_member_service_13));
        data.add(new MemberServiceModel(getString(R.string.member_service_14), getString(R.string.member_service_14_description), R.mipmap.img_member_service_14));
        data.add(new MemberServiceModel(getString(R.string.member_service_15), getString(R.string.member_service_15_description), R.mipmap.img_member_service_15));
        return data;
    }

    @Override
    protected String getPageName() {
        return "MemberServicesPage";
    }
}
