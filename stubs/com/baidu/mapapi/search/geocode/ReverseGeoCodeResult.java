/*
 * Stand-in for the Baidu map SDK's ReverseGeoCodeResult (not served here): the address found for
 * a position, its city and the points of interest nearby.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class ReverseGeoCodeResult extends SearchResult {

    /**
     * The parts of an address; only the city is given.
     */
    public static class AddressComponent {
        public String city;
    }

    private final String address;
    private final AddressComponent addressDetail = new AddressComponent();
    private final List<PoiInfo> poiList;

    ReverseGeoCodeResult(String address, String city, List<PoiInfo> poiList) {
        this.address = address;
        this.addressDetail.city = city;
        this.poiList = poiList;
    }

    public String getAddress() {
        return address;
    }

    public AddressComponent getAddressDetail() {
        return addressDetail;
    }

    public List<PoiInfo> getPoiList() {
        return poiList;
    }
}
