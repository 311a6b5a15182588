package com.velvarel.andy.mobile.presentation.common.util;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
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

}
