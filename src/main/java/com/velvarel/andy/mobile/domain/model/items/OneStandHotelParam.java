package com.velvarel.andy.mobile.domain.model.items;

import com.google.gson.Gson;

/**
 * Hotel part of a one-stop travel request: the fields go to JSON through toString below.
 */
public class OneStandHotelParam {

    private String room;

    private String checkInDate;

    private Integer hotelId;

    private Integer days;

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getCheckInDate() {
        return checkInDate;
    }

    public void setCheckInDate(String checkInDate) {
        this.checkInDate = checkInDate;
    }

    public Integer getHotelId() {
        return hotelId;
    }

    public void setHotelId(Integer hotelId) {
        this.hotelId = hotelId;
    }

    public Integer getDays() {
        return days;
    }

    public void setDays(Integer days) {
        this.days = days;
    }

    @Override
    public String toString() {
        // Sent as a query value, so the text is the JSON form; null fields are left out.
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
