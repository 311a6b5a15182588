/*
 * Supplies BusinessModelDataMapper instances for dependency injection: create wraps a members
 * injector in a factory, and each get call builds a fresh mapper with its no-argument constructor,
 * then runs the injector on it before returning it.
 */
package com.velvarel.andy.mobile.presentation.navigation.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BusinessModelDataMapper_Factory
    implements Factory<BusinessModelDataMapper> {
     private final MembersInjector<BusinessModelDataMapper> membersInjector;

     public BusinessModelDataMapper_Factory(
          MembersInjector<BusinessModelDataMapper> membersInjector) {
       // Checked only when the JVM runs with assertions enabled.
       assert membersInjector != null;
       this.membersInjector = membersInjector;
     }

     @Override
     public BusinessModelDataMapper get() {
       BusinessModelDataMapper instance = new BusinessModelDataMapper();
       membersInjector.injectMembers(instance);
       return instance;
     }

     public static Factory<BusinessModelDataMapper> create(
         MembersInjector<BusinessModelDataMapper> membersInjector) {
       return new BusinessModelDataMapper_Factory(membersInjector);
     }
    }
