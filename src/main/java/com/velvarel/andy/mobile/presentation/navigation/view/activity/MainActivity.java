/*
 * Runs the main screen: a root fragment inside a drawer layout, with a left drawer opened from the
 * burger icon and a right profile drawer that stays locked until a logged-in user is seen online.
 * onCreate injects and initialises the presenter and shows the homepage, and onResume rechecks the
 * login state. A product detail unfolds over the list; the four fold callbacks switch the menu
 * icon, title, floating button and state, and state together with fragmentId decides which options
 * menu is inflated. Back presses are handled in a fixed order: close the order list, close the
 * drawers, hand the press to the selected fragment, pop one fragment after an arrow press, or else
 * ask before exiting.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.activity;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.balysv.materialmenu.MaterialMenuDrawable;
import com.umeng.analytics.MobclickAgent;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.data.dao.User;
import com.velvarel.andy.mobile.domain.model.WebClickItem;
import com.velvarel.andy.mobile.presentation.common.AndroidApplication;
import com.velvarel.andy.mobile.presentation.common.Navigator;
import com.velvarel.andy.mobile.presentation.common.di.components.UserComponent;
import com.velvarel.andy.mobile.presentation.common.model.ProductModel;
import com.velvarel.andy.mobile.presentation.common.view.activity.BaseActivity;
import com.velvarel.andy.mobile.presentation.common.view.fragment.UnfoldableFragment;
import com.velvarel.andy.mobile.presentation.member.view.fragment.OrderListFragmentV3;
import com.velvarel.andy.mobile.presentation.navigation.presenter.ActivityPresenter;
import com.velvarel.andy.mobile.presentation.navigation.presenter.MainActivityPresenter;
import com.velvarel.andy.mobile.presentation.navigation.view.MainActivityView;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.DrawerFragment;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.Fragment4HomepageV2;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.RightDrawerFragment;
import com.velvarel.andy.mobile.presentation.utils.DialogUtils;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class MainActivity extends BaseActivity implements DrawerFragment.DrawerItemListener,
        MainActivityView, UnfoldableFragment.BackHandledInterface {

    public final static String TAG = MainActivity.class.getSimpleName();

    /**
     * Values held by state: STATE_DETAIL is set once a product detail has unfolded, STATE_MAIN
     * once it folds back, and onCreateOptionsMenu is the only reader.
     */
    public static int STATE_MAIN = 0;
    public static int STATE_DETAIL = 1;

    private int state = STATE_MAIN;

    @Bind(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    @Inject
    MainActivityPresenter mainPresenter;

    /**
     * Product last clicked; onUnfolded reads its name for the title, the share action reads its
     * fields, and onFoldedBack clears it.
     */
    ProductModel productDetail;

    private String orientTitle = null;

    private boolean isFavorited = false;

    // Set when the material menu arrow triggers a back press.
    private boolean isMaterialMenuArrowPressed = false;

    /**
     * Credentials and phone of the current user, copied in updateLoginState and passed to the
     * login screen when the profile action is chosen while offline.
     */
    private String username;
    private String password;
    private String countryCode;
    private String cellphone;

    protected <C> C getComponent(Class<C> componentType) {
        return componentType.cast(this.getComponent());
    }

    /**
     * Set only when the order list is opened from the drawer; onResume refreshes it whenever it is
     * non-null.
     */
    OrderListFragmentV3 orderListFragmentV2;

    /**
     * Gets the first chance at a back press once no order list or drawer is open; set through
     * setSelectedFragment.
     */
    UnfoldableFragment selectedFragment;

    /**
     * Navigator id of the current root fragment; setRootFragment keeps it up to date.
     */
    int fragmentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        // Injection comes before setView because mainPresenter is null until the component fills
        // it.
        this.getComponent(UserComponent.class).inject(this);
        this.mainPresenter.setView(this);

        this.mainPresenter.init();
        // While fragmentId holds FRAGMENT_HOMEPAGE, the homepage menu is inflated whatever the
        // state.
        this.fragmentId = Navigator.FRAGMENT_HOMEPAGE;
        navigator.navigateToFragment(this, mainPresenter, fragmentId, null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Login state is checked again each time the screen returns to the foreground, not only at
        // creation; an open order list is refreshed too.
        mainPresenter.checkLoginState();
        if(orderListFragmentV2!=null){
            orderListFragmentV2.refreshUI();
        }
    }

    /**
     * Copies the user's name, password, contact prefix and phone, then stores the user on the
     * application; a null user changes nothing. This method only ever unlocks the right drawer and
     * never locks it.
     */
    @Override
    public void updateLoginState(User user){
        if(user!=null){
            this.username = user.getUser_name();
            this.password = user.getPassword();
            this.countryCode = user.getContact().getPrefix();
            this.cellphone = user.getContact().getPhone();

            // When the application is offline, the user is marked logged out and saved before the
            // check below, so the right drawer unlocks only for a logged-in user while online.
            if(!((AndroidApplication)getApplication()).isOnline()){
                user.setIs_login(false);
                user.update();
            }

            if(user!=null&&user.getIs_login()){
                setRightDrawerSlideable(true);
            }

            ((AndroidApplication)getApplication()).setUser(user);
        }
    }

    @Override
    public void renderWebLinks(List<WebClickItem> webClickItems) {
        // Each item's code picks a fixed number that goes to the navigator with the item; unknown
        // codes are skipped, and repeated codes are each passed on in list order.
        for(WebClickItem webClickItem:webClickItems){
            switch (webClickItem.getCode()){
                case "passport":
                    navigator.addWebLink(204, webClickItem);
                    break;
                case "ticket":
                    navigator.addWebLink(205, webClickItem);
                    break;
                case "plane":
                    navigator.addWebLink(206, webClickItem);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public ActivityPresenter getActivityPresenter() {
        return mainPresenter;
    }

    @Override
    protected void onNewIntent(Intent intent) {

        // A logout extra takes priority over any fold state carried by the same intent.
        if(intent.getBooleanExtra("logout", false)){
            logout();
        } else {
            // fold_state values 0 to 3 replay the unfolding, unfolded, folding-back and
            // folded-back steps; a missing extra gives -1 and nothing happens.
            int foldState = intent.getIntExtra("fold_state", -1);
            switch (foldState) {
                case 0:
                    onUnfolding();
                    break;
                case 1:
                    onUnfolded();
                    break;
                case 2:
                    onFoldingBack();
                    break;
                case 3:
                    onFoldedBack();
                    break;
            }
        }
    }

    @Override
    public void onUnfolding() {
        setMaterialMenuIcon(MaterialMenuDrawable.IconState.ARROW);
        if (isFabEnable()) setFloatingActionButtonVisiable(false);
    }

    /**
     * Expects onProductClick to have stored the product before the unfold completes, since its
     * name becomes the title.
     */
    @Override
    public void onUnfolded() {
        state = STATE_DETAIL;
        setAppTitle(productDetail.getName());
        invalidateOptionsMenu();
    }

    @Override
    public void onFoldingBack() {
        setMaterialMenuIcon(MaterialMenuDrawable.IconState.BURGER);
    }

    /**
     * Restores the floating button and the root fragment's title, returns to STATE_MAIN and
     * rebuilds the menu before the product is cleared.
     */
    @Override
    public void onFoldedBack() {
        if (isFabEnable()) setFloatingActionButtonVisiable(true);
        setAppTitle(getRootFragment().getTag());
        state = STATE_MAIN;
        invalidateOptionsMenu();
        productDetail = null;
    }

    @Override
    public void onProductClick(ProductModel product) {
        this.productDetail = product;
    }

    /**
     * Only the title resource is used; subtitle and logo are ignored.
     */
    @Override
    public void updateToolBar(int title, int subtitle, int logo) {
        setAppTitle(getResources().getString(title));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // When the root is not the homepage, state chooses between the main and detail menus;
        // every branch returns true, so a menu is always shown.
        if(fragmentId==Navigator.FRAGMENT_HOMEPAGE){
            getMenuInflater().inflate(R.menu.menu_homepage, menu);
            return true;
        }else if (state == STATE_MAIN) {
            getMenuInflater().inflate(R.menu.menu_main, menu);
            return true;
        } else {
            getMenuInflater().inflate(R.menu.menu_detail, menu);
            return true;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Online, the profile action opens the right drawer and asks the fragment tagged "right"
        // to show the current user; offline, it starts the login action with the number 2 and a
        // bundle of the cached credentials.
        if (item.getItemId() == R.id.action_profile) {
                if(((AndroidApplication)this.getApplication()).isOnline()){
                    drawerLayout.openDrawer(Gravity.RIGHT);
                    ((RightDrawerFragment)getFragmentManager().findFragmentByTag("right")).showCurrentUser();
                }else{
                    Bundle bundle = new Bundle();
                    bundle.putString("member_username",this.username);
                    bundle.putString("member_password",this.password);
                    bundle.putString("member_country_code",this.countryCode);
                    bundle.putString("member_cellphone",this.cellphone);
                    navigator.jumpToActivity(this, "com.velvarel.andy.mobile.ACTION_LOGIN",
                            2, bundle);
                }
        } else if (item.getItemId() == R.id.action_share) {

            // Builds a plain-text share of the clicked product: the subject carries its name, and
            // the body joins the name, sales promotion and detail URL; FLAG_ACTIVITY_NEW_TASK is
            // set before the chooser wraps the intent.
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, "【分享】" + productDetail.getName());
            share.putExtra(Intent.EXTRA_TEXT, "【" + productDetail.getName() + "】" +
                    " "+productDetail.getSalesPromotion()+"详情见:" +
                    productDetail.getDetailUrl());
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(Intent.createChooser(share, "【分享】" + productDetail.getName()));
        }
        // Both handled actions still fall through to the base class, so it sees every selected
        // item.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Turns the given menu item's action view into a search field; both query listeners return
     * false, so the search view keeps its default handling.
     */
    public void initActionSearch(MenuItem item) {
        // 在actionBar中添加searchView
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(item);
        searchView.setIconifiedByDefault(true);//设置展开后图标的样式,这里只有两种,一种图标在搜索框外,一种在搜索框内
        searchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchView.setQueryHint("请输入关键字");
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return false;
            }
        });

        Log.d("Tag", "menu create");
        // Expanding the search hides the title and shows the arrow icon, and collapsing restores
        // the burger icon and title; returning true lets each change go ahead.
        MenuItemCompat.setOnActionExpandListener(item, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                setAppTitle(false);
                setMaterialMenuIcon(MaterialMenuDrawable.IconState.ARROW);
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                setMaterialMenuIcon(MaterialMenuDrawable.IconState.BURGER);
                setAppTitle(true);
                return true;
            }
        });

    }

    @Override
    public void setRightDrawerSlideable(boolean bool){
        //The drawer can be opened by a user dragging the edge of the screen.
        //setDrawerLockMode(int lockMode, int edgeGravity)
        if(bool){
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED,Gravity.RIGHT);
        }else {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED,Gravity.RIGHT);
        }
    }

    public void setLeftDrawerSlideable(boolean bool){
        if(bool){
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED,Gravity.LEFT);
        }else {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED,Gravity.LEFT);
        }
    }

    /**
     * Signs the profile off in the analytics agent, marks the application offline, closes an open
     * order list and locks the right drawer; the stored user itself is not touched here.
     */
    private void logout(){
        MobclickAgent.onProfileSignOff();
        ((AndroidApplication)getApplication()).setIsOnline(false);
        //check oder list opened,yes close it
        closeOrderList();
        setRightDrawerSlideable(false);
    }

    /**
     * The member rights and one-stand ids and the literal ids 1401 and 1301 start other
     * activities; the order list id shows a fragment and selects the first spinner entry; any
     * other nonzero id is shown as a fragment. Every handled id closes the drawers, while 0 does
     * nothing and leaves them open.
     */
    @Override
    public void onDrawerItemClick(int intentId) {
        if (intentId == Navigator.FRAGMENT_MEMBER_RIGHTS) {
            navigator.jumpToActivity(this, "com.velvarel.andy.mobile.ACTION_MEMBER_RIGTHS",
                    0, null);
            drawerLayout.closeDrawers();
        } else if (intentId == Navigator.FRAGMENT_ORDER_TODO) {
            // The returned fragment is kept so that onResume can refresh the order list later.
            orderListFragmentV2 = (OrderListFragmentV3)navigator.navigateToFragment(this,
                    mainPresenter, Navigator.FRAGMENT_ORDER_TODO, null);
            selectSpinnerByPosition(0);
            drawerLayout.closeDrawers();
        } else if (intentId == Navigator.FRAGMENT_ONE_STAND) {
            navigator.jumpToActivity(this, "com.velvarel.andy.mobile.ACTION_ONE_STAND",
                    10021, null);
            drawerLayout.closeDrawers();
        } else if (intentId == 1401) {
            navigator.jumpToActivity(this, "com.velvarel.andy.mobile.ACTION_MEMBER_PROFILE",
                    1401, null);
            drawerLayout.closeDrawers();
        } else if (intentId == 1301) {
            navigator.jumpToActivity(this, "com.velvarel.andy.mobile.ACTION_MEMBER_PROFILE",
                    1301, null);
            drawerLayout.closeDrawers();
        } else if (intentId != 0) {
            navigator.navigateToFragment(this, mainPresenter, intentId, null);
            drawerLayout.closeDrawers();
        }
    }

    private void waitDrawerClosed2UpdateActivityTitle() {

        TimerTask task = new TimerTask() {
            public void run() {
                if (getContext() != null)
                    runOnUiThread(() -> {
                        this.cancel();
                    });
            }
        };
        Timer timer = new Timer();
        timer.schedule(task, 600, 2000);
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

    /**
     * The menu follows the root fragment: the homepage keeps its own menu, any other root the
     * main or detail menu.
     */
    @Override
    public void setRootFragment(Fragment fragment) {
        super.setRootFragment(fragment);
        // Any root other than the homepage is recorded as FRAGMENT_YOYO_WEB, and
        // invalidateOptionsMenu rebuilds the menu for the new id.
        fragmentId = fragment instanceof Fragment4HomepageV2 ? Navigator.FRAGMENT_HOMEPAGE : Navigator.FRAGMENT_YOYO_WEB;
        invalidateOptionsMenu();
    }

    @Override
    public void setSelectedFragment(UnfoldableFragment selectedFragment) {
        this.selectedFragment = selectedFragment;
    }

    /**
     * When the fragment tagged with the my-order string is added, pops the back stack down to and
     * including that entry, then restores the burger icon and root title; the result tells
     * onBackPressed whether the press was used.
     */
    private boolean closeOrderList(){
        boolean isClosed = false;
        String orderTag = this.getResources().getString(R.string.item_my_order);
        Fragment fragment = getFragmentManager().findFragmentByTag(orderTag);
        if(fragment!=null&&fragment.isAdded()) {
            getFragmentManager().popBackStack(orderTag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            setMaterialMenuIcon(MaterialMenuDrawable.IconState.BURGER);
            setAppTitle(getRootFragment().getTag());
            isClosed=true;
        }

        return isClosed;
    }

    @Override
    public void onBackPressed() {
        // Each press is consumed by exactly one step: closing the order list, closing the drawers,
        // the selected fragment, the arrow pop or the exit prompt.
        if(!closeOrderList()){
            if (drawerLayout.isDrawerOpen(Gravity.START) || drawerLayout.isDrawerOpen(Gravity.END)) {
                drawerLayout.closeDrawers();
            } else {
                if (selectedFragment != null) {
                    selectedFragment.onBackPressed();
                } else if (isMaterialMenuArrowPressed) {
                    // Pops one back-stack entry and restores the burger icon and the root
                    // fragment's title.
                    getFragmentManager().popBackStack();
                    setMaterialMenuIcon(MaterialMenuDrawable.IconState.BURGER);
                    setAppTitle(getRootFragment().getTag());
                    isMaterialMenuArrowPressed = false;
                } else {
                    DialogUtils.checkExit(this);
                }
            }
        }
    }

    @Override
    public void onMaterialMenuArrowPressed() {
        // Set before onBackPressed so an arrow press pops one fragment instead of prompting to
        // exit. The flag is cleared again once this press has been handled.
        isMaterialMenuArrowPressed = true;
        onBackPressed();
        isMaterialMenuArrowPressed = false;
    }

    /**
     * The burger icon opens the left drawer; the X and check icons do nothing on this screen.
     */
    @Override
    public void onMaterialMenuBurgerPressed() {
        drawerLayout.openDrawer(Gravity.LEFT);
    }

    @Override
    public void onMaterialMenuXPressed() {

    }

    @Override
    public void onMaterialMenuCheckPressed() {

    }


}
