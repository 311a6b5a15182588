/*
 * Stand-in for the Baidu map SDK's GeoCodeOption (not served here): an address to turn into a
 * position, and the city it lies in.
 */
package com.baidu.mapapi.search.geocode;

public class GeoCodeOption {

    String city;
    String address;

    public GeoCodeOption city(String city) {
        this.city = city;
        return this;
    }

    public GeoCodeOption address(String address) {
        this.address = address;
        return this;
    }
}
