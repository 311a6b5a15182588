/*
 * Mutable description of one hotel room as returned for a check-in date: cost and sale prices,
 * hotel id, bed type, policy text, image path, breakfast flag and the room's own id and name.
 * Prices and ids are strings, so any arithmetic or numeric comparison needs parsing by the caller.
 * toString prints all fields for logging.
 */
package com.velvarel.andy.mobile.domain.model.items;

public class Room {

    /**
     * Prices are strings, not numbers, so "100" and "100.00" are different values here and sorting
     * them as strings is not numeric.
     */
    private String basePrice;  // 成本价

    private String unitPrice;  // 销售价
    
    /**
     * hotelId is a string even though UserRepository.hotelRooms takes the hotel id as an int, so
     * matching the two needs a conversion.
     */
    private String hotelId;  // 酒店ID

    private String bedType;  // 床型

    private String policyDes;  // 房间政策

    private String path;  // 图片地址

    /**
     * Boolean may be null; unboxing it directly in a condition throws NullPointerException.
     */
    private Boolean hasBreakfast;  // 是否有早餐

    private String roomsid;

    private String roomsname;


    public String getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(String basePrice) {
        this.basePrice = basePrice;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getHotelId() {
        return hotelId;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public String getBedType() {
        return bedType;
    }

    public void setBedType(String bedType) {
        this.bedType = bedType;
    }

    public String getPolicyDes() {
        return policyDes;
    }

    public void setPolicyDes(String policyDes) {
        this.policyDes = policyDes;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Returns the boxed value unchanged, so a room with no breakfast data yields null, not false.
     */
    public Boolean getHasBreakfast() {
        return hasBreakfast;
    }

    public void setHasBreakfast(Boolean hasBreakfast) {
        this.hasBreakfast = hasBreakfast;
    }

    public String getRoomsid() {
        return roomsid;
    }

    public void setRoomsid(String roomsid) {
        this.roomsid = roomsid;
    }

    public String getRoomsname() {
        return roomsname;
    }

    public void setRoomsname(String roomsname) {
        this.roomsname = roomsname;
    }

    @Override
    public String toString() {
        // String fields print inside single quotes, so a null one shows as 'null'; the breakfast
        // flag prints bare.
        return "Room{" +
                "basePrice='" + basePrice + '\'' +
                ", unitPrice='" + unitPrice + '\'' +
                ", hotelId='" + hotelId + '\'' +
                ", bedType='" + bedType + '\'' +
                ", policyDes='" + policyDes + '\'' +
                ", path='" + path + '\'' +
                ", hasBreakfast=" + hasBreakfast +
                ", roomsid='" + roomsid + '\'' +
                ", roomsname='" + roomsname + '\'' +
                '}';
    }
}
