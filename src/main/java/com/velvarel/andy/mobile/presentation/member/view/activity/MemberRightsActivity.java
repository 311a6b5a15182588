/*
 * Builds the member rights screen: after the layout and view binding, the activity injects itself
 * from the UserComponent, hands itself to its presenter and sets a back arrow and title in the
 * toolbar. It then creates three page fragments and three tabs in the same order, and each tab
 * selection swaps the page at that tab's index into the fl_container frame. The tab position is
 * used directly as an index into pages, so the two orders must stay in step.
 */
package com.velvarel.andy.mobile.presentation.member.view.activity;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;

import butterknife.ButterKnife;

import com.balysv.materialmenu.MaterialMenuDrawable;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.di.components.UserComponent;
import com.velvarel.andy.mobile.presentation.common.view.activity.BaseActivity;
import com.velvarel.andy.mobile.presentation.member.presenter.ActivityPresenter4MemberRights;
import com.velvarel.andy.mobile.presentation.navigation.presenter.ActivityPresenter;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.Fragment4MemberRegisterFlow;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.Fragment4MemberServices;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.Fragment4MemberTypes;

import javax.inject.Inject;

/**
 * Member rights screen (ACTION_MEMBER_RIGTHS): three tabs showing the member levels, the member
 * services and how to join.
 */
public class MemberRightsActivity extends BaseActivity {

    /**
     * Set by the UserComponent injection in onCreate; null before it.
     */
    @Inject
    ActivityPresenter4MemberRights presenter4MemberRights;

    /**
     * One page per tab, in tab order.
     */
    private Fragment[] pages;

    /**
     * cast throws ClassCastException if the activity's component is not of the requested type.
     */
    private <C> C getComponent(Class<C> componentType) {
        // The untyped component comes from the no-argument getComponent inherited from
        // BaseActivity.
        return componentType.cast(this.getComponent());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_member_rights);
        ButterKnife.bind(this);

        // Injection must come before the presenter is used.
        this.getComponent(UserComponent.class).inject(this);
        this.presenter4MemberRights.setView(this);
        this.presenter4MemberRights.init();
        this.presenter4MemberRights.updateToolBar(MaterialMenuDrawable.IconState.ARROW,
                getString(R.string.item_member_rights));

        // Index i here must be the page for the i-th tab added below, since showPage indexes this
        // array by tab position.
        pages = new Fragment[]{new Fragment4MemberTypes(), new Fragment4MemberServices(),
                new Fragment4MemberRegisterFlow()};

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tl_member_rights);
        tabLayout.addTab(tabLayout.newTab().setText(R.string.tab_member_types));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.tab_member_services));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.tab_member_register));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showPage(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Adding the first tab selects it before the listener exists, so no selection callback
        // fires; the first page is shown here instead.
        showPage(0);
    }

    /**
     * The same three fragment objects are reused, so going back to a tab re-shows the earlier
     * instance; commit queues the transaction rather than running it at once.
     */
    private void showPage(int position) {
        getFragmentManager().beginTransaction()
                .replace(R.id.fl_container, pages[position])
                .commit();
    }

    @Override
    public ActivityPresenter getActivityPresenter() {
        return presenter4MemberRights;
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
        // The arrow set in onCreate acts as the back button.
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
