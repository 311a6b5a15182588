package com.velvarel.andy.mobile.presentation.common.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

public class AnimationUtil {

    private static final float VALUE_MINUS_ONE = -1.0f;
    private static final float VALUE_ZERO = 0.0f;
    private static final float VALUE_ONE = 1.0f;

    /**
     * The fade takes the first half of duration, while the slide down from one own height above
     * takes all of it. The set shares one interpolator.
     */
    public static AnimationSet getListViewLayoutAnimation(long duration) {
        AnimationSet set = new AnimationSet(true);
        Animation animation = new AlphaAnimation(VALUE_ZERO, VALUE_ONE);
        animation.setDuration(duration / 2);
        set.addAnimation(animation);

        animation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, VALUE_ZERO, TranslateAnimation.RELATIVE_TO_SELF, VALUE_ZERO,
                TranslateAnimation.RELATIVE_TO_SELF, VALUE_MINUS_ONE, TranslateAnimation.RELATIVE_TO_SELF, VALUE_ZERO);
        animation.setDuration(duration);
        set.addAnimation(animation);
        return set;
    }

    /**
     * Fades in and scales up from zero size over 500 ms. With no pivot given, the scale grows from
     * the view's top-left corner.
     */
    public static AnimationSet getPanelRotatedAnimation() {
        AnimationSet set = new AnimationSet(true);
        Animation animation = new AlphaAnimation(VALUE_ZERO, VALUE_ONE);
        animation.setDuration(500);
        set.addAnimation(animation);

        animation = new ScaleAnimation(
                VALUE_ZERO, VALUE_ONE, VALUE_ZERO, VALUE_ONE
        );
        animation.setDuration(500);
        set.addAnimation(animation);

        return set;
    }

    /**
     * Moves the view from x to one screen width further left over 500 ms, then makes it
     * INVISIBLE, so it keeps its place in the layout. x is normally the view's current getX().
     */
    public static Animator getSlideLeftOutAnimator(final View view, float x) {
        float screenWidth = view.getResources().getDisplayMetrics().widthPixels;
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "x", x, x - screenWidth);
        animator.setDuration(500);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.INVISIBLE);
            }
        });
        return animator;
    }

    /**
     * Makes the view VISIBLE and moves it in from one screen width to the right, ending at x after
     * 500 ms. A view that starts INVISIBLE in its layout is revealed this way.
     */
    public static Animator getSlideRightInAnimator(final View view, float x) {
        float screenWidth = view.getResources().getDisplayMetrics().widthPixels;
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "x", x + screenWidth, x);
        animator.setDuration(500);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                view.setVisibility(View.VISIBLE);
            }
        });
        return animator;
    }

    /**
     * Makes the view VISIBLE and scales it up from zero size about its centre over 300 ms.
     */
    public static Animator getZoomInAnimator(final View view) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("scaleX", VALUE_ZERO, VALUE_ONE),
                PropertyValuesHolder.ofFloat("scaleY", VALUE_ZERO, VALUE_ONE));
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                view.setVisibility(View.VISIBLE);
            }
        });
        return animator;
    }

    /**
     * Scales the view down to zero size about its centre over 300 ms, then makes it INVISIBLE with
     * its scale restored, so a later zoom-in starts from a laid-out view.
     */
    public static Animator getZoomOutAnimator(final View view) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("scaleX", VALUE_ONE, VALUE_ZERO),
                PropertyValuesHolder.ofFloat("scaleY", VALUE_ONE, VALUE_ZERO));
        animator.setDuration(300);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.INVISIBLE);
                view.setScaleX(VALUE_ONE);
                view.setScaleY(VALUE_ONE);
            }
        });
        return animator;
    }

}
