/*
 * Shows hotels as a list that fills in one row at a time, and opens a hotel detail view with room
 * types when a row is tapped. Once the activity is created, three presenters are injected, and the
 * list and detail presenters get this fragment as their view. List pages arrive through
 * renderListView and appendListView, which feed the adapter from a Timer that posts one insert to
 * the UI thread every 300 ms. Load-more stays off while a page is being added and comes back on
 * only after a full page of 10.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.AndroidApplication;
import com.velvarel.andy.mobile.presentation.common.di.components.UserComponent;
import com.velvarel.andy.mobile.presentation.common.model.ProductModel;
import com.velvarel.andy.mobile.presentation.common.view.activity.BaseActivity;
import com.velvarel.andy.mobile.presentation.navigation.model.HotelModelV2;
import com.velvarel.andy.mobile.presentation.navigation.presenter.HotelDetailV2ViewPresenter;
import com.velvarel.andy.mobile.presentation.navigation.presenter.HotelRoomTypePresenter;
import com.velvarel.andy.mobile.presentation.navigation.presenter.ListFragmentPresenter4Hotel;
import com.velvarel.andy.mobile.presentation.navigation.view.HotelListFragmentViewV2;
import com.velvarel.andy.mobile.presentation.navigation.view.adapter.BusinessListAdapter;
import com.velvarel.andy.mobile.presentation.navigation.view.holder_v2.ProductDetailViewHolder4HotelV2;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class ListFragment4Hotel extends UnfoldableListFragment implements HotelListFragmentViewV2 {
    private static final String TAG = ListFragment4Hotel.class.getSimpleName();

    List<ProductModel> data = new ArrayList<>();
    BusinessListAdapter adapter;

    ProductDetailViewHolder4HotelV2 viewHolder;

    @Inject
    HotelDetailV2ViewPresenter hotelDetailViewPresenter;

    @Inject
    ListFragmentPresenter4Hotel listFragmentPresenter4Hotel;

    /**
     * This presenter is not given a view here; instead it is handed to the detail holder each time
     * hotel details are bound.
     */
    @Inject
    HotelRoomTypePresenter roomTypePresenter;

    class HeaderViewHolder {

        public HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection must precede the setView calls, because the injected fields stay null until
        // this runs.
        getComponent(UserComponent.class).inject(this);
        this.hotelDetailViewPresenter.setView(this);
        this.listFragmentPresenter4Hotel.setView(this);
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
    protected String getPageName() {
        return "HotelListPage";
    }

    @Override
    public void renderListView(List<? extends ProductModel> data) {
        Log.i(TAG, "[renderListView] data.size() = " + data.size());

        // Inserts one item every 300 ms on the UI thread, then cancels itself
        final Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            int count = 0;

            @Override
            public void run() {

                final Activity activity = getActivity();
                // When the fragment has lost its activity, the timer is stopped so it does not
                // keep ticking for a screen that is gone.
                if (activity == null) {
                    timer.cancel();
                    return;
                }

                activity.runOnUiThread(() -> {
                    // n items are inserted over n ticks of 300 ms, and tick n+1 cancels; an empty
                    // list cancels on the first tick.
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
    public void renderFilterList(List<List<String>> filterLists) {

    }

    @Override
    public void appendListView(List<? extends ProductModel> data) {

        // Load-more is switched off first, so no further page is requested while this one is being
        // inserted or after an empty one.
        disableLoadMore();

        if (data == null || data.size() == 0) {
            // An empty or null page ends paging: load-more stays off and the user is told there is
            // no more data.
            Toast.makeText(getContext(), getString(R.string.no_more_data), Toast.LENGTH_SHORT).show();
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

                    // Example: a page of 10 is inserted from 0 to 2700 ms, and at 3000 ms
                    // load-more is re-enabled. A page of 7 ends with load-more still off. If the
                    // activity goes away first, the timer stops and load-more is not re-enabled.
                    if (count >= data.size()) {
                        // A full page of 10 means more may follow
                        if (data.size() == 10) enableLoadMore();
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
    public void notifyDataSetChanged() {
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
    public void bindDetailView(HotelModelV2 hotel) {
        Log.i(TAG, "[bindDetailView] Hotel = " + hotel);
        // This needs the viewHolder from bindDetailView(ProductModel). The room-type presenter is
        // set on the holder just before the hotel is bound.
        viewHolder.setHotelRoomTypePresenter(roomTypePresenter);
        viewHolder.bindView(hotel);
    }

    @Override
    public void onProductClick(int position, ProductModel product) {
        Log.i(TAG, "[onProductClick] productId = " + product.getId());

        int id = product.getId();

        // user_id stays null when the application has no getUser_2 value, and the detail request
        // is then made without a member id.
        String user_id = null;
        if (((AndroidApplication) getActivity().getApplication()).getUser_2() != null)
            user_id = ((AndroidApplication) getActivity().getApplication()).getUser_2().getMember_id();
        hotelDetailViewPresenter.getHotelDetailById(id, user_id);
    }

    @Override
    protected void bindDetailView(ProductModel product) {
        Log.i(TAG, "[bindDetailView] Product = " + product.toString());

        // A fresh holder is made per product; bindDetailView(HotelModelV2) and destroyDetailView
        // both use this one.
        viewHolder = new ProductDetailViewHolder4HotelV2((BaseActivity) getActivity(), getDetailView());
        viewHolder.bindView(product);
    }

    @Override
    protected void destroyDetailView() {

        // Assumes bindDetailView(ProductModel) has already created the holder.
        viewHolder.destroyView();
    }

    @Override
    public BusinessListAdapter getAdapter() {
        // The adapter is built on the first call and reused; removeAll and the render methods use
        // the field directly and rely on it existing.
        if (adapter == null) {
            adapter = new BusinessListAdapter(getActivity(), data);
            adapter.setListener(this);
        }

        return adapter;
    }

    @Override
    public void loadMore() {
        listFragmentPresenter4Hotel.loadMore();
    }

    @Override
    public void refresh() {
        // Unlike the food list, rows are not cleared here; only the scroll position is reset
        // before asking for a new list.
        scrollToFirst();
        listFragmentPresenter4Hotel.getHotelList();
    }

    @Override
    public void removeAll() {
        adapter.removeAll();
    }
}
