package com.velvarel.andy.mobile.data.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.velvarel.andy.mobile.data.exception.UserNotFoundException;
import com.velvarel.andy.mobile.data.model.UserEntity;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Subscriber;

/**
 * Description: Local/Cached DataStore, Memory Cache or SP.
 */
@Singleton
public class UserDataStoreImpl implements UserDataStore {

    private static final String TAG = UserDataStoreImpl.class.getSimpleName();
    private static final String MEMBER_ID = "member_id";

    private String currentMemberId;
    private final UserCache userCache;


    private final Context context;

    SharedPreferences mySharedPreferences;

    /**
     * Construct a {@link UserDataStore}.
     *
     * @param context   A
     *                  {@link android.content.Context}.
     *                  to interact with the device.
     * @param userCache A {@link UserCache} to cache data
     *
     */
    @Inject
    public UserDataStoreImpl(Context context, UserCache userCache) {
        if (context == null || userCache == null ) {
            throw new IllegalArgumentException("Constructor parameters cannot be null!!!");
        }
        this.context = context.getApplicationContext();
        this.userCache = userCache;

        mySharedPreferences= context.getSharedPreferences("data",
                Context.MODE_PRIVATE);
    }

    @Override
    public Observable<List<UserEntity>> userEntityList() {
        return null;
    }

    /**
     * Save one member info and remember the memberId to use this data later.
     */
    @Override
    public void putEntity(UserEntity user) {
        Log.i(TAG,"[putEntity]"+user);
        currentMemberId = user.getMemberId();
        userCache.put(user);

        mySharedPreferences.edit().putString(MEMBER_ID,currentMemberId).commit();
    }

    public UserEntity getEntity(final String userId){
        return userCache.getEntity(userId);
    }

    /**
     * Try to find a UserEntity by its id in Cache, if not, return an Observable that fails with
     * {@link UserNotFoundException}.
     */
    @Override
    public Observable<UserEntity> userEntityDetail(final String userId) {

        Log.i(TAG,"[userEntityDetail] userId = "+userId);
        Observable<UserEntity> userEntityObservable;
        if (!userCache.isExpired() && userCache.isCached(userId)) {
            Log.i(TAG,"[userEntityDetail] find cached User, userId = "+userId);
            userEntityObservable = userCache.get(userId);
        } else {
            Log.i(TAG,"[userEntityDetail] find no cached User, userId = "+userId);
            userEntityObservable = Observable.create(new Observable.OnSubscribe<UserEntity>() {
                @Override
                public void call(Subscriber<? super UserEntity> subscriber) {
                    subscriber.onError(new UserNotFoundException());
                }
            });
        }

        return userEntityObservable;
    }


    public String getCurrentMemberId() {
        currentMemberId = mySharedPreferences.getString(MEMBER_ID,null);

        Log.i(TAG,"[getCurrentMemberId] currentMemberId = "+currentMemberId);
        return currentMemberId;
    }



}
