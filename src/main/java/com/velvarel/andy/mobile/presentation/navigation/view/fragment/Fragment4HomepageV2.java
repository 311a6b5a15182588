/*
 * Drives the animated homepage screen: it inflates and binds the layout, then plays an intro
 * animation and fills the content that a presenter supplies. onCreateView binds the views and
 * schedules the animations. onActivityCreated injects the presenter and asks it for links and the
 * comment count; the presenter calls back into the render methods. The isShowActivity field makes
 * the floating hot-activity image drop in only after both the intro finishes and the presenter has
 * said to show it. A Timer drives a repeating wave pulse until onDestroyView cancels it. Menu taps
 * and taps on the draggable image are routed through the host BaseActivity's navigator by numeric
 * codes.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.domain.model.WebClickItem;
import com.velvarel.andy.mobile.presentation.common.di.components.UserComponent;
import com.velvarel.andy.mobile.presentation.common.util.AndroidUtils;
import com.velvarel.andy.mobile.presentation.common.util.AnimationUtil;
import com.velvarel.andy.mobile.presentation.common.view.activity.BaseActivity;
import com.velvarel.andy.mobile.presentation.common.view.fragment.BaseFragment;
import com.velvarel.andy.mobile.presentation.navigation.presenter.FragmentPresenter4Homepage;
import com.velvarel.andy.mobile.presentation.navigation.view.FragmentView4HomepageV2;
import com.velvarel.andy.mobile.presentation.navigation.view.adapter.HomepageListAdapter;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

/**
 * Homepage
 */
public class Fragment4HomepageV2 extends BaseFragment implements View.OnTouchListener, FragmentView4HomepageV2 {

    private static final String TAG = HomepageListAdapter.class.getSimpleName();


    /**
     * Stays null until onActivityCreated runs the injection, so nothing before that point may use
     * it.
     */
    @Inject
    FragmentPresenter4Homepage presenter4Homepage;


    /**
     * The floating image that renderHotActivity either hides or makes draggable, and that
     * showActivityFab drops into place.
     */
    @Bind(R.id.sdv_hot_activity)
    SimpleDraweeView sdvHotActivity;

    @Bind(R.id.sdv_bg)
    SimpleDraweeView sdvBg;

    @Bind(R.id.iv_yoyo_logo)
    ImageView ivYoyoLogo;

    @Bind(R.id.iv_yoyo_ad)
    SimpleDraweeView ivYoyoAd;

    @Bind(R.id.tv_customer_words)
    TextView tvCustomerWords;

    @Bind(R.id.rl_panel)
    RelativeLayout rlPanel;

    @Bind(R.id.ib_text_menu_center)
    ImageView ibMenuCenter;

    @Bind(R.id.ib_text_menu_hotel)
    ImageView ibMenuHotel;

    @Bind(R.id.ib_text_menu_car)
    ImageView ibMenuCar;

    @Bind(R.id.ib_text_menu_food)
    ImageView ibMenuFood;


    /**
     * The pulse image that runRecycleWave resets and expands every 2000 ms once the intro is over.
     */
    @Bind(R.id.iv_wave)
    ImageView ivWave;


    @Bind(R.id.tv_menu_food)
    TextView tvMenuFood;

    @Bind(R.id.tv_menu_hotel)
    TextView tvMenuHotel;

    @Bind(R.id.tv_menu_car)
    TextView tvMenuCar;

    /**
     * The area that checkBounds pulls sdvHotActivity back inside after each drag.
     */
    @Bind(R.id.rl_container)
    RelativeLayout rlContainer;

    /**
     * Two events decide when the hot-activity image appears: the end of the intro and
     * renderHotActivity with isShow true. Each event flips this flag. The first one to arrive sets
     * it to true; the second sees true, calls showActivityFab and clears it. The image drops in
     * only once both have happened, in either order.
     */
    boolean isShowActivity;

    /**
     * Non-null only while the wave pulse is scheduled. onDestroyView cancels it and clears it so
     * no task outlives the view.
     */
    private Timer timer;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View fragmentView = inflater.inflate(R.layout.fragment_homepage_v3, container, false);
        // Must come before initViews and initAnimations, because both read the bound fields.
        ButterKnife.bind(this, fragmentView);
        initViews();
        initAnimations();

        return fragmentView;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Injection has to happen before the presenter is touched. setView comes before the two
        // requests, so their results can be delivered back through this fragment's render methods.
        super.onActivityCreated(savedInstanceState);
        // Inject component
        this.getComponent(UserComponent.class).inject(this);

        presenter4Homepage.setView(this);
        presenter4Homepage.getHomepageLinks();

        presenter4Homepage.getCommentsNum();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the repeating wave task when the views go away, so later ticks cannot animate a
        // detached ivWave.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void initViews() {
        // Shows a packaged resource as the background until renderHomepage supplies a URI. That
        // method's failure listener falls back to this same resource.
        sdvBg.setImageURI(Uri.parse("res://com.mzba.yoyotrip/2131165188"));

        ivYoyoAd.setImageURI(Uri.parse("res://com.mzba.yoyotrip/2130903061"));

        // Starts with a count of 0. renderCommentsNum later replaces the text with the presenter's
        // number.
        tvCustomerWords.setText(getFormatWrods(getContext(), 0));

        // These views share this fragment's onTouch for the press-scale feedback; their clicks
        // come from the @OnClick bindings.
        ibMenuCenter.setOnTouchListener(this);
        ibMenuHotel.setOnTouchListener(this);
        ibMenuCar.setOnTouchListener(this);
        ibMenuFood.setOnTouchListener(this);


    }

    public void initAnimations() {


        // The panel animation waits 850 ms before starting, which leaves time for the ad drop that
        // is set up further down.
        AnimationSet panelAnimation = AnimationUtil.getPanelRotatedAnimation();
        panelAnimation.setStartOffset(850);
        // On start, the menu icons and labels are collapsed to scale 0 and alpha 0 in zero time
        // and only then made VISIBLE, so they appear as the panel turns in. On end, they grow back
        // to full size.
        panelAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

                // withEndAction needs API 16, so on older devices this step is skipped and the
                // views keep the visibility they have in the layout.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    ibMenuHotel.animate().scaleX(0).scaleY(0).alpha(0).setDuration(0).withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            ibMenuHotel.setVisibility(View.VISIBLE);
                        }
                    });

                    tvMenuHotel.animate().scaleX(0).scaleY(0).alpha(0).setDuration(0).withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            tvMenuHotel.setVisibility(View.VISIBLE);
                        }
                    });
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    ibMenuCar.animate().scaleX(0).scaleY(0).alpha(0).setDuration(0).withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            ibMenuCar.setVisibility(View.VISIBLE);
                        }
                    });

                    tvMenuCar.animate().scaleX(0).scaleY(0).alpha(0).setDuration(0).withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            tvMenuCar.setVisibility(View.VISIBLE);
                        }
                    });
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    ibMenuFood.animate().scaleX(0).scaleY(0).alpha(0).setDuration(0).withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            ibMenuFood.setVisibility(View.VISIBLE);
                        }
                    });

                    tvMenuFood.animate().scaleX(0).scaleY(0).alpha(0).setDuration(0).withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            tvMenuFood.setVisibility(View.VISIBLE);
                        }
                    });
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    ibMenuCenter.animate().scaleX(0).scaleY(0).alpha(0).setDuration(0).withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            ibMenuCenter.setVisibility(View.VISIBLE);
                        }
                    });
                }


                // The panel becomes visible at the moment its animation actually starts, after the
                // 850 ms offset.
                rlPanel.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Each icon and label grows back over 200 ms. The icons are staggered: hotel at
                // once, food after 100 ms, car after 200 ms and the center icon after 300 ms.
                ibMenuHotel.animate().scaleX(1).scaleY(1).alpha(1).setInterpolator(new DecelerateInterpolator()).setDuration(200);
                tvMenuHotel.animate().scaleX(1).scaleY(1).alpha(1).setInterpolator(new DecelerateInterpolator()).setDuration(200);
                ibMenuFood.animate().scaleX(1).scaleY(1).alpha(1).setInterpolator(new DecelerateInterpolator()).setDuration(200).setStartDelay(100);

                tvMenuFood.animate().scaleX(1).scaleY(1).alpha(1).setInterpolator(new DecelerateInterpolator()).setDuration(200);
                ibMenuCar.animate().scaleX(1).scaleY(1).alpha(1).setInterpolator(new DecelerateInterpolator()).setDuration(200).setStartDelay(200);
                tvMenuCar.animate().scaleX(1).scaleY(1).alpha(1).setInterpolator(new DecelerateInterpolator()).setDuration(200);


                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // The center icon grows last, and its end action starts the second phase: the
                    // comment text fades in over 2 s, the wave pulse begins, and the intro's half
                    // of the isShowActivity handshake is done.
                    ibMenuCenter.animate().scaleX(1).scaleY(1).alpha(1).setInterpolator(new DecelerateInterpolator()).setDuration(200).withEndAction(new Runnable() {
                        @Override
                        public void run() {

                            //customer words show
                            tvCustomerWords.setAlpha(0);
                            tvCustomerWords.setVisibility(View.VISIBLE);
                            tvCustomerWords.animate().alpha(1).setDuration(2000);

                            runRecycleWave();

                            //hot activity fab
                            if (isShowActivity) {

                                showActivityFab();

                                isShowActivity = false;
                            } else {
                                isShowActivity = true;
                            }

                        }
                    }).setStartDelay(300);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Records the ad's resting translation before it is moved 1000 px up. It then falls back
        // to this value with overshoot over 1000 ms.
        final float yoyoAnimationHeight = ivYoyoAd.getTranslationY();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            ivYoyoAd.animate().yBy(-1000).setDuration(0)
                    .withStartAction(new Runnable() {
                        @Override
                        public void run() {
                            ivYoyoAd.setVisibility(View.VISIBLE);
                        }
                    })
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            ivYoyoAd.animate().translationY(yoyoAnimationHeight).setInterpolator(new OvershootInterpolator()).setDuration(1000);

                        }
                    });
        }

        // The panel animation is attached to the panel here rather than started directly.
        rlPanel.setAnimation(panelAnimation);

    }

    /**
     * Remembers the image's current y, snaps it to y = -200 in zero time and makes it visible,
     * then bounces it back to the saved y over 1000 ms. For example, an image resting at y = 600
     * starts above the top edge and falls back to 600.
     */
    final void showActivityFab() {
        final float sdvHotActivityHeight = sdvHotActivity.getY();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            sdvHotActivity.animate().y(-200).setDuration(0)
                    .withStartAction(new Runnable() {
                        @Override
                        public void run() {
                            sdvHotActivity.setVisibility(View.VISIBLE);
                        }
                    })
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            sdvHotActivity.animate().y(sdvHotActivityHeight).setInterpolator(new BounceInterpolator()).setDuration(1000);

                        }
                    });
        }

    }


    /**
     * Schedules a task that first fires after 500 ms and then every 2000 ms. Each tick resets the
     * wave to scale 1 and alpha 1, then grows it to 1.4 while it fades to 0 over 1950 ms, leaving
     * 50 ms before the next reset.
     */
    final void runRecycleWave() {
        ivWave.setVisibility(View.VISIBLE);
        TimerTask task = new TimerTask() {
            @Override
            public void run() {

                // The Timer thread can fire after the fragment is detached. Without a context the
                // tick is skipped, and the view work is sent to the UI thread.
                if (getContext() != null) {

                    getActivity().runOnUiThread(new Runnable() {

                        public void run() {

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                ivWave.animate().scaleX(1).scaleY(1).alpha(1).setInterpolator(new LinearInterpolator()).setDuration(0).withEndAction(new Runnable() {
                                    @Override
                                    public void run() {
                                        ivWave.animate().scaleX(1.4f).scaleY(1.4f).alpha(0).setInterpolator(new LinearInterpolator()).setDuration(1950);

                                    }
                                });
                            }
                        }
                    });
                }
            }
        };
        timer = new Timer();
        timer.schedule(task, 500, 2000);
    }


    /**
     * Scales the pressed menu view to 90% on ACTION_DOWN and back to 100% on ACTION_UP, both with
     * no duration. Other actions, such as a cancel, leave the scale unchanged.
     */
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                v.animate().scaleX(0.9f).scaleY(0.9f).setDuration(0).setStartDelay(0).start();
                break;
            case MotionEvent.ACTION_UP:
                v.animate().scaleX(1f).scaleY(1f).setDuration(0).setStartDelay(0).start();
        }
        // Returning false leaves the event unconsumed, so the view's own click handling still runs
        // and the @OnClick method fires.
        return false;
    }


    /**
     * Opens an activity by the action string with 10021 and no extra data; the other menu items
     * switch fragments through the navigator instead.
     */
    @OnClick(R.id.ib_text_menu_center)
    void jump2Survey() {
        ((BaseActivity) getActivity()).navigator.jumpToActivity((BaseActivity) getActivity(),
                "com.velvarel.andy.mobile.ACTION_ONE_STAND", 10021,
                null);
    }

    /**
     * Each navigation target is picked by a numeric code passed to the host activity's navigator
     * with its presenter. These calls assume the host activity is a BaseActivity.
     */
    @OnClick(R.id.ib_text_menu_hotel)
    void jump2Hotel() {
        ((BaseActivity) getActivity()).navigator.navigateToFragment(((BaseActivity) getActivity()), ((BaseActivity) getActivity()).getActivityPresenter(),
                101, null);
    }

    @OnClick(R.id.ib_text_menu_car)
    void jump2Car() {
        ((BaseActivity) getActivity()).navigator.navigateToFragment(((BaseActivity) getActivity()), ((BaseActivity) getActivity()).getActivityPresenter(),
                102, null);
    }

    @OnClick(R.id.ib_text_menu_food)
    void jump2Food() {
        ((BaseActivity) getActivity()).navigator.navigateToFragment(((BaseActivity) getActivity()), ((BaseActivity) getActivity()).getActivityPresenter(),
                201, null);
    }

    @OnClick(R.id.tv_customer_words)
    void jump2Comments() {
        ((BaseActivity) getActivity()).navigator.navigateToFragment(((BaseActivity) getActivity()), ((BaseActivity) getActivity()).getActivityPresenter(),
                10030, null);
    }

    /**
     * Uses code 10031, the same code under which renderHomepage registers the banner's web item
     * with the navigator.
     */
    @OnClick(R.id.iv_yoyo_ad)
    void jump2YoyoAd() {
        ((BaseActivity) getActivity()).navigator.navigateToFragment(((BaseActivity) getActivity()), ((BaseActivity) getActivity()).getActivityPresenter(),
                10031, null);
    }


    /**
     * Formats the string resource with the count, then finds where the count's digits first appear
     * in the result. Those digits get an 18sp size and the amber_900 color; the text before and
     * after them is white. For example, with wordsNum 125 in the text "Read 125 reviews", priceIdx
     * is 5 and priceLength is 3, so characters 5 to 8 are highlighted.
     */
    private SpannableString getFormatWrods(Context context, int wordsNum) {


        String template = context.getString(R.string.format_customer_words, wordsNum);
        int priceLength = String.valueOf(wordsNum).length();
        int priceIdx = template.indexOf(String.valueOf(wordsNum));

        SpannableString sp = new SpannableString(template);

        sp.setSpan(new AbsoluteSizeSpan(AndroidUtils.sp2px(context, 18)), priceIdx, priceIdx + priceLength,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        int priceColor = AndroidUtils.getColor(context, R.color.amber_900);
        int defaultColor = AndroidUtils.getColor(context, R.color.white);

        // The three color spans cover [0, priceIdx), the digits, and the rest up to the end of the
        // text, so every character gets exactly one color.
        sp.setSpan(new ForegroundColorSpan(defaultColor), 0, priceIdx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(priceColor), priceIdx, priceIdx + priceLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(defaultColor), priceIdx + priceLength, template.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sp;

    }

    @Override
    protected String getPageName() {
        return "newHomepage";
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
    public void renderCommentsNum(String num) {
        // The presenter sends the count as a string, and Integer.parseInt throws on any
        // non-numeric value.
        tvCustomerWords.setText(getFormatWrods(getContext(), Integer.parseInt(num)));
    }


    @Override
    public void renderHomepage(Uri bgUri, Uri bannerUri, WebClickItem webItem) {

        // If loading the remote background fails, the listener swaps in the same packaged resource
        // that initViews shows.
        ControllerListener listener = new BaseControllerListener() {

            @Override
            public void onFailure(String id, Throwable throwable) {
                super.onFailure(id, throwable);
                sdvBg.setImageURI(Uri.parse("res://com.mzba.yoyotrip/2131165188"));
            }

        };

        // Passing the current controller as the old controller lets Fresco reuse it. Tap-to-retry
        // lets the user restart a failed load by tapping the image.
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(bgUri)
                .setTapToRetryEnabled(true)
                .setOldController(sdvBg.getController())
                .setControllerListener(listener)
                .build();
        sdvBg.setController(controller);

        // The banner image is set directly. Its web item is then stored under 10031, which
        // jump2YoyoAd later navigates with.
        ivYoyoAd.setImageURI(bannerUri);
        //set jump link
        ((BaseActivity) getActivity()).navigator.addWebLink(10031, webItem);
    }

    @Override
    public void renderHotActivity(Uri hotActivityUri, WebClickItem webItem, boolean isShow) {

        // When the image is shown, its web item is stored under 10032 for the tap handler, the
        // image URI is set, and dragging is enabled. Then the presenter's half of the
        // isShowActivity handshake is done. Otherwise the image is removed from the layout with
        // GONE.
        if (isShow) {
            //add web info
            ((BaseActivity) getActivity()).navigator.addWebLink(10032, webItem);

            sdvHotActivity.setImageURI(hotActivityUri);

            //set listener
            setupFabPanListener(rlContainer, sdvHotActivity);

            if (isShowActivity) {
                showActivityFab();
                isShowActivity = false;
            } else {
                isShowActivity = true;
            }
        } else {
            //hide
            sdvHotActivity.setVisibility(View.GONE);
        }
    }

    /**
     * Gesture callbacks fed by the drag touch listener. A confirmed single tap or a double tap
     * both navigate with code 10032, the code registered in renderHotActivity.
     */
    private class PanGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            ((BaseActivity) getActivity()).navigator.navigateToFragment(((BaseActivity) getActivity()), ((BaseActivity) getActivity()).getActivityPresenter(),
                    10032, null);
            return super.onSingleTapConfirmed(e);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            ((BaseActivity) getActivity()).navigator.navigateToFragment(((BaseActivity) getActivity()), ((BaseActivity) getActivity()).getActivityPresenter(),
                    10032, null);
            return super.onDoubleTap(e);
        }
    }

    /**
     * The offset between the dragged view's position and the finger's raw screen position,
     * recorded on ACTION_DOWN and reused on every ACTION_MOVE.
     */
    private float dX, dY;

    /**
     * Makes the view follow the finger while keeping the grab offset, and snaps it back inside
     * rlContainer when the finger lifts. Each event is also passed to a GestureDetector, so taps
     * still navigate.
     */
    private void setupFabPanListener(final View rlContainer, final View view) {
        final PanGestureListener panGestureListener = new PanGestureListener();
        final GestureDetector gestureDetector = new GestureDetector(getContext(), panGestureListener);
        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every event reaches the detector before the drag switch, so tap detection sees
                // the full sequence even while dragging.
                gestureDetector.onTouchEvent(event);
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        // With the view at x = 300 and the finger at raw x = 350, dX is -50. When
                        // the finger moves to 500, ACTION_MOVE places the view at 450.
                        dX = view.getX() - event.getRawX();
                        dY = view.getY() - event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        view.animate()
                                .x(event.getRawX() + dX)
                                .y(event.getRawY() + dY)
                                .setDuration(0)
                                .start();
                        break;
                    case MotionEvent.ACTION_UP:
                        checkBounds(rlContainer, view);
                        break;
                    default:
                        break;
                }
                // Consuming every event, including ACTION_DOWN, is what keeps the MOVE and UP
                // events coming to this listener.
                return true;
            }
        });
    }

    /**
     * Works out the shift that puts each axis back inside bounds, and leaves an axis at 0 when it
     * is already inside. For example, with bounds at x = 0 and width 1080, a view at x = 1000 with
     * width 200 ends at 1200. Then x = 1080 - 1000 - 200 = -120, so the view slides to 880. A view
     * past the left or top edge is shifted by the overshoot instead.
     */
    private void checkBounds(View bounds, View view) {
        float x = 0, y = 0;
        if (view.getX() < bounds.getX()) x = bounds.getX() - view.getX();
        else if (view.getX() + view.getWidth() > bounds.getX() + bounds.getWidth())
            x = bounds.getX() + bounds.getWidth() - view.getX() - view.getWidth();
        if (view.getY() < bounds.getY()) y = bounds.getY() - view.getY();
        else if (view.getY() + view.getHeight() > bounds.getY() + bounds.getHeight())
            y = bounds.getY() + bounds.getHeight() - view.getY() - view.getHeight();
        // The correction is animated over 300 ms with deceleration. When the view is already
        // inside, it animates to its current position and does not move.
        view.animate()
                .x(view.getX() + x)
                .y(view.getY() + y)
                .setDuration(300)
                .setInterpolator(new DecelerateInterpolator())
                .start();
    }
}
