/*
 * Serves user and contact data from the remote API through RestApi, and each call returns an rx
 * Observable. Requests are keyed by the member id of the current user read from the local
 * UserDbOperator, except batch insert, which takes the id as an argument. Entity mappers turn
 * responses into dao types. Fetched contacts are also written back to the local store, and
 * single-contact writes turn the returned id into a UserDataStore result code.
 */
package com.velvarel.andy.mobile.data.repository.datasource;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.velvarel.andy.mobile.data.dao.Contact;
import com.velvarel.andy.mobile.data.dao.Favorite;
import com.velvarel.andy.mobile.data.dao.User;
import com.velvarel.andy.mobile.data.dao.UserDbOperator;
import com.velvarel.andy.mobile.data.mapper.ContactEntityDataMapper;
import com.velvarel.andy.mobile.data.mapper.ProfileEntityDataMapper;
import com.velvarel.andy.mobile.data.model.ContactEntity;
import com.velvarel.andy.mobile.data.net.RestApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Action1;

/**
 * {@link UserDataStore} implementation based on connections to the api
 */
public class CloudUserDataStore implements UserDataStore {
    private static final String TAG = CloudUserDataStore.class.getSimpleName();
    /**
     * These are the page size and page number for the contact list request, so getMyContacts
     * fetches only the first page of at most 99 contacts.
     */
    public static final int MAX_COUNT = 99;
    public static final int CUR_PAGE = 1;
    private final RestApi        restApi;
    private final UserDbOperator userCache;

    /**
     * Runs for each emitted contact list before subscribers see it, bulk inserting it into the
     * local store; a null list is skipped.
     */
    private final Action1<List<Contact>> saveContactsToCacheAction =
            new Action1<List<Contact>>() {
                @Override
                public void call(List<Contact> contactList) {
                    if (contactList != null) {
                        userCache.batchInsertMyContact(contactList);
                    }
                }
            };

    /**
     * Construct a {@link UserDataStore} based on connections to the api (Cloud).
     *
     * @param restApi   The {@link RestApi} implementation to use.
     * @param userCache A {@link UserDbOperator} to cache data retrieved from the api.
     */
    public CloudUserDataStore(RestApi restApi, UserDbOperator userCache) {
        this.restApi = restApi;
        this.userCache = userCache;
    }

    @Override
    public Observable<User> getCurUser() {
        // The cached user is read when this method is called, not when the Observable is
        // subscribed, and its member id selects the profile to fetch.
        User user = userCache.getCurUser();
        return this.restApi.getMemberDetail(user.getMember_id()).map(profileEntity ->
                ProfileEntityDataMapper.transform(userCache, profileEntity));
    }

    @Override
    public Observable<List<Contact>> getMyContacts() {
        // Steps run as fetch, then map to Contact objects, then cache through doOnNext, so the
        // cache stores the same mapped list that subscribers receive.
        return this.restApi.getUserContactsList(userCache.getCurUser().getMember_id(), MAX_COUNT, CUR_PAGE)
                .map(contactEntityList -> ContactEntityDataMapper.transformToContactList(
                        contactEntityList)).doOnNext(saveContactsToCacheAction);
    }

    @Override
    public Observable<List<Contact>> batchInsertContacts(String memberId, List<Contact> contactList) {
        List<ContactEntity> entityList = ContactEntityDataMapper.transformToContactEntities(contactList);
        // The entities are sent as one JSON array string under the form key "data", and the
        // returned list is mapped back to Contact objects.
        Gson gson = new Gson();
        String entityListJson = gson.toJson(entityList);
        Map<String, String> req = new HashMap<>();
        req.put("data", entityListJson);
        return this.restApi.batchInsertUserContacts(memberId, req)
                .map(list -> ContactEntityDataMapper.transformToContactList(list));
    }

    @Override
    public Observable<Integer> insertMyContact(Contact contact) {
        // Success is judged only by whether the returned id is all digits: a numeric id gives
        // RESULT_INSERT_OK (201), and anything else gives RESULT_FAILED (404).
        return this.restApi.createUserContact(userCache.getCurUser().getMember_id(),
                ContactEntityDataMapper.transform(contact).wrap2Map())
                .map(memberEntity -> TextUtils.isDigitsOnly(memberEntity.getId()) ?
                        RESULT_INSERT_OK : RESULT_FAILED);
    }

    @Override
    public Observable<Integer> updateMyContact(Contact contact) {
        // The remote contact is addressed by the contact's sync contact id, and a numeric returned
        // id maps to RESULT_UPDATE_OK (202).
        return this.restApi.updateUserContact(userCache.getCurUser().getMember_id(),
                contact.getSync_contactId(), ContactEntityDataMapper.transform(contact).wrap2Map())
                .map(memberEntity -> TextUtils.isDigitsOnly(memberEntity.getId()) ?
                        RESULT_UPDATE_OK : RESULT_FAILED);
    }

    @Override
    public Observable<Integer> deleteMyContact(Contact contact) {
        // Only the member id and sync contact id are sent, and the same digit test picks
        // RESULT_DELETE_OK (203).
        return this.restApi.deleteUserContact(userCache.getCurUser().getMember_id(),
                contact.getSync_contactId())
                .map(memberEntity -> TextUtils.isDigitsOnly(memberEntity.getId()) ?
                        RESULT_DELETE_OK : RESULT_FAILED);
    }

    @Override
    public Observable<Integer> setDefaultMyContact(Contact contact) {
        // Same digit test, yielding RESULT_SET_DEFAULT_OK (204) or RESULT_FAILED.
        return this.restApi.setUserDefaultContact(userCache.getCurUser().getMember_id(),
                contact.getSync_contactId())
                .map(memberEntity -> TextUtils.isDigitsOnly(memberEntity.getId()) ?
                        RESULT_SET_DEFAULT_OK : RESULT_FAILED);
    }

    @Override
    public Observable<List<Favorite>> getMyFavorites() {
        return null;
    }

    @Override
    public Observable<Integer> insertMyFavorite(Favorite favorite) {
        return null;
    }

    @Override
    public Observable<Integer> updateMyFavorite(Favorite favorite) {
        return null;
    }

    @Override
    public Observable<Integer> deleteMyFavorite(Favorite favorite) {
        return null;
    }
}
