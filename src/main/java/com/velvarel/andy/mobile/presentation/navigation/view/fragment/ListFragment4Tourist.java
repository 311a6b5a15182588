/*
 * Shows tourist spots in a grid with a parallax header and opens a spot's detail on tap. Unlike
 * the shop list, results are copied into the backing list straight away and shown with a single
 * notifyDataSetChanged. The injected list and detail presenters are attached in onActivityCreated.
 * A tap asks the detail presenter by id, and a BusinessModel is later shown through the holder
 * created in bindDetailView(ProductModel).
 */
package com.velvarel.andy.mobile.presentation.navigation.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.di.components.UserComponent;
import com.velvarel.andy.mobile.presentation.common.model.ProductModel;
import com.velvarel.andy.mobile.presentation.common.view.activity.BaseActivity;
import com.velvarel.andy.mobile.presentation.navigation.model.BusinessModel;
import com.velvarel.andy.mobile.presentation.navigation.presenter.ListFragmentPresenter4Tourist;
import com.velvarel.andy.mobile.presentation.navigation.presenter.TouristDetailViewPresenter;
import com.velvarel.andy.mobile.presentation.navigation.view.TouristListFragmentView;
import com.velvarel.andy.mobile.presentation.navigation.view.adapter.GridAdapter;
import com.velvarel.andy.mobile.presentation.navigation.view.holder.ProductDetailViewHolder4Tourist;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ListFragment4Tourist extends GridLayoutTouristListFragment implements TouristListFragmentView {
    private static final String TAG = ListFragment4Tourist.class.getSimpleName();

    GridAdapter adapter;
    ProductDetailViewHolder4Tourist viewHolder;
    /**
     * Backing list given to the adapter when getAdapter first creates it; renderListView and
     * appendListView change it in place.
     */
    List<ProductModel> data = new ArrayList<>();

    @Inject
    TouristDetailViewPresenter touristDetailViewPresenter;
    @Inject
    ListFragmentPresenter4Tourist listFragmentPresenter4Tourist;


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Injection must happen before setView, since both presenter fields stay null until this
        // call.
        getComponent(UserComponent.class).inject(this);
        touristDetailViewPresenter.setView(this);
        listFragmentPresenter4Tourist.setView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is the activity's: a newer list that has taken it over keeps its request.
        if (listFragmentPresenter4Tourist.getView() == this) {
            listFragmentPresenter4Tourist.destroy();
        }
    }

    @Override
    public int getParallaxHeaderResourceId() {
        return R.layout.layout_parallax_recyclerview_header_tourist;
    }

    @Override
    public GridAdapter getAdapter() {
        // Created once on first request and kept, with this fragment as its item listener.
        if (adapter == null) {
            adapter = new GridAdapter(getActivity(), data);
            adapter.setListener(this);
        }
        return adapter;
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
    public void loadMore() {
        listFragmentPresenter4Tourist.loadMore();
    }

    @Override
    public void initUnfoldableListView() {

    }


    @Override
    public void refresh() {
        Log.i(TAG, "[onRefresh]...");
        // Nothing is cleared here; renderListView replaces the contents of this.data with the
        // fetched items.
        listFragmentPresenter4Tourist.getTouristList();
    }


    @Override
    public void onProductClick(int position, ProductModel product) {
        int id = product.getId();
        touristDetailViewPresenter.getTouristSpotDetailById(id);
    }


    @Override
    public void bindDetailView(ProductModel product) {
        // Each call builds a fresh holder on the superclass's detail view; destroyDetailView and
        // the BusinessModel overload act on whichever holder was built last.
        viewHolder = new ProductDetailViewHolder4Tourist((BaseActivity) getActivity(), getDetailView());
        viewHolder.bindView(product);
    }

    @Override
    protected void destroyDetailView() {
        viewHolder.destroyView();
    }

    @Override
    public void renderListView(List<? extends ProductModel> data) {
        Log.i(TAG, "[renderListView] data.size() = " + data.size());
        // Replaces rather than appends: if this.data held 3 items and 2 arrive, it ends with just
        // those 2, then one notify redraws the grid.
        this.data.clear();
        for (ProductModel productModel : data) {
            this.data.add(productModel);
        }
        // adapter is set only by getAdapter, so getAdapter must have been called before results
        // arrive.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void renderFilterList(List<List<String>> filterLists) {

    }


    @Override
    public void appendListView(List<? extends ProductModel> data) {
        // A null or empty page switches load more off on the list view.
        if (data == null || data.size() == 0) {
            ultimateRecyclerView.disableLoadmore();
        } else {
            // With 6 items shown and 4 arriving, the list grows to 10 and one notify updates the
            // grid.
            for (ProductModel productModel : data) {
                this.data.add(productModel);
            }
            adapter.notifyDataSetChanged();
        }


    }

    @Override
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void bindDetailView(BusinessModel businessModel) {
        // Relies on viewHolder from an earlier bindDetailView(ProductModel) call.
        viewHolder.bindView(businessModel);
    }


    @Override
    protected String getPageName() {
        return "TouristListPage";
    }
}
