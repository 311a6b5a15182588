/*
 * Shows a fixed list of five member types in a vertical RecyclerView, rebuilt each time the view
 * is created. The view is bound, given a linear layout manager, and then given an adapter over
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
import com.velvarel.andy.mobile.presentation.navigation.model.MemberTypeModel;
import com.velvarel.andy.mobile.presentation.navigation.view.adapter.MemberTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class Fragment4MemberTypes extends MemberBaseFragment {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_member_types, container, false);
        ButterKnife.bind(this, view);
        // The layout manager must be set before the list can lay out any rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        MemberTypeAdapter adapter = new MemberTypeAdapter(getActivity(), provideData());
        recyclerView.setAdapter(adapter);
        return view;
    }

    /**
     * Each entry holds a name, a description, a level image and a card image. Rows 1 to 5 pair
     * member_type_n with card images a to e; for example, row 2 uses member_type_2, the gold level
     * image and card b. The order of adding is the display order.
     */
    private List<MemberTypeModel> provideData() {
        List<MemberTypeModel> data = new ArrayList<>();
        data.add(new MemberTypeModel(getString(R.string.member_type_1), getString(R.string.member_type_1_description), R.mipmap.img_member_level_yoyo_card, R.mipmap.img_yoyo_card_a));
        data.add(new MemberTypeModel(getString(R.string.member_type_2), getString(R.string.member_type_2_description), R.mipmap.img_member_level_gold, R.mipmap.img_yoyo_card_b));
        data.add(new MemberTypeModel(getString(R.string.member_type_3), getString(R.string.member_type_3_description), R.mipmap.img_member_level_platina, R.mipmap.img_yoyo_card_c));
        data.add(new MemberTypeModel(getString(R.string.member_type_4), getString(R.string.member_type_4_description), R.mipmap.img_member_level_diamond, R.mipmap.img_yoyo_card_d));
        data.add(new MemberTypeModel(getString(R.string.member_type_5), getString(R.string.member_type_5_description), R.mipmap.img_member_level_black_gold, R.mipmap.img_yoyo_card_e));
        return data;
    }

    @Override
    protected String getPageName() {
        return "MemberTypesPage";
    }
}
