package com.velvarel.andy.mobile.data.local;

/**
 * 1. user info (memberId, points, type, etc.) -> saved into "users"
 * 2. user profile (name, tel, sex, child, mail, etc.) -> saved into "contacts"
 */
public class DatabaseContract$ContactColumns$ {
}
