/*
 * Supplies HotelModelDataMapper instances for injection: each get call creates a new mapper
 * through the no-argument constructor, has the stored members injector fill it, and returns it.
 */
package com.velvarel.andy.mobile.presentation.navigation.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class HotelModelDataMapper_Factory
    implements Factory<HotelModelDataMapper> {
     private final MembersInjector<HotelModelDataMapper> membersInjector;

     public HotelModelDataMapper_Factory(
          MembersInjector<HotelModelDataMapper> membersInjector) {
       // Checked only when the JVM has assertions enabled.
       assert membersInjector != null;
       this.membersInjector = membersInjector;
     }

     @Override
     public HotelModelDataMapper get() {
       HotelModelDataMapper instance = new HotelModelDataMapper();
       membersInjector.injectMembers(instance);
       return instance;
     }

     public static Factory<HotelModelDataMapper> create(
         MembersInjector<HotelModelDataMapper> membersInjector) {
       return new HotelModelDataMapper_Factory(membersInjector);
     }
    }
