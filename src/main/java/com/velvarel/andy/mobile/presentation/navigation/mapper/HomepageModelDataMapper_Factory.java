/*
 * Supplies HomepageModelDataMapper instances for injection: create wraps a members injector, and
 * every get call makes a new mapper with the no-argument constructor and injects its members
 * before returning it.
 */
package com.velvarel.andy.mobile.presentation.navigation.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class HomepageModelDataMapper_Factory
    implements Factory<HomepageModelDataMapper> {
     private final MembersInjector<HomepageModelDataMapper> membersInjector;

     public HomepageModelDataMapper_Factory(
          MembersInjector<HomepageModelDataMapper> membersInjector) {
       // Only checked when assertions are enabled at runtime.
       assert membersInjector != null;
       this.membersInjector = membersInjector;
     }

     @Override
     public HomepageModelDataMapper get() {
       HomepageModelDataMapper instance = new HomepageModelDataMapper();
       membersInjector.injectMembers(instance);
       return instance;
     }

     public static Factory<HomepageModelDataMapper> create(
         MembersInjector<HomepageModelDataMapper> membersInjector) {
       return new HomepageModelDataMapper_Factory(membersInjector);
     }
    }
