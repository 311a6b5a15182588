/*
 * Empty class in the data.local package with no fields or methods.
 */
package com.velvarel.andy.mobile.data.local;

public class DatabaseContract$UserColumns$ {
}
