/*
 * Binds the fifteen homepage views of Fragment4HomepageV2 from an inflated layout into the
 * fragment's fields by resource id, and wires six of them to the fragment's navigation methods.
 * bind is called with the layout root as source and must run before any code reads those fields.
 * Each view is first looked up as required and then cast to the field's type. unbind reverses only
 * the field assignments.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvarel.andy.mobile.R;

/**
 * The type parameter lets the same binder fill any Fragment4HomepageV2 subclass, writing straight
 * into its package-visible fields.
 */
public class Fragment4HomepageV2$$ViewBinder<T extends com.velvarel.andy.mobile.presentation.navigation.view.fragment.Fragment4HomepageV2> implements ButterKnife.ViewBinder<T> {
    /**
     * ButterKnife's findRequiredView throws when the id is absent from source, and castView throws
     * when the view has the wrong type. The description string only supplies the field name for
     * that error, so binding stops at the first missing or mismatched view.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.sdv_bg, "field 'sdvBg'");
        target.sdvBg = finder.castView(view, R.id.sdv_bg, "field 'sdvBg'");
        view = finder.findRequiredView(source, R.id.iv_yoyo_logo, "field 'ivYoyoLogo'");
        target.ivYoyoLogo = finder.castView(view, R.id.iv_yoyo_logo, "field 'ivYoyoLogo'");
        // The lookup text names both the field and the click method, so a failure message points
        // at both; the cast text names only the field.
        view = finder.findRequiredView(source, R.id.iv_yoyo_ad, "field 'ivYoyoAd' and method 'jump2YoyoAd'");
        target.ivYoyoAd = finder.castView(view, R.id.iv_yoyo_ad, "field 'ivYoyoAd'");
        // The listener goes on the same view object just stored in ivYoyoAd. The debouncing base
        // ignores further clicks until the main thread has run its posted reset, so a quick double
        // tap opens the target once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jump2YoyoAd();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_customer_words, "field 'tvCustomerWords' and method 'jump2Comments'");
        target.tvCustomerWords = finder.castView(view, R.id.tv_customer_words, "field 'tvCustomerWords'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jump2Comments();
            }
        });
        view = finder.findRequiredView(source, R.id.rl_panel, "field 'rlPanel'");
        target.rlPanel = finder.castView(view, R.id.rl_panel, "field 'rlPanel'");
        // This view also gets the fragment's own touch listener in initViews. That listener
        // returns false, so after the press-scale effect this click listener still fires and calls
        // jump2Survey.
        view = finder.findRequiredView(source, R.id.ib_text_menu_center, "field 'ibMenuCenter' and method 'jump2Survey'");
        target.ibMenuCenter = finder.castView(view, R.id.ib_text_menu_center, "field 'ibMenuCenter'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jump2Survey();
            }
        });
        view = finder.findRequiredView(source, R.id.ib_text_menu_hotel, "field 'ibMenuHotel' and method 'jump2Hotel'");
        target.ibMenuHotel = finder.castView(view, R.id.ib_text_menu_hotel, "field 'ibMenuHotel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jump2Hotel();
            }
        });
        view = finder.findRequiredView(source, R.id.ib_text_menu_car, "field 'ibMenuCar' and method 'jump2Car'");
        target.ibMenuCar = finder.castView(view, R.id.ib_text_menu_car, "field 'ibMenuCar'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jump2Car();
            }
        });
        view = finder.findRequiredView(source, R.id.ib_text_menu_food, "field 'ibMenuFood' and method 'jump2Food'");
        target.ibMenuFood = finder.castView(view, R.id.ib_text_menu_food, "field 'ibMenuFood'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jump2Food();
            }
        });
        // From here on the views only get fields and no click handling; the fragment animates them
        // itself.
        view = finder.findRequiredView(source, R.id.iv_wave, "field 'ivWave'");
        target.ivWave = finder.castView(view, R.id.iv_wave, "field 'ivWave'");
        view = finder.findRequiredView(source, R.id.tv_menu_food, "field 'tvMenuFood'");
        target.tvMenuFood = finder.castView(view, R.id.tv_menu_food, "field 'tvMenuFood'");
        view = finder.findRequiredView(source, R.id.tv_menu_hotel, "field 'tvMenuHotel'");
        target.tvMenuHotel = finder.castView(view, R.id.tv_menu_hotel, "field 'tvMenuHotel'");
        view = finder.findRequiredView(source, R.id.tv_menu_car, "field 'tvMenuCar'");
        target.tvMenuCar = finder.castView(view, R.id.tv_menu_car, "field 'tvMenuCar'");
        view = finder.findRequiredView(source, R.id.rl_container, "field 'rlContainer'");
        target.rlContainer = finder.castView(view, R.id.rl_container, "field 'rlContainer'");
        view = finder.findRequiredView(source, R.id.sdv_hot_activity, "field 'sdvHotActivity'");
        target.sdvHotActivity = finder.castView(view, R.id.sdv_hot_activity, "field 'sdvHotActivity'");
    }

    /**
     * Only the field references are set to null. Listeners installed in bind stay on the views,
     * and any later call that reads these fields gets null.
     */
    @Override public void unbind(T target) {
        target.sdvBg = null;
        target.ivYoyoLogo = null;
        target.ivYoyoAd = null;
        target.tvCustomerWords = null;
        target.rlPanel = null;
        target.ibMenuCenter = null;
        target.ibMenuHotel = null;
        target.ibMenuCar = null;
        target.ibMenuFood = null;
        target.ivWave = null;
        target.tvMenuFood = null;
        target.tvMenuHotel = null;
        target.tvMenuCar = null;
        target.rlContainer = null;
        target.sdvHotActivity = null;
    }
}
