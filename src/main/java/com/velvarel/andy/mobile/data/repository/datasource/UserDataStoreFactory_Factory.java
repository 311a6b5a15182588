/*
 * Supplies UserDataStoreFactory instances for Dagger. It holds providers for the context, the
 * local user store and the REST service, and on each get passes one value from each into the
 * UserDataStoreFactory constructor.
 */
package com.velvarel.andy.mobile.data.repository.datasource;

import android.content.Context;

import com.velvarel.andy.mobile.data.dao.UserDbOperator;
import com.velvarel.andy.mobile.data.net.RestAdapterService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDataStoreFactory_Factory implements Factory<UserDataStoreFactory> {
   private final Provider<Context> contextProvider;  
  private final Provider<UserDbOperator> userCacheProvider;  
  private final Provider<RestAdapterService> serviceProvider;

   public UserDataStoreFactory_Factory(Provider<Context> contextProvider, Provider<UserDbOperator> userCacheProvider, Provider<RestAdapterService> serviceProvider) {  
       // These asserts run only with assertions enabled. The UserDataStoreFactory constructor
       // itself rejects null values with IllegalArgumentException, but only once get is called.
       assert contextProvider != null;
       this.contextProvider = contextProvider;
       assert userCacheProvider != null;
       this.userCacheProvider = userCacheProvider;
       assert serviceProvider != null;
       this.serviceProvider = serviceProvider;
  }

   @Override 
   public UserDataStoreFactory get() {  
     // Each call builds a new UserDataStoreFactory from fresh provider values, and that factory
     // keeps the application context rather than the context it was given.
     return new UserDataStoreFactory(contextProvider.get(), userCacheProvider.get(), serviceProvider.get());  
  }

   public static Factory<UserDataStoreFactory> create(Provider<Context> contextProvider, Provider<UserDbOperator> userCacheProvider, Provider<RestAdapterService> serviceProvider) {  
    return new UserDataStoreFactory_Factory(contextProvider, userCacheProvider, serviceProvider);  
  }
}
