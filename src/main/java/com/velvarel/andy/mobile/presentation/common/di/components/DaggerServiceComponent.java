/*
 * Builds the object graph for MainService on top of an ApplicationComponent: Builder collects a
 * ServiceModule and the parent, build() rejects either being unset, and initialize wires the
 * providers. The repository and both thread abstractions are fetched from the parent on every
 * get(). The two UseCase providers are wrapped in ScopedProvider, so each use case is built once,
 * on first request, and then reused. inject hands those two cached use cases to a MainService.
 */
package com.velvarel.andy.mobile.presentation.common.di.components;

import com.velvarel.andy.mobile.domain.executor.PostExecutionThread;
import com.velvarel.andy.mobile.domain.executor.ThreadExecutor;
import com.velvarel.andy.mobile.domain.interactor.UseCase;
import com.velvarel.andy.mobile.domain.repository.UserRepository;
import com.velvarel.andy.mobile.presentation.common.di.modules.ServiceModule;
import com.velvarel.andy.mobile.presentation.common.di.modules.ServiceModule_ProvideGetMemberProfileUseCaseFactory;
import com.velvarel.andy.mobile.presentation.common.di.modules.ServiceModule_ProvideGetUserTokenUseCaseFactory;
import com.velvarel.andy.mobile.presentation.common.service.MainService;
import com.velvarel.andy.mobile.presentation.common.service.MainService_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * ServiceComponent built from a ServiceModule and an ApplicationComponent. The two use cases are
 * scoped, so each is created once per instance of this class.
 */
public final class DaggerServiceComponent implements ServiceComponent {
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<UseCase> provideGetUserTokenUseCaseProvider;

  private Provider<UseCase> provideGetMemberProfileUseCaseProvider;

  private MembersInjector<MainService> mainServiceMembersInjector;

  /**
   * Only reached through Builder.build(), which has already checked both inputs.
   */
  private DaggerServiceComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // Unscoped: each get() asks the parent component again and reads builder.applicationComponent
    // at that moment, so this provider keeps the builder referenced. The object returned is
    // whatever the parent caches.
    this.userRepositoryProvider = new Factory<UserRepository>() {
      @Override
      public UserRepository get() {
        UserRepository provided = builder.applicationComponent.userRepository();
        // A null from the parent is turned into an immediate NullPointerException instead of being
        // passed into a use case.
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Same delegation and null check as the repository provider, for the executor.
    this.threadExecutorProvider = new Factory<ThreadExecutor>() {
      @Override
      public ThreadExecutor get() {
        ThreadExecutor provided = builder.applicationComponent.threadExecutor();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Same again for the PostExecutionThread.
    this.postExecutionThreadProvider = new Factory<PostExecutionThread>() {
      @Override
      public PostExecutionThread get() {
        PostExecutionThread provided = builder.applicationComponent.postExecutionThread();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Each of the two use cases takes the same three parent-backed providers. ScopedProvider
    // caches the first result, so later requests, and every MainService injected by this
    // component, share it.
    this.provideGetUserTokenUseCaseProvider = ScopedProvider.create(ServiceModule_ProvideGetUserTokenUseCaseFactory.create(builder.serviceModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideGetMemberProfileUseCaseProvider = ScopedProvider.create(ServiceModule_ProvideGetMemberProfileUseCaseFactory.create(builder.serviceModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // Nothing is injected into Service itself, hence the no-op supertype injector.
    this.mainServiceMembersInjector = MainService_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), provideGetUserTokenUseCaseProvider, provideGetMemberProfileUseCaseProvider);
  }

  @Override
  public void inject(MainService mainService) {  
    // Sets both use cases on the service; two services injected by one component receive the same
    // two objects.
    mainServiceMembersInjector.injectMembers(mainService);
  }

  /**
   * Collects the ServiceModule and the parent component; both must be set.
   */
  public static final class Builder {
    private ServiceModule serviceModule;
    private ApplicationComponent applicationComponent;
  
    private Builder() {  
    }
  
    public ServiceComponent build() {  
      // Both checks run before construction, so initialize can read the builder fields without
      // null tests.
      if (serviceModule == null) {
        throw new IllegalStateException("serviceModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerServiceComponent(this);
    }
  
    public Builder serviceModule(ServiceModule serviceModule) {  
      if (serviceModule == null) {
        throw new NullPointerException("serviceModule");
      }
      this.serviceModule = serviceModule;
      return this;
    }
  
    public Builder applicationComponent(ApplicationComponent applicationComponent) {  
      // Null is rejected right away here, so build() only has to catch an input that was never
      // set.
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
