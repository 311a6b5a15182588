/*
 * Base for activity presenters that forwards toolbar work to an ActivityView: setView must run
 * first, after which init sets up the toolbar and drafting image and updateToolBar changes icon
 * and title.
 */
package com.velvarel.andy.mobile.presentation.navigation.presenter;

import com.balysv.materialmenu.MaterialMenuDrawable;
import com.velvarel.andy.mobile.presentation.common.presenter.Presenter;
import com.velvarel.andy.mobile.presentation.common.view.ActivityView;

/**
 * 各Activity所使用的presenter
 */
public abstract class ActivityPresenter implements Presenter{
    private static final String TAG = ActivityPresenter.class.getSimpleName();
    private ActivityView view;


    /**
     * Replaces any earlier view with no null check, so init and updateToolBar throw
     * NullPointerException until a view is set.
     */
    public void setView(ActivityView activityView) {
        this.view = activityView;
    }

    /**
     * 初始化toolBar
     */
    public void init() {
        view.initToolBar();
        view.initDraftingImageView();
    }

    /**
     * 更新工具列
     */
    public void updateToolBar(MaterialMenuDrawable.IconState state, String title) {
        view.setMaterialMenuIcon(state);
        view.setAppTitle(title);
    }

}
