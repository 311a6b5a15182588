/*
 * Dagger factory that builds a new UserDbOperatorImpl on every get, passing it the Context from
 * the provider.
 */
package com.velvarel.andy.mobile.data.dao;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDbOperatorImpl_Factory implements Factory<UserDbOperatorImpl> {
  private final Provider<Context> contextProvider;

  public UserDbOperatorImpl_Factory(Provider<Context> contextProvider) {
    // This null check runs only when assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserDbOperatorImpl get() {
    return new UserDbOperatorImpl(contextProvider.get());
  }

  public static Factory<UserDbOperatorImpl> create(Provider<Context> contextProvider) {
    return new UserDbOperatorImpl_Factory(contextProvider);
  }
}
