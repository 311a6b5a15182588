/*
 * Takes a JobExecutor from jobExecutorProvider and passes it through
 * ApplicationModule.provideThreadExecutor() on every get(). Nothing is cached here, so whether one
 * executor is shared depends on what the provider returns.
 */
package com.velvarel.andy.mobile.presentation.common.di.modules;

import com.velvarel.andy.mobile.data.executor.JobExecutor;
import com.velvarel.andy.mobile.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory binding ThreadExecutor to the result of ApplicationModule.provideThreadExecutor,
 * fed by a JobExecutor provider.
 */
public final class ApplicationModule_ProvideThreadExecutorFactory implements Factory<ThreadExecutor> {
  private final ApplicationModule module;

  private final Provider<JobExecutor> jobExecutorProvider;

  public ApplicationModule_ProvideThreadExecutorFactory(
      ApplicationModule module, Provider<JobExecutor> jobExecutorProvider) {
    assert module != null;
    this.module = module;
    // Checked only with assertions enabled; otherwise a null provider shows up as a
    // NullPointerException on the first get().
    assert jobExecutorProvider != null;
    this.jobExecutorProvider = jobExecutorProvider;
  }

  @Override
  public ThreadExecutor get() {
    ThreadExecutor provided = module.provideThreadExecutor(jobExecutorProvider.get());
    // The module returns its argument unchanged, so this fires only when the provider yielded
    // null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ThreadExecutor> create(
      ApplicationModule module, Provider<JobExecutor> jobExecutorProvider) {
    return new ApplicationModule_ProvideThreadExecutorFactory(module, jobExecutorProvider);
  }
}
