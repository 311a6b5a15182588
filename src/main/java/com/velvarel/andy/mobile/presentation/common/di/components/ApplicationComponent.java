package com.velvarel.andy.mobile.presentation.common.di.components;

import com.velvarel.andy.mobile.domain.executor.PostExecutionThread;
import com.velvarel.andy.mobile.domain.executor.ThreadExecutor;
import com.velvarel.andy.mobile.domain.repository.UserRepository;
import com.velvarel.andy.mobile.presentation.common.Navigator;
import com.velvarel.andy.mobile.presentation.common.di.modules.ApplicationModule;
import com.velvarel.andy.mobile.presentation.common.view.activity.BaseActivity;

import dagger.Component;

import javax.inject.Singleton;

/**
 * A component whose lifetime is the life of the application.
 */
@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {
    void inject(BaseActivity baseActivity);

    // Read by the user and service components, which depend on this one.
    UserRepository userRepository();

    ThreadExecutor threadExecutor();

    PostExecutionThread postExecutionThread();

    Navigator navigator();
}
