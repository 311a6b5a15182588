/*
 * Pulls a UIThread from the injected provider and passes it to
 * ApplicationModule.providePostExecutionThread() on each get(). The factory keeps no instance, so
 * repeated calls return one shared object only if uiThreadProvider returns one.
 */
package com.velvarel.andy.mobile.presentation.common.di.modules;

import com.velvarel.andy.mobile.domain.executor.PostExecutionThread;
import com.velvarel.andy.mobile.presentation.common.UIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory binding PostExecutionThread to the result of
 * ApplicationModule.providePostExecutionThread, fed by a UIThread provider.
 */
public final class ApplicationModule_ProvidePostExecutionThreadFactory implements Factory<PostExecutionThread> {
  private final ApplicationModule module;

  private final Provider<UIThread> uiThreadProvider;

  public ApplicationModule_ProvidePostExecutionThreadFactory(
      ApplicationModule module, Provider<UIThread> uiThreadProvider) {
    assert module != null;
    this.module = module;
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override
  public PostExecutionThread get() {
    // The provider is queried before the module method runs. Only the module's result is
    // null-checked here, not the provider's.
    PostExecutionThread provided = module.providePostExecutionThread(uiThreadProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PostExecutionThread> create(
      ApplicationModule module, Provider<UIThread> uiThreadProvider) {
    return new ApplicationModule_ProvidePostExecutionThreadFactory(module, uiThreadProvider);
  }
}
