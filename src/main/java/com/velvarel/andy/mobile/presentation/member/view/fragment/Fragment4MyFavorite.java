/*
 * Shows a list of contacts in a pull-to-refresh recycler view. onCreateView binds the list,
 * attaches the adapter and layout manager, sets up a StoreHouseHeader and schedules an automatic
 * refresh. The refresh scrolls to the top and asks the injected presenter for contacts. This
 * fragment is handed to the presenter in onActivityCreated as a ContactListFragmentView. Through
 * that interface, renderListView ends the refresh animation and feeds contacts into the adapter
 * one at a time from a Timer, while showError ends it and shows a toast.
 */
package com.velvarel.andy.mobile.presentation.member.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.CustomUltimateRecyclerview;
import com.marshalchen.ultimaterecyclerview.uiUtils.ScrollSmoothLineaerLayoutManager;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.di.components.UserComponent;
import com.velvarel.andy.mobile.presentation.common.model.ContactModel;
import com.velvarel.andy.mobile.presentation.common.util.AndroidUtils;
import com.velvarel.andy.mobile.presentation.common.view.fragment.BaseFragment;
import com.velvarel.andy.mobile.presentation.member.presenter.FragmentPresenter4MyFavorite;
import com.velvarel.andy.mobile.presentation.member.view.ContactListFragmentView;
import com.velvarel.andy.mobile.presentation.member.view.adapter.MyContactsListAdapter;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.StoreHouseHeader;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class Fragment4MyFavorite extends BaseFragment implements ContactListFragmentView {

    @Inject
    FragmentPresenter4MyFavorite presenter;

    MyContactsListAdapter adapter;
    List<ContactModel> data = new ArrayList<>();

    LinearLayoutManager linearLayoutManager;
    StoreHouseHeader storeHouseHeader;
    /**
     * Holds the timer of the latest renderListView call, so each timer task can tell whether it is
     * still the current one.
     */
    Timer insertTimer;

    //----------------------------------------------------------------------------------------------

    @Bind(R.id.ultimate_recycler_view) CustomUltimateRecyclerview ultimateRecyclerView;

    //----------------------------------------------------------------------------------------------
    // Override
    //----------------------------------------------------------------------------------------------

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Android runs this after onCreateView, so presenter is still null during view setup. Its
        // only other use is in refresh, which runs after the posted delays of 150 ms and then 1800
        // ms.
        this.getComponent(UserComponent.class).inject(this);
        this.presenter.setView(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_list_my_contacts, container, false);
        ButterKnife.bind(this, fragmentView);

        this.initUnflodableListView();

        return fragmentView;
    }

    public void initUnflodableListView() {
        this.adapter = new MyContactsListAdapter(getContext(), data);
        this.linearLayoutManager = new ScrollSmoothLineaerLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false, 300);
        this.ultimateRecyclerView.setLayoutManager(linearLayoutManager);
        this.ultimateRecyclerView.setAdapter(adapter);
        this.ultimateRecyclerView.setCustomSwipeToRefresh();
        this.refreshingString();
    }

    void refreshingString() {
        storeHouseHeader = new StoreHouseHeader(getContext());

        // When AndroidUtils.isZh reports true, the header draws the point list from AndroidUtils;
        // otherwise it spells out "Loading".
        if (AndroidUtils.isZh(getContext())) {
            storeHouseHeader.initWithPointList(AndroidUtils.getLoadingPointList());
        }
        else {
            storeHouseHeader.initWithString("Loading");
        }

        storeHouseHeader.setTextColor(Color.RED);

        ultimateRecyclerView.mPtrFrameLayout
                .setBackgroundColor(AndroidUtils.getColor(getContext(), R.color.transparent));
        ultimateRecyclerView.mPtrFrameLayout.setHeaderView(storeHouseHeader);
        ultimateRecyclerView.mPtrFrameLayout.addPtrUIHandler(storeHouseHeader);
        // With this off, the frame starts refreshing when the user releases the pull, rather than
        // as soon as the pull passes the threshold.
        ultimateRecyclerView.mPtrFrameLayout.setPullToRefresh(false);
        ultimateRecyclerView.mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Loading starts 1800 ms after the header begins refreshing.
                frame.postDelayed(() -> refresh(), 1800);
            }
        });

        // A refreshComplete that arrives sooner than 3000 ms after the refresh starts still leaves
        // the header showing until that mark.
        ultimateRecyclerView.mPtrFrameLayout.setLoadingMinTime(3000);
        // The first load therefore begins about 150 + 1800 = 1950 ms after the view is set up.
        ultimateRecyclerView.mPtrFrameLayout
                .postDelayed(() -> ultimateRecyclerView.mPtrFrameLayout.autoRefresh(true), 150);
    }

    public void refresh() {
        linearLayoutManager.scrollToPosition(0);
        this.presenter.getMyContacts();
    }

    @Override
    protected String getPageName() {
        return "Fragment4MyContacts";
    }

    //----------------------------------------------------------------------------------------------
    // IMPLEMENTS: ContactListFragmentView
    //----------------------------------------------------------------------------------------------

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Both showError and renderListView call this, so either a result or a failure stops the
        // header animation.
        ultimateRecyclerView.mPtrFrameLayout.refreshComplete();
    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showError(String message) {
        this.hideLoading();
        // The toast needs the activity, so it is shown only while the fragment is attached.
        if(isAdded()) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void renderListView(final List<ContactModel> contacts) {
        this.hideLoading();

        // A render that arrives while an earlier one is still inserting cancels the old timer and
        // empties the adapter before starting over.
        if (insertTimer != null) insertTimer.cancel();
        this.adapter.clear();
        final Timer timer = new Timer();
        insertTimer = timer;
        // Inserts one contact every 300 ms on the UI thread until all are shown
        TimerTask timerTask = new TimerTask(){
            int count = 0;

            public void run() {
                // This runs on the Timer's background thread. Once the fragment has no context,
                // the timer is stopped instead of touching the activity.
                if(getContext() != null) {
                    getActivity().runOnUiThread(() -> {
                        // Drops a tick that was already posted to the UI thread before a newer
                        // render replaced insertTimer, because cancelling the old timer does not
                        // remove runnables already queued.
                        if (insertTimer != timer) return;
                        // For an empty list, the first tick sees count 0 >= 0 and stops without
                        // inserting anything.
                        if (count >= contacts.size()) {
                            timer.cancel();
                            return;
                        }
                        adapter.insert(contacts.get(count));
                        count++;
                        // With 3 contacts, ticks at 0, 300 and 600 ms insert items 0, 1 and 2. The
                        // third tick sets count to 3 and cancels the timer.
                        if (count == contacts.size()) timer.cancel();
                    });
                } else {
                    timer.cancel();
                }
            }
        };
        timer.schedule(timerTask, 0, 300);
    }

    @Override
    public void onRefresh(List<ContactModel> contacts) {
    }

}
