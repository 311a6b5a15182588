/*
 * Mutable form state for a travel request, covering car, flight, hotel and passport sections that
 * each have their own boolean switch. It also holds contact details, route choices, the current
 * city and an array of hotel names. Every field is package-private, so classes in the same package
 * can read or write the fields directly and skip the setters. Setters store values as given, and
 * no method relates one field to another.
 */
package com.velvarel.andy.mobile.presentation.navigation.model;

public class SurveyDataModel {
    /**
     * These four switches default to false, so every section starts off until its setter is
     * called.
     */
    boolean boolCar;
    boolean boolFlight;
    boolean boolHotel;
    boolean boolPassport;

    /**
     * The contact fields are separate strings, and contactTelPrefix is kept apart from contactTel
     * with nothing joining the two.
     */
    String contactEmail;
    String contactMemberId;
    String contactName;
    String contactTel;
    String contactTelPrefix;

    String flightCabin;
    String flightCityFrom;
    String flightCityTo;
    String flightDateIn;
    /**
     * Starts at 1 rather than Java's default 0, so a fresh model already counts one guest;
     * setGuestNum still accepts any int, including 0 or negatives.
     */
    int guestNum = 1;

    /**
     * Defaults to 0 and has no range check.
     */
    int hotelDaysIn;

    public int getHotelDaysIn() {
        return hotelDaysIn;
    }

    public void setHotelDaysIn(int hotelDaysIn) {
        this.hotelDaysIn = hotelDaysIn;
    }

    /**
     * Dates here and in flightDateIn are plain strings; nothing parses them or checks their
     * format.
     */
    String hotelDateIn;
    String hotelIntent;
    String hotelRoomType;
    String note;

    String carRoute;

    public String getCarRoute() {
        return carRoute;
    }

    public void setCarRoute(String carRoute) {
        this.carRoute = carRoute;
    }

    public boolean isBoolCar() {
        return boolCar;
    }

    public void setBoolCar(boolean boolCar) {
        this.boolCar = boolCar;
    }

    public boolean isBoolFlight() {
        return boolFlight;
    }

    public void setBoolFlight(boolean boolFlight) {
        this.boolFlight = boolFlight;
    }

    public boolean isBoolHotel() {
        return boolHotel;
    }

    public void setBoolHotel(boolean boolHotel) {
        this.boolHotel = boolHotel;
    }

    public boolean isBoolPassport() {
        return boolPassport;
    }

    public void setBoolPassport(boolean boolPassport) {
        this.boolPassport = boolPassport;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public String getContactMemberId() {
        return contactMemberId;
    }

    public void setContactMemberId(String contactMemberId) {
        this.contactMemberId = contactMemberId;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactTel() {
        return contactTel;
    }

    public void setContactTel(String contactTel) {
        this.contactTel = contactTel;
    }

    public String getContactTelPrefix() {
        return contactTelPrefix;
    }

    public void setContactTelPrefix(String contactTelPrefix) {
        this.contactTelPrefix = contactTelPrefix;
    }

    public String getFlightCabin() {
        return flightCabin;
    }

    public void setFlightCabin(String flightCabin) {
        this.flightCabin = flightCabin;
    }

    public String getFlightCityFrom() {
        return flightCityFrom;
    }

    public void setFlightCityFrom(String flightCityFrom) {
        this.flightCityFrom = flightCityFrom;
    }

    public String getFlightCityTo() {
        return flightCityTo;
    }

    public void setFlightCityTo(String flightCityTo) {
        this.flightCityTo = flightCityTo;
    }

    public String getFlightDateIn() {
        return flightDateIn;
    }

    public void setFlightDateIn(String flightDateIn) {
        this.flightDateIn = flightDateIn;
    }

    public int getGuestNum() {
        return guestNum;
    }

    public void setGuestNum(int guestNum) {
        this.guestNum = guestNum;
    }

    public String getHotelDateIn() {
        return hotelDateIn;
    }

    public void setHotelDateIn(String hotelDateIn) {
        this.hotelDateIn = hotelDateIn;
    }

    public String getHotelIntent() {
        return hotelIntent;
    }

    public void setHotelIntent(String hotelIntent) {
        this.hotelIntent = hotelIntent;
    }

    public String getHotelRoomType() {
        return hotelRoomType;
    }

    public void setHotelRoomType(String hotelRoomType) {
        this.hotelRoomType = hotelRoomType;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Starts at -1 instead of 0, so the untouched value differs from a 0 stored through
     * setPassportNum.
     */
    int passportNum = -1;

    public int getPassportNum() {
        return passportNum;
    }

    public void setPassportNum(int passportNum) {
        this.passportNum = passportNum;
    }

    public boolean isCheckRoute1() {
        return checkRoute1;
    }

    public void setCheckRoute1(boolean checkRoute1) {
        this.checkRoute1 = checkRoute1;
    }

    public boolean isCheckRoute2() {
        return checkRoute2;
    }

    public void setCheckRoute2(boolean checkRoute2) {
        this.checkRoute2 = checkRoute2;
    }

    /**
     * Both flags are independent booleans that default to false; nothing keeps them exclusive or
     * ties them to routeIndex.
     */
    boolean checkRoute1;
    boolean checkRoute2;

    /**
     * Defaults to 0, and the setter takes any int without bounds checks.
     */
    int routeIndex;

    public int getRouteIndex() {
        return routeIndex;
    }

    public void setRouteIndex(int routeIndex) {
        this.routeIndex = routeIndex;
    }

    String currentCity;

    public String getCurrentCity() {
        return currentCity;
    }

    public void setCurrentCity(String currentCity) {
        this.currentCity = currentCity;
    }

    String[] intentHotels;

    public String[] getIntentHotels() {
        return intentHotels;
    }

    /**
     * Stores the caller's array itself, not a copy, and getIntentHotels returns that same array,
     * so element changes made through either reference show up in the model.
     */
    public void setIntentHotels(String[] intentHotels) {
        this.intentHotels = intentHotels;
    }
}
