package com.velvarel.andy.mobile.data.repository.datasource;

import android.content.Context;

import com.velvarel.andy.mobile.data.dao.UserDbOperator;
import com.velvarel.andy.mobile.data.net.RestAdapterService;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Factory that creates different implementations of {@link UserDataStore}.
 */
@Singleton
public class UserDataStoreFactory {
    private final UserDbOperator userCache;
    private final Context context;
    private final RestAdapterService service;

    @Inject
    public UserDataStoreFactory(Context context, UserDbOperator userCache, RestAdapterService service) {
        // All three arguments are checked together; any null stops construction with one shared
        // message.
        if (context == null || userCache == null || service == null) {
            throw new IllegalArgumentException("Constructor parameters cannot be null!!!");
        }

        // Keeps the application context so this singleton does not hold on to a shorter-lived
        // context passed in.
        this.context = context.getApplicationContext();
        this.userCache = userCache;
        this.service = service;
    }

    /**
     * Create {@link UserDataStore} depending on whether the current user is logged in.
     */
    public UserDataStore create(int userId) {
        UserDataStore userDataStore;

        // Logged-out users get the disk store; logged-in users get the cloud store on the non-auth
        // API.
        if (!this.userCache.getCurUser().getIs_login()) {
            // 从本地获取
            userDataStore = createDiskDataStore();
        } else {
            //直接从远程服务器获取
            userDataStore = createCloudDataStore(false);
        }

        return userDataStore;
    }

    /**
     * Create {@link DiskUserDataStore} to read data from the disk cache.
     */
    public UserDataStore createDiskDataStore() {
        return new DiskUserDataStore(this.userCache);
    }

    /**
     * Create {@link CloudUserDataStore} to get data from the Internet.
     */
    public UserDataStore createCloudDataStore(boolean isNeedAuth) {
        // isNeedAuth only chooses between the two APIs from the service; both stores share the
        // same cache.
        return new CloudUserDataStore(isNeedAuth ? this.service.getAuthRestApi() : this.service.getRestApi(), this.userCache);
    }
}
