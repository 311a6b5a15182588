/*
 * Shows the user's contacts in a pull-to-refresh recycler list and sends list actions either to a
 * presenter or to other screens. First the view is inflated and bound; then the presenter is
 * injected, attached and asked for contacts. Contacts come back through renderListView, which adds
 * them to the adapter one at a time. Edits reported through IContactsEditor go to the matching
 * presenter call. Adapter clicks either open a contact fragment inside MemberProfileActivity or
 * send the picked contacts back through an intent. The host must be a MemberProfileActivity,
 * because it is cast to that type.
 */
package com.velvarel.andy.mobile.presentation.member.view.fragment;

import android.content.Intent;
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
import com.velvarel.andy.mobile.presentation.member.presenter.FragmentPresenter4MyContacts;
import com.velvarel.andy.mobile.presentation.member.view.ContactListFragmentView;
import com.velvarel.andy.mobile.presentation.member.view.activity.MemberProfileActivity;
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

/**
 * 联系人页面
 */

public class Fragment4MyContacts extends BaseFragment implements ContactListFragmentView,IContactsEditor,MyContactsListAdapter.OnItemClickListener{
    @Bind(R.id.ultimate_recycler_view)
    CustomUltimateRecyclerview ultimateRecyclerView;
    MyContactsListAdapter adapter;
    LinearLayoutManager linearLayoutManager;
    StoreHouseHeader storeHouseHeader;
    @Inject
    FragmentPresenter4MyContacts presenter;
    Fragment4EditContact dialog;
    /**
     * This list is given to the adapter when the adapter is built, and it starts empty, so no rows
     * show until contacts arrive.
     */
    List<ContactModel> data = new ArrayList<>();

    /**
     * The picking mode read from the fragment arguments; onActionSelect passes it back unchanged
     * in its result intent.
     */
    int modePick = 0;
    int adapterMode = 0; // 0默认  1 选择

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection runs after onCreateView has already built the adapter, so the list exists
        // before the contact request can answer.
        getComponent(UserComponent.class).inject(this);

        presenter.setView(this);

        presenter.getMyContacts();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A missing "mode_pick" argument counts as 0. Only 0, 1 or 2 are copied into adapterMode,
        // so any other value leaves adapterMode at 0 on a new instance.
        modePick = getArguments().getInt("mode_pick", 0);

        if (modePick == 0)
        {
            adapterMode = 0;
        }
        else if (modePick == 1)
        {
            adapterMode = 1;
        }
        else if (modePick == 2)
        {
            adapterMode = 2;
        }

        View view = inflater.inflate(R.layout.fragment_list_my_contacts, container, false);
        // Binding has to come before initUnflodableListView, which puts the layout manager and
        // adapter on the bound recycler view.
        ButterKnife.bind(this, view);

        initUnflodableListView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void initUnflodableListView() {
        adapter = new MyContactsListAdapter(getContext(), data,adapterMode);
        adapter.setListener(this);

        // This cast assumes the host is a MemberProfileActivity; any other host throws
        // ClassCastException.
        adapter.setCheckListener((MemberProfileActivity) getActivity());

        linearLayoutManager = new ScrollSmoothLineaerLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false, 300);
        ultimateRecyclerView.setLayoutManager(linearLayoutManager);
        ultimateRecyclerView.setAdapter(adapter);
    }

    /**
     * Builds the pull-down header: a point-list drawing for Chinese locales and the text "Loading"
     * for all others.
     */
    void refreshingString() {

        storeHouseHeader = new StoreHouseHeader(getContext());

        if (AndroidUtils.isZh(getContext()))
            storeHouseHeader.initWithPointList(AndroidUtils.getLoadingPointList());
        else
            storeHouseHeader.initWithString("Loading");

        storeHouseHeader.setTextColor(Color.RED);
        ultimateRecyclerView.mPtrFrameLayout.setBackgroundColor(AndroidUtils.getColor(getActivity(), R.color.transparent));
        ultimateRecyclerView.mPtrFrameLayout.setHeaderView(storeHouseHeader);
        ultimateRecyclerView.mPtrFrameLayout.addPtrUIHandler(storeHouseHeader);

        // With pull-to-refresh turned off, the refresh starts when the user lets go of the pulled
        // header, not as soon as it has been pulled far enough.
        ultimateRecyclerView.mPtrFrameLayout.setPullToRefresh(false);

        ultimateRecyclerView.mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                // The handler waits 1800 ms before it reloads, and setLoadingMinTime below keeps
                // the header on screen for at least 3000 ms.
                frame.postDelayed(() -> refresh(), 1800);
            }
        });
        ultimateRecyclerView.mPtrFrameLayout.setLoadingMinTime(3000);

        // Starts one automatic refresh 150 ms after setup.
        ultimateRecyclerView.mPtrFrameLayout.postDelayed(() -> {
            ultimateRecyclerView.mPtrFrameLayout.autoRefresh(true);
        }, 150);
    }

    public void refresh() {
        // Jumps to the top before reloading, so the newly inserted rows begin at position 0 in
        // view.
        linearLayoutManager.scrollToPosition(0);
        presenter.getMyContacts();
    }

    @Override
    protected String getPageName() {
        return "Fragment4MyContacts";
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showError(String message) {
        hideLoading();
        // The toast is skipped when the fragment is detached or its activity is finishing.
        if (isAdded() && !getActivity().isFinishing())
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void renderListView(List<ContactModel> contacts) {
        hideLoading();

        // Null or empty results return before clear, so the rows already shown stay on screen.
        if (contacts == null || contacts.size() == 0)
            return;

        adapter.clear();

        // Inserts one contact every 100 ms on the UI thread, then cancels itself
        Timer timer = new Timer();
        // count is read and changed only inside the UI-thread runnable, so the timer thread never
        // touches it. With three contacts, the ticks at 0, 100 and 200 ms insert them, and the
        // tick at 300 ms cancels the timer.
        TimerTask task = new TimerTask() {
            int count = 0;

            @Override
            public void run() {
                // A tick that arrives after the fragment is detached stops the timer.
                if(getContext() == null){
                    timer.cancel();
                    return;
                }
                getActivity().runOnUiThread(() -> {
                    if (count >= contacts.size())
                        timer.cancel();
                    else {
                        adapter.insert(contacts.get(count));
                        count++;
                    }

                });
            }
        };
        timer.schedule(task, 0, 100);

    }

    @Override
    public void onRefresh(List<ContactModel> contacts) {
    }

    /**
     * Returns this fragment so callers can report contact edits; each edit goes straight to the
     * presenter.
     */
    public IContactsEditor getContactEditor() {
        return this;
    }

    @Override
    public void onContactCreated(String tag, ContactModel contact) {
        presenter.addContact(contact);
    }

    @Override
    public void onContactDeleted(String tag, ContactModel contact) {
        presenter.deleteContact(contact);
    }

    @Override
    public void onContactUpdated(String tag, ContactModel contact) {
        presenter.updateContact(contact);
    }

    @Override
    public void onContactSetDefault(String tag, ContactModel contact) {
        presenter.setDefaultContact(contact);
    }

    @Override
    public void onItemClick(View v, int position, ContactModel contact) {
        navigateToContactDetail(2, contact);
    }

    @Override
    public void onActionAdd() {
        navigateToContactDetail(0, null);
    }

    @Override
    public void onActionSelect() {
        // Sends the selected contacts, with mode 1 and the original modePick, to whatever handles
        // the ACTION_BOOK action, then closes the host activity.
        ArrayList<ContactModel> userContactList = adapter.getSelectContacts();

        Intent intent = new Intent();
        intent.setAction("com.velvarel.andy.mobile.ACTION_BOOK");

        intent.putExtra("mode", 1);
        intent.putExtra("mode_pick",modePick);
        intent.putParcelableArrayListExtra("contacts", userContactList);
        getActivity().startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void onActionImport(ContactModel contact) {
        navigateToContactDetail(3, contact);
    }

    /**
     * Opens the contact fragment in the host activity. Callers pass mode 0 to add with no contact,
     * 2 for a clicked contact and 3 for an imported one. The contact is put under "data" only when
     * it is not null.
     */
    private void navigateToContactDetail(int mode, ContactModel contact) {

        Intent intent = new Intent();

        intent.putExtra("fragment_id", 13011);
        Bundle b = new Bundle();

        b.putInt("mode", mode);

        if (contact != null)
            b.putParcelable("data", contact);

        intent.putExtras(b);

        ((MemberProfileActivity) getActivity()).launchFragment(intent);
    }
}
