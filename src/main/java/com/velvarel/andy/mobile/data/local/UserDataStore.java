package com.velvarel.andy.mobile.data.local;

import com.velvarel.andy.mobile.data.model.UserEntity;

import java.util.List;

import rx.Observable;

/**
 * Description: User DataStore.
 */
public interface UserDataStore {

    /**
     * Get an {@link Observable} which will emit a List of {@link UserEntity}.
     */
    Observable<List<UserEntity>> userEntityList();


    /**
     * Save one member info
     */
    void putEntity(UserEntity user);

    /**
     * Get an {@link Observable} which will emit a UserEntity by its id.
     * @param userId The id to retrieve user data.
     */
    Observable<UserEntity> userEntityDetail(final String userId);

}
