/*
 * Shows food businesses as a list that fills in one row at a time, and opens a business detail
 * view when a row is tapped. Once the activity is created, the two presenters are injected and
 * given this fragment as their view. List pages then come in through renderListView and
 * appendListView, which feed the adapter from a Timer that posts one insert to the UI thread every
 * 300 ms. A tap sends the product id to the detail presenter, and business details are written
 * into the holder made by bindDetailView(ProductModel).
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
import com.velvarel.andy.mobile.presentation.navigation.presenter.ListFragmentPresenter4Food;
import com.velvarel.andy.mobile.presentation.navigation.view.BusinessListFragmentView;
import com.velvarel.andy.mobile.presentation.navigation.view.adapter.BusinessListAdapter;
import com.velvarel.andy.mobile.presentation.navigation.view.holder.ProductDetailViewHolder4Business;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class ListFragment4Food extends UnfoldableListFragment implements BusinessListFragmentView {
    private static final String TAG = ListFragment4Food.class.getSimpleName();

    List<ProductModel> data = new ArrayList<>();
    BusinessListAdapter adapter;

    ProductDetailViewHolder4Business viewHolder;

    /**
     * Both presenter fields stay null until onActivityCreated injects them, so loadMore, refresh
     * and onProductClick must not run before then.
     */
    @Inject
    ListFragmentPresenter4Food touristListFragmentPresenter;

    @Inject
    DetailViewPresenter4Business bussinessDetailViewPresenter;


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection has to come before the two setView calls, since those calls use the fields it
        // fills.
        getComponent(UserComponent.class).inject(this);
        this.bussinessDetailViewPresenter.setView(this);
        this.touristListFragmentPresenter.setView(this);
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
        // The adapter is built on the first call and reused afterwards. refresh, removeAll,
        // renderListView and notifyDataSetChanged use the field directly, so they rely on this
        // having run first.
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
        // The list is emptied and redrawn before the new request, so old rows vanish at once and
        // the fresh result is shown from the top.
        data.clear();
        adapter.notifyDataSetChanged();
        scrollToFirst();
        touristListFragmentPresenter.getFoodList();
    }

    @Override
    public void removeAll() {
        adapter.removeAll();
    }

    @Override
    public void onProductClick(int position, ProductModel product) {
        // Only the id is sent; the detail presenter, which has this fragment as its view, does the
        // lookup.
        int id = product.getId();
        bussinessDetailViewPresenter.getBusinessDetailById(id);
    }

    @Override
    protected void bindDetailView(ProductModel product) {
        // A new holder is made for each product shown, wrapping the base class's detail view;
        // bindDetailView(BusinessModel) later writes into this same holder.
        viewHolder = new ProductDetailViewHolder4Business((BaseActivity) getActivity(), getDetailView());
        viewHolder.bindView(product);

    }

    @Override
    protected void destroyDetailView() {

    }

    @Override
    protected String getPageName() {
        return "FoodListPage";
    }

    @Override
    public void renderListView(List<? extends ProductModel> data) {
        Log.i(TAG, "[renderListView] data.size() = " + data.size());

        // Inserts one item every 300 ms on the UI thread, then cancels itself
        final Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            // This is the index of the next item to insert. It is read and advanced only inside
            // the UI-thread runnable, so all access to it happens on one thread.
            int count = 0;

            @Override
            public void run() {

                // A tick with no activity cancels the timer.
                final Activity activity = getActivity();
                if (activity == null) {
                    timer.cancel();
                    return;
                }
                activity.runOnUiThread(() -> {
                    // Example with 3 items: ticks at 0, 300 and 600 ms insert items 0, 1 and 2,
                    // and the tick at 900 ms finds count 3 and cancels. An empty list cancels on
                    // the first tick with nothing inserted.
                    if (count >= data.size()) {
                        timer.cancel();

                    } else {
                        adapter.insert(data.get(count));
                        count++;

                    }
                });
            }
        };
        timer.schedule(task, 0, 300);
    }

    @Override
    public void renderFilterList(List<List<String>> filterLists) {

    }

    @Override
    public void appendListView(List<? extends ProductModel> data) {

        // An empty or null page ends paging: load-more is turned off and no timer is started.
        if (data == null || data.size() == 0) {
            ultimateRecyclerView.disableLoadmore();
            return;
        }

        final Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            int count = 0;

            @Override
            public void run() {

                final Activity activity = getActivity();
                if (activity == null) {
                    timer.cancel();
                    return;
                }
                activity.runOnUiThread(() -> {
                    if(count >= data.size()){
                        timer.cancel();

                    }else{
                        adapter.insert(data.get(count));
                        count++;

                    }
                });

            }
        };
        timer.schedule(task, 0, 300);
    }


    @Override
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void bindDetailView(BusinessModel business) {
        // viewHolder is null until bindDetailView(ProductModel) has run, so that call must come
        // first.
        Log.i(TAG, "[bindDetailView] business = " + business.toString());
        viewHolder.bindView(business);
    }

}
