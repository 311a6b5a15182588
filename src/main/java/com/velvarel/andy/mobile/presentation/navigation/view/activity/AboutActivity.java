package com.velvarel.andy.mobile.presentation.navigation.view.activity;

import android.content.Context;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.di.components.UserComponent;
import com.velvarel.andy.mobile.presentation.common.view.activity.BaseActivity;
import com.velvarel.andy.mobile.presentation.member.presenter.ActivityPresenter4About;
import com.velvarel.andy.mobile.presentation.navigation.presenter.ActivityPresenter;

import javax.inject.Inject;

/**
 * Hosts the about pages opened from the settings: about us (401), the app version (502) and
 * feedback (403), chosen by the intent's "fragment_id".
 */
public class AboutActivity extends BaseActivity {

    @Inject
    ActivityPresenter4About loginPresenter;

    private <C> C getComponent(Class<C> componentType) {
        return componentType.cast(this.getComponent());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_common);
        ButterKnife.bind(this);

        // Injection has to come before setView and init, because loginPresenter stays null until it
        // runs.
        this.getComponent(UserComponent.class).inject(this);
        this.loginPresenter.setView(this);
        this.loginPresenter.init();

        // Without a "fragment_id" extra the about-us page is shown.
        int fragmentId = this.getIntent().getIntExtra("fragment_id", 401);
        navigator.navigateToFragment(this, loginPresenter, fragmentId, getIntent().getExtras());
    }

    /**
     * The Navigator puts each about page on the back stack, so popping it would leave an empty
     * screen; Back closes the activity instead.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public ActivityPresenter getActivityPresenter() {
        return loginPresenter;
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
        onBackPressed();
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
}
