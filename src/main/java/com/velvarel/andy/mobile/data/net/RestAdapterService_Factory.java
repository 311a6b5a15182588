/*
 * Dagger factory whose get builds a new RestAdapterService on every call, passing the Context it
 * takes from contextProvider at that moment.
 */
package com.velvarel.andy.mobile.data.net;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestAdapterService_Factory implements Factory<RestAdapterService> {
  private final Provider<Context> contextProvider;

  public RestAdapterService_Factory(Provider<Context> contextProvider) {
    // The assert only runs when assertions are enabled; otherwise a null provider fails later,
    // inside get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RestAdapterService get() {
    return new RestAdapterService(contextProvider.get());
  }

  public static Factory<RestAdapterService> create(Provider<Context> contextProvider) {
    return new RestAdapterService_Factory(contextProvider);
  }
}
