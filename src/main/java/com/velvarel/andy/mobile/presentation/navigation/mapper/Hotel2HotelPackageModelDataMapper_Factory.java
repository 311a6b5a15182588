/*
 * Supplies Hotel2HotelPackageModelDataMapper instances for dependency injection: create stores a
 * members injector in a new factory, and each get call constructs a separate mapper with the
 * no-argument constructor, applies the injector to it and returns it.
 */
package com.velvarel.andy.mobile.presentation.navigation.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class Hotel2HotelPackageModelDataMapper_Factory
    implements Factory<Hotel2HotelPackageModelDataMapper> {
     private final MembersInjector<Hotel2HotelPackageModelDataMapper> membersInjector;

     public Hotel2HotelPackageModelDataMapper_Factory(
          MembersInjector<Hotel2HotelPackageModelDataMapper> membersInjector) {
       // Runs only with assertions enabled, so otherwise a null injector is accepted and the
       // failure surfaces when get calls injectMembers.
       assert membersInjector != null;
       this.membersInjector = membersInjector;
     }

     @Override
     public Hotel2HotelPackageModelDataMapper get() {
       Hotel2HotelPackageModelDataMapper instance = new Hotel2HotelPackageModelDataMapper();
       membersInjector.injectMembers(instance);
       return instance;
     }

     public static Factory<Hotel2HotelPackageModelDataMapper> create(
         MembersInjector<Hotel2HotelPackageModelDataMapper> membersInjector) {
       return new Hotel2HotelPackageModelDataMapper_Factory(membersInjector);
     }
    }
