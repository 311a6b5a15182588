/*
 * Static helpers that read and write user and contact rows through the content provider's URIs,
 * and that track the current user in the "data" shared preferences. A user row points at its
 * contact row through CONTACT_ID. saveUserProfile therefore writes the contact before the user,
 * and getUser reads the user row and then its contact. The "user_id" preference that
 * saveUserProfile writes as a decimal string is read back by getCurrentUser and cleanLogin, where
 * -1 means no stored user. The password helpers find users by user name; profile saving finds them
 * by member id.
 */
package com.velvarel.andy.mobile.data.local;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.velvarel.andy.mobile.data.local.DatabaseContract.ContactColumns;
import com.velvarel.andy.mobile.data.local.DatabaseContract.UserColumns;
import com.velvarel.andy.mobile.data.mapper.UserEntityDataMapper;
import com.velvarel.andy.mobile.data.model.UserEntity;
import com.velvarel.andy.mobile.presentation.common.model.ContactModel;
import com.velvarel.andy.mobile.presentation.member.model.UserProfileModel;

public class ContactDataHelper {

    private static final String TAG = ContactDataHelper.class.getSimpleName();

    private static final boolean DEBUG = false;

    /**
     * Projection for getContact. It also lists the first and last name columns, but getContact
     * reads only id, name, sex, child flag, phone and mail.
     */
    private static final String[] COLUMN_CONTACT = {ContactColumns._ID, ContactColumns.NAME, ContactColumns.FIRST_NAME, ContactColumns.LAST_NAME,
            ContactColumns.SEX, ContactColumns.IS_CHILDREN,
            ContactColumns.TEL, ContactColumns.MAIL};
    /**
     * Projection for getUser. Every column getUser reads by name must appear here, or
     * getColumnIndex returns -1 for it.
     */
    private static final String[] COLUMN_USER = {UserColumns._ID, UserColumns.CONTACT_ID, UserColumns.MEMBER_ID,
            UserColumns.USER_NAME, UserColumns.PASSWORD, UserColumns.IS_REMEMBER_PWD,
            UserColumns.LAST_UPDATE_TIME,UserColumns.MEMBER_TYPE,UserColumns.MEMBER_POINTS
            ,UserColumns.MEMBER_IS_FIRST_LOGIN,UserColumns.MEMBER_IS_LOGIN};

    /**
     * Get User by user ID
     */
    public static UserProfileModel getUser(Context context, int userId) {
        // The id is set before the query, so a missing row still yields a model that carries the
        // requested id but no other user fields.
        UserProfileModel user = new UserProfileModel();
        // Stays -1 when no user row is found. getContact is then queried with id -1 and, if no row
        // has that id, returns a ContactModel with nothing set.
        int contactId = -1;
        user.setUserId(userId);
        Uri userUri = ContentUris.withAppendedId(UserColumns.CONTENT_URI, userId);
        Cursor c = context.getContentResolver().query(userUri, COLUMN_USER, null, null, null);

        // The provider filters the id URI on the id column, and only the first row of the result
        // is read.
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            user.setUsername(c.getString(c.getColumnIndex(UserColumns.USER_NAME)));
            user.setPassword(c.getString(c.getColumnIndex(UserColumns.PASSWORD)));
            // Flag columns are read as integers, and only the value 1 maps to true.
            user.setIsRememberPassword(c.getInt(c.getColumnIndex(UserColumns.IS_REMEMBER_PWD)) == 1);
            user.setMemberId(c.getString(c.getColumnIndex(UserColumns.MEMBER_ID)));
            user.setMemberType(UserEntityDataMapper.getMemberType(c.getString(c.getColumnIndex(UserColumns.MEMBER_TYPE))));
            user.setMemberIntegral(c.getInt(c.getColumnIndex(UserColumns.MEMBER_POINTS)));
            user.setIsLogin(c.getInt(c.getColumnIndex(UserColumns.MEMBER_IS_LOGIN)) == 1);
            user.setIsFirstLogin(c.getInt(c.getColumnIndex(UserColumns.MEMBER_IS_FIRST_LOGIN)) == 1);
            contactId = c.getInt(c.getColumnIndex(UserColumns.CONTACT_ID));
        }
        // Closed before getContact runs, so only one cursor is open at a time. A null cursor skips
        // both reading and closing.
        if (c != null) {
            c.close();
        }

        ContactModel contact = getContact(context, contactId);

        user.merge(contact);
        return user;
    }

    /**
     * Get Contact by contact ID
     */
    public static ContactModel getContact(Context context, int contactId) {
        // Returned with default fields when the cursor is null or empty; this method never returns
        // null.
        ContactModel contact = new ContactModel();
        Uri contactUri = ContentUris.withAppendedId(ContactColumns.CONTENT_URI, contactId);
        Cursor c = context.getContentResolver().query(contactUri, COLUMN_CONTACT, null, null, null);

        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            contact.setName(c.getString(c.getColumnIndex(ContactColumns.NAME)));
            contact.setId(c.getInt(c.getColumnIndex(ContactColumns._ID)));
            contact.setSex(c.getInt(c.getColumnIndex(ContactColumns.SEX)));
            contact.setChild(c.getInt(c.getColumnIndex(ContactColumns.IS_CHILDREN)) == 1);
            contact.setTel(c.getString(c.getColumnIndex(ContactColumns.TEL)));
            contact.setMail(c.getString(c.getColumnIndex(ContactColumns.MAIL)));
        }
        if (c != null) {
            c.close();
        }

        return contact;
    }

    /**
     * get current logged in user
     */
    public static UserProfileModel getCurrentUser(Context context) {
        SharedPreferences mySharedPreferences = context.getSharedPreferences("data",
                Context.MODE_PRIVATE);
        // The file name and key must match what saveUserProfile writes. The id is stored as a
        // string: the default "-1" parses to -1, and a non-numeric value makes parseInt throw
        // NumberFormatException.
        int userId = Integer.parseInt(mySharedPreferences.getString("user_id", "-1"));

        // Null only when no id is stored. Otherwise getUser always returns a model, even if the
        // user row no longer exists.
        return userId != -1 ? getUser(context, userId): null;
    }

    /**
     * Remember user password
     */
    public static void rememberUserPassword(Context context, String username, String password) {
        // Matches the user name exactly through a bound ? argument, so the name needs no escaping.
        Cursor cursor = context.getContentResolver().query(UserColumns.CONTENT_URI,
                new String[]{UserColumns._ID, UserColumns.CONTACT_ID},
                UserColumns.USER_NAME + " = ?",
                new String[]{username}, null);
        // If several rows share the name, only the first row's id is updated. With no match
        // nothing is written and no row is created.
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
            int userId = cursor.getInt(cursor.getColumnIndex(UserColumns._ID));
            // Closed before the write, so the cursor is not held open during the update.
            cursor.close();

            ContentValues user = new ContentValues();
            user.put(UserColumns.PASSWORD, password);
            // The boolean is stored as 1, which getUser maps back to true.
            user.put(UserColumns.IS_REMEMBER_PWD, true);
            // Epoch milliseconds at the time of the write.
            user.put(UserColumns.LAST_UPDATE_TIME, System.currentTimeMillis());


            Uri userUri = ContentUris.withAppendedId(UserColumns.CONTENT_URI, userId);

            // The single-row id URI is the only users URI the provider accepts for update.
            context.getContentResolver().update(userUri, user, null, null);
        } else if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * Clean user password
     */
    public static void cleanUserPassword(Context context, String username) {
        // Same lookup and single-row update as rememberUserPassword, but it blanks the password
        // and clears the remember flag.
        Cursor cursor = context.getContentResolver().query(UserColumns.CONTENT_URI,
                new String[]{UserColumns._ID, UserColumns.CONTACT_ID},
                UserColumns.USER_NAME + " = ?",
                new String[]{username}, null);
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
            int userId = cursor.getInt(cursor.getColumnIndex(UserColumns._ID));
            cursor.close();

            ContentValues user = new ContentValues();
            // An empty string rather than null, so getUser reads the password back as "".
            user.put(UserColumns.PASSWORD, "");
            user.put(UserColumns.IS_REMEMBER_PWD, false);
            user.put(UserColumns.LAST_UPDATE_TIME, System.currentTimeMillis());

            Uri userUri = ContentUris.withAppendedId(UserColumns.CONTENT_URI, userId);

            context.getContentResolver().update(userUri, user, null, null);
        } else if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * clean local member login
     */
    public static void cleanLogin(Context context){
        SharedPreferences mySharedPreferences = context.getSharedPreferences("data",
                Context.MODE_PRIVATE);
        // Parsed the same way as in getCurrentUser; a non-numeric value throws
        // NumberFormatException.
        int userId = Integer.parseInt(mySharedPreferences.getString("user_id", "-1"));

        // With no stored user nothing is written. The user_id preference is left in place, so
        // getCurrentUser still returns this user, now with the login flag false.
        if(userId!=-1){
            ContentValues user = new ContentValues();
            user.put(UserColumns.MEMBER_IS_LOGIN, false);
            user.put(UserColumns.LAST_UPDATE_TIME, System.currentTimeMillis());
            Uri userUri = ContentUris.withAppendedId(UserColumns.CONTENT_URI, userId);

            context.getContentResolver().update(userUri, user, null, null);
        }
    }


    /**
     * save or update user profile
     */
    public static int saveUserProfile(Context context, UserEntity userEntity) {
        String memberId = userEntity.getMemberId();
        // The member id decides between update and insert: a row with the same MEMBER_ID is
        // reused, and otherwise new rows are created.
        Cursor cursor = context.getContentResolver().query(UserColumns.CONTENT_URI,
                new String[]{UserColumns._ID, UserColumns.CONTACT_ID},
                UserColumns.MEMBER_ID + " = ?",
                new String[]{memberId}, null);
        Uri userUri;
        int userId;
        // Existing member: the linked contact row and the user row are both updated in place and
        // keep their ids.
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
            userId = cursor.getInt(cursor.getColumnIndex(UserColumns._ID));
            int contactId = cursor.getInt(cursor.getColumnIndex(UserColumns.CONTACT_ID));
            cursor.close();

            updateContact(context,contactId,userEntity);
            updateUser(context,userId,userEntity);

        } else {
            if (cursor != null) {
                cursor.close();
            }
            // New member: the contact is inserted first because createUser needs its id for the
            // user's CONTACT_ID.
            Uri contactUri = createContact(context, userEntity);
            userUri = createUser(context, userEntity, contactUri);
            // The id is read from the last path segment of the returned URI and narrowed from long
            // to int; for example .../users/7 gives 7.
            userId = (int) ContentUris.parseId(userUri);

        }

        SharedPreferences mySharedPreferences = context.getSharedPreferences("data",
                Context.MODE_PRIVATE);
        // Stores the id as the string that getCurrentUser and cleanLogin parse. The online flag is
        // true only when the entity's login value is exactly 1. apply writes to disk
        // asynchronously.
        mySharedPreferences.edit()
                .putString("user_id", String.valueOf(userId))
                .putBoolean("user_is_online",userEntity.getLogin()==1)
                .apply();
        return userId;
    }

    /**
     * Only name, phone and mail are put; sex, the child flag and the other contact columns are not
     * set here.
     */
    private static Uri createContact(Context context, UserEntity userEntity) {
        ContentValues contact = new ContentValues();
        contact.put(ContactColumns.NAME, userEntity.getName());
        contact.put(ContactColumns.TEL, userEntity.getTel());
        contact.put(ContactColumns.MAIL, userEntity.getMail());

        Uri contactUri = context.getContentResolver().insert(ContactColumns.CONTENT_URI, contact);
        return contactUri;
    }

    private static Uri createUser(Context context, UserEntity userEntity, Uri contactUri) {
        ContentValues user = new ContentValues();

        // parseId takes the id from the contact URI, so .../contacts/12 stores 12 as CONTACT_ID.
        user.put(UserColumns.CONTACT_ID, ContentUris.parseId(contactUri));
        // Text fields are added only when non-empty, so a null or "" value leaves the column unset
        // instead of storing a blank.
        if (!TextUtils.isEmpty(userEntity.getUsername())) {
            user.put(UserColumns.USER_NAME, userEntity.getUsername());
        }
        if (!TextUtils.isEmpty(userEntity.getPassword())) {
            user.put(UserColumns.PASSWORD, userEntity.getPassword());
        }
        user.put(UserColumns.IS_REMEMBER_PWD, userEntity.getRememberPassword());
        if (!TextUtils.isEmpty(userEntity.getMemberId())) {
            user.put(UserColumns.MEMBER_ID, userEntity.getMemberId());
        }
        user.put(UserColumns.MEMBER_TYPE, userEntity.getMembership());
        user.put(UserColumns.MEMBER_POINTS, userEntity.getPoints());
        user.put(UserColumns.MEMBER_IS_LOGIN, userEntity.getLogin());
        user.put(UserColumns.MEMBER_IS_FIRST_LOGIN, userEntity.getFirstLogin());

        user.put(UserColumns.LAST_UPDATE_TIME, System.currentTimeMillis());

        Uri userUri = context.getContentResolver().insert(UserColumns.CONTENT_URI, user);
        return userUri;
    }

    private static Uri updateContact(Context context, int contactId, UserEntity userEntity) {
        ContentValues contact = new ContentValues();
        // Name, phone and mail are always overwritten, so null values from the entity are stored
        // as null.
        contact.put(ContactColumns.NAME, userEntity.getName());
        contact.put(ContactColumns.TEL, userEntity.getTel());
        contact.put(ContactColumns.MAIL, userEntity.getMail());

        Uri contactUri = ContentUris.withAppendedId(ContactColumns.CONTENT_URI, contactId);
        context.getContentResolver().update(contactUri, contact, null, null);

        return contactUri;
    }

    private static Uri updateUser(Context context, int userId, UserEntity userEntity) {
        ContentValues user = new ContentValues();

        // An empty user name or password keeps the stored value. MEMBER_ID and every remaining
        // field are always overwritten, including with null.
        if (!TextUtils.isEmpty(userEntity.getUsername())) {
            user.put(UserColumns.USER_NAME, userEntity.getUsername());
        }
        if (!TextUtils.isEmpty(userEntity.getPassword())) {
            user.put(UserColumns.PASSWORD, userEntity.getPassword());
        }
        user.put(UserColumns.IS_REMEMBER_PWD, userEntity.getRememberPassword());
        user.put(UserColumns.MEMBER_ID, userEntity.getMemberId());
        user.put(UserColumns.MEMBER_TYPE, userEntity.getMembership());
        user.put(UserColumns.MEMBER_POINTS, userEntity.getPoints());
        user.put(UserColumns.MEMBER_IS_LOGIN, userEntity.getLogin());
        user.put(UserColumns.MEMBER_IS_FIRST_LOGIN, userEntity.getFirstLogin());
        user.put(UserColumns.LAST_UPDATE_TIME, System.currentTimeMillis());

        Uri userUri = ContentUris.withAppendedId(UserColumns.CONTENT_URI, userId);

        context.getContentResolver().update(userUri, user, null, null);

        return userUri;
    }
}
