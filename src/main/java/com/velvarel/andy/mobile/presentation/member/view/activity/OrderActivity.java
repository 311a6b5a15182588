/*
 * Hosts the order flow in a single activity, swapping between an order detail fragment (code
 * 10006), a payment fragment (10007) and a coupon list fragment (10009) through the navigator.
 * `fragmentId` holds the current screen's code. That code decides the options menu, back
 * navigation and menu actions, and it is kept across recreation in the saved state bundle. Typed
 * fragment references are captured when a fragment is launched and in `onAttachFragment`. The
 * coupon list is linked to the payment fragment's coupon select listener. UnionPay results
 * arriving in `onActivityResult` are parsed and forwarded to the payment fragment.
 */
package com.velvarel.andy.mobile.presentation.member.view.activity;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.di.components.UserComponent;
import com.velvarel.andy.mobile.presentation.common.unionpay.UnionPayResult;
import com.velvarel.andy.mobile.presentation.common.view.activity.BaseActivity;
import com.velvarel.andy.mobile.presentation.member.view.fragment.CouponListFragmentV2;
import com.velvarel.andy.mobile.presentation.member.view.fragment.OrderDetailFragmentV2;
import com.velvarel.andy.mobile.presentation.member.view.fragment.OrderPaymentFragment;
import com.velvarel.andy.mobile.presentation.navigation.presenter.ActivityPresenter;
import com.velvarel.andy.mobile.presentation.navigation.presenter.BookActivityPresenter;
import com.velvarel.andy.mobile.presentation.navigation.view.BookActivityView;

import javax.inject.Inject;

public class OrderActivity extends BaseActivity implements  BookActivityView{

    /**
     * Null until the component injection in `onCreate`, so nothing may use it before that call.
     */
    @Inject BookActivityPresenter bookPresenter;

    /**
     * Code of the screen currently shown: 10006 detail, 10007 payment or 10009 coupon list. It
     * defaults to 10006 when neither the intent nor the saved state carries one.
     */
    int fragmentId;

    OrderDetailFragmentV2 orderDetailFragment;
    OrderPaymentFragment orderPaymentFragment;
    CouponListFragmentV2 couponListFragment;

    /**
     * Taken from the coupon list fragment and called when a menu item is selected while the coupon
     * list is showing.
     */
    CouponListActionListener couponListActionListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_common);
        ButterKnife.bind(this);

        this.getComponent(UserComponent.class).inject(this);

        this.bookPresenter.setView(this);
        this.bookPresenter.init();

        // On a fresh start, the screen code comes from the intent extra `fragment_id`, and all
        // intent extras are passed on as the fragment's arguments.
        if (savedInstanceState == null) {
            fragmentId= getIntent().getIntExtra("fragment_id", 10006);
            Bundle bundle=getIntent().getExtras();
            launchFragment(fragmentId, bundle);
        }
        else {
            // After recreation the navigator is not called again, since the framework brings the
            // fragments back itself. The fields checked below were filled by `onAttachFragment`
            // while `super.onCreate` restored them. The coupon and payment link lives only in
            // object references, so it is rebuilt here for the new instances.
            fragmentId = savedInstanceState.getInt("fragment_id", 10006);
            if (couponListFragment != null && orderPaymentFragment != null) {
                couponListFragment.setCouponSelectListener(orderPaymentFragment.getCouponSelectListener());
            }
            if (couponListFragment != null) {
                this.couponListActionListener=couponListFragment.getCouponListActionListener();
            }
            restoreToolBar();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the screen code, so the menu and back handling after recreation match the fragment
        // the framework restores.
        outState.putInt("fragment_id", fragmentId);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof OrderDetailFragmentV2) {
            this.orderDetailFragment = (OrderDetailFragmentV2) fragment;
        }
        else if (fragment instanceof OrderPaymentFragment) {
            this.orderPaymentFragment = (OrderPaymentFragment) fragment;
        }
        else if (fragment instanceof CouponListFragmentV2) {
            this.couponListFragment = (CouponListFragmentV2) fragment;
        }
    }

    /**
     * Records the new screen code, asks the navigator to show the fragment, and keeps a typed
     * reference to it. Then the options menu is invalidated, so `onCreateOptionsMenu` runs again
     * with the new code.
     */
    public void launchFragment(int fragmentId, Bundle bundle){

        this.fragmentId=fragmentId;

        Fragment f = navigator.navigateToFragment(this, bookPresenter, fragmentId, bundle);

        switch (fragmentId) {
            case 10006:
                this.orderDetailFragment = (OrderDetailFragmentV2) f;
                break;
            case 10007:
                this.orderPaymentFragment = (OrderPaymentFragment) f;
                break;
            case 10009:
                // Opening the coupon list requires the payment fragment to exist, because its
                // coupon select listener is handed to the list here. A selected coupon therefore
                // reaches the payment screen.
                this.couponListFragment= (CouponListFragmentV2) f;
                couponListFragment.setCouponSelectListener(orderPaymentFragment.getCouponSelectListener());
                this.couponListActionListener=couponListFragment.getCouponListActionListener();
                break;
        }

        this.invalidateOptionsMenu();
    }

    @Override
    public ActivityPresenter getActivityPresenter() {
        return this.bookPresenter;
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

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onMaterialMenuArrowPressed() {
        this.onBackPressed();
    }

    @Override
    public void onMaterialMenuBurgerPressed() {

    }

    @Override
    public void onMaterialMenuXPressed() {

    }

    @Override
    public void onMaterialMenuCheckPressed() {

    }



    @Override
    public void onBackPressed() {

        // With back stack entries, 10007 steps back to 10006 and 10009 steps back to 10007, each
        // by popping one entry. For any other code only the menu is refreshed. With no entries the
        // activity finishes.
        if (getFragmentManager().getBackStackEntryCount() > 0) {

            /**
             * 返回到首页后刷新订单信息。
             */
            if( fragmentId==10007){
                fragmentId=10006;
                if (orderDetailFragment != null) {
                    getFragmentManager().popBackStack();
                    // The refresh is posted on a new main-thread `Handler` and runs 1000 ms after
                    // the pop.
                    new Handler().postDelayed(()->{ orderDetailFragment.refreshOrder(); }, 1000);
                }
                else {
                    // Without a detail fragment to return to, the whole activity is closed instead
                    // of popping.
                    finish();
                }
            }
            else if( fragmentId==10009){
                fragmentId=10007;
                getFragmentManager().popBackStack();
            }

            // Refreshes the menu so it matches the code set above, for example dropping the select
            // menu when leaving 10009.
            this.invalidateOptionsMenu();
        }
        else{
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only request code 100 with result code 200 is handled. Other codes, and a null `data`,
        // are ignored.
        if(data==null){
            return;
        }
        switch (requestCode)
        {
            case 100:
                switch (resultCode)
                {
                    case 200:
                        /**
                         * 银联支付返回的json字符串。
                         **/
                        String result = data.getExtras().getString("pay_result");
                        // `pay_result` holds JSON that Gson maps onto `UnionPayResult`. Its state
                        // string picks the callback: `success` leads to `onSuccess`, `cancel` to
                        // `onCanceled`, `fail` to `onFailed`. Each callback receives the order
                        // number and error detail. Any other state is ignored.
                        Gson gson = new Gson();
                        UnionPayResult unionPayResult=gson.fromJson(result, UnionPayResult.class);
                        if (TextUtils.equals(unionPayResult.getState(), "success")){
                            this.orderPaymentFragment.onSuccess(unionPayResult.getOrderNum(),unionPayResult.getErrorDetail());
                        }
                        else if (TextUtils.equals(unionPayResult.getState(), "cancel")){
                            this.orderPaymentFragment.onCanceled(unionPayResult.getOrderNum(),unionPayResult.getErrorDetail());
                        }
                        else if (TextUtils.equals(unionPayResult.getState(), "fail")) {
                            this.orderPaymentFragment.onFailed(unionPayResult.getOrderNum(),unionPayResult.getErrorDetail());
                        }
                        break;
                }
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only the coupon list screen shows the select menu; the other screens get an empty menu.
        if(fragmentId==10009){
            getMenuInflater().inflate(R.menu.menu_select, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // On the coupon list, any menu item confirms the selection through the listener. The item
        // is still passed to `super` afterwards.
        switch (fragmentId) {

            case 10009:
                couponListActionListener.onConfirm();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Actions the coupon list exposes to this activity: `onConfirm` is triggered from the options
     * menu, and `onInformation` is not called in this activity.
     */
    public interface CouponListActionListener {

        void onConfirm();
        void onInformation();
    }

    protected <C> C getComponent(Class<C> componentType) {
        // Casts the activity's component to the requested type; `Class.cast` throws
        // `ClassCastException` if the component is not of that type.
        return componentType.cast(this.getComponent());
    }
}
