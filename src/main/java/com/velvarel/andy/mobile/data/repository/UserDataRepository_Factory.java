/*
 * Builds UserDataRepository instances for Dagger's Factory interface. The four providers passed to
 * create or to the constructor are kept, and each get call takes one value from every provider and
 * passes them to a new repository in constructor order.
 */
package com.velvarel.andy.mobile.data.repository;

import android.content.Context;

import com.velvarel.andy.mobile.data.dao.UserDbOperator;
import com.velvarel.andy.mobile.data.net.RestAdapterService;
import com.velvarel.andy.mobile.data.repository.datasource.UserDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDataRepository_Factory implements Factory<UserDataRepository> {
   private final Provider<Context> contextProvider;

   private final Provider<RestAdapterService> serviceProvider;

   private final Provider<UserDbOperator> userDbOperatorProvider;

   private final Provider<UserDataStoreFactory> dataStoreFactoryProvider;

   public UserDataRepository_Factory(Provider<Context> contextProvider, Provider<RestAdapterService> serviceProvider, Provider<UserDbOperator> userDbOperatorProvider, Provider<UserDataStoreFactory> dataStoreFactoryProvider) {  
       // Each null check is an assert, so it runs only when assertions are enabled; otherwise a
       // null provider is stored and fails only when get dereferences it.
       assert contextProvider != null;
       this.contextProvider = contextProvider;
       assert serviceProvider != null;
       this.serviceProvider = serviceProvider;
       assert userDbOperatorProvider != null;
       this.userDbOperatorProvider = userDbOperatorProvider;
       assert dataStoreFactoryProvider != null;
       this.dataStoreFactoryProvider = dataStoreFactoryProvider;
  }

   @Override 
   public UserDataRepository get() {  
     // The providers are queried on every call, so each call builds a new repository. The argument
     // order (context, service, database operator, store factory) must match the
     // UserDataRepository constructor.
     return new UserDataRepository(contextProvider.get(), serviceProvider.get(), userDbOperatorProvider.get(), dataStoreFactoryProvider.get());  
  }

   public static Factory<UserDataRepository> create(Provider<Context> contextProvider, Provider<RestAdapterService> serviceProvider, Provider<UserDbOperator> userDbOperatorProvider, Provider<UserDataStoreFactory> dataStoreFactoryProvider) {  
    return new UserDataRepository_Factory(contextProvider, serviceProvider, userDbOperatorProvider, dataStoreFactoryProvider);  
  }
}
