/*
 * Stand-in for the Baidu map SDK's SearchResult (not served here): the common part of every
 * search answer, its error code.
 */
package com.baidu.mapapi.search.core;

public class SearchResult {

    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND
    }

    public ERRORNO error = ERRORNO.NO_ERROR;
}
