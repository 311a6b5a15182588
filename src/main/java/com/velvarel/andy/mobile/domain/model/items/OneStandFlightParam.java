/*
 * Holds a flight query as four strings: destination, departure city, travel date and cabin.
 * toString renders the object as JSON through Gson rather than a hand-built string.
 */
package com.velvarel.andy.mobile.domain.model.items;

import com.google.gson.Gson;

public class OneStandFlightParam {

    private String reachCity;  // 目的地

    private String departureCity;  // 出发城市

    private String rideDate;  // 出行日期

    private String space;  // 舱位

    public String getReachCity() {
        return reachCity;
    }

    public void setReachCity(String reachCity) {
        this.reachCity = reachCity;
    }

    public String getDepartureCity() {
        return departureCity;
    }

    public void setDepartureCity(String departureCity) {
        this.departureCity = departureCity;
    }

    public String getRideDate() {
        return rideDate;
    }

    public void setRideDate(String rideDate) {
        this.rideDate = rideDate;
    }

    public String getSpace() {
        return space;
    }

    public void setSpace(String space) {
        this.space = space;
    }

        @Override
    public String toString() {
        // A new Gson is built on each call and reads the fields by reflection, so a renamed field
        // changes the JSON key, and a null field is left out of the output by Gson's default.
        Gson gason = new Gson();
        return gason.toJson(this);
    }
}
