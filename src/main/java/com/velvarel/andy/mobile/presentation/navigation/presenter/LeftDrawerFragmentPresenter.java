/*
 * Fills the app's left navigation drawer. initUI hands the view a logo Uri, then an expandable
 * list made of seven group rows and a parallel list of seven child lists, matched by position. The
 * presenter holds the view given to its constructor and keeps no other state, and its lifecycle
 * methods do nothing.
 */
package com.velvarel.andy.mobile.presentation.navigation.presenter;

import android.net.Uri;

import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.model.DrawerListItemModel;
import com.velvarel.andy.mobile.presentation.common.presenter.Presenter;
import com.velvarel.andy.mobile.presentation.navigation.view.LeftDrawerFragmentView;

import java.util.ArrayList;
import java.util.List;

public class LeftDrawerFragmentPresenter implements Presenter {

    private LeftDrawerFragmentView leftDrawerView;

    public LeftDrawerFragmentPresenter(LeftDrawerFragmentView drawerView) {
        this.leftDrawerView = drawerView;
    }

    /**
     * Needs the non-null view passed to the constructor. Each call builds fresh group and child
     * lists.
     */
    public void initUI(){
        leftDrawerView.renderYoyoLogo(provideYoyoLogo());
        leftDrawerView.renderExpandableList(provideGroupItem(), provideChildrenItem());
    }

    private Uri provideYoyoLogo(){
        return Uri.parse("res://com.velvarel.andy.mobile/2130903184");
    }

    /**
     * Order matters here: position i in this list pairs with position i of provideChildrenItem.
     * Each row gets an icon and a title string. Every row except the proxy services one also gets
     * a number as its third argument.
     */
    private List<DrawerListItemModel> provideGroupItem(){
        List<DrawerListItemModel> groupItemList = new ArrayList<>();
        groupItemList.add(new DrawerListItemModel(R.mipmap.img_item_homepage, R.string.item_yoyo_homepage,1));
        groupItemList.add(new DrawerListItemModel(R.mipmap.img_item_one_stand, R.string.item_yoyo_one_stand,4));
        groupItemList.add(new DrawerListItemModel(R.mipmap.img_item_booking_hotel, R.string.item_booking_hotel,101));
        groupItemList.add(new DrawerListItemModel(R.mipmap.img_item_car_booking, R.string.item_booking_car,102));
        groupItemList.add(new DrawerListItemModel(R.mipmap.img_item_proxy_service, R.string.item_proxy_services));
        groupItemList.add(new DrawerListItemModel(R.mipmap.img_item_member_rights, R.string.item_member_rights,402));
        groupItemList.add(new DrawerListItemModel(R.mipmap.img_item_app_setting, R.string.item_app_setting,501));
        return groupItemList;
    }

    /**
     * Returns one child list per group, so its size (seven) must match provideGroupItem. Only
     * index 4, the proxy services group, has children: five business rows, each passing -1 as the
     * icon argument, with the numbers 204, 205, 206, 201 and 202.
     */
    private List<List<DrawerListItemModel>> provideChildrenItem(){
        List<List<DrawerListItemModel>> childItemListOfList = new ArrayList<>();

        // This one empty list fills all six childless slots, so anything added to it would show
        // under every one of those groups.
        List<DrawerListItemModel> nullList = new ArrayList<>();

        childItemListOfList.add(nullList);
        childItemListOfList.add(nullList);
        childItemListOfList.add(nullList);
        childItemListOfList.add(nullList);

        List<DrawerListItemModel> groupBusiness = new ArrayList<>();
        groupBusiness.add(new DrawerListItemModel(-1, R.string.item_business_passcard,204));
        groupBusiness.add(new DrawerListItemModel(-1, R.string.item_business_ticket,205));
        groupBusiness.add(new DrawerListItemModel(-1, R.string.item_business_flight,206));
        groupBusiness.add(new DrawerListItemModel(-1, R.string.item_business_food,201));
        groupBusiness.add(new DrawerListItemModel(-1, R.string.item_business_shop,202));

        childItemListOfList.add(groupBusiness);
        childItemListOfList.add(nullList);
        childItemListOfList.add(nullList);
        return childItemListOfList;
    }

    /**
     * Builds a two-row list (about us, member rights) in the same row format as the groups.
     */
    private List<DrawerListItemModel> provideYoyoItem(){
        List<DrawerListItemModel> groupItemList = new ArrayList<>();
        groupItemList.add(new DrawerListItemModel(R.mipmap.img_item_about_us, R.string.item_about_us,401));
        groupItemList.add(new DrawerListItemModel(R.mipmap.img_item_member_rights, R.string.item_member_rights,402));

        return groupItemList;
    }

    /**
     * Builds a two-row list (app setting, app version) in the same row format.
     */
    private List<DrawerListItemModel> provideAppInfo(){
        List<DrawerListItemModel> groupItemList = new ArrayList<>();
        groupItemList.add(new DrawerListItemModel(R.mipmap.img_item_app_setting, R.string.item_app_setting,501));
        groupItemList.add(new DrawerListItemModel(R.mipmap.img_item_app_version, R.string.item_app_version,502));

        return groupItemList;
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
}
