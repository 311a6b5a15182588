/*
 * Stand-in for the Baidu map SDK's PoiInfo (not served here): a point of interest near a searched
 * position, its name and its address.
 */
package com.baidu.mapapi.search.core;

public class PoiInfo {

    public String name;
    public String address;
}
