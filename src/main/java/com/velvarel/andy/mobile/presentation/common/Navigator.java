/*
 * Turns integer screen IDs into navigation inside a host activity. navigateToFragment uses a
 * switch to pick a fragment, its title, whether it replaces the root or is pushed onto the back
 * stack, and whether the toolbar shows a menu or a back arrow. It then hands the fragment to
 * addFragment and calls the presenter to update the toolbar. Some IDs launch another activity
 * through jumpToActivity instead. The web-link table filled by addWebLink is the only shared
 * state, and the browse IDs read from it. As a Singleton, every injection point of one component
 * shares that table.
 */
package com.velvarel.andy.mobile.presentation.common;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.SparseArray;

import com.balysv.materialmenu.MaterialMenuDrawable;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.domain.model.WebClickItem;
import com.velvarel.andy.mobile.presentation.common.view.activity.BaseActivity;
import com.velvarel.andy.mobile.presentation.member.view.fragment.CouponListFragmentV2;
import com.velvarel.andy.mobile.presentation.member.view.fragment.Fragment4EditContact;
import com.velvarel.andy.mobile.presentation.member.view.fragment.Fragment4MyContacts;
import com.velvarel.andy.mobile.presentation.member.view.fragment.Fragment4MyProfile;
import com.velvarel.andy.mobile.presentation.member.view.fragment.Fragment4PasswordForgetV2;
import com.velvarel.andy.mobile.presentation.member.view.fragment.Fragment4PasswordResetV2;
import com.velvarel.andy.mobile.presentation.member.view.fragment.Fragment4RegisterFastV2;
import com.velvarel.andy.mobile.presentation.member.view.fragment.Fragment4RegisterRefereeV2;
import com.velvarel.andy.mobile.presentation.member.view.fragment.LoginFragment;
import com.velvarel.andy.mobile.presentation.member.view.fragment.OrderDetailFragmentV2;
import com.velvarel.andy.mobile.presentation.member.view.fragment.OrderListFragmentV3;
import com.velvarel.andy.mobile.presentation.member.view.fragment.OrderPaymentFragment;
import com.velvarel.andy.mobile.presentation.navigation.presenter.ActivityPresenter;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.BookFragment4Car;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.BookFragment4HotelV2;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.BookFragment4PackageV2;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.Fragment4AboutApp;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.Fragment4AboutYoyo;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.Fragment4Comments;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.Fragment4Feedback;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.Fragment4HomepageV2;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.Fragment4SurveyStep1;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.Fragment4SurveyStep2;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.Fragment4SurveyStep3;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.ListFragment4Car;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.ListFragment4Food;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.ListFragment4Hotel;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.ListFragment4Shop;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.ListFragment4Tourist;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.SettingsFragment;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class Navigator {

    private static final String TAG = Navigator.class.getSimpleName();

    /**
     * jumpToActivity stores the fragment ID under this key in every intent it starts, 0 when the
     * caller has none.
     */
    public static final String FRAGMENT_ID = "fragment_id";
    /**
     * Intent actions used by jumpToActivity. No package or class is set, so the system resolves
     * the target activity by this string alone.
     */
    public static final String ACTIVITY_MAIN = "com.velvarel.andy.mobile.ACTION_MAIN";
    public static final String ACTIVITY_LOGIN = "com.velvarel.andy.mobile.ACTION_LOGIN";
    public static final String ACTIVITY_BOOK = "com.velvarel.andy.mobile.ACTION_BOOK";
    public static final String ACTIVITY_IMAGE_DETAIL = "com.velvarel.andy.mobile.ACTION_IMAGE_DETAIL";
    public static final String ACTIVITY_MAP_DETAIL = "com.velvarel.andy.mobile.ACTION_VIEW_MAP";
    public static final String ACTIVITY_ORDER = "com.velvarel.andy.mobile.ACTION_ORDER";
    public static final String ACTIVITY_MEMBER_RIGHTS = "com.velvarel.andy.mobile.ACTION_MEMBER_RIGTHS";
    public static final String ACTIVITY_APP_ABOUT = "com.velvarel.andy.mobile.ACTION_ABOUT";
    public static final String ACTIVITY_APP_SETTING = "com.velvarel.andy.mobile.ACTION_APP_SETTING";
    public static final String ACTIVITY_MY_PROFILE = "com.velvarel.andy.mobile.ACTION_MEMBER_PROFILE";
    public static final String ACTIVITY_ACTION_BROWSE = "com.velvarel.andy.mobile.ACTION_BROWSE";
    public static final String ACTIVITY_ONE_STAND = "com.velvarel.andy.mobile.ACTION_ONE_STAND";

    /**
     * Each ID used as a case label in navigateToFragment must differ from every other one or the
     * switch will not compile. An ID with no case, such as FRAGMENT_ORDER_HOTEL_PACKAGE, falls to
     * default and navigation does nothing.
     */
    public static final int FRAGMENT_YOYO_WEB = 0;
    public static final int FRAGMENT_HOMEPAGE = 1;
    public static final int FRAGMENT_LOGIN = 2;
    public static final int FRAGMENT_RE = 3;

    public static final int FRAGMENT_USER_PROFILE = 1001;

    public static final int FRAGMENT_MY_ORDER = 1100;
    public static final int FRAGMENT_ORDER_TODO = 1101;

    public static final int FRAGMENT_ORDER_HOTEL = 1102;
    public static final int FRAGMENT_ORDER_CAR = 1103;
    public static final int FRAGMENT_ORDER_HOTEL_PACKAGE = 1104;
    public static final int FRAGMENT_ORDER_PACKAGE = 1105;
    public static final int FRAGMENT_ORDER_TOUR = 1106;
    public static final int FRAGMENT_ORDER_FLIGHT = 1107;
    public static final int FRAGMENT_ORDER_FOOD = 1108;
    public static final int FRAGMENT_ORDER_OTHER = 1109;

    public static final int FRAGMENT_MESSAGE_NEW = 1201;
    public static final int FRAGMENT_MESSAGE_BOOKING = 1202;
    public static final int FRAGMENT_MESSAGE_TRIP = 1203;

    public static final int FRAGMENT_MY_CONTACTS = 1301;
    public static final int FRAGMENT_MY_FAVORITE = 1302;
    public static final int FRAGMENT_EDIT_CONTACT = 13011;

    public static final int FRAGMENT_MY_PROFILE = 1401;
    public static final int FRAGMENT_MY_EXIT = 1402;

    //一站式服务条件筛选页面
    public static final int FRAGMENT_ONE_STAND = 4;
    public static final int FRAGMENT_SURVEY_STEP_1 = 10021;
    public static final int FRAGMENT_SURVEY_STEP_2 = 10022;
    public static final int FRAGMENT_SURVEY_STEP_3 = 10023;

    public static final int FRAGMENT_COUPON_LIST = 10009;

    public static final int FRAGMENT_BOOK_HOTEL_INTENT = 10001;
    public static final int FRAGMENT_BOOK_PACKAGE_INTENT = 10002;
    public static final int FRAGMENT_BOOK_CAR_INTENT = 10003;
    public static final int FRAGMENT_ORDER_DETAIL = 10006;
    public static final int FRAGMENT_ORDER_PAYMENT = 10007;
    public static final int FRAGMENT_REGISTER_REFEREE = 10011;
    public static final int FRAGMENT_REGISTER_USER = 10012;
    public static final int FRAGMENT_PASSWORD_RESET = 10013;
    public static final int FRAGMENT_PASSWORD_FORGET = 10014;

    //IndexFragment.Picker.FRAGMENT_ID
    public static final int FRAGMENT_CITY_PICKER = 1801;

    //HomepageFragment.ProductList.FRAGMENT_ID
    public static final int FRAGMENT_HOMEPAGE_COMMENTS = 10030;
    public static final int FRAGMENT_HOMEPAGE_INDEX = 10031;
    public static final int FRAGMENT_HOMEPAGE_ACTIVITY = 10032;

    //BookingFragment.ProductList.TYPE
    public static final int FRAGMENT_BOOK_HOTEL = 101;
    public static final int FRAGMENT_BOOK_CAR = 102;
    public static final int FRAGMENT_BOOK_FLIGHT = 103;
    public static final int FRAGMENT_BOOK_PACKAGE = 104;

    //CustomFragment.ProductList.TYPE
    public static final int FRAGMENT_TRIP_PACKAGE = 301;
    public static final int FRAGMENT_TRIP_CUSTOM = 302;

    //BusinessFragment.ProductList.TYPE
    public static final int FRAGMENT_BUSINESS_FOOD = 201;
    public static final int FRAGMENT_BUSINESS_SHOP = 202;
    public static final int FRAGMENT_BUSINESS_FUN = 203;
    public static final int FRAGMENT_BUSINESS_PASSPORT = 204;
    public static final int FRAGMENT_BUSINESS_TICKET = 205;
    public static final int FRAGMENT_BUSINESS_FLIGHT = 206;

    //SettingsFragment
    public static final int FRAGMENT_APP_SETTING = 501;
    public static final int FRAGMENT_APP_VERSION = 502;

    //AboutYoyoFragment
    public static final int FRAGMENT_ABOUT_YOYO = 401;
    public static final int FRAGMENT_MEMBER_RIGHTS = 402;
    public static final int FRAGMENT_FEEDBACK = 403;

    /**
     * Maps a browse ID to its link item. The browse cases read it and fail with a
     * NullPointerException when the ID was never added.
     */
    private SparseArray<WebClickItem> webLinks = new SparseArray<>();

    @Inject
    public Navigator() {

    }

    /**
     * SparseArray.append falls back to a normal put when the key is not larger than the current
     * keys, so adding the same ID twice keeps only the newer item.
     */
    public void addWebLink(int id, WebClickItem item) {
        this.webLinks.append(id, item);
    }

    /**
     * Returns the new fragment when one was shown, or null when the ID only launched an activity
     * or has no handling. The caller's bundle is passed on as the fragment's arguments, and for
     * the order-list and browse IDs keys are first written into that same bundle object.
     */
    public Fragment navigateToFragment(BaseActivity activity, ActivityPresenter mainPresenter, int fragmentId, Bundle bundle) {
        Fragment fragment = null;
        String title = null;
        boolean isReplace = true;
        boolean isRootFragment = true;
        // Each case does one of three things: it sets a fragment and flags, it launches an
        // activity, or it does nothing and lets the method return null with no screen or toolbar
        // change.
        switch (fragmentId) {
            // An empty case leaves fragment null, so nothing is shown and null is returned.
            case FRAGMENT_YOYO_WEB:
                break;

            case FRAGMENT_HOMEPAGE:
                fragment = new Fragment4HomepageV2();
                title = activity.getResources().getString(R.string.item_yoyo_homepage);
                break;

            case FRAGMENT_ONE_STAND:
                break;

            case FRAGMENT_LOGIN:
                fragment = new LoginFragment();
                title = activity.getResources().getString(R.string.item_yoyo_login);
                // Login replaces the root without using the back stack, yet the toolbar shows a
                // back arrow because it is not a root screen.
                isRootFragment = false;
                break;

            case FRAGMENT_RE:
                break;

            case FRAGMENT_BOOK_FLIGHT:
                break;

            case FRAGMENT_BOOK_HOTEL:
                fragment = new ListFragment4Hotel();
                title = activity.getResources().getString(R.string.item_booking_hotel);
                break;

            case FRAGMENT_TRIP_PACKAGE:
                break;

            case FRAGMENT_BOOK_PACKAGE:
                break;

            case FRAGMENT_BUSINESS_FOOD:
                fragment = new ListFragment4Food();
                title = activity.getResources().getString(R.string.item_business_food);
                break;

            case FRAGMENT_BOOK_CAR:
                fragment = new ListFragment4Car();
                title = activity.getResources().getString(R.string.item_booking_car);
                break;

            case FRAGMENT_BUSINESS_SHOP:
                fragment = new ListFragment4Shop();
                title = activity.getResources().getString(R.string.item_business_shop);
                break;

            case FRAGMENT_TRIP_CUSTOM:
                fragment = new ListFragment4Tourist();
                title = activity.getResources().getString(R.string.item_custom_travel);
                break;

            case FRAGMENT_ABOUT_YOYO:
                fragment = new Fragment4AboutYoyo();
                title = activity.getResources().getString(R.string.item_about_us);
                // isReplace false makes addFragment push this screen onto the back stack, so Back
                // returns to the screen below it.
                isReplace = false;
                isRootFragment = false;
                break;

            case FRAGMENT_MEMBER_RIGHTS:
                // This starts an activity 300 ms later. fragment stays null, so the method returns
                // null right away and the toolbar is not touched.
                jumpToActivity(activity, ACTIVITY_MEMBER_RIGHTS, 0, null);
                break;

            case FRAGMENT_FEEDBACK:
                fragment = new Fragment4Feedback();
                title = activity.getResources().getString(R.string.item_feedback);
                isReplace = false;
                isRootFragment = false;
                break;

            case FRAGMENT_APP_SETTING:
                fragment = new SettingsFragment();
                title = activity.getResources().getString(R.string.item_app_setting);
                isReplace = false;
                isRootFragment = false;
                break;

            case FRAGMENT_APP_VERSION:
                fragment = new Fragment4AboutApp();
                title = activity.getResources().getString(R.string.item_app_version);
                isReplace = false;
                isRootFragment = false;
                break;

            // Every order-list ID opens the same fragment class and differs only in the two ints
            // written into the bundle. For example, FRAGMENT_ORDER_TODO gives order_type 0 and
            // order_status 1, while FRAGMENT_ORDER_HOTEL gives order_type 1 and order_status 0.
            case FRAGMENT_ORDER_TODO:
                fragment = new OrderListFragmentV3();
                title = activity.getResources().getString(R.string.item_my_order);
                // The returned bundle is the caller's own object when one was passed, so the
                // caller also sees the added keys.
                bundle = setOrderListBundle(bundle, 0, 1);
                isReplace = false;
                isRootFragment = false;
                break;

            case FRAGMENT_ORDER_HOTEL:
                fragment = new OrderListFragmentV3();
                title = activity.getResources().getString(R.string.item_my_order);
                bundle = setOrderListBundle(bundle, 1, 0);
                isReplace = false;
                isRootFragment = false;
                break;

            case FRAGMENT_ORDER_CAR:
                fragment = new OrderListFragmentV3();
                title = activity.getResources().getString(R.string.item_my_order);
                bundle = setOrderListBundle(bundle, 2, 0);
                isReplace = false;
                isRootFragment = false;
                break;

            case FRAGMENT_ORDER_PACKAGE:
                fragment = new OrderListFragmentV3();
                title = activity.getResources().getString(R.string.item_my_order);
                bundle = setOrderListBundle(bundle, 8, 0);
                isReplace = false;
                isRootFragment = false;
                break;

            case FRAGMENT_ORDER_TOUR:
                fragment = new OrderListFragmentV3();
                title = activity.getResources().getString(R.string.item_my_order);
                bundle = setOrderListBundle(bundle, 4, 0);
                isReplace = false;
                isRootFragment = false;
                break;

            case FRAGMENT_ORDER_FLIGHT:
                fragment = new OrderListFragmentV3();
                title = activity.getResources().getString(R.string.item_my_order);
                bundle = setOrderListBundle(bundle, 5, 0);
                isReplace = false;
                isRootFragment = false;
                break;

            case FRAGMENT_ORDER_FOOD:
                fragment = new OrderListFragmentV3();
                title = activity.getResources().getString(R.string.item_my_order);
                bundle = setOrderListBundle(bundle, 6, 0);
                isReplace = false;
                isRootFragment = false;
                break;

            case FRAGMENT_ORDER_OTHER:
                fragment = new OrderListFragmentV3();
                title = activity.getResources().getString(R.string.item_my_order);
                bundle = setOrderListBundle(bundle, 7, 0);
                isReplace = false;
                isRootFragment = false;
                break;

            // The three message IDs share one empty case and return null.
            case FRAGMENT_MESSAGE_NEW:
            case FRAGMENT_MESSAGE_BOOKING:
            case FRAGMENT_MESSAGE_TRIP:
                break;

            case FRAGMENT_MY_CONTACTS:
                fragment = new Fragment4MyContacts();
                title = activity.getResources().getString(R.string.item_my_contacts);
                isReplace = false;
                isRootFragment = false;
                break;

            case FRAGMENT_MY_FAVORITE:
                break;

            case FRAGMENT_MY_PROFILE:
                fragment = new Fragment4MyProfile();
                title = activity.getResources().getString(R.string.item_my_profile);
                isReplace = false;
                isRootFragment = false;
                break;

            case FRAGMENT_MY_EXIT:
                break;

            case FRAGMENT_USER_PROFILE:
                break;

            // Here, and in the register, password and booking-intent screens below, isReplace
            // stays true, so the fragment replaces the root without a back-stack entry even though
            // the toolbar shows a back arrow.
            case FRAGMENT_ORDER_DETAIL:
                fragment = new OrderDetailFragmentV2();
                title = activity.getResources().getString(R.string.item_order_detail);
                isRootFragment = false;
                break;
            case FRAGMENT_ORDER_PAYMENT:
                fragment = new OrderPaymentFragment();
                title = activity.getResources().getString(R.string.item_order_payment);
                isRootFragment = false;
                break;
            case FRAGMENT_REGISTER_USER:
                fragment = new Fragment4RegisterFastV2();
                title = activity.getResources().getString(R.string.item_register_user);
                isRootFragment = false;
                break;
            case FRAGMENT_REGISTER_REFEREE:
                fragment = new Fragment4RegisterRefereeV2();
                title = activity.getResources().getString(R.string.item_register_referee);
                isRootFragment = false;
                break;
            case FRAGMENT_BOOK_HOTEL_INTENT:
                fragment = new BookFragment4HotelV2();
                title = activity.getResources().getString(R.string.item_book_hotel_intent);
                isRootFragment = false;
                break;
            case FRAGMENT_BOOK_PACKAGE_INTENT:
                fragment = new BookFragment4PackageV2();
                title = activity.getResources().getString(R.string.item_book_package_intent);
                isRootFragment = false;
                break;
            case FRAGMENT_BOOK_CAR_INTENT:
                fragment = new BookFragment4Car();
                title = activity.getResources().getString(R.string.item_book_car_intent);
                isRootFragment = false;
                break;
            case FRAGMENT_BUSINESS_FLIGHT:
            case FRAGMENT_BUSINESS_PASSPORT:
            case FRAGMENT_BUSINESS_TICKET:
            case FRAGMENT_HOMEPAGE_INDEX:
            case FRAGMENT_HOMEPAGE_ACTIVITY:
                // Each of these IDs needs an entry added through addWebLink beforehand. Its url
                // and name go into the bundle as "url" and "title", and the browse activity is
                // launched.
                if(bundle == null) {
                    bundle = new Bundle();
                }
                bundle.putString("url", this.webLinks.get(fragmentId).getUrl());
                bundle.putString("title", this.webLinks.get(fragmentId).getName());
                jumpToActivity(activity, ACTIVITY_ACTION_BROWSE, 0, bundle);
                // The early return skips the fragment and toolbar steps, so the caller always gets
                // null for these IDs.
                return null;

            case FRAGMENT_HOMEPAGE_COMMENTS:
                fragment = new Fragment4Comments();
                title = activity.getResources().getString(R.string.item_customer_comments);
                isReplace = false;
                isRootFragment = false;
                break;

            case FRAGMENT_COUPON_LIST:
                fragment = new CouponListFragmentV2();
                title = activity.getResources().getString(R.string.item_coupon_list);
                isReplace = false;
                isRootFragment = false;
                break;

            case FRAGMENT_PASSWORD_RESET:
                fragment = new Fragment4PasswordResetV2();
                title = activity.getResources().getString(R.string.item_password_reset);
                isRootFragment = false;
                break;

            case FRAGMENT_PASSWORD_FORGET:
                fragment = new Fragment4PasswordForgetV2();
                title = activity.getResources().getString(R.string.item_password_forget);
                isRootFragment = false;
                break;
            // The three survey steps share one title, which addFragment also uses as the tag.
            // Opening step 2 while step 1 is added therefore removes step 1 and adds step 2 in a
            // single back-stack entry.
            case FRAGMENT_SURVEY_STEP_1:
                fragment = new Fragment4SurveyStep1();
                title = activity.getResources().getString(R.string.item_one_stand);
                isReplace = false;
                isRootFragment = false;
                break;
            case FRAGMENT_SURVEY_STEP_2:
                fragment = new Fragment4SurveyStep2();
                title = activity.getResources().getString(R.string.item_one_stand);
                isReplace = false;
                isRootFragment = false;
                break;
            case FRAGMENT_SURVEY_STEP_3:
                fragment = new Fragment4SurveyStep3();
                title = activity.getResources().getString(R.string.item_one_stand);
                isReplace = false;
                isRootFragment = false;
                break;
            case FRAGMENT_EDIT_CONTACT:
                fragment = new Fragment4EditContact();
                title = activity.getResources().getString(R.string.item_edit_contact);
                isReplace = false;
                isRootFragment = false;
                break;
            default:
                break;
        }
        // The fragment and toolbar steps run only when a case created a fragment.
        if(fragment != null) {
            if(bundle != null) {
                //设置参数
                fragment.setArguments(bundle);
            }
            // Fragments always go into the fl_container view of the activity, tagged by title.
            addFragment(activity, R.id.fl_container, fragment, title, isReplace);
            // Root screens get the menu icon and all other screens get the back arrow, with the
            // same title passed to the toolbar.
            if(isRootFragment) {
                mainPresenter.updateToolBar(MaterialMenuDrawable.IconState.BURGER, title);
            } else {
                mainPresenter.updateToolBar(MaterialMenuDrawable.IconState.ARROW, title);
            }
        }
        return fragment;
    }

    /**
     * Creates a bundle when given null, otherwise writes into the given one. An existing
     * order_type or order_status key is overwritten.
     */
    private Bundle setOrderListBundle(Bundle bundle, int type, int status) {
        if(bundle == null) {
            bundle = new Bundle();
        }
        bundle.putInt("order_type", type);
        bundle.putInt("order_status", status);
        return bundle;
    }

    /**
     * Builds and starts the intent on the activity's main looper after a 300 ms delay. The lambda
     * keeps the activity until then. The bundle's extras are copied after the fragment ID, so a
     * bundle that has its own "fragment_id" key overrides the fragmentId argument.
     */
    public void jumpToActivity(AppCompatActivity activity, String action, int fragmentId, Bundle bundle) {
        new Handler(activity.getMainLooper()).postDelayed(() -> {
            Intent intent = new Intent();
            intent.setAction(action);
            intent.putExtra(FRAGMENT_ID, fragmentId);
            if(bundle != null) {
                intent.putExtras(bundle);
            }
            activity.startActivity(intent);
        }, 300);
    }

    /**
     * The title doubles as the fragment tag and the back-stack name. Screens with the same title
     * therefore count as the same slot when an old fragment is looked up.
     */
    public void addFragment(BaseActivity activity, int layoutId, Fragment fragment, String title, boolean isReplace) {
        FragmentManager fm = activity.getFragmentManager();
        // A replace clears whatever is in the container, adds no back-stack entry and records the
        // fragment as the activity's root. Back cannot return to the screen it replaced.
        if(isReplace) {
            Log.i(TAG, "[addFragment] replace fragment: " + title);
            fm.beginTransaction()
                    .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_in_right, R.anim.slide_out_right)
                    .replace(layoutId, fragment, title)
                    .commit();
            //添加到根目录
            activity.setRootFragment(fragment);
        } else {
            // The lookup finds only a fragment that carries this exact title as its tag. A null
            // title finds nothing here unless an untagged lookup matches.
            Fragment fragmentOld = fm.findFragmentByTag(title);
            // A fragment with the same tag that is still attached is removed and the new one added
            // in one transaction. That transaction goes on the back stack, so Back restores the
            // old fragment.
            if(fragmentOld != null && fragmentOld.isAdded()) {
                Log.i(TAG, "[addFragment] replace old fragment: " + title);
                fm.beginTransaction()
                        .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_in_right, R.anim.slide_out_right)
                        .remove(fragmentOld)
                        .add(layoutId, fragment, title)
                        .addToBackStack(title)
                        .commit();
            } else {
                // With no matching fragment attached, the container's content is replaced. The
                // step is recorded on the back stack under the title, so Back brings the previous
                // content back.
                Log.i(TAG, "[addFragment] add fragment: " + title);
                fm.beginTransaction()
                        .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_in_right, R.anim.slide_out_right)
                        .replace(layoutId, fragment, title)
                        .addToBackStack(title)
                        .commit();
            }
        }
    }

}
