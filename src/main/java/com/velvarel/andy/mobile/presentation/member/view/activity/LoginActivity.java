package com.velvarel.andy.mobile.presentation.member.view.activity;

import android.content.Context;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.Navigator;
import com.velvarel.andy.mobile.presentation.common.di.components.UserComponent;
import com.velvarel.andy.mobile.presentation.common.view.activity.BaseActivity;
import com.velvarel.andy.mobile.presentation.member.presenter.LoginActivityPresenter;
import com.velvarel.andy.mobile.presentation.navigation.presenter.ActivityPresenter;

import javax.inject.Inject;

/**
 * Login screen (ACTION_LOGIN). Shows the fragment named by "fragment_id" (the login page, 2, by
 * default; also the sign-up and password pages) and hands it the intent's extras, such as the
 * member name and phone number to prefill.
 */
public class LoginActivity extends BaseActivity {

    @Inject
    LoginActivityPresenter loginPresenter;

    /**
     * cast throws ClassCastException if the activity's component is not of the requested type.
     */
    private <C> C getComponent(Class<C> componentType) {
        return componentType.cast(this.getComponent());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_common);
        ButterKnife.bind(this);

        // Injection must come before the presenter is used.
        this.getComponent(UserComponent.class).inject(this);
        this.loginPresenter.setView(this);
        this.loginPresenter.init();

        // A recreated screen keeps the page that the system restored.
        if (savedInstanceState == null) {
            int fragmentId = getIntent().getIntExtra(Navigator.FRAGMENT_ID, Navigator.FRAGMENT_LOGIN);
            navigator.navigateToFragment(this, loginPresenter, fragmentId, getIntent().getExtras());
        } else {
            restoreToolBar();
        }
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
