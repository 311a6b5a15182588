package com.velvarel.andy.mobile.data.local;

import com.velvarel.andy.mobile.data.model.UserEntity;

import rx.Observable;

/**
 * Description: UserCache is used for caching user data.
 */
public interface UserCache {


    /**
     * Gets an {@link Observable} which will emit a UserEntity.
     *
     * @param userId The user id to retrieve data.
     */
    Observable<UserEntity> get(final String userId);

    UserEntity getEntity(final String userId);
    /**
     * Puts and element into the cache.
     *
     * @param userEntity Element to insert in the cache.
     */
    void put(UserEntity userEntity);

    /**
     * Checks if an element (User) exists in the cache.
     *
     * @param userId The id used to look for inside the cache.
     * @return true if the element is cached, otherwise false.
     */
    boolean isCached(final String userId);

    /**
     * Checks if the cache is expired.
     *
     * @return true, the cache is expired, otherwise false.
     */
    boolean isExpired();

    /**
     * Evict all elements of the cache.
     */
    void evictAll();
}
