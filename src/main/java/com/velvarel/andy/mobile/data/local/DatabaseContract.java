/*
 * Constants shared by ContactDataHelper and YoyoProvider: the provider authority, the content URIs
 * of the contacts and users tables, and their column names.
 */
package com.velvarel.andy.mobile.data.local;

import android.net.Uri;

/**
 * Description: Database URI Constraint
 */
public class DatabaseContract {
    /**
     * Forms the host of every content URI here and is registered in the provider's UriMatcher, so
     * both uses must stay identical.
     */
    public static final String AUTHORITY = "com.velvarel.mobile";

    public interface ContactColumns {
        /**
         * The URI path segment equals TABLE_NAME, and the provider registers its matcher with
         * TABLE_NAME, so renaming one requires renaming the other.
         */
        Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/contacts");

        String TABLE_NAME = "contacts";

        String _ID = "id";

        String NAME = "name";

        String FIRST_NAME = "first_name";

        String LAST_NAME = "last_name";

        String SEX = "sex";

        String IS_CHILDREN = "is_child";

        String BIRTHDAY = "birthday";

        String TEL = "phone";

        String TEL_PREFIX = "prefix";

        String MAIL = "mail";

        String ADDRESS = "address";


    }

    public interface UserColumns {
        Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/users");

        String TABLE_NAME = "users";

        String _ID = "id";

        /**
         * Holds the id of this user's row in the contacts table.
         */
        String CONTACT_ID = "contact_id";

        String MEMBER_ID = "member_id";

        String USER_NAME = "user_name";

        String PASSWORD = "password";

        String IS_REMEMBER_PWD = "is_remember_pwd";

        String LAST_UPDATE_TIME = "last_update_time";


        String MEMBER_TYPE = "member_type";
        String MEMBER_POINTS = "member_points";
        String MEMBER_IS_LOGIN = "is_login";
        String MEMBER_IS_FIRST_LOGIN = "is_first_login";
    }
}
