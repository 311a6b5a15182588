/*
 * Dagger factory that builds UserDataStoreImpl from a Context provider and a UserCache provider.
 */
package com.velvarel.andy.mobile.data.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDataStoreImpl_Factory implements Factory<UserDataStoreImpl> {
  private final Provider<Context> contextProvider;
  private final Provider<UserCache> userCacheProvider;

  public UserDataStoreImpl_Factory(
      Provider<Context> contextProvider, Provider<UserCache> userCacheProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider fails
    // later, in get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userCacheProvider != null;
    this.userCacheProvider = userCacheProvider;
  }

  @Override
  public UserDataStoreImpl get() {
    // Each call builds a new instance from the providers' current values. The constructor throws
    // IllegalArgumentException if either value is null.
    return new UserDataStoreImpl(contextProvider.get(), userCacheProvider.get());
  }

  public static Factory<UserDataStoreImpl> create(
      Provider<Context> contextProvider, Provider<UserCache> userCacheProvider) {
    return new UserDataStoreImpl_Factory(contextProvider, userCacheProvider);
  }
}
