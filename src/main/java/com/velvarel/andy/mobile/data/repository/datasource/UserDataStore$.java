/*
 * Declares an empty public class with no fields or methods.
 */
package com.velvarel.andy.mobile.data.repository.datasource;

public class UserDataStore$ {}
