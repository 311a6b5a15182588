/*
 * Supplies CarModelDataMapper instances for injection: each get call constructs a new mapper with
 * the no-argument constructor and passes it through the stored members injector before handing it
 * out.
 */
package com.velvarel.andy.mobile.presentation.navigation.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CarModelDataMapper_Factory
    implements Factory<CarModelDataMapper> {
     private final MembersInjector<CarModelDataMapper> membersInjector;

     public CarModelDataMapper_Factory(
          MembersInjector<CarModelDataMapper> membersInjector) {
       // Evaluated only when assertions are enabled, so otherwise a null injector fails later, in
       // get.
       assert membersInjector != null;
       this.membersInjector = membersInjector;
     }

     @Override
     public CarModelDataMapper get() {
       CarModelDataMapper instance = new CarModelDataMapper();
       membersInjector.injectMembers(instance);
       return instance;
     }

     public static Factory<CarModelDataMapper> create(
         MembersInjector<CarModelDataMapper> membersInjector) {
       return new CarModelDataMapper_Factory(membersInjector);
     }
    }
