/*
 * Fetches a UserDataRepository from its provider and returns it through
 * ApplicationModule.provideUserRepository(), which hands back the same object typed as the
 * interface.
 */
package com.velvarel.andy.mobile.presentation.common.di.modules;

import com.velvarel.andy.mobile.data.repository.UserDataRepository;
import com.velvarel.andy.mobile.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory binding UserRepository to the result of ApplicationModule.provideUserRepository,
 * fed by a UserDataRepository provider.
 */
public final class ApplicationModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final ApplicationModule module;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  public ApplicationModule_ProvideUserRepositoryFactory(
      ApplicationModule module, Provider<UserDataRepository> userDataRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert userDataRepositoryProvider != null;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  @Override
  public UserRepository get() {
    // Each call asks the provider again, so two get() calls yield one repository only if
    // userDataRepositoryProvider returns the same instance both times.
    UserRepository provided = module.provideUserRepository(userDataRepositoryProvider.get());
    // provideUserRepository returns its argument unchanged, so a null here comes from the provider
    // and not from the module.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UserRepository> create(
      ApplicationModule module, Provider<UserDataRepository> userDataRepositoryProvider) {
    return new ApplicationModule_ProvideUserRepositoryFactory(module, userDataRepositoryProvider);
  }
}
