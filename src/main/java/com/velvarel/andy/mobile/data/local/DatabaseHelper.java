package com.velvarel.andy.mobile.data.local;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.velvarel.andy.mobile.data.local.DatabaseContract.ContactColumns;
import com.velvarel.andy.mobile.data.local.DatabaseContract.UserColumns;

/**
 * SQLite helper of {@link YoyoProvider}: creates the "contacts" and "users" tables named in
 * {@link DatabaseContract}.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * A file of its own, apart from the greenDAO database of UserDbOperatorImpl.
     */
    private static final String DATABASE_NAME = "yoyo.db";
    private static final int DATABASE_VERSION = 1;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + ContactColumns.TABLE_NAME + " ("
                + ContactColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + ContactColumns.NAME + " TEXT,"
                + ContactColumns.FIRST_NAME + " TEXT,"
                + ContactColumns.LAST_NAME + " TEXT,"
                + ContactColumns.SEX + " INTEGER,"
                + ContactColumns.IS_CHILDREN + " INTEGER,"
                + ContactColumns.BIRTHDAY + " TEXT,"
                + ContactColumns.TEL + " TEXT,"
                + ContactColumns.TEL_PREFIX + " TEXT,"
                + ContactColumns.MAIL + " TEXT,"
                + ContactColumns.ADDRESS + " TEXT);");

        // Times are stored as milliseconds and flags as 0 or 1.
        db.execSQL("CREATE TABLE " + UserColumns.TABLE_NAME + " ("
                + UserColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + UserColumns.CONTACT_ID + " INTEGER,"
                + UserColumns.MEMBER_ID + " TEXT,"
                + UserColumns.USER_NAME + " TEXT,"
                + UserColumns.PASSWORD + " TEXT,"
                + UserColumns.IS_REMEMBER_PWD + " INTEGER,"
                + UserColumns.LAST_UPDATE_TIME + " INTEGER,"
                + UserColumns.MEMBER_TYPE + " TEXT,"
                + UserColumns.MEMBER_POINTS + " INTEGER,"
                + UserColumns.MEMBER_IS_LOGIN + " INTEGER,"
                + UserColumns.MEMBER_IS_FIRST_LOGIN + " INTEGER);");
    }

    /**
     * Drops both tables and creates them again, so stored rows are lost on an upgrade.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + ContactColumns.TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + UserColumns.TABLE_NAME);
        onCreate(db);
    }
}
