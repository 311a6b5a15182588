package com.velvarel.andy.mobile.presentation.common.di.modules;

import android.app.Activity;

import com.velvarel.andy.mobile.presentation.common.di.PerActivity;
import com.velvarel.andy.mobile.presentation.common.view.activity.BaseActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module that provides the activity a UserComponent is built for.
 */
@Module
public class ActivityModule {

    private final BaseActivity activity;

    public ActivityModule(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Expose the activity to dependents in the graph.
     */
    @Provides
    @PerActivity
    Activity activity() {
        return this.activity;
    }
}
