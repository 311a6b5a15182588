/*
 * Supplies the UseCase produced by UserModule.provideCreatePackageOrderUseCase. At each get it
 * draws a UserRepository, a ThreadExecutor and a PostExecutionThread from three providers and
 * passes them straight through, then refuses a null result. Its only state is the module and
 * providers given to the constructor.
 */
package com.velvarel.andy.mobile.presentation.common.di.modules;

import com.velvarel.andy.mobile.domain.executor.PostExecutionThread;
import com.velvarel.andy.mobile.domain.executor.ThreadExecutor;
import com.velvarel.andy.mobile.domain.interactor.UseCase;
import com.velvarel.andy.mobile.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory binding the @Named("createPackageOrder") UseCase to the CreatePackageOrder
 * returned by UserModule.provideCreatePackageOrderUseCase.
 */
public final class UserModule_ProvideCreatePackageOrderUseCaseFactory implements Factory<UseCase> {
  /**
   * Fixed at construction; all get calls go through this one module.
   */
  private final UserModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UserModule_ProvideCreatePackageOrderUseCaseFactory(
      UserModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These checks need assertions enabled; without them a null module or provider is kept and
    // only fails in get.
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
    // Providers are consulted fresh per call, so this factory never caches the use case or its
    // inputs.
    UseCase provided =
        module.provideCreatePackageOrderUseCase(
            userRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Convenience for the constructor, typed as Factory so the concrete class stays hidden.
   */
  public static Factory<UseCase> create(
      UserModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UserModule_ProvideCreatePackageOrderUseCaseFactory(
        module, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
