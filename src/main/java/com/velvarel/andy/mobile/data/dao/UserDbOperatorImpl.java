/*
 * Keeps the app's current user, that user's contacts and their favorites in a local SQLite
 * database through greenDAO DAOs opened once by the constructor. The current user is resolved
 * lazily from the "user_id" shared preference. When none is stored, a placeholder user with
 * LOCALHOST_MEMBER_ID is inserted and its id saved. Contact inserts and updates first pass through
 * checkExistDefaultContact, which clears the default flag elsewhere when the incoming contact is
 * marked default, and each contact write ends by resetting the user's cached contact list.
 */
package com.velvarel.andy.mobile.data.dao;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserDbOperatorImpl implements UserDbOperator {

    private static final String DB_NAME = "velvarel-db";

    /**
     * Set only by getInstance; an instance made through the injected constructor is not stored
     * here.
     */
    private static UserDbOperatorImpl userDataStorageImpl;

    private static final String TAG = UserDbOperatorImpl.class.getSimpleName();

    Context context;

    /**
     * Cached current user; null until getCurUser loads or creates it, or setCurUser sets it.
     */
    private User curUser;

    private ContactDao contactDao;

    private UserDao userDao;

    private FavoriteDao favoriteDao;

    @Inject
    public UserDbOperatorImpl(Context context) {
        this.context = context;

        // grants daos access to the database
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, DB_NAME, null);
        // One writable database and one session serve all three DAOs, so they share that session's
        // identity scopes.
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        DaoSession daoSession = daoMaster.newSession();

        // instance of daos
        this.contactDao = daoSession.getContactDao();
        this.userDao = daoSession.getUserDao();
        this.favoriteDao = daoSession.getFavoriteDao();
    }

    public static UserDbOperatorImpl getInstance(Context context) {
        if (userDataStorageImpl == null) {
            userDataStorageImpl = new UserDbOperatorImpl(context);
        }
        return userDataStorageImpl;
    }

    /**
     * Writes the login flag to the user's row and mirrors it in the "user_is_online" preference; a
     * null user changes nothing.
     */
    public void setUserOnline(User thisUser, Boolean isLogin) {
        if (thisUser != null) {
            thisUser.setIs_login(isLogin);
            thisUser.update();
            SharedPreferences mySharedPreferences = this.context.getSharedPreferences("data", Activity.MODE_PRIVATE);
            mySharedPreferences.edit().putBoolean("user_is_online", isLogin).apply();
        }
    }

    @Override
    public User getCurUser() {
        if (this.curUser == null) {
            // check the stored user id to instance this user
            SharedPreferences mySharedPreferences = this.context.getSharedPreferences("data", Activity.MODE_PRIVATE);
            String userId = mySharedPreferences.getString("user_id", null);
            // A missing or empty id means no user is stored yet: a placeholder is inserted, read
            // back by member id, and saved as user_id so later calls take the else branch.
            if (TextUtils.isEmpty(userId)) {
                this.curUser = new User();
                this.curUser.setMember_id(LOCALHOST_MEMBER_ID);
                this.curUser.setLast_update_time(Calendar.getInstance().getTime());
                this.insertUser(this.curUser);
                this.curUser = this.getUser(LOCALHOST_MEMBER_ID);
                mySharedPreferences.edit().putString("user_id", LOCALHOST_MEMBER_ID).apply();
            } else {
                // getUser gives null when no row has this member id; curUser then stays null and
                // the next call queries again.
                this.curUser = this.getUser(userId);
                // re-instance user's contacts
                if (this.curUser != null) {
                    this.curUser.resetContacts();
                    this.curUser.getContacts();
                }
            }
        }
        return this.curUser;
    }

    @Override
    public void setCurUser(User curUser) {
        this.curUser = curUser;
    }

    public User getUser(String memberId) {
        List<User> userList = userDao.queryBuilder().where(UserDao.Properties.Member_id.eq(memberId)).orderAsc(UserDao
                .Properties.Id).list();
        // Several rows may share a member id; ordering by Id picks the one with the lowest Id, and
        // an empty result gives null.
        User thisUser = (userList != null && userList.size() > 0 ? userList.get(0) : null);
        return thisUser;
    }

    public Long insertUser(User user) {
        return userDao.insert(user);
    }

    public void updateUser(User user) {
        userDao.update(user);
    }

    public List<User> getAllUser() {
        return this.getUserList(Integer.MAX_VALUE);
    }

    public List<User> getFirstThreeUser() {
        return this.getUserList(3);
    }

    public List<User> getUserList(int limitSize) {
        // Rows come with the oldest last_update_time first, so getFirstThreeUser returns the three
        // least recently updated users, and Integer.MAX_VALUE in getAllUser acts as no limit.
        return userDao.queryBuilder().limit(limitSize).orderAsc(UserDao.Properties.Last_update_time).list();
    }

    @Override
    public Long setUserContact(User user, Contact contact) {
        // The contact is made default only when no contact row with this user's id is flagged
        // default; the new row id is returned.
        if (getDefaultContact(user.getId()) == null) {
            contact.setIs_default(true);
        }
        Long contactId = contactDao.insert(contact);
        user.setContact(contact);
        return contactId;
    }

    @Override
    public Contact getUserContact(User user) {
        return user.getContact();
    }

    @Override
    public List<Contact> getMyContacts() {
        return this.getContacts(this.getCurUser());
    }

    private List<Contact> getContacts(User user) {
        List<Contact> allContacts = new ArrayList<>();
        // The user's own contact, when present, comes first, followed by the to-many contacts.
        if (user.getContact() != null) {
            allContacts.add(user.getContact());
        }
        allContacts.addAll(user.getContacts());
        return allContacts;
    }

    @Override
    public void batchInsertMyContact(List<Contact> contactList) {
        // Replaces the whole list: every existing contact row is deleted, then each new contact
        // goes through insertMyContact in list order. If two new contacts are both marked default,
        // inserting the second clears the first's flag, so only the second stays default.
        for (Contact locContact : getCurUser().getContacts()) {
            locContact.delete();
        }
        getCurUser().resetContacts();
        for (Contact contact : contactList) {
            this.insertMyContact(contact);
        }
    }

    @Override
    public void insertMyContact(Contact contact) {
        this.insertContact(this.getCurUser(), contact);
    }

    private void insertContact(User user, Contact contact) {
        this.checkExistDefaultContact(user, contact);
        // Clearing the id lets the database assign a new key even when the caller's contact
        // already had one.
        contact.setId(null);
        contact.setUser_id(user.getId());
        contactDao.insert(contact);
        // Dropping the cached list makes the next getContacts read the new row.
        user.resetContacts();
    }

    @Override
    public void updateMyContact(Contact contact) {
        this.updateContact(this.getCurUser(), contact);
    }

    @Override
    public void updateContact(User user, Contact contact) {
        // Values are copied onto the cached instance with the same id. For a contact that is
        // already default, checkExistDefaultContact first writes its flag as false, and the copied
        // true flag is then written back. When no id matches, nothing is updated, though default
        // flags may already have been cleared.
        this.checkExistDefaultContact(user, contact);
        List<Contact> contacts = user.getContacts();
        for (int i = 0; i < contacts.size(); i++)
            if (contacts.get(i).getId().equals(contact.getId())) {
                contacts.get(i).setName(contact.getName());
                contacts.get(i).setPrefix(contact.getPrefix());
                contacts.get(i).setPhone(contact.getPhone());
                contacts.get(i).setSex(contact.getSex());
                contacts.get(i).setMail(contact.getMail());
                contacts.get(i).setAddress(contact.getAddress());
                contacts.get(i).setBirthday(contact.getBirthday());
                contacts.get(i).setIs_child(contact.getIs_child());
                contacts.get(i).setIs_default(contact.getIs_default());
                contactDao.update(contacts.get(i));
                break;
            }
        user.resetContacts();
    }

    @Override
    public void deleteMyContact(Contact contact) {
        this.deleteContact(this.getCurUser(), contact);
    }

    private void deleteContact(User user, Contact contact) {
        // Deleting the default contact hands the flag back to the user's own contact, when the
        // user has one.
        if (Boolean.TRUE.equals(contact.getIs_default()) && user.getContact() != null) {
            user.getContact().setIs_default(true);
            user.getContact().update();
        }

        // Only contacts in the user's to-many list are matched by id; a contact not found there
        // leaves the table unchanged.
        List<Contact> contacts = user.getContacts();
        for (int i = 0; i < contacts.size(); i++)
            if (contacts.get(i).getId().equals(contact.getId())) {
                contactDao.delete(contacts.get(i));
                break;
            }
        user.resetContacts();
    }

    private void checkExistDefaultContact(User user, Contact contact) {
        // check whether use user's data as default contact
        if (contact.getIs_default() != null && contact.getIs_default().equals(true)) {
            List<Contact> defaultContacts = getDefaultContact(user.getId());
            if (defaultContacts == null) {
                if (user.getContact() != null) {
                    user.getContact().setIs_default(false);
                    user.getContact().update();
                }
            } else {
                cleanDefaultContactFlag(defaultContacts);
            }
        }
    }

    private void cleanDefaultContactFlag(List<Contact> defaultContacts) {
        for (Contact dc : defaultContacts) {
            dc.setIs_default(false);
            contactDao.update(dc);
        }
    }

    private List<Contact> getDefaultContact(Long userId) {
        // Returns null instead of an empty list when nothing matches, which is what the callers
        // test for.
        List<Contact> allDefaultContact = contactDao.queryBuilder().where(ContactDao.Properties.User_id.eq(userId),
                ContactDao.Properties.Is_default.eq(true)).list();
        if (allDefaultContact == null || allDefaultContact.size() <= 0)
            allDefaultContact = null;
        return allDefaultContact;
    }

    @Override
    public List<Favorite> getMyFavorites() {
        return null;
    }

    @Override
    public void batchInsertMyFavorite(List<Favorite> favorites) {

    }

    public Long insertFavorite(User user, Favorite favorite) {
        // Ties the favorite to the user before inserting it and returns the new row id.
        favorite.setUser_id(user.getId());
        return favoriteDao.insert(favorite);
    }

    @Override
    public void insertMyFavorite(Favorite favorite) {
        this.insertFavorite(this.getCurUser(), favorite);
    }

    @Override
    public void updateMyFavorite(Favorite favorite) {
        this.updateFavorite(favorite);
    }

    public void updateFavorite(Favorite favorite) {
        favoriteDao.update(favorite);
    }

    public void deleteFavorite(Favorite favorite) {
        favoriteDao.delete(favorite);
    }

    @Override
    public void deleteMyFavorite(Favorite favorite) {
        this.deleteFavorite(favorite);
    }
}
