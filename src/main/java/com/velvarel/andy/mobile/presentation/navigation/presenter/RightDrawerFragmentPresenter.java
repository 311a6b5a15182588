package com.velvarel.andy.mobile.presentation.navigation.presenter;

import android.util.Log;

import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.data.dao.User;
import com.velvarel.andy.mobile.domain.interactor.DefaultSubscriber;
import com.velvarel.andy.mobile.domain.interactor.UseCase;
import com.velvarel.andy.mobile.presentation.common.model.DrawerListItemModel;
import com.velvarel.andy.mobile.presentation.common.presenter.Presenter;
import com.velvarel.andy.mobile.presentation.navigation.view.RightDrawerFragmentView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Presenter of the right drawer: the current member's card and the member's own items (member
 * rights, orders, profile and contacts), whose ids MainActivity.onDrawerItemClick dispatches.
 */
public class RightDrawerFragmentPresenter implements Presenter {
    private static final String TAG = RightDrawerFragmentPresenter.class.getSimpleName();

    private RightDrawerFragmentView rightDrawerView;

    UseCase getCurrentUserUseCase;

    @Inject
    public RightDrawerFragmentPresenter(@Named("currentUser") UseCase getCurrentUserUseCase) {
        this.getCurrentUserUseCase = getCurrentUserUseCase;
    }

    /**
     * Must be called before initUI or showCurrentUser, which both use the view.
     */
    public void setRightDrawerView(RightDrawerFragmentView rightDrawerView) {
        this.rightDrawerView = rightDrawerView;
    }

    public void initUI() {
        // The group list and the child lists are matched by index, so both keep the same length.
        rightDrawerView.renderExpandableList(provideGroupItem(), provideChildrenItem());
    }

    /**
     * Loads the stored member and renders the card. Without a member the card is left as it was.
     */
    public void showCurrentUser() {
        getCurrentUserUseCase.execute(new CurrentUserSubscriber());
    }

    /**
     * The ids are Navigator ids: 402 member rights, 1101 the order list, 1401 the profile and 1301
     * the contacts.
     */
    private List<DrawerListItemModel> provideGroupItem() {
        List<DrawerListItemModel> groupItemList = new ArrayList<>();
        groupItemList.add(new DrawerListItemModel(R.mipmap.img_item_member_rights, R.string.item_member_rights, 402));
        groupItemList.add(new DrawerListItemModel(R.mipmap.img_item_my_order, R.string.item_my_order, 1101));
        groupItemList.add(new DrawerListItemModel(R.mipmap.img_item_my_profile, R.string.item_my_profile, 1401));
        groupItemList.add(new DrawerListItemModel(R.mipmap.img_item_my_contacts, R.string.item_my_contacts, 1301));
        return groupItemList;
    }

    /**
     * No item has children; one empty list per group keeps the adapter's child counts at 0.
     */
    private List<List<DrawerListItemModel>> provideChildrenItem() {
        List<List<DrawerListItemModel>> childItemListOfList = new ArrayList<>();
        List<DrawerListItemModel> nullList = new ArrayList<>();
        childItemListOfList.add(nullList);
        childItemListOfList.add(nullList);
        childItemListOfList.add(nullList);
        childItemListOfList.add(nullList);
        return childItemListOfList;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    private final class CurrentUserSubscriber extends DefaultSubscriber<User> {

        @Override public void onCompleted() {
            Log.i(TAG, "[CurrentUserSubscriber]onCompleted");
        }

        @Override public void onError(Throwable e) {
            Log.e(TAG, "[CurrentUserSubscriber]onError " + e);
        }

        @Override public void onNext(User user) {
            Log.i(TAG, "[CurrentUserSubscriber]onNext user = " + user);

            rightDrawerView.renderUserProfile(user);
        }
    }
}
