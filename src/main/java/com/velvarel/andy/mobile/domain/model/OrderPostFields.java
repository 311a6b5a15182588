/*
 * Holds the values of one order form as strings and turns them into a map of request parameters
 * for a post. Callers fill the fields through the setters, or directly from the same package, then
 * call getMapFields. That method reads every field once and stores each non-null value under its
 * own parameter key. The keys are fixed in code and often differ from the field names, so the map,
 * not the getters, shows what is sent.
 */
package com.velvarel.andy.mobile.domain.model;

import java.util.HashMap;
import java.util.Map;

public class OrderPostFields {
    //    car
    String fieldCarType;
    String fieldCarInfo;
    //hotel
    String fieldHotelNum;
    String fieldProductName;
    //    order
    String fieldOrderAmount;
    /**
     * Sent as "isWeb" exactly as stored; no conversion to a boolean is made here, so the caller
     * must supply the text the receiver expects.
     */
    String fieldIsWeb;
    /**
     * Sent under the key "isHotel", so this one string carries the order type to the receiver.
     */
    String fieldOrderType;
    /**
     * Leave and arrive dates go out as "checkoutDateTime" and "occupancyDateTime"; they stay
     * unparsed strings, so nothing here checks their format or that leave follows arrive.
     */
    String fieldDateLeave;
    String fieldDateArrive;
    String fieldContactMale;
    String fieldContactMail;
    String fieldOrderNote;
    /**
     * Counts are strings too, so "2" and "two" are both passed through unchanged; any numeric
     * check must happen before setting them.
     */
    String fieldNumAdult;
    String fieldNumChildren;
    String fieldNumRoom;
    String fieldContactName;
    String fieldContactPhone;
    /**
     * Four numbered Xing/Ming pairs become keys orderXing1..orderXing4 and orderMing1..orderMing4;
     * each slot is checked on its own, so pair 3 can be sent while pair 2 is absent.
     */
    String fieldOrderXing_1;
    String fieldOrderMing_1;
    String fieldOrderXing_2;
    String fieldOrderMing_2;
    String fieldOrderXing_3;
    String fieldOrderMing_3;
    String fieldOrderXing_4;
    String fieldOrderMing_4;
    /**
     * User id and name become "userInfoId" and "userInfoName"; there is no check that both are set
     * together.
     */
    String fieldUserId;
    String fieldUserName;
    String fieldHotelId;
    String fieldHotelName;
    String fieldRoomType;

    String fieldTourId;
    /**
     * Sent under the key "tourName", not "tourType", by getMapFields.
     */
    String fieldTourType;

    public String getFieldProductName() {
        return fieldProductName;
    }

    /**
     * Setters store the argument without checks; passing null drops that key from the next map,
     * while an empty string is not null and is still sent as an empty parameter.
     */
    public void setFieldProductName(String fieldProductName) {
        this.fieldProductName = fieldProductName;
    }

    public String getFieldContactMail() {
        return fieldContactMail;
    }

    public void setFieldContactMail(String fieldContactMail) {
        this.fieldContactMail = fieldContactMail;
    }


    public String getFieldContactMale() {
        return fieldContactMale;
    }

    public void setFieldContactMale(String fieldContactMale) {
        this.fieldContactMale = fieldContactMale;
    }

    public String getFieldDateArrive() {
        return fieldDateArrive;
    }

    public void setFieldDateArrive(String fieldDateArrive) {
        this.fieldDateArrive = fieldDateArrive;
    }

    public String getFieldDateLeave() {
        return fieldDateLeave;
    }

    public void setFieldDateLeave(String fieldDateLeave) {
        this.fieldDateLeave = fieldDateLeave;
    }

    public String getFieldHotelId() {
        return fieldHotelId;
    }

    public void setFieldHotelId(String fieldHotelId) {
        this.fieldHotelId = fieldHotelId;
    }

    public String getFieldIsWeb() {
        return fieldIsWeb;
    }

    public void setFieldIsWeb(String fieldIsWeb) {
        this.fieldIsWeb = fieldIsWeb;
    }

    public String getFieldNumAdult() {
        return fieldNumAdult;
    }

    public void setFieldNumAdult(String fieldNumAdult) {
        this.fieldNumAdult = fieldNumAdult;
    }

    public String getFieldNumChildren() {
        return fieldNumChildren;
    }

    public void setFieldNumChildren(String fieldNumChildren) {
        this.fieldNumChildren = fieldNumChildren;
    }

    public String getFieldNumRoom() {
        return fieldNumRoom;
    }

    public void setFieldNumRoom(String fieldNumRoom) {
        this.fieldNumRoom = fieldNumRoom;
    }

    public String getFieldContactName() {
        return fieldContactName;
    }

    public void setFieldContactName(String fieldContactName) {
        this.fieldContactName = fieldContactName;
    }

    public String getFieldContactPhone() {
        return fieldContactPhone;
    }

    public void setFieldContactPhone(String fieldContactPhone) {
        this.fieldContactPhone = fieldContactPhone;
    }

    public String getFieldOrderMing_1() {
        return fieldOrderMing_1;
    }

    public void setFieldOrderMing_1(String fieldOrderMing_1) {
        this.fieldOrderMing_1 = fieldOrderMing_1;
    }

    public String getFieldOrderMing_2() {
        return fieldOrderMing_2;
    }

    public void setFieldOrderMing_2(String fieldOrderMing_2) {
        this.fieldOrderMing_2 = fieldOrderMing_2;
    }

    public String getFieldOrderMing_3() {
        return fieldOrderMing_3;
    }

    public void setFieldOrderMing_3(String fieldOrderMing_3) {
        this.fieldOrderMing_3 = fieldOrderMing_3;
    }

    public String getFieldOrderMing_4() {
        return fieldOrderMing_4;
    }

    public void setFieldOrderMing_4(String fieldOrderMing_4) {
        this.fieldOrderMing_4 = fieldOrderMing_4;
    }

    public String getFieldOrderNote() {
        return fieldOrderNote;
    }

    public void setFieldOrderNote(String fieldOrderNote) {
        this.fieldOrderNote = fieldOrderNote;
    }

    public String getFieldOrderType() {
        return fieldOrderType;
    }

    public void setFieldOrderType(String fieldOrderType) {
        this.fieldOrderType = fieldOrderType;
    }

    public String getFieldOrderXing_1() {
        return fieldOrderXing_1;
    }

    public void setFieldOrderXing_1(String fieldOrderXing_1) {
        this.fieldOrderXing_1 = fieldOrderXing_1;
    }

    public String getFieldOrderXing_2() {
        return fieldOrderXing_2;
    }

    public void setFieldOrderXing_2(String fieldOrderXing_2) {
        this.fieldOrderXing_2 = fieldOrderXing_2;
    }

    public String getFieldOrderXing_3() {
        return fieldOrderXing_3;
    }

    public void setFieldOrderXing_3(String fieldOrderXing_3) {
        this.fieldOrderXing_3 = fieldOrderXing_3;
    }

    public String getFieldOrderXing_4() {
        return fieldOrderXing_4;
    }

    public void setFieldOrderXing_4(String fieldOrderXing_4) {
        this.fieldOrderXing_4 = fieldOrderXing_4;
    }

    public String getFieldHotelName() {
        return fieldHotelName;
    }

    public void setFieldHotelName(String fieldHotelName) {
        this.fieldHotelName = fieldHotelName;
    }

    public String getFieldRoomType() {
        return fieldRoomType;
    }

    public void setFieldRoomType(String fieldRoomType) {
        this.fieldRoomType = fieldRoomType;
    }

    public String getFieldTourId() {
        return fieldTourId;
    }

    public void setFieldTourId(String fieldTourId) {
        this.fieldTourId = fieldTourId;
    }

    public String getFieldTourType() {
        return fieldTourType;
    }

    public void setFieldTourType(String fieldTourType) {
        this.fieldTourType = fieldTourType;
    }

    public String getFieldUserId() {
        return fieldUserId;
    }

    public void setFieldUserId(String fieldUserId) {
        this.fieldUserId = fieldUserId;
    }

    public String getFieldUserName() {
        return fieldUserName;
    }

    public void setFieldUserName(String fieldUserName) {
        this.fieldUserName = fieldUserName;
    }

    public String getFieldCarInfo() {
        return fieldCarInfo;
    }

    public void setFieldCarInfo(String fieldCarInfo) {
        this.fieldCarInfo = fieldCarInfo;
    }

    public String getFieldCarType() {
        return fieldCarType;
    }

    public void setFieldCarType(String fieldCarType) {
        this.fieldCarType = fieldCarType;
    }

    public String getFieldHotelNum() {
        return fieldHotelNum;
    }

    public void setFieldHotelNum(String fieldHotelNum) {
        this.fieldHotelNum = fieldHotelNum;
    }

    public String getFieldOrderAmount() {
        return fieldOrderAmount;
    }

    public void setFieldOrderAmount(String fieldOrderAmount) {
        this.fieldOrderAmount = fieldOrderAmount;
    }

    // post parameters for every field that has been set
    public Map<String, String> getMapFields() {
        // A new HashMap is built on every call, so changing the returned map never alters this
        // object, and two calls give separate maps; its iteration order does not follow the order
        // of the puts below.
        Map<String, String> map = new HashMap<String, String>();
        // Each field is checked for null on its own, so the map holds only the set fields; for
        // example, with just contact name "x" and phone "1" set, the result has two entries,
        // orderConcat=x and orderCellPhone=1.
        if (fieldOrderType != null)
            map.put("isHotel", fieldOrderType);
        if (fieldContactName != null)
            map.put("orderConcat", fieldContactName);
        if (fieldContactPhone != null)
            map.put("orderCellPhone", fieldContactPhone);
        if (fieldOrderXing_1 != null)
            map.put("orderXing1", fieldOrderXing_1);
        if (fieldOrderMing_1 != null)
            map.put("orderMing1", fieldOrderMing_1);

        if (fieldProductName != null)
            map.put("productName", fieldProductName);
        if (fieldHotelNum != null)
            map.put("hotelNum", fieldHotelNum);
        // The car fields are checked in the same way as the hotel and order fields, so a car order
        // that also has hotel fields set sends both groups in one map.
        if (fieldCarType != null)
            map.put("type", fieldCarType);
        if (fieldCarInfo != null)
            map.put("carInfo", fieldCarInfo);
        if (fieldOrderAmount != null)
            map.put("amount", fieldOrderAmount);

        if (fieldIsWeb != null)
            map.put("isWeb", fieldIsWeb);

        if (fieldDateLeave != null)
            map.put("checkoutDateTime", fieldDateLeave);
        if (fieldDateArrive != null)
            map.put("occupancyDateTime", fieldDateArrive);
        // This value is sent under the key "orderChengWei" as it stands.
        if (fieldContactMale != null)
            map.put("orderChengWei", fieldContactMale);
        if (fieldContactMail != null)
            map.put("orderEmail", fieldContactMail);
        if (fieldOrderNote != null)
            map.put("orderOthers", fieldOrderNote);
        if (fieldNumAdult != null)
            map.put("orderAdultCount", fieldNumAdult);
        if (fieldNumChildren != null)
            map.put("orderChildrenCount", fieldNumChildren);
        if (fieldNumRoom != null)
            map.put("roomCount", fieldNumRoom);

        if (fieldOrderXing_2 != null)
            map.put("orderXing2", fieldOrderXing_2);
        if (fieldOrderMing_2 != null)
            map.put("orderMing2", fieldOrderMing_2);
        if (fieldOrderXing_3 != null)
            map.put("orderXing3", fieldOrderXing_3);
        if (fieldOrderMing_3 != null)
            map.put("orderMing3", fieldOrderMing_3);
        if (fieldOrderXing_4 != null)
            map.put("orderXing4", fieldOrderXing_4);
        if (fieldOrderMing_4 != null)
            map.put("orderMing4", fieldOrderMing_4);

        if (fieldUserId != null)
            map.put("userInfoId", fieldUserId);
        if (fieldUserName != null)
            map.put("userInfoName", fieldUserName);

        // The hotel id, hotel name and room type become "hotelId", "hotelName" and
        // "roomTypeSelect", each sent only when that field is set.
        if (fieldHotelId != null)
            map.put("hotelId", fieldHotelId);
        if (fieldHotelName != null)
            map.put("hotelName", fieldHotelName);
        if (fieldRoomType != null)
            map.put("roomTypeSelect", fieldRoomType);

        if (fieldTourId != null)
            map.put("tourId", fieldTourId);
        if (fieldTourType != null)
            map.put("tourName", fieldTourType);

        // If no field was set, the result is an empty map, not null.
        return map;
    }
}
