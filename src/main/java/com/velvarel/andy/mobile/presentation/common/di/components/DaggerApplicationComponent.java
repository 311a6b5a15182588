/*
 * Builds and holds the application-wide object graph: builder() collects an ApplicationModule,
 * build() checks it and calls the constructor, and initialize wires one provider per binding.
 * Every provider is wrapped in ScopedProvider, which creates its object on the first get() and
 * returns that same object afterwards, so each binding has one instance per component. The getter
 * methods expose the repository, the two thread abstractions and the Navigator to dependent
 * components. inject fills a BaseActivity from the same cached Navigator.
 */
package com.velvarel.andy.mobile.presentation.common.di.components;

import android.content.Context;

import com.velvarel.andy.mobile.data.dao.UserDbOperator;
import com.velvarel.andy.mobile.data.dao.UserDbOperatorImpl;
import com.velvarel.andy.mobile.data.dao.UserDbOperatorImpl_Factory;
import com.velvarel.andy.mobile.data.executor.JobExecutor;
import com.velvarel.andy.mobile.data.executor.JobExecutor_Factory;
import com.velvarel.andy.mobile.data.net.RestAdapterService;
import com.velvarel.andy.mobile.data.net.RestAdapterService_Factory;
import com.velvarel.andy.mobile.data.repository.UserDataRepository;
import com.velvarel.andy.mobile.data.repository.UserDataRepository_Factory;
import com.velvarel.andy.mobile.data.repository.datasource.UserDataStoreFactory;
import com.velvarel.andy.mobile.data.repository.datasource.UserDataStoreFactory_Factory;
import com.velvarel.andy.mobile.domain.executor.PostExecutionThread;
import com.velvarel.andy.mobile.domain.executor.ThreadExecutor;
import com.velvarel.andy.mobile.domain.repository.UserRepository;
import com.velvarel.andy.mobile.presentation.common.Navigator;
import com.velvarel.andy.mobile.presentation.common.Navigator_Factory;
import com.velvarel.andy.mobile.presentation.common.UIThread;
import com.velvarel.andy.mobile.presentation.common.UIThread_Factory;
import com.velvarel.andy.mobile.presentation.common.di.modules.ApplicationModule;
import com.velvarel.andy.mobile.presentation.common.di.modules.ApplicationModule_ProvideApplicationContextFactory;
import com.velvarel.andy.mobile.presentation.common.di.modules.ApplicationModule_ProvidePostExecutionThreadFactory;
import com.velvarel.andy.mobile.presentation.common.di.modules.ApplicationModule_ProvideThreadExecutorFactory;
import com.velvarel.andy.mobile.presentation.common.di.modules.ApplicationModule_ProvideUserDataStoreFactory;
import com.velvarel.andy.mobile.presentation.common.di.modules.ApplicationModule_ProvideUserRepositoryFactory;
import com.velvarel.andy.mobile.presentation.common.view.activity.BaseActivity;
import com.velvarel.andy.mobile.presentation.common.view.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * ApplicationComponent built from an ApplicationModule. Every binding is @Singleton, so each is
 * created once per instance of this class, on first request.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Navigator> navigatorProvider;

  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private Provider<Context> provideApplicationContextProvider;

  private Provider<RestAdapterService> restAdapterServiceProvider;

  private Provider<UserDbOperatorImpl> userDbOperatorImplProvider;

  /**
   * Typed as the UserDbOperator interface; the module decides what it returns here, given
   * userDbOperatorImplProvider.
   */
  private Provider<UserDbOperator> provideUserDataStoreProvider;

  private Provider<UserDataStoreFactory> userDataStoreFactoryProvider;

  private Provider<UserDataRepository> userDataRepositoryProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<JobExecutor> jobExecutorProvider;

  private Provider<ThreadExecutor> provideThreadExecutorProvider;

  private Provider<UIThread> uIThreadProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  /**
   * Only reached through Builder.build(), which has already checked that the module is set.
   */
  private DaggerApplicationComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters: each factory keeps the provider objects passed to it when it is created. A
   * provider must therefore be assigned before any line that passes it on; moving a line above its
   * inputs would hand that factory null.
   */
  private void initialize(final Builder builder) {  
    // Navigator_Factory returns a new Navigator on every get(); the ScopedProvider wrapper caches
    // the first, so navigator() and injected activities share one.
    this.navigatorProvider = ScopedProvider.create(Navigator_Factory.create());
    // BaseActivity has nothing injected above it, hence the no-op supertype injector.
    this.baseActivityMembersInjector = BaseActivity_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), navigatorProvider);
    this.provideApplicationContextProvider = ScopedProvider.create(ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule));
    // The repository, the data store factory and the database operator all share one
    // RestAdapterService and one UserDbOperatorImpl.
    this.restAdapterServiceProvider = ScopedProvider.create(RestAdapterService_Factory.create(provideApplicationContextProvider));
    this.userDbOperatorImplProvider = ScopedProvider.create(UserDbOperatorImpl_Factory.create(provideApplicationContextProvider));
    this.provideUserDataStoreProvider = ScopedProvider.create(ApplicationModule_ProvideUserDataStoreFactory.create(builder.applicationModule, userDbOperatorImplProvider));
    // Takes the same cached context, UserDbOperator and RestAdapterService that the repository
    // below also receives.
    this.userDataStoreFactoryProvider = ScopedProvider.create(UserDataStoreFactory_Factory.create(provideApplicationContextProvider, provideUserDataStoreProvider, restAdapterServiceProvider));
    this.userDataRepositoryProvider = ScopedProvider.create(UserDataRepository_Factory.create(provideApplicationContextProvider, restAdapterServiceProvider, provideUserDataStoreProvider, userDataStoreFactoryProvider));
    // The module receives userDataRepositoryProvider and maps it onto the UserRepository
    // interface, again cached once.
    this.provideUserRepositoryProvider = ScopedProvider.create(ApplicationModule_ProvideUserRepositoryFactory.create(builder.applicationModule, userDataRepositoryProvider));
    this.jobExecutorProvider = ScopedProvider.create(JobExecutor_Factory.create());
    // Both the concrete JobExecutor and the ThreadExecutor the module returns for it are scoped,
    // so threadExecutor() hands out one object for the component's life.
    this.provideThreadExecutorProvider = ScopedProvider.create(ApplicationModule_ProvideThreadExecutorFactory.create(builder.applicationModule, jobExecutorProvider));
    this.uIThreadProvider = ScopedProvider.create(UIThread_Factory.create());
    // Same pattern as the executor: one UIThread, and one PostExecutionThread from the module.
    this.providePostExecutionThreadProvider = ScopedProvider.create(ApplicationModule_ProvidePostExecutionThreadFactory.create(builder.applicationModule, uIThreadProvider));
  }

  @Override
  public void inject(BaseActivity baseActivity) {  
    // Sets the activity's injected members through the injector built with navigatorProvider, so
    // each activity gets the same Navigator as navigator() returns.
    baseActivityMembersInjector.injectMembers(baseActivity);
  }

  @Override
  public UserRepository userRepository() {  
    // The first call builds, on demand, whatever of the chain is not yet cached: the context,
    // RestAdapterService, UserDbOperatorImpl, UserDbOperator, UserDataStoreFactory and
    // UserDataRepository. Later calls return the same repository.
    return provideUserRepositoryProvider.get();
  }

  @Override
  public ThreadExecutor threadExecutor() {  
    return provideThreadExecutorProvider.get();
  }

  @Override
  public PostExecutionThread postExecutionThread() {  
    return providePostExecutionThreadProvider.get();
  }

  @Override
  public Navigator navigator() {  
    return navigatorProvider.get();
  }

  /**
   * Collects the ApplicationModule, which has no default and must be set.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;
  
    private Builder() {  
    }
  
    public ApplicationComponent build() {  
      // A missing module is reported here, at build time, rather than as a null inside a factory
      // later.
      if (applicationModule == null) {
        throw new IllegalStateException("applicationModule must be set");
      }
      return new DaggerApplicationComponent(this);
    }
  
    public Builder applicationModule(ApplicationModule applicationModule) {  
      // A null argument fails at once with NullPointerException, so the later check in build()
      // only catches a module that was never set.
      if (applicationModule == null) {
        throw new NullPointerException("applicationModule");
      }
      this.applicationModule = applicationModule;
      return this;
    }
  }
}
