package com.velvarel.andy.mobile.data.repository.datasource;

import com.velvarel.andy.mobile.data.dao.Contact;
import com.velvarel.andy.mobile.data.dao.Favorite;
import com.velvarel.andy.mobile.data.dao.User;

import java.util.List;

import rx.Observable;

public interface UserDataStore {
    /**
     * Interface fields are implicitly public, static and final. Each write operation has its own
     * success code, while every failure shares RESULT_FAILED, so callers tell operations apart
     * only on success.
     */
    Integer RESULT_OK = 200;
    /**
     * Returned by insert, update, delete and set-default whenever the check on the returned id
     * fails.
     */
    Integer RESULT_FAILED = 404;
    Integer RESULT_INSERT_OK = 201;
    Integer RESULT_UPDATE_OK = 202;
    Integer RESULT_DELETE_OK = 203;
    Integer RESULT_SET_DEFAULT_OK = 204;

    /**
     * Get a {@link Observable} which will emit a User.
     */
    Observable<User> getCurUser();

    /**
     * Get a {@link Observable} which will emit a List of Contact.
     *
     */
    Observable<List<Contact>> getMyContacts();

    /**
     * batch insert a {@link Contact}
     */
    Observable<List<Contact>> batchInsertContacts(String memberId, List<Contact> contactList);

    /**
     * Insert a {@link Contact}
     */
    Observable<Integer> insertMyContact(Contact contact);

    /**
     * update a {@link Contact}
     */
    Observable<Integer> updateMyContact(Contact contact);

    /**
     * delete a {@link Contact}
     */
    Observable<Integer> deleteMyContact(Contact contact);

    /**
     * set default {@link Contact}
     */
    Observable<Integer> setDefaultMyContact(Contact contact);


    /**
     * Get a {@link Observable} which will emit a List of Favorite.
     *
     */
    Observable<List<Favorite>> getMyFavorites();

    /**
     * Insert a {@link Favorite}
     */

    Observable<Integer> insertMyFavorite(Favorite favorite);

    /**
     * update a {@link Favorite}
     */
    Observable<Integer> updateMyFavorite(Favorite favorite);

    /**
     * delete a {@link Favorite}
     */
    Observable<Integer> deleteMyFavorite(Favorite favorite);
}
