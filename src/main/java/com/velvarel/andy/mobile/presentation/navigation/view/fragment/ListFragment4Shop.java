/*
 * Shows a shop list that fills in gradually and opens a business detail on tap. In
 * onActivityCreated the injected list and detail presenters are given this fragment as their view.
 * Pages arrive through renderListView and appendListView, which add items to the adapter one at a
 * time on a 300 ms timer, running each insert on the UI thread. A tap passes the product id to the
 * detail presenter, and a BusinessModel that arrives later is shown through the holder built in
 * bindDetailView(ProductModel).
 */
package com.velvarel.andy.mobile.presentation.navigation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import com.velvarel.andy.mobile.presentation.common.di.components.UserComponent;
import com.velvarel.andy.mobile.presentation.common.model.ProductModel;
import com.velvarel.andy.mobile.presentation.common.view.activity.BaseActivity;
import com.velvarel.andy.mobile.presentation.navigation.model.BusinessModel;
import com.velvarel.andy.mobile.presentation.navigation.presenter.DetailViewPresenter4Business;
import com.velvarel.andy.mobile.presentation.navigation.presenter.ListFragmentPresenter4Shop;
import com.velvarel.andy.mobile.presentation.navigation.view.BusinessListFragmentView;
import com.velvarel.andy.mobile.presentation.navigation.view.adapter.BusinessListAdapter;
import com.velvarel.andy.mobile.presentation.navigation.view.holder.ProductDetailViewHolder4Business;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class ListFragment4Shop extends UnfoldableListFragment implements BusinessListFragmentView {
    private static final String TAG = ListFragment4Shop
            .class.getSimpleName();

    /**
     * Backing list handed to the adapter when getAdapter first builds it; refresh empties it.
     */
    List<ProductModel> data = new ArrayList<>();
    BusinessListAdapter adapter;
    ProductDetailViewHolder4Business viewHolder;


    /**
     * Set by member injection, which onActivityCreated triggers, so both presenter fields are null
     * before that call and the setView calls must come after it.
     */
    @Inject
    ListFragmentPresenter4Shop touristListFragmentPresenter;
    @Inject
    DetailViewPresenter4Business bussinessDetailViewPresenter;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getComponent(UserComponent.class).inject(this);
        bussinessDetailViewPresenter.setView(this);
        touristListFragmentPresenter.setView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is the activity's: a newer list that has taken it over keeps its request.
        if (touristListFragmentPresenter.getView() == this) {
            touristListFragmentPresenter.destroy();
        }
    }

    @Override
    public BusinessListAdapter getAdapter() {
        // Built lazily once and then reused, so every later call returns the same adapter with
        // this fragment as its item listener.
        if (adapter == null) {
            adapter = new BusinessListAdapter(getActivity(), data);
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
        touristListFragmentPresenter.loadMore();
    }

    @Override
    public void refresh() {
        Log.i(TAG, "[onRefresh]...");
        // Emptying the list and notifying before the new request removes the old rows at once, and
        // scrolling to the first position puts the view at the top before fresh items start
        // arriving.
        data.clear();
        adapter.notifyDataSetChanged();
        scrollToFirst();
        touristListFragmentPresenter.getShopList();
    }

    @Override
    public void removeAll() {
        adapter.removeAll();
    }

    @Override
    public void onProductClick(int position, ProductModel product) {
        int id = product.getId();
        bussinessDetailViewPresenter.getBusinessDetailById(id);
    }

    @Override
    protected void bindDetailView(ProductModel product) {
        // Each call makes a new holder on the detail view from the superclass; destroyDetailView
        // and the BusinessModel overload act on this latest holder, so they rely on this method
        // having run first.
        viewHolder = new ProductDetailViewHolder4Business((BaseActivity) getActivity(), getDetailView());
        viewHolder.bindView(product);

    }

    @Override
    protected void destroyDetailView() {
        viewHolder.destroyView();
    }

    @Override
    public void renderListView(List<? extends ProductModel> data) {

        Log.i(TAG, "[renderListView] data.size() = " + data.size());
        // Load more is switched off here and back on only by the final timer tick below.
        disableLoadMore();
        final Timer t = new Timer();
        // Inserts one item every 300 ms on the UI thread, then re-enables loading more.
        TimerTask task = new TimerTask() {
            // Read and written only inside the runOnUiThread block, so every change to it happens
            // on the UI thread.
            int count = 0;

            @Override
            public void run() {
                // A tick while detached, with no activity, cancels the timer.
                final Activity activity = getActivity();
                if (activity == null)
                    t.cancel();
                else
                    activity.runOnUiThread(() -> {
                        // Here data is the method's parameter, not the field. With 5 items,
                        // inserts happen at 0, 300, 600, 900 and 1200 ms, and the tick at 1500 ms
                        // finds count at 5, re-enables load more and stops; an empty list
                        // re-enables it on the first tick.
                        if (count >= data.size()) {
                            enableLoadMore();
                            // cancel() stops this TimerTask, and t.cancel() ends the timer's
                            // thread.
                            cancel();
                            t.cancel();
                        } else {
                            adapter.insert(data.get(count));
                            count++;
                        }
                    });
            }
        };
        t.schedule(task, 0, 300);

    }

    @Override
    public void renderFilterList(List<List<String>> filterLists) {

    }


    @Override
    public void appendListView(List<? extends ProductModel> data) {
        // A null or empty page turns load more off on the list view and starts no timer.
        if (data == null || data.size() == 0) {
            ultimateRecyclerView.disableLoadmore();
        } else {
            // Same one-item-every-300-ms insertion as renderListView, except that the last tick
            // leaves load more as it is.
            final Timer t = new Timer();
            TimerTask task = new TimerTask() {
                int count = 0;

                @Override
                public void run() {
                    final Activity activity = getActivity();
                    if (activity == null)
                        t.cancel();
                    else
                        activity.runOnUiThread(() -> {
                            if (count >= data.size()) {
                                cancel();
                                t.cancel();
                            } else {
                                adapter.insert(data.get(count));
                                count++;
                            }
                        });
                }
            };
            t.schedule(task, 0, 300);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void bindDetailView(BusinessModel businessModel) {
        Log.i(TAG, "[bindDetailView] business = " + businessModel.toString());
        // Needs viewHolder from an earlier bindDetailView(ProductModel) call; this overload only
        // rebinds that holder with the business data.
        viewHolder.bindView(businessModel);
    }


    @Override
    protected String getPageName() {
        return "ShopListPage";
    }
}
