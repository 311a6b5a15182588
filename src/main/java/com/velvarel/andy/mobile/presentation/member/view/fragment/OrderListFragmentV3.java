package com.velvarel.andy.mobile.presentation.member.view.fragment;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.domain.model.OrderBrief;
import com.velvarel.andy.mobile.presentation.common.Navigator;
import com.velvarel.andy.mobile.presentation.common.di.components.UserComponent;
import com.velvarel.andy.mobile.presentation.common.model.OrderModel;
import com.velvarel.andy.mobile.presentation.common.view.activity.BaseActivity;
import com.velvarel.andy.mobile.presentation.common.view.fragment.BaseFragment;
import com.velvarel.andy.mobile.presentation.member.model.OrderDetailModel;
import com.velvarel.andy.mobile.presentation.member.presenter.OrderListFragmentPresenterV2;
import com.velvarel.andy.mobile.presentation.member.view.OrderListFragmentViewV2;
import com.velvarel.andy.mobile.presentation.member.view.adapter.OrderListAdapterV2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 我的订单: the member's package orders of one type ("order_type", "order_status" from the
 * Navigator), seven a page. While it is shown, the toolbar's spinner switches between the order
 * types; a tap opens the order, the footer loads the next page.
 */
public class OrderListFragmentV3 extends BaseFragment implements OrderListFragmentViewV2,
        OrderListAdapterV2.onRecyclerViewItemClickListener {

    @Inject
    OrderListFragmentPresenterV2 orderListFragmentPresenter;

    RecyclerView recyclerView;
    ProgressBar pbLoading;
    TextView tvRetry;

    OrderListAdapterV2 adapter;
    List<OrderBrief> orders = new ArrayList<>();

    int orderType;
    int orderStatus;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            orderType = getArguments().getInt("order_type", 0);
            orderStatus = getArguments().getInt("order_status", 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_order_v3, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        pbLoading = (ProgressBar) view.findViewById(R.id.pb_loading);
        tvRetry = (TextView) view.findViewById(R.id.tv_retry);

        adapter = new OrderListAdapterV2(getActivity(), orders);
        adapter.setOnRecyclerViewItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        tvRetry.setOnClickListener(v -> {
            hideRetry();
            refreshUI();
        });
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection must run before the presenter is used; it is null until then.
        getComponent(UserComponent.class).inject(this);

        orderListFragmentPresenter.setView(this);
        orderListFragmentPresenter.getOrderList(orderType, orderStatus);
    }

    /**
     * The toolbar shows the order-type spinner instead of the title while the list is shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        BaseActivity activity = (BaseActivity) getActivity();
        activity.setAppTitle(false);
        activity.setSpinner(true);
        activity.setSpinnerEnable(true);
    }

    /**
     * A list of another type put in this one's place by the spinner is resumed before this one
     * pauses; the toolbar is then left to it.
     */
    @Override
    public void onPause() {
        Fragment shown = getFragmentManager().findFragmentByTag(getTag());
        if (shown == null || !shown.isResumed()) {
            BaseActivity activity = (BaseActivity) getActivity();
            activity.setSpinnerEnable(false);
            activity.setSpinner(false);
            activity.setAppTitle(true);
        }
        super.onPause();
    }

    /**
     * Reloads the list from its first page. The host may still hold a list that has since been
     * closed; that one is left alone.
     */
    public void refreshUI() {
        if (isAdded()) {
            orderListFragmentPresenter.getOrderList(orderType, orderStatus);
        }
    }

    @Override
    public void renderListView(List<OrderBrief> orderBriefs) {
        orders.clear();
        if (orderBriefs != null) {
            orders.addAll(orderBriefs);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void appendListView(List<OrderBrief> orderBriefs) {
        if (orderBriefs != null) {
            orders.addAll(orderBriefs);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The footer (no order) asks for the next page; an order opens its detail.
     */
    @Override
    public void onItemClick(View view, int position, OrderBrief orderModel) {
        if (orderModel == null) {
            orderListFragmentPresenter.loadMore();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString(OrderDetailModel.ORDER_ID, orderModel.getPackageNum());
            BaseActivity activity = (BaseActivity) getActivity();
            activity.getNavigator().jumpToActivity(activity, Navigator.ACTIVITY_ORDER,
                    Navigator.FRAGMENT_ORDER_DETAIL, bundle);
        }
    }

    /**
     * A payment recorded through the presenter reloads the list, so the order shows its new state.
     */
    @Override
    public void updateOrderPaymentState(boolean isPaid, OrderModel orderModel) {
        if (isPaid) {
            refreshUI();
        }
    }

    @Override
    public void showLoading() {
        pbLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        pbLoading.setVisibility(View.GONE);
    }

    @Override
    public void showRetry() {
        tvRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRetry() {
        tvRetry.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        if (isAdded()) {
            showToastMessage(message);
        }
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    protected String getPageName() {
        return "OrderListPage";
    }
}
