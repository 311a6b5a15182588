/*
 * Shared base for the app's activities: it wires dependency injection and sets up a toolbar with
 * an animated menu icon, a title view, an order-category spinner and a draggable floating button.
 * onCreate injects the navigator and builds the per-activity UserComponent that getComponent hands
 * to callers. initToolBar and initDraftingImageView then configure the bound views, so they need
 * binding done first. The floating button's position is shared across activities through the
 * application object: onPause saves it, onStart restores it after a delay and zooms the button in,
 * and onStop zooms it out. Spinner selections navigate to fragments only while the spinner is
 * enabled, and taps on the button call CallServiceCenterUtil.
 */
package com.velvarel.andy.mobile.presentation.common.view.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;

import com.balysv.materialmenu.MaterialMenuDrawable;
import com.balysv.materialmenu.extras.toolbar.MaterialMenuIconToolbar;
import com.umeng.analytics.MobclickAgent;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.AndroidApplication;
import com.velvarel.andy.mobile.presentation.common.Navigator;
import com.velvarel.andy.mobile.presentation.common.util.AnimationUtil;
import com.velvarel.andy.mobile.presentation.common.di.HasComponent;
import com.velvarel.andy.mobile.presentation.common.di.components.ApplicationComponent;
import com.velvarel.andy.mobile.presentation.common.di.components.DaggerUserComponent;
import com.velvarel.andy.mobile.presentation.common.di.components.UserComponent;
import com.velvarel.andy.mobile.presentation.common.di.modules.ActivityModule;
import com.velvarel.andy.mobile.presentation.common.di.modules.UserModule;
import com.velvarel.andy.mobile.presentation.common.view.ActivityView;
import com.velvarel.andy.mobile.presentation.navigation.presenter.ActivityPresenter;
import com.velvarel.andy.mobile.presentation.utils.CallServiceCenterUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Base {@link android.app.Activity} class for every Activity in this application.
 * (提供在整个应用中共享的公共UI)
 */
public abstract class BaseActivity extends AppCompatActivity implements ActivityView, HasComponent<UserComponent> {

    private static final String TAG = BaseActivity.class.getSimpleName();

    /**
     * These five fields are filled by the view binder using the same ids, and are null before
     * binding and after unbind.
     */
    @Bind(R.id.rl_container)
    RelativeLayout rlContainer;
    @Bind(R.id.title)
    TextView titleTV;
    @Bind(R.id.spinner)
    Spinner spinner;
    @Bind(R.id.app_bar)
    Toolbar toolbar;
    @Bind(R.id.fab)
    FloatingActionButton fab;

    /**
     * Set by the application component's inject call in onCreate, so it is null until onCreate has
     * run.
     */
    @Inject
    public Navigator navigator;

    /**
     * Created in initToolBar, and both setMaterialMenuIcon and the navigation click read it, so
     * initToolBar must run before either of them.
     */
    private MaterialMenuIconToolbar materialMenu;
    private UserComponent userComponent;
    /**
     * Offset from the raw touch point to the button's top-left corner, saved on ACTION_DOWN and
     * added back on each ACTION_MOVE so the grabbed point stays under the finger.
     */
    private float dX;
    private float dY;
    /**
     * Pixel heights measured in initToolBar; the status bar height stays 0 if its reflective
     * lookup fails, and checkBounds then applies no status-bar correction.
     */
    private int sStatusBarHeight = 0;
    private int sNavigationBarHeight = 0;
    //当前页面是否响应fab事件
    private boolean isFabEnable = false;
    //当前页面是否响应spinner选择事件
    private boolean isSpinnerEnable = false;
    private Fragment rootFragment;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((AndroidApplication) getApplication()).getApplicationComponent().inject(this);
        this.initializeInjector();
        MobclickAgent.openActivityDurationTrack(false);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (isFabEnable) {
            // Waits 500 ms, then puts the button at the position saved by the last paused activity
            // that had the button enabled, and zooms it in. This runs only on pages with the button enabled.
            fab.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showFab();
                }
            }, 500);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        // Stores the button's current coordinates in the application, so the next started activity
        // with the button enabled places its own button at the same spot. Pages with the button
        // disabled write nothing and leave the last saved value in place.
        MobclickAgent.onPause(this);
        super.onPause();
        if (isFabEnable) {
            ((AndroidApplication)getApplication()).setFabX(fab.getX());
            ((AndroidApplication)getApplication()).setFabY(fab.getY());
        }
    }

    @Override
    protected void onStop() {
        // Zooms the button out, so it is hidden while the page is stopped; the next onStart puts
        // it back and zooms it in.
        if (isFabEnable) {
            hideFab();
        }
        super.onStop();
    }

    /**
     * 获取{@link ApplicationComponent}
     *
     * @return
     */
    private ApplicationComponent getApplicationComponent() {
        return ((AndroidApplication) getApplication()).getApplicationComponent();
    }

    /**
     * 获取{@link ActivityModule}
     *
     * @return
     */
    private ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }

    /**
     * 注入
     */
    private void initializeInjector() {
        // A new UserComponent is built on every onCreate with a fresh ActivityModule for this
        // instance; getComponent returns null before this has run.
        this.userComponent = DaggerUserComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .userModule(new UserModule())
                .build();
    }

    /**
     * 获取导航器
     *
     * @return
     */
    public Navigator getNavigator() {
        return navigator;
    }

    /**
     * 获取子组件
     *
     * @return
     */
    @Override
    public UserComponent getComponent() {
        return userComponent;
    }

    /**
     * 获取主Fragment
     *
     * @return
     */
    protected Fragment getRootFragment() {
        return rootFragment;
    }

    /**
     * 设置主Fragment
     *
     * @param fragment
     */
    public void setRootFragment(Fragment fragment) {
        rootFragment = fragment;
    }

    /**
     * 重新登陆回调
     */
    @Override
    public void reLogin() {

    }

    /**
     * 初始化{@link #toolbar}。
     */
    @Override public void initToolBar() {
        // A single space keeps the action bar's own title visually empty, so only titleTV shows
        // the page title.
        setTitle(" ");
        // The override points the animated icon at R.id.app_bar, the same view the toolbar field
        // is bound to.
        materialMenu = new MaterialMenuIconToolbar(this, Color.WHITE, MaterialMenuDrawable.Stroke.THIN) {
            @Override
            public int getToolbarViewId() {
                return R.id.app_bar;
            }
        };
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The click goes to the handler for the icon's current state: after
                // setMaterialMenuIcon(ARROW), for example, a tap calls onMaterialMenuArrowPressed.
                // A state other than these four does nothing.
                if (materialMenu.getState() == MaterialMenuDrawable.IconState.BURGER) {
                    onMaterialMenuBurgerPressed();
                } else if (materialMenu.getState() == MaterialMenuDrawable.IconState.ARROW) {
                    onMaterialMenuArrowPressed();
                } else if (materialMenu.getState() == MaterialMenuDrawable.IconState.X) {
                    onMaterialMenuXPressed();
                } else if (materialMenu.getState() == MaterialMenuDrawable.IconState.CHECK) {
                    onMaterialMenuCheckPressed();
                }
            }
        });
        // Measured once per initToolBar call and later used by checkBounds when it corrects the
        // button's vertical position.
        sStatusBarHeight = getStatusBarHeight(this);
        sNavigationBarHeight = getNavigationBarHeight(this);
        // Leaves the spinner hidden and disabled; a page shows it with setSpinner(true) and lets
        // selections navigate with setSpinnerEnable(true).
        setupOrderSpinner();
    }

    public boolean isFabEnable() {
        return isFabEnable;
    }

    void setIsFabEnable(boolean isTabsEnable) {
        this.isFabEnable = isTabsEnable;
    }

    /**
     * 初始化草稿图标。
     * <p/>
     * 启用时默认隐藏#fab，并添加触摸监听，用于拖动悬浮球及响应点击；未启用时移除图标
     */
    @Override
    public void initDraftingImageView() {
        // isFabEnable is read at call time, so setIsFabEnable must run first. INVISIBLE keeps the
        // button laid out with a size and position for showFab to move and zoom in, while GONE
        // removes it from layout.
        if (isFabEnable) {
            fab.setVisibility(View.INVISIBLE);
            setupFabPanListener();
        } else {
            fab.setVisibility(View.GONE);
        }
    }

    /**
     * 设置当前页面的标题
     *
     * @param title
     */
    @Override
    public void setAppTitle(String title) {
        Log.i(TAG, "[setAppTitle] title = " + title);
        titleTV.setText(title);
        // Re-blanked each time, so the toolbar's built-in title never shows text next to titleTV.
        toolbar.setTitle(" ");
    }

    /**
     * 设置当前页面标题为可见
     *
     * @param visable <ul>
     *                <li>{@code true} - 显示标题文本区域。
     *                <li>{@code false} - 隐藏标题文本区域。
     *                </ul>
     */
    public void setAppTitle(boolean visable) {
        if (visable)
            titleTV.setVisibility(View.VISIBLE);
        else
            titleTV.setVisibility(View.INVISIBLE);
    }

    /**
     * 设置当前页面的Spinner为可见
     *
     * @param visable <ul>
     *                <li>{@code true} - 显示Spinner。
     *                <li>{@code false} - 隐藏Spinner。
     *                </ul>
     */
    public void setSpinner(boolean visable) {
        if (visable)
            spinner.setVisibility(View.VISIBLE);
        else
            spinner.setVisibility(View.INVISIBLE);
    }

    /**
     * 设置{@link #spinner} Enable状态，当该状态为true时，spinner响应用户选择事件。
     * 该状态与 {@link #setSpinner(boolean)} ,
     * {@link #setAppTitle(boolean)} 一起使用，可以实现不同的表现。
     *
     * @param isEnable
     */
    public void setSpinnerEnable(boolean isEnable) {
        // The flag gates navigation in the selection listener, while setEnabled gates user
        // interaction; this method changes both together.
        isSpinnerEnable = isEnable;
        spinner.setEnabled(isEnable);
    }

    /**
     * 动画显示转变MaterialMenuIcon
     *
     * @param iconState
     */
    @Override
    public void setMaterialMenuIcon(MaterialMenuDrawable.IconState iconState) {
        // Changing the icon state also decides which handler the next navigation click calls.
        materialMenu.animatePressedState(iconState);
    }

    /**
     * 设置悬浮按钮为可见，使用缩放动画
     *
     * @param bool <ul>
     *             <li>{@code true} - 显示悬浮按钮。
     *             <li>{@code false} - 隐藏悬浮按钮。
     *             </ul>
     */
    @Override
    public void setFloatingActionButtonVisiable(boolean bool) {
        if (bool) {
            AnimationUtil.getZoomInAnimator(fab).start();
        } else {
            AnimationUtil.getZoomOutAnimator(fab).start();
        }
    }

    private void showFab() {
        Float x = ((AndroidApplication)getApplication()).getFabX();
        Float y = ((AndroidApplication)getApplication()).getFabY();
        // If either saved coordinate is null, nothing moves or zooms, and the button stays as
        // initDraftingImageView left it.
        if (fab != null && x != null && y != null) {
            // With duration 0 the button jumps straight to the saved spot, so the zoom-in that
            // follows starts there.
            fab.animate()
                    .x(x)
                    .y(y)
                    .setDuration(0)
                    .setInterpolator(new DecelerateInterpolator())
                    .start();
            setFloatingActionButtonVisiable(true);
        }
    }

    private void hideFab() {
        setFloatingActionButtonVisiable(false);
    }

    /**
     * 获取该活动关联的{@link ActivityPresenter}
     *
     * @return
     */
    public abstract ActivityPresenter getActivityPresenter();

    /**
     * For a recreated screen: the toolbar shows the title of the page that the system restored
     * (its tag) with the arrow, for screens whose pages are none of them root pages.
     */
    protected void restoreToolBar() {
        Fragment shown = getFragmentManager().findFragmentById(R.id.fl_container);
        // When nothing is in fl_container, the toolbar is left unchanged.
        if (shown != null) {
            getActivityPresenter().updateToolBar(MaterialMenuDrawable.IconState.ARROW, shown.getTag());
        }
    }

    /**
     * 获取设备底部导航键区域高度
     *
     * @return
     */
    private int getNavigationBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        // Looks up the platform's public dimen resource by name at runtime, then converts it to
        // pixels for the current screen density.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }

    /**
     * 获取设备顶部状态栏区域高度
     *
     * @param context
     * @return
     */
    private int getStatusBarHeight(Context context) {
        Class c = null;
        Object obj = null;
        Field field = null;
        int x = 0, sbar = 0;
        try {
            // Reads the static status_bar_height field of the platform's internal R$dimen class by
            // reflection to get a resource id, then converts that id to pixels. Any exception is
            // printed, and 0 is returned.
            c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();
            field = c.getField("status_bar_height");
            x = Integer.parseInt(field.get(obj).toString());
            sbar = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return sbar;
    }

    protected void selectSpinnerByPosition(int position) {
        spinner.setSelection(position);
    }

    //初始化订单spinner
    private void setupOrderSpinner() {
        spinner.setVisibility(View.VISIBLE);
        // Each string in array_order_tabs becomes a one-entry map under "key", which SimpleAdapter
        // binds to text1 both in the closed spinner and in its drop-down rows.
        String[] ccArray = getResources().getStringArray(R.array.array_order_tabs);

        List<Map<String, String>> data = new ArrayList<>();
        for (String hotel : ccArray) {
            Map<String, String> item = new HashMap<>();
            item.put("key", hotel);
            data.add(item);
        }
        SimpleAdapter adapter = new SimpleAdapter(this, data, R.layout.layout_spinner_item_middle_white,
                new String[]{"key"}, new int[]{R.id.text1});
        adapter.setDropDownViewResource(R.layout.layout_spinner_item_middle_popup);
        spinner.setAdapter(adapter);
        // Disabled at setup, and the listener below also checks isSpinnerEnable. Selections,
        // including the initial item the Spinner reports after setAdapter, therefore navigate only
        // while setSpinnerEnable(true) is in effect.
        spinner.setEnabled(false);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                if (isSpinnerEnable) {
                    // Each item position maps to a numeric code passed to navigateToFragment:
                    // 0→1101, 1→1105, 2→1102, 3→1103, 4→1106, 5→1107, 6→1108, 7→1109. Reordering
                    // the array changes where each item leads, and positions past 7 do nothing.
                    switch (position) {
                        case 0:
                            navigator.navigateToFragment(BaseActivity.this, getActivityPresenter(), 1101, null);
                            break;
                        case 1:
                            navigator.navigateToFragment(BaseActivity.this, getActivityPresenter(), 1105, null);
                            break;
                        case 2:
                            navigator.navigateToFragment(BaseActivity.this, getActivityPresenter(), 1102, null);
                            break;
                        case 3:
                            navigator.navigateToFragment(BaseActivity.this, getActivityPresenter(), 1103, null);
                            break;
                        case 4:
                            navigator.navigateToFragment(BaseActivity.this, getActivityPresenter(), 1106, null);
                            break;
                        case 5:
                            navigator.navigateToFragment(BaseActivity.this, getActivityPresenter(), 1107, null);
                            break;
                        case 6:
                            navigator.navigateToFragment(BaseActivity.this, getActivityPresenter(), 1108, null);
                            break;
                        case 7:
                            navigator.navigateToFragment(BaseActivity.this, getActivityPresenter(), 1109, null);
                            break;
                        default:
                            break;
                    }
                }
            }

            @Override public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Shown only while the adapter and listener are set, then hidden until setSpinner(true).
        spinner.setVisibility(View.INVISIBLE);
    }

    //设置悬浮按钮的拖动及点击监听
    private void setupFabPanListener() {
        PanGestureListener pl = new PanGestureListener();
        final GestureDetector detector = new GestureDetector(this, pl);
        fab.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // The detector sees every event first, so single and double taps still reach
                // PanGestureListener. Returning true consumes the whole stream, so taps are
                // handled only by the detector's callbacks.
                detector.onTouchEvent(event);
                int action = event.getActionMasked();

                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // Example: with the button at x=200 and the finger at rawX=250, dX is -50;
                        // a move to rawX=300 then places the button at x=250.
                        dX = view.getX() - event.getRawX();
                        dY = view.getY() - event.getRawY();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        // With duration 0, the button follows the finger with no lag.
                        view.animate()
                                .x(event.getRawX() + dX)
                                .y(event.getRawY() + dY)
                                .setDuration(0)
                                .start();
                        break;
                    case MotionEvent.ACTION_UP:
                        // On release, checkBounds snaps the button back inside rlContainer if it
                        // was dragged past an edge.
                        checkBounds(view);
                        break;
                    default:
                        break;
                }

                return true;
            }
        });
    }

    //确保悬浮球在容器中
    private void checkBounds(View view) {
        float appXOffset = 0F;
        float appYOffset = 0F;

        // Horizontal example with the container at x=0 and width 1080 and a button 100 wide: a
        // button at x=-40 gets offset +40 and ends at 0, and a button at x=1000 gets 1080-1000-100
        // = -20 and ends at 980.
        if (view.getX() < rlContainer.getX()) {
            appXOffset = rlContainer.getX() - view.getX();
        } else if (view.getX() + view.getWidth() > rlContainer.getX() + rlContainer.getWidth()) {
            appXOffset = rlContainer.getX() + rlContainer.getWidth() - view.getX() - view.getWidth();
        }

        // Both vertical branches subtract the status bar height, and the top branch also adds the
        // toolbar height. Example with container y=0, status bar 60, toolbar 112 and button y=-30:
        // offset = 0+30-60+112 = 82, so the button ends at y=52.
        if (view.getY() < rlContainer.getY()) {
            appYOffset = rlContainer.getY() - view.getY() - sStatusBarHeight + toolbar.getHeight();
        } else if (view.getY() + view.getHeight() > rlContainer.getY() + rlContainer.getHeight()) {
            appYOffset = rlContainer.getY() + rlContainer.getHeight() - view.getY() - view.getHeight() - sStatusBarHeight;
        }

        // Slides over 300 ms; when both offsets are 0 the button stays where it was released.
        view.animate()
                .x(view.getX() + appXOffset)
                .y(view.getY() + appYOffset)
                .setDuration(300)
                .setInterpolator(new DecelerateInterpolator())
                .start();

    }

    /**
     * onSingleTapConfirmed fires only when no second tap follows, and a double tap goes to
     * onDoubleTap instead, so each tap gesture makes one call. A drag past the touch slop cancels
     * the tap, so dragging calls nothing.
     */
    private class PanGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            CallServiceCenterUtil.call(BaseActivity.this);
            return super.onSingleTapConfirmed(e);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            CallServiceCenterUtil.call(BaseActivity.this);
            return super.onDoubleTap(e);
        }
    }
}
