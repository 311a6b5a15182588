/*
 * Shows the coupons that match an order's types in a sticky-header list and reports the user's
 * choice back through a listener. Arguments come in through onActivityCreated and are filtered to
 * the order types. Coupon ids that were already selected are then grouped into one
 * OrderCouponState per type, and these states are shared with the adapter. onConfirm reads the
 * adapter's selection and either rejects it with a toast or passes the ids and total value to the
 * CouponSelectListener, which must be set first. The fragment also acts as the activity's
 * CouponListActionListener and shows loading, retry and error feedback.
 */
package com.velvarel.andy.mobile.presentation.member.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.di.components.UserComponent;
import com.velvarel.andy.mobile.presentation.common.view.fragment.BaseFragment;
import com.velvarel.andy.mobile.presentation.member.model.CouponModel;
import com.velvarel.andy.mobile.presentation.member.model.OrderCouponState;
import com.velvarel.andy.mobile.presentation.member.view.activity.OrderActivity;
import com.velvarel.andy.mobile.presentation.member.view.adapter.StickyHeaderCouponListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class CouponListFragmentV2 extends BaseFragment implements OrderActivity.CouponListActionListener{

    private static final String TAG = CouponListFragmentV2.class.getSimpleName();

    CouponSelectListener couponSelectListener;
    private MaterialDialog loadingDialog;
    @Bind(R.id.stickyHeaderList)
    StickyListHeadersListView stickyListHeadersListView;
    @Bind(R.id.tv_empty_view)
    TextView emptyView;

    StickyHeaderCouponListAdapter adapter;
    /**
     * Coupons exactly as passed in the "coupons" argument; filterCoupons holds the subset whose
     * type is in orderTypes.
     */
    ArrayList<CouponModel> data;
    List<CouponModel> filterCoupons;
    /**
     * Parallel arrays: orderAmounts[i] is the amount for the order of type orderTypes[i].
     */
    int[] orderTypes;
    int[] orderAmounts;
    int[] selectedCouponsIds;
    int couponValue;
    HashMap<Integer, Integer> orderType2Amount;
    /**
     * One state per coupon type, keyed by type, holding the selected ids and their summed value;
     * the adapter receives this same map.
     */
    Map<Integer, OrderCouponState> orderCouponStateMap;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        getComponent(UserComponent.class).inject(this);

        // Without arguments, every field stays null and the list below is never set up.
        if (getArguments() != null) {
            data = getArguments().getParcelableArrayList("coupons");
            orderTypes = getArguments().getIntArray("orderTypes");
            orderAmounts = getArguments().getIntArray("orderAmounts");
            selectedCouponsIds = getArguments().getIntArray("selectedIds");
            couponValue = getArguments().getInt("couponValue");
        }

        // With no coupons the list gets neither an adapter nor an empty view, and onConfirm then
        // reports nothing selected.
        if (data != null && data.size()>0) {
            filterCoupons = filterCoupons(data, orderTypes);

            // Must run before getAdapter, because the adapter is built from orderCouponStateMap.
            initCouponList();

            stickyListHeadersListView.setEmptyView(emptyView);
            stickyListHeadersListView.setDrawingListUnderStickyHeader(true);
            stickyListHeadersListView.setAreHeadersSticky(true);

            stickyListHeadersListView.setAdapter(getAdapter());
        }
    }

    /**
     * Builds the per-type states used to preselect coupons. orderAmounts needs at least as many
     * entries as orderTypes, and for a repeated type the later amount wins.
     */
    private void initCouponList() {
        orderType2Amount = new HashMap<>();
        for(int i=0; i<orderTypes.length; i++) {
            orderType2Amount.put(orderTypes[i], orderAmounts[i]);
        }
        orderCouponStateMap = new HashMap<>();

        Set<Integer> selectedCouponIdSet = new HashSet<>();
        if(selectedCouponsIds != null) {
            for(int selectedId : selectedCouponsIds) {
                selectedCouponIdSet.add(selectedId);
            }
        }

        int lastType = -1;
        OrderCouponState orderCouponState;
        for(CouponModel couponModel : filterCoupons) {
            int type = couponModel.getType();

            // A new state is started whenever the type differs from the previous coupon's type. A
            // coupon that repeats the previous type reuses the state stored for it.
            if(lastType != type) {
                orderCouponState = new OrderCouponState();
                orderCouponState.setOrderType(type);
                // The get always finds an entry, since filterCoupons kept only types present in
                // orderTypes, so unboxing gets no null here.
                orderCouponState.setOrderAmount(orderType2Amount.get(type));
                orderCouponState.setCouponIds(new HashSet<Integer>());
                orderCouponStateMap.put(type, orderCouponState);
                lastType = type;
            } else {
                orderCouponState = orderCouponStateMap.get(type);
            }

            if(selectedCouponIdSet.contains(couponModel.getId())) {
                orderCouponState.getCouponIds().add(couponModel.getId());
                // Amounts are strings parsed as integers. For example, preselected coupons of type
                // 1 with amounts "5" and "10" give that state a coupon value of 15.
                orderCouponState.setCouponValue(orderCouponState.getCouponValue()+Integer.parseInt(couponModel.getAmount()));
            }
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_coupon_v2, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    //////////////////////////////////////////////////////////////////////
    ///////////////              get/set/give
    //////////////////////////////////////////////////////////////////////
    public StickyHeaderCouponListAdapter getAdapter() {
        // Created once, on first use; later calls return the same adapter even if the inputs
        // change.
        if(adapter == null) {
            adapter = new StickyHeaderCouponListAdapter(getActivity(), filterCoupons, orderCouponStateMap);
        }
        return adapter;
    }

    /**
     * Keeps coupons whose type appears in orderTypes and preserves their order. Returns null for
     * null input; orderTypes must not be null.
     */
    private List<CouponModel> filterCoupons(ArrayList<CouponModel> couponModels, int[] orderTypes) {
        List<CouponModel> filterCoupons = null;
        if(couponModels != null) {
            Set<Integer> typeSet = new HashSet<>();
            for(int type : orderTypes) {
                typeSet.add(type);
            }

            filterCoupons = new ArrayList<>();
            for(CouponModel couponModel : couponModels) {
                if(typeSet.contains(couponModel.getType())) {
                    filterCoupons.add(couponModel);
                }
            }
        }
        return filterCoupons;
    }

    public void setCouponSelectListener(CouponSelectListener couponSelectListener) {
        this.couponSelectListener = couponSelectListener;
    }

    public OrderActivity.CouponListActionListener getCouponListActionListener() {
        return this;
    }

    //////////////////////////////////////////////////////////////////////
    ///////////////              LoadingView/Operate
    //////////////////////////////////////////////////////////////////////
    @Override
    public void showLoading() {
        loadingDialog = new MaterialDialog.Builder(getActivity())
                .title(R.string.message_progress_loading_data)
                .content(R.string.message_wait_for_loading_data)
                .progress(true, 0).show();
        Log.i(TAG, "[showLoading]");
    }


    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        Log.i(TAG, "[hideLoading]");
    }

    @Override
    public void showRetry() {
        showToastMessage(getString(R.string.message_retry));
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
        return "CouponListPage";
    }

    @Override
    public void onInformation() {
        // do nothing
    }

    //////////////////////////////////////////////////////////////////////
    ///////////////              Actions
    //////////////////////////////////////////////////////////////////////

    @Override
    public void onConfirm() {
        if(adapter != null) {
            if(orderAmounts[0] < adapter.getSelectedCouponValue()) {
                Toast.makeText(getContext(), getString(R.string.message_coupon_value_larger_than_order, orderAmounts[0]),
                        Toast.LENGTH_SHORT).show();
            } else {
                couponSelectListener.onSelected(adapter.getSelectedIds(), adapter.getSelectedCouponValue());
            }
        } else {
            couponSelectListener.onSelected(null, 0);
        }
    }

    public interface CouponSelectListener {
        void onSelected(int[] selectedCoupons, int couponValue);
    }
}
