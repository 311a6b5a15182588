package com.velvarel.andy.mobile.presentation.navigation.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.model.ProductModel;
import com.velvarel.andy.mobile.presentation.common.view.fragment.UnfoldableFragment;
import com.velvarel.andy.mobile.presentation.navigation.view.UnfoldableListFragmentView;
import com.velvarel.andy.mobile.presentation.navigation.view.adapter.GridAdapter;

/**
 * Base fragment for a two-column product grid under a parallax header, with pull-to-refresh and
 * load-more. Subclasses supply the adapter, the header layout and the refresh and loadMore
 * actions; a tapped cell unfolds into the detail view like the product lists.
 */
public abstract class GridLayoutTouristListFragment extends UnfoldableFragment
        implements UltimateRecyclerView.OnLoadMoreListener, GridAdapter.OnItemClickListener,
        UnfoldableListFragmentView {

    private static final int SPAN_COUNT = 2;

    UltimateRecyclerView ultimateRecyclerView;

    GridLayoutManager gridLayoutManager;

    /**
     * Builds the grid here, because subclasses keep initUnfoldableListView for themselves.
     */
    @Override
    public View onInflateLayout(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_grid_ultimate_recyclerview, container, false);
        // Binds the unfold views that UnfoldableFragment declares.
        ButterKnife.bind(this, fragmentView);
        ultimateRecyclerView = (UltimateRecyclerView) fragmentView.findViewById(R.id.grid_recycler_view);

        final GridAdapter adapter = getAdapter();
        gridLayoutManager = new GridLayoutManager(getActivity(), SPAN_COUNT);
        // Adapter position 0 is the header and the load-more footer comes last; both take the full
        // width, every product one column.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return (position == 0 || position > adapter.getAdapterItemCount()) ? SPAN_COUNT : 1;
            }
        });
        ultimateRecyclerView.setLayoutManager(gridLayoutManager);
        ultimateRecyclerView.setAdapter(adapter);
        // The header must be set after the adapter, which receives it from the recycler view.
        ultimateRecyclerView.setParallaxHeader(inflater.inflate(getParallaxHeaderResourceId(),
                ultimateRecyclerView, false));
        ultimateRecyclerView.setOnLoadMoreListener(this);
        ultimateRecyclerView.enableLoadmore();
        ultimateRecyclerView.setDefaultOnRefreshListener(() -> refresh());

        // Posted, so the first refresh runs after onActivityCreated, where subclasses get their
        // presenters.
        ultimateRecyclerView.post(() -> refresh());
        return fragmentView;
    }

    /**
     * Layout resource inflated as the grid's parallax header.
     */
    public abstract int getParallaxHeaderResourceId();

    public abstract GridAdapter getAdapter();

    public abstract void refresh();

    public abstract void loadMore();

    /**
     * Asks for the next page only when the grid ends on a full page of 10 products.
     */
    @Override
    public void loadMore(int itemsCount, int maxLastVisiblePosition) {
        if (getAdapter().getAdapterItemCount() > 0 && getAdapter().getAdapterItemCount() % 10 == 0) {
            loadMore();
        }
    }

    @Override
    public void onItemClick(View view, int pos, ProductModel touristSpotModel) {
        onProductClick(view, pos, touristSpotModel);
    }

    @Override
    public void enableLoadMore() {
        ultimateRecyclerView.reenableLoadmore();
    }

    @Override
    public void disableLoadMore() {
        ultimateRecyclerView.disableLoadmore();
    }

    @Override
    public void showLoading() {
        ultimateRecyclerView.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        ultimateRecyclerView.setRefreshing(false);
    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }
}
