/*
 * Contract for reading and writing the current user, that user's contacts and favorites, and users
 * looked up by member id or given a contact.
 */
package com.velvarel.andy.mobile.data.dao;

import java.util.List;

public interface UserDbOperator {

    /**
     * Member id of the placeholder user that the implementation creates when no user id has been
     * stored.
     */
    String LOCALHOST_MEMBER_ID = "-1";

    User getCurUser();

    void setCurUser(User ourUser);

    List<Contact> getMyContacts();

    void batchInsertMyContact(List<Contact> contactList);

    void insertMyContact(Contact newContact);

    void updateMyContact(Contact contact);

    void deleteMyContact(Contact contact);

    List<Favorite> getMyFavorites();

    void batchInsertMyFavorite(List<Favorite> favorites);

    void insertMyFavorite(Favorite favorite);

    void updateMyFavorite(Favorite favorite);

    void deleteMyFavorite(Favorite favorite);

    User getUser(String memberId);

    Long insertUser(User user);

    Long setUserContact(User user, Contact contact);

    Contact getUserContact(User user);

    void updateContact(User user, Contact contact);
}
