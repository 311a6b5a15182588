/*
 * Gson model for one hotel line inside a hotel order request: hotel and room identity, package,
 * dates, guest and room counts, contacts, amount, path and remark. Each field is sent under the
 * JSON key of its own name, and HotelOrderRequestEntity carries a list of these under hotels.
 * Contacts appear in two forms, contactIds as a Long array and contacts as a ContactEntity list.
 * The class keeps both and does nothing to keep them matched.
 */
package com.velvarel.andy.mobile.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;

public class HotelOrderFieldEntity {
    @SerializedName("amount")
    @Expose
    private Integer amount;
    /**
     * The getter returns, and the setter stores, the same array object, so edits made through any
     * holder show up in this entity.
     */
    @SerializedName("contactIds")
    @Expose
    private Long[] contactIds;
    @SerializedName("contacts")
    @Expose
    private List<ContactEntity> contacts;
    /**
     * hotelId and packageId are Long, while roomId and hotelNum are Strings. Gson writes the first
     * as JSON numbers and the second as JSON strings, so changing a field's type changes its wire
     * form.
     */
    @SerializedName("hotelId")
    @Expose
    private Long hotelId;
    @SerializedName("hotelName")
    @Expose
    private String hotelName;
    @SerializedName("hotelNum")
    @Expose
    private String hotelNum;
    /**
     * inDateTime and outDateTime are plain Strings. No format is checked, and nothing here
     * enforces that one comes before the other.
     */
    @SerializedName("inDateTime")
    @Expose
    private String inDateTime;
    /**
     * The guest and room counts are boxed Integers and are null when unset; unboxing a null one
     * throws NullPointerException.
     */
    @SerializedName("orderAdultCount")
    @Expose
    private Integer orderAdultCount;
    @SerializedName("orderChildrenCount")
    @Expose
    private Integer orderChildrenCount;
    @SerializedName("outDateTime")
    @Expose
    private String outDateTime;
    @SerializedName("packageId")
    @Expose
    private Long packageId;
    @SerializedName("roomCount")
    @Expose
    private Integer roomCount;
    @SerializedName("roomId")
    @Expose
    private String roomId;
    @SerializedName("roomType")
    @Expose
    private String roomType;
    @SerializedName("path")
    @Expose
    private String path;
    @SerializedName("remark")
    @Expose
    private String remark;

    public Long[] getContactIds() {
        return contactIds;
    }

    public void setContactIds(Long[] contactIds) {
        this.contactIds = contactIds;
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

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public List<ContactEntity> getContacts() {
        return contacts;
    }

    /**
     * Stores the given list itself, so later changes the caller makes to it are seen here.
     */
    public void setContacts(List<ContactEntity> contacts) {
        this.contacts = contacts;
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
        // Arrays.toString prints the ids as values, e.g. contactIds=[12, 34], instead of the
        // array's type-and-hash text. A null array prints contactIds=null.
        return "HotelOrderFieldEntity{" +
                "amount=" + amount +
                ", packageId=" + packageId +
                ", hotelId=" + hotelId +
                ", hotelName='" + hotelName + '\'' +
                ", roomId='" + roomId + '\'' +
                ", roomType='" + roomType + '\'' +
                ", roomCount=" + roomCount +
                ", orderAdultCount=" + orderAdultCount +
                ", orderChildrenCount=" + orderChildrenCount +
                ", contactIds=" + Arrays.toString(contactIds) +
                ", contacts=" + contacts +
                ", inDateTime='" + inDateTime + '\'' +
                ", outDateTime='" + outDateTime + '\'' +
                ", hotelNum='" + hotelNum + '\'' +
                ", path='" + path + '\'' +
                ", remark='" + remark + '\'' +
                '}';
    }
}
