/*
 * Shows a car list in an unfoldable list fragment, fed by an injected ListFragmentPresenter4Car.
 * Once the activity is created, the fragment injects the presenter and registers itself as its
 * view. refresh and loadMore ask the presenter for data, which comes back through renderListView
 * and appendListView. Both add items one at a time on a Timer, moving each insert to the UI
 * thread, so rows appear gradually. Booking a car puts the CarModel in a Bundle and starts the
 * booking action through the activity's navigator.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;

import butterknife.ButterKnife;

import com.velvarel.andy.mobile.presentation.common.di.components.UserComponent;
import com.velvarel.andy.mobile.presentation.common.model.ProductModel;
import com.velvarel.andy.mobile.presentation.common.view.activity.BaseActivity;
import com.velvarel.andy.mobile.presentation.navigation.model.CarModel;
import com.velvarel.andy.mobile.presentation.navigation.model.HotelModelV2;
import com.velvarel.andy.mobile.presentation.navigation.presenter.ListFragmentPresenter4Car;
import com.velvarel.andy.mobile.presentation.navigation.view.HotelListFragmentViewV2;
import com.velvarel.andy.mobile.presentation.navigation.view.adapter.CarTypeAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class ListFragment4Car extends UnfoldableListFragment implements HotelListFragmentViewV2, CarTypeAdapter.CarBookListener {
    @Inject
    ListFragmentPresenter4Car listFragmentPresenter4Hotel;

    private static final String TAG = ListFragment4Car.class.getSimpleName();

    /**
     * Backing list handed to the CarTypeAdapter when the adapter is first created.
     */
    List<ProductModel> data = new ArrayList<>();
    CarTypeAdapter adapter;

    public ListFragment4Car() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Injection happens here, so listFragmentPresenter4Hotel is null until the activity has
        // been created.
        getComponent(UserComponent.class).inject(this);
        listFragmentPresenter4Hotel.setView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is the activity's: a newer list that has taken it over keeps its request.
        if (listFragmentPresenter4Hotel.getView() == this) {
            listFragmentPresenter4Hotel.destroy();
        }
    }

    @Override
    public void renderListView(final List<? extends ProductModel> data) {
        Log.i(TAG, "[renderListView] data.size() = " + data.size());
        // The first insert happens at 0 ms, then one every 300 ms. For example, 5 items land at 0,
        // 300, 600, 900 and 1200 ms, and the timer is cancelled on the next tick.
        final Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            // Read and advanced only inside the UI-thread runnable, so inserts happen one after
            // another in list order.
            int count = 0;

            @Override
            public void run() {
                // A tick while detached cancels the timer, so it stops firing.
                final Activity activity = getActivity();
                if (activity == null) {
                    // Fragment haven't attached to Activity.
                    timer.cancel();
                    return;
                }
                // Each tick posts one runnable, and the bounds check runs on the UI thread when
                // that runnable executes.
                activity.runOnUiThread(() -> {
                    if (count >= data.size())
                        timer.cancel();
                    else
                        adapter.insert(data.get(count++));
                });
            }
        };
        timer.schedule(task, 0, 300);
    }

    @Override
    public void renderFilterList(List<List<String>> filterLists) {

    }

    @Override
    public void appendListView(final List<? extends ProductModel> data) {
        // A null or empty page means there is nothing more to load, so load-more is switched off
        // and nothing is inserted.
        if (data == null || data.size() == 0) {
            ultimateRecyclerView.disableLoadmore();
            return;
        }
        // Load-more stays off while this page trickles in, so scrolling cannot request another
        // page mid-insert.
        disableLoadMore();

        // Same pacing as renderListView. For example, 3 items land at 0, 300 and 600 ms, and
        // load-more is switched back on at the 900 ms tick.
        final Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            int count = 0;

            @Override
            public void run() {
                final Activity activity = getActivity();
                if (activity == null) {
                    // Fragment haven't attached to Activity.
                    timer.cancel();
                    return;
                }
                activity.runOnUiThread(() -> {
                    if (count >= data.size()) {
                        enableLoadMore();
                        timer.cancel();
                    } else {
                        adapter.insert(data.get(count++));
                    }
                });
            }
        };
        timer.schedule(task, 0, 300);
    }

    @Override
    public void notifyDataSetChanged() {
    }

    @Override
    public void showError(String message) {
        showToastMessage(message);
    }

    /**
     * Returns the hosting activity, which is null while the fragment is detached.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void bindDetailView(HotelModelV2 hotel) {
        Log.i(TAG, "[bindDetailView] Hotel = " + hotel);
    }

    @Override
    public void onProductClick(int position, ProductModel product) {
        Log.i(TAG, "[onProductClick] productId = " + product.getId());
    }

    @Override
    protected String getPageName() {
        return "CarListPage";
    }

    @Override
    protected void bindDetailView(ProductModel product) {
        Log.i(TAG, "[bindDetailView] Product = " + product.toString());
    }

    @Override
    protected void destroyDetailView() {

    }

    @Override
    public CarTypeAdapter getAdapter() {
        // The adapter is created once, on the first call. removeAll and the timer tasks use the
        // field directly and rely on this having run first.
        if (adapter == null) {
            adapter = new CarTypeAdapter(getActivity(), data);
            adapter.setBookListener(this);
        }
        return adapter;
    }

    @Override
    public void loadMore() {
        listFragmentPresenter4Hotel.loadMore();
    }

    @Override
    public void refresh() {
        // Scrolls to the top before reloading so the fresh list is seen from its first row.
        scrollToFirst();
        listFragmentPresenter4Hotel.getCarList();
    }

    @Override
    public void removeAll() {
        adapter.removeAll();
    }

    @Override
    public void onBook(CarModel carModel) {
        // The key is the simple class name, so the booking screen must read the car under that
        // same key.
        Bundle bundle = new Bundle();
        bundle.putParcelable(CarModel.class.getSimpleName(), carModel);
        ((BaseActivity) getActivity()).getNavigator().jumpToActivity((BaseActivity) getActivity(), "com.velvarel.andy.mobile.ACTION_BOOK", 10003, bundle);
    }

    /**
     * Binds ButterKnife to a header view. It declares no bound fields or handlers of its own.
     */
    class HeaderViewHolder {
        public HeaderViewHolder(View headerView) {
            ButterKnife.bind(this, headerView);
        }
    }
}
