/*
 * Provides HotelPackageModelDataMapper instances for dependency injection. The static create
 * method wraps the supplied members injector. get builds a new mapper on every call and runs the
 * injector on it before returning it, so no instance is shared between calls.
 */
package com.velvarel.andy.mobile.presentation.navigation.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class HotelPackageModelDataMapper_Factory implements Factory<HotelPackageModelDataMapper> {
  private final MembersInjector<HotelPackageModelDataMapper> hotelPackageModelDataMapperMembersInjector;

  public HotelPackageModelDataMapper_Factory(
      MembersInjector<HotelPackageModelDataMapper> hotelPackageModelDataMapperMembersInjector) {
    // The null check is an assert, so it is enforced only when the JVM runs with assertions
    // enabled.
    assert hotelPackageModelDataMapperMembersInjector != null;
    this.hotelPackageModelDataMapperMembersInjector = hotelPackageModelDataMapperMembersInjector;
  }

  @Override
  public HotelPackageModelDataMapper get() {
    HotelPackageModelDataMapper instance = new HotelPackageModelDataMapper();
    hotelPackageModelDataMapperMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HotelPackageModelDataMapper> create(
      MembersInjector<HotelPackageModelDataMapper> hotelPackageModelDataMapperMembersInjector) {
    return new HotelPackageModelDataMapper_Factory(hotelPackageModelDataMapperMembersInjector);
  }
}
