/*
 * Base list screen that shows a subclass's adapter in a pull-to-refresh recycler view with paged
 * loading. onInflateLayout inflates and binds the layout, and initUnfoldableListView must run
 * afterwards, because it uses the bound view to attach the adapter, load-more footer and refresh
 * header. Pulling down, or the automatic refresh posted at setup, clears the list through
 * removeAll and calls refresh a second later. Reaching the end of a full page calls loadMore.
 * hideLoading ends a refresh, and enableLoadMore and disableLoadMore switch paging on and off.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LayoutAnimationController;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.CustomUltimateRecyclerview;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.marshalchen.ultimaterecyclerview.uiUtils.ScrollSmoothLineaerLayoutManager;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.model.ProductModel;
import com.velvarel.andy.mobile.presentation.common.util.AndroidUtils;
import com.velvarel.andy.mobile.presentation.common.util.AnimationUtil;
import com.velvarel.andy.mobile.presentation.common.view.fragment.UnfoldableFragment;
import com.velvarel.andy.mobile.presentation.navigation.view.UnfoldableListFragmentView;
import com.velvarel.andy.mobile.presentation.navigation.view.adapter.BusinessListAdapter;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.StoreHouseHeader;

public abstract class UnfoldableListFragment extends UnfoldableFragment
  implements UltimateRecyclerView.OnLoadMoreListener, BusinessListAdapter.OnItemClickListener, UnfoldableListFragmentView {

  @Bind(R.id.ultimate_recycler_view)
  CustomUltimateRecyclerview ultimateRecyclerView;

  /**
   * Footer shown while the next page loads; it is kept so that enableLoadMore can re-attach the
   * same view.
   */
  View vLoadMore;

  /**
   * Forwards adapter item clicks, unchanged, to onProductClick.
   */
  @Override public void onItemClick(View view, int position, ProductModel item) {
    onProductClick(view, position, item);
  }

  UltimateViewAdapter productListAdapter;

  @Override
  public View onInflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View fragmentView = inflater.inflate(R.layout.fragment_list_ultimate_recyclerview, container, false);
    ButterKnife.bind(this, fragmentView);
    return fragmentView;
  }

  LinearLayoutManager linearLayoutManager;
  /**
   * The adapter is taken from the subclass only here, and the same instance receives the footer
   * view, so getAdapter must not return null.
   */
  @Override public void initUnfoldableListView() {
    productListAdapter = getAdapter();
    linearLayoutManager = new ScrollSmoothLineaerLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false, 300);
    ultimateRecyclerView.setLayoutManager(linearLayoutManager);
    ultimateRecyclerView.setAdapter(productListAdapter);
    ultimateRecyclerView.setRecylerViewBackgroundColor(
        AndroidUtils.getColor(getActivity(), R.color.transparent));

    vLoadMore = LayoutInflater.from(getContext())
        .inflate(R.layout.layout_custom_bottom_progressbar, null);
    productListAdapter.setCustomLoadMoreView(vLoadMore);
    ultimateRecyclerView.setOnLoadMoreListener(this);
    ultimateRecyclerView.enableLoadmore();
    ultimateRecyclerView.setCustomSwipeToRefresh();

    refreshingString();

    // Each row's entry animation starts half an animation duration after the previous row's.
    LayoutAnimationController controller =
        new LayoutAnimationController(AnimationUtil.getListViewLayoutAnimation(
            100), 0.5f);
    ultimateRecyclerView.setLayoutAnimation(controller);
  }

  StoreHouseHeader storeHouseHeader;
  void refreshingString(){
    storeHouseHeader = new StoreHouseHeader(getContext());
    // When isZh reports true, the header draws a point list; otherwise it draws the text Loading.
    if(AndroidUtils.isZh(getContext())){
      storeHouseHeader.initWithPointList(AndroidUtils.getLoadingPointList());
    } else {
      storeHouseHeader.initWithString("Loading");
    }
    storeHouseHeader.setTextColor(Color.RED);
    ultimateRecyclerView.mPtrFrameLayout.setBackgroundColor(AndroidUtils.getColor(getActivity(), R.color.transparent));
    ultimateRecyclerView.mPtrFrameLayout.setHeaderView(storeHouseHeader);
    ultimateRecyclerView.mPtrFrameLayout.addPtrUIHandler(storeHouseHeader);
    // With this off, a refresh begins when the user releases the pull, not as soon as the header
    // is pulled far enough.
    ultimateRecyclerView.mPtrFrameLayout.setPullToRefresh(false);

    ultimateRecyclerView.mPtrFrameLayout.setPtrHandler(new PtrHandler() {
      @Override
      public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Pulling is only allowed when the content is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
      }

      @Override
      public void onRefreshBegin(final PtrFrameLayout frame) {
        // Items are cleared before refresh runs one second later, so the list is empty while the
        // header animates.
        removeAll();
        frame.postDelayed(()->refresh(), 1000);
        removeAll();
      }
    });
    // The header stays visible for at least three seconds, even if hideLoading arrives sooner.
    ultimateRecyclerView.mPtrFrameLayout.setLoadingMinTime(3000);
    // Starts a first refresh shortly after setup, running onRefreshBegin as if the user had
    // pulled.
    ultimateRecyclerView.mPtrFrameLayout.postDelayed(()->ultimateRecyclerView.mPtrFrameLayout.autoRefresh(true), 150);
  }

  public abstract UltimateViewAdapter getAdapter();
  public abstract void refresh();
  public abstract void removeAll();
  public abstract void loadMore();

  /**
   * With 11 items and position 10 last visible, the check passes. With 10 items and position 9, it
   * does not. The empty list's lone footer at position 0 does not either (no page shown yet).
   */
  @Override public void loadMore(int itemsCount, int maxLastVisiblePosition) {
    // Only request the next page when the list ends on a full page of 10 items
    if(itemsCount - 1 == maxLastVisiblePosition && maxLastVisiblePosition > 0 && maxLastVisiblePosition % 10 == 0)loadMore();
  }

  @Override public void enableLoadMore() {
    ultimateRecyclerView.reenableLoadmore(vLoadMore);
  }
  @Override public void disableLoadMore() {
    ultimateRecyclerView.disableLoadmore();
  }

  @Override public void showLoading() {}
  /**
   * Ends the refresh header animation, subject to the three-second minimum set above.
   */
  @Override public void hideLoading() {
    ultimateRecyclerView.mPtrFrameLayout.refreshComplete();
  }

  /**
   * linearLayoutManager is only set in initUnfoldableListView, so calling this earlier throws a
   * NullPointerException.
   */
  public void scrollToFirst() {
    linearLayoutManager.scrollToPosition(0);
  }

  @Override public void showRetry() {}

  @Override public void hideRetry() {}

}
