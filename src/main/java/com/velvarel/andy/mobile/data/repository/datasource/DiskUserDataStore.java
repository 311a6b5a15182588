package com.velvarel.andy.mobile.data.repository.datasource;

import com.velvarel.andy.mobile.data.dao.Contact;
import com.velvarel.andy.mobile.data.dao.Favorite;
import com.velvarel.andy.mobile.data.dao.User;
import com.velvarel.andy.mobile.data.dao.UserDbOperator;
import com.velvarel.andy.mobile.data.exception.UserNotFoundException;

import java.util.List;

import rx.Observable;

/**
 * {@link UserDataStore} implementation based on the local database (greenDAO through
 * {@link UserDbOperator}), used while the user is offline.
 */
public class DiskUserDataStore implements UserDataStore {

    private final UserDbOperator userCache;

    /**
     * Construct a {@link UserDataStore} based on the local database.
     *
     * @param userCache A {@link UserDbOperator} that reads and writes the stored user data.
     */
    public DiskUserDataStore(UserDbOperator userCache) {
        this.userCache = userCache;
    }

    /**
     * Each observable below touches the database only when subscribed, and again on every
     * subscription; what the database throws reaches the subscriber as an error.
     */
    @Override
    public Observable<User> getCurUser() {
        return Observable.create(subscriber -> {
            User user = userCache.getCurUser();
            if (user != null) {
                subscriber.onNext(user);
                subscriber.onCompleted();
            } else {
                subscriber.onError(new UserNotFoundException());
            }
        });
    }

    @Override
    public Observable<List<Contact>> getMyContacts() {
        return Observable.fromCallable(userCache::getMyContacts);
    }

    /**
     * The stored list is replaced by the given one; the memberId is not needed locally. The given
     * list is emitted, its contacts now carrying their new local ids.
     */
    @Override
    public Observable<List<Contact>> batchInsertContacts(String memberId, List<Contact> contactList) {
        return Observable.fromCallable(() -> {
            userCache.batchInsertMyContact(contactList);
            return contactList;
        });
    }

    @Override
    public Observable<Integer> insertMyContact(Contact contact) {
        return Observable.fromCallable(() -> {
            userCache.insertMyContact(contact);
            return RESULT_INSERT_OK;
        });
    }

    @Override
    public Observable<Integer> updateMyContact(Contact contact) {
        return Observable.fromCallable(() -> {
            userCache.updateMyContact(contact);
            return RESULT_UPDATE_OK;
        });
    }

    @Override
    public Observable<Integer> deleteMyContact(Contact contact) {
        return Observable.fromCallable(() -> {
            userCache.deleteMyContact(contact);
            return RESULT_DELETE_OK;
        });
    }

    /**
     * Marks the contact as default and stores it; updating a default contact clears the flag on
     * the others.
     */
    @Override
    public Observable<Integer> setDefaultMyContact(Contact contact) {
        return Observable.fromCallable(() -> {
            contact.setIs_default(true);
            userCache.updateMyContact(contact);
            return RESULT_SET_DEFAULT_OK;
        });
    }

    @Override
    public Observable<List<Favorite>> getMyFavorites() {
        return Observable.fromCallable(userCache::getMyFavorites);
    }

    @Override
    public Observable<Integer> insertMyFavorite(Favorite favorite) {
        return Observable.fromCallable(() -> {
            userCache.insertMyFavorite(favorite);
            return RESULT_INSERT_OK;
        });
    }

    @Override
    public Observable<Integer> updateMyFavorite(Favorite favorite) {
        return Observable.fromCallable(() -> {
            userCache.updateMyFavorite(favorite);
            return RESULT_UPDATE_OK;
        });
    }

    @Override
    public Observable<Integer> deleteMyFavorite(Favorite favorite) {
        return Observable.fromCallable(() -> {
            userCache.deleteMyFavorite(favorite);
            return RESULT_DELETE_OK;
        });
    }
}
