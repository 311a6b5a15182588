/*
 * Carries the hotel part of an order: which hotel and room, how many rooms and guests, stay dates,
 * price, and the guests taken from the contact list. Guests are held twice, as an array of contact
 * ids and as a list of Contact objects. Nothing here keeps those two in step, so changing one does
 * not update the other. Every value is stored and returned exactly as given, with no validation or
 * conversion.
 */
package com.velvarel.andy.mobile.domain.model;

import com.velvarel.andy.mobile.domain.model.items.Contact;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One hotel entry of an order request or package order detail. It mirrors HotelOrderFieldEntity
 * property for property, since JavaBeanUtil copies between the two.
 */
public class HotelOrderField {

    /**
     * Boxed, unlike the primitive int amount in OrderField, so an unset price is null here but 0
     * there.
     */
    private Integer amount;

    /**
     * Starts null, unlike the contacts list, so readers must check it before iterating.
     */
    private Long[] contactIds;

    /**
     * Starts empty, so a new object yields an empty list, not null.
     */
    private List<Contact> contacts = new ArrayList<>();

    /**
     * The hotel's id is a Long here, while HotelV2 and PackageHotelDetail keep hotel ids as
     * String. Converting between them is left to the caller.
     */
    private Long hotelId;

    private String hotelName;

    private String hotelNum;

    /**
     * Check-in and the matching check-out value are plain text. No format or ordering between them
     * is enforced.
     */
    private String inDateTime;

    private Integer orderAdultCount;

    private Integer orderChildrenCount;

    private String outDateTime;

    /**
     * A Long here, whereas OtherOrderField keeps its packageId as a String.
     */
    private Long packageId;

    private Integer roomCount;

    private String roomId;

    private String roomType;

    private String path;

    private String remark;

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    /**
     * Returns the stored array itself, so writing into it changes this object.
     */
    public Long[] getContactIds() {
        return contactIds;
    }

    /**
     * Keeps the caller's array without copying, so later changes to that array show through.
     */
    public void setContactIds(Long[] contactIds) {
        this.contactIds = contactIds;
    }

    public List<Contact> getContacts() {
        return contacts;
    }

    /**
     * Stores the reference as given. A null makes getContacts return null.
     */
    public void setContacts(List<Contact> contacts) {
        this.contacts = contacts;
    }

    public Long getHotelId() {
        return hotelId;
    }

    public void setHotelId(Long hotelId) {
        this.hotelId = hotelId;
    }

    public String getHotelName() {
        return hotelName;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public String getHotelNum() {
        return hotelNum;
    }

    public void setHotelNum(String hotelNum) {
        this.hotelNum = hotelNum;
    }

    public String getInDateTime() {
        return inDateTime;
    }

    public void setInDateTime(String inDateTime) {
        this.inDateTime = inDateTime;
    }

    public Integer getOrderAdultCount() {
        return orderAdultCount;
    }

    public void setOrderAdultCount(Integer orderAdultCount) {
        this.orderAdultCount = orderAdultCount;
    }

    public Integer getOrderChildrenCount() {
        return orderChildrenCount;
    }

    public void setOrderChildrenCount(Integer orderChildrenCount) {
        this.orderChildrenCount = orderChildrenCount;
    }

    public String getOutDateTime() {
        return outDateTime;
    }

    public void setOutDateTime(String outDateTime) {
        this.outDateTime = outDateTime;
    }

    public Long getPackageId() {
        return packageId;
    }

    public void setPackageId(Long packageId) {
        this.packageId = packageId;
    }

    public Integer getRoomCount() {
        return roomCount;
    }

    public void setRoomCount(Integer roomCount) {
        this.roomCount = roomCount;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public String toString() {
        // Arrays.toString is needed for contactIds because an array's own toString prints only a
        // type-and-hash text, not its elements.
        return "HotelOrderField{" +
                "amount=" + amount +
                ", contactIds=" + Arrays.toString(contactIds) +
                ", contacts=" + contacts +
                ", hotelId=" + hotelId +
                ", hotelName='" + hotelName + '\'' +
                ", hotelNum='" + hotelNum + '\'' +
                ", inDateTime='" + inDateTime + '\'' +
                ", orderAdultCount=" + orderAdultCount +
                ", orderChildrenCount=" + orderChildrenCount +
                ", outDateTime='" + outDateTime + '\'' +
                ", packageId=" + packageId +
                ", roomCount=" + roomCount +
                ", roomId='" + roomId + '\'' +
                ", roomType='" + roomType + '\'' +
                ", path='" + path + '\'' +
                ", remark='" + remark + '\'' +
                '}';
    }
}
