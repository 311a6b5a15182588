/*
 * Dagger factory for the UserDbOperator binding. Each get() asks the injected provider for a
 * UserDbOperatorImpl, passes it to ApplicationModule.provideUserDataStore and returns the result;
 * create() builds the same factory as the constructor does.
 */
package com.velvarel.andy.mobile.presentation.common.di.modules;

import com.velvarel.andy.mobile.data.dao.UserDbOperator;
import com.velvarel.andy.mobile.data.dao.UserDbOperatorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUserDataStoreFactory implements Factory<UserDbOperator> {
  private final ApplicationModule module;

  private final Provider<UserDbOperatorImpl> userDbOperatorProvider;

  public ApplicationModule_ProvideUserDataStoreFactory(
      ApplicationModule module, Provider<UserDbOperatorImpl> userDbOperatorProvider) {
    // These asserts run only when assertions are enabled, so otherwise a null module or provider
    // is stored and fails later inside get().
    assert module != null;
    this.module = module;
    assert userDbOperatorProvider != null;
    this.userDbOperatorProvider = userDbOperatorProvider;
  }

  @Override
  public UserDbOperator get() {
    UserDbOperator provided = module.provideUserDataStore(userDbOperatorProvider.get());
    // The provides method is not @Nullable, so a null result is rejected here instead of being
    // handed to the object that asked for it.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UserDbOperator> create(
      ApplicationModule module, Provider<UserDbOperatorImpl> userDbOperatorProvider) {
    return new ApplicationModule_ProvideUserDataStoreFactory(module, userDbOperatorProvider);
  }
}
