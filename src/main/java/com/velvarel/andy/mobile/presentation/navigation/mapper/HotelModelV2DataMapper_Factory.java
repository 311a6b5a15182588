/*
 * Supplies HotelModelV2DataMapper instances for dependency injection. create wraps a members
 * injector in a new factory, and each get call builds a fresh mapper with the no-argument
 * constructor and runs the injector on it before returning it.
 */
package com.velvarel.andy.mobile.presentation.navigation.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class HotelModelV2DataMapper_Factory implements Factory<HotelModelV2DataMapper> {
  private final MembersInjector<HotelModelV2DataMapper> hotelModelV2DataMapperMembersInjector;

  public HotelModelV2DataMapper_Factory(
      MembersInjector<HotelModelV2DataMapper> hotelModelV2DataMapperMembersInjector) {
    assert hotelModelV2DataMapperMembersInjector != null;
    this.hotelModelV2DataMapperMembersInjector = hotelModelV2DataMapperMembersInjector;
  }

  @Override
  public HotelModelV2DataMapper get() {
    HotelModelV2DataMapper instance = new HotelModelV2DataMapper();
    // Injection runs after construction, so a caller only ever receives an instance the injector
    // has already processed.
    hotelModelV2DataMapperMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HotelModelV2DataMapper> create(
      MembersInjector<HotelModelV2DataMapper> hotelModelV2DataMapperMembersInjector) {
    return new HotelModelV2DataMapper_Factory(hotelModelV2DataMapperMembersInjector);
  }
}
