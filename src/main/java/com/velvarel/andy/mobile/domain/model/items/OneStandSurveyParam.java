/*
 * Mutable request bean made of plain string fields plus a nested OneStandFlightParam and
 * OneStandHotelParam. Callers fill it through its setters and turn the whole tree into JSON by
 * calling toString. That method reflects over the fields rather than calling the getters.
 */
package com.velvarel.andy.mobile.domain.model.items;

import com.google.gson.Gson;

/**
 * A one-stop travel request as submitted: toString gives the JSON sent as the "data" query.
 */
public class OneStandSurveyParam {

    private String passLine;

    /**
     * Held as text, so Gson writes it as a JSON string, e.g. "2" rather than 2.
     */
    private String peopleNum;

    /**
     * Gson serializes this bean's own fields as a nested JSON object under the key plane; its
     * toString plays no part.
     */
    private OneStandFlightParam plane;

    /**
     * Serialized the same way as plane, as a nested object under the key hotel.
     */
    private OneStandHotelParam hotel;

    private String carMsg;

    private String passNumber;

    private String contacts;

    private String phoneArea;

    private String phone;

    private String email;

    private String remark;

    private String membershipNumber;

    public String getPassLine() {
        return passLine;
    }

    public void setPassLine(String passLine) {
        this.passLine = passLine;
    }

    public String getPeopleNum() {
        return peopleNum;
    }

    public void setPeopleNum(String peopleNum) {
        this.peopleNum = peopleNum;
    }

    public OneStandFlightParam getPlane() {
        return plane;
    }

    public void setPlane(OneStandFlightParam plane) {
        this.plane = plane;
    }

    public OneStandHotelParam getHotel() {
        return hotel;
    }

    public void setHotel(OneStandHotelParam hotel) {
        this.hotel = hotel;
    }

    public String getCarMsg() {
        return carMsg;
    }

    public void setCarMsg(String carMsg) {
        this.carMsg = carMsg;
    }

    public String getPassNumber() {
        return passNumber;
    }

    public void setPassNumber(String passNumber) {
        this.passNumber = passNumber;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getPhoneArea() {
        return phoneArea;
    }

    public void setPhoneArea(String phoneArea) {
        this.phoneArea = phoneArea;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getMembershipNumber() {
        return membershipNumber;
    }

    public void setMembershipNumber(String membershipNumber) {
        this.membershipNumber = membershipNumber;
    }

    @Override
    public String toString() {
        // Sent as a query value, so the text is the JSON form; null fields are left out.
        Gson gson = new Gson();
        // Each field name is used as its JSON key exactly as written, so renaming a field changes
        // the request. A new Gson with default settings is built on each call, and those defaults
        // write characters such as = and & as Unicode escapes.
        return gson.toJson(this);
    }
}
