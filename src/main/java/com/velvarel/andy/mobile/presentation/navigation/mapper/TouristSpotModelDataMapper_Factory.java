/*
 * Dagger-style provider for TouristSpotModelDataMapper: each get() call constructs a new mapper
 * and runs the supplied MembersInjector on it before returning it.
 */
package com.velvarel.andy.mobile.presentation.navigation.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class TouristSpotModelDataMapper_Factory implements Factory<TouristSpotModelDataMapper> {
  private final MembersInjector<TouristSpotModelDataMapper> membersInjector;

  public TouristSpotModelDataMapper_Factory(
      MembersInjector<TouristSpotModelDataMapper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public TouristSpotModelDataMapper get() {
    TouristSpotModelDataMapper instance = new TouristSpotModelDataMapper();
    // Injection runs after construction, so injected members are in place only once get() returns.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TouristSpotModelDataMapper> create(
      MembersInjector<TouristSpotModelDataMapper> membersInjector) {
    return new TouristSpotModelDataMapper_Factory(membersInjector);
  }
}
