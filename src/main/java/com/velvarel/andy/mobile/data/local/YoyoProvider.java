/*
 * Content provider that maps the contacts and users URIs onto two SQLite tables through a
 * UriMatcher, supporting query, insert and update. Collection URIs accept a caller's selection for
 * queries and accept inserts. Id URIs filter on the id column and accept updates. Inserts on an id
 * URI and updates on a collection URI throw IllegalArgumentException. The database helper is built
 * once in onCreate, and each call fetches the database from it.
 */
package com.velvarel.andy.mobile.data.local;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.velvarel.andy.mobile.data.local.DatabaseContract.ContactColumns;
import com.velvarel.andy.mobile.data.local.DatabaseContract.UserColumns;

import static com.velvarel.andy.mobile.data.local.DatabaseContract.AUTHORITY;

/**
 * Description: Content provider for user and contact data.
 */
public class YoyoProvider extends ContentProvider {
    private static final String TAG = YoyoProvider.class.getSimpleName();

    private static final boolean DEBUG = false;

    private static final String[] COLUMN_CONTACT = {ContactColumns._ID, ContactColumns.NAME, ContactColumns.FIRST_NAME, ContactColumns.LAST_NAME,
            ContactColumns.SEX, ContactColumns.IS_CHILDREN,
            ContactColumns.TEL, ContactColumns.MAIL};
    private static final String[] COLUMN_USER = {UserColumns._ID, UserColumns.CONTACT_ID, UserColumns.MEMBER_ID,
            UserColumns.USER_NAME, UserColumns.PASSWORD, UserColumns.IS_REMEMBER_PWD,
            UserColumns.LAST_UPDATE_TIME};
    /**
     * Match codes returned by sUriMatcher; only their distinctness matters.
     */
    private static final int CONTACTS = 0;
    private static final int CONTACT_ID = 1;
    private static final int USERS = 3;
    private static final int USER_ID = 4;
    private static final UriMatcher sUriMatcher;

    static {
        // NO_MATCH (-1) is returned for unknown URIs, and that value falls through every switch
        // below.
        sUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        sUriMatcher.addURI(AUTHORITY, ContactColumns.TABLE_NAME, CONTACTS);
        // The # wildcard matches one numeric path segment, so contacts/5 gives CONTACT_ID while
        // contacts/abc matches nothing.
        sUriMatcher.addURI(AUTHORITY, ContactColumns.TABLE_NAME + "/#", CONTACT_ID);
        sUriMatcher.addURI(AUTHORITY, UserColumns.TABLE_NAME, USERS);
        sUriMatcher.addURI(AUTHORITY, UserColumns.TABLE_NAME + "/#", USER_ID);
    }

    private DatabaseHelper mOpenHelper;

    /*
     * Always return true, indicating that the
     * provider loaded correctly.
     */
    @Override
    public boolean onCreate() {
        /*
         * Creates a new helper object. Note that the database itself isn't opened until
         * something tries to access it, and it's only created if it doesn't already exist.
         */
        mOpenHelper = new DatabaseHelper(getContext());
        return true;
    }

    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        // The database is opened before matching, even when the URI matches nothing and null is
        // returned.
        SQLiteDatabase db = mOpenHelper.getReadableDatabase();
        Cursor c = null;
        long id;
        switch (sUriMatcher.match(uri)) {
            case CONTACTS:
                qb.setTables(ContactColumns.TABLE_NAME);
                c = qb.query(db, projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case CONTACT_ID:
                qb.setTables(ContactColumns.TABLE_NAME);
                id = ContentUris.parseId(uri);
                // For id URIs the caller's selection, arguments and sort order are ignored. The
                // parsed long is appended to the WHERE clause, so contacts/5 becomes id = 5.
                c = qb.query(db, projection, ContactColumns._ID + " = " + id, null, null, null, null);
                break;
            case USERS:
                qb.setTables(UserColumns.TABLE_NAME);
                c = qb.query(db, projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case USER_ID:
                qb.setTables(UserColumns.TABLE_NAME);
                id = ContentUris.parseId(uri);
                c = qb.query(db, projection, UserColumns._ID + " = " + id, null, null, null, null);
                break;
        }

        // Null when the URI matches no case.
        return c;

    }

    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        Uri newUri = null;
        SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        long rowId;
        switch (sUriMatcher.match(uri)) {
            case CONTACTS:
                rowId = db.insert(ContactColumns.TABLE_NAME, "", values);
                // SQLiteDatabase.insert returns -1 on failure, so newUri stays null and the caller
                // receives null instead of an id URI.
                if (rowId > 0) {
                    newUri = ContentUris.withAppendedId(ContactColumns.CONTENT_URI, rowId);
                }
                break;
            case CONTACT_ID:
                // Inserts must target the collection URI; an id URI is rejected.
                throw new IllegalArgumentException("Unsupported operation with URI " + uri);
            case USERS:
                rowId = db.insert(UserColumns.TABLE_NAME, "", values);
                if (rowId > 0) {
                    newUri = ContentUris.withAppendedId(UserColumns.CONTENT_URI, rowId);
                }
                break;
            case USER_ID:
                throw new IllegalArgumentException("Unsupported operation with URI " + uri);
        }
        // Also null for a URI that matches no case.
        return newUri;
    }

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        // No row is deleted; 0 is returned for every URI.
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        // Returned only for an unmatched URI, which keeps it distinct from 0 rows updated.
        int ret = -1;
        long id;
        switch (sUriMatcher.match(uri)) {
            case CONTACTS:
                // Updates are limited to a single row by id; collection URIs throw.
                throw new IllegalArgumentException("Unsupported operation with URI " + uri);
            case CONTACT_ID:
                id = ContentUris.parseId(uri);
                // The caller's selection and arguments are ignored and only the id from the URI
                // picks the row. The result is the count of changed rows, 0 when that id does not
                // exist.
                ret = db.update(ContactColumns.TABLE_NAME, values, ContactColumns._ID + " = " + id, null);
                break;
            case USERS:
                throw new IllegalArgumentException("Unsupported operation with URI " + uri);
            case USER_ID:
                id = ContentUris.parseId(uri);
                ret = db.update(UserColumns.TABLE_NAME, values, UserColumns._ID + " = " + id, null);

                break;
        }
        return ret;
    }


}
