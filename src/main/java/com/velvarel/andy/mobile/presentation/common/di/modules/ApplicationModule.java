/*
 * Binds the application-wide interfaces to concrete objects: each @Provides method takes an
 * instance that Dagger supplies for the implementation type and returns it unchanged under the
 * interface type, all under @Singleton.
 */
package com.velvarel.andy.mobile.presentation.common.di.modules;

import android.content.Context;

import com.velvarel.andy.mobile.data.dao.UserDbOperator;
import com.velvarel.andy.mobile.data.dao.UserDbOperatorImpl;
import com.velvarel.andy.mobile.data.executor.JobExecutor;
import com.velvarel.andy.mobile.data.repository.UserDataRepository;
import com.velvarel.andy.mobile.domain.executor.PostExecutionThread;
import com.velvarel.andy.mobile.domain.executor.ThreadExecutor;
import com.velvarel.andy.mobile.domain.repository.UserRepository;
import com.velvarel.andy.mobile.presentation.common.AndroidApplication;
import com.velvarel.andy.mobile.presentation.common.UIThread;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Dagger module that provides the objects which live for the whole application.
 */
@Module
public class ApplicationModule {

    private final AndroidApplication application;

    public ApplicationModule(AndroidApplication application) {
        this.application = application;
    }

    /**
     * The application object itself serves as the Context, so injected code holds a Context that
     * lives as long as the process, not one activity.
     */
    @Provides
    @Singleton
    Context provideApplicationContext() {
        return this.application;
    }

    @Provides
    @Singleton
    UserDbOperator provideUserDataStore(UserDbOperatorImpl userDbOperator) {
        return userDbOperator;
    }

    @Provides
    @Singleton
    UserRepository provideUserRepository(UserDataRepository userDataRepository) {
        return userDataRepository;
    }

    @Provides
    @Singleton
    ThreadExecutor provideThreadExecutor(JobExecutor jobExecutor) {
        return jobExecutor;
    }

    /**
     * Code that asks for PostExecutionThread receives the UIThread instance.
     */
    @Provides
    @Singleton
    PostExecutionThread providePostExecutionThread(UIThread uiThread) {
        return uiThread;
    }
}
