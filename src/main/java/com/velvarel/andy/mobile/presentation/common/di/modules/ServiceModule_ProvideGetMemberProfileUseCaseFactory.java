/*
 * Gathers a UserRepository, a ThreadExecutor and a PostExecutionThread from three providers and
 * passes them to ServiceModule.provideGetMemberProfileUseCase() on each get(). The providers are
 * fixed at construction and never replaced. get() stores no result, so each call asks the module
 * for a use case again, and instances are reused only if the module method or the providers reuse
 * them.
 */
package com.velvarel.andy.mobile.presentation.common.di.modules;

import com.velvarel.andy.mobile.domain.executor.PostExecutionThread;
import com.velvarel.andy.mobile.domain.executor.ThreadExecutor;
import com.velvarel.andy.mobile.domain.interactor.UseCase;
import com.velvarel.andy.mobile.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory binding the @Named("memberProfile") UseCase to the GetMemberProfile returned by
 * ServiceModule.provideGetMemberProfileUseCase.
 */
public final class ServiceModule_ProvideGetMemberProfileUseCaseFactory implements Factory<UseCase> {
  /**
   * Holds the one ServiceModule instance whose method is called on every get(), so any state that
   * module keeps is seen by every call.
   */
  private final ServiceModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * All four arguments are required, but the asserts reject null only when Java assertions are
   * enabled.
   */
  public ServiceModule_ProvideGetMemberProfileUseCaseFactory(
      ServiceModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    assert module != null;
    this.module = module;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public UseCase get() {
    // Java evaluates the arguments left to right: the repository first, then the thread executor,
    // then the post-execution thread. If a provider throws, the later providers are not queried
    // and the module method is not called.
    UseCase provided =
        module.provideGetMemberProfileUseCase(
            userRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static creation path that gives the same result as calling the constructor directly.
   */
  public static Factory<UseCase> create(
      ServiceModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ServiceModule_ProvideGetMemberProfileUseCaseFactory(
        module, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
