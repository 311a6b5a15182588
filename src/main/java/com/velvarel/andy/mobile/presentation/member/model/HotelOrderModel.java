/*
 * Order model for hotel bookings. It adds a hotel id and name, arrival and departure times, and a
 * booked-room list to the OrderModel common fields. OrderModelDataMapper fills it from the first
 * hotel of an order detail.
 */
package com.velvarel.andy.mobile.presentation.member.model;

import com.velvarel.andy.mobile.presentation.common.model.OrderModel;
import com.velvarel.andy.mobile.presentation.navigation.model.items.RoomType;

import java.util.List;

public class HotelOrderModel extends OrderModel {

    /**
     * The mapper stores only the first id from the detail's comma-separated hotel id list.
     */
    String hotelId;
    String hotelName;
    String arrive;
    String leave;
    /**
     * OrderModelDataMapper puts exactly one RoomType here, built from the first hotel.
     */
    List<RoomType> bookedRooms;

    public String getHotelId() {
        return hotelId;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public String getArrive() {
        return arrive;
    }

    public void setArrive(String arrive) {
        this.arrive = arrive;
    }

    public List<RoomType> getBookedRooms() {
        return bookedRooms;
    }

    public void setBookedRooms(List<RoomType> bookedRooms) {
        this.bookedRooms = bookedRooms;
    }

    public String getLeave() {
        return leave;
    }

    public void setLeave(String leave) {
        this.leave = leave;
    }

    public String getHotelName() {
        return hotelName;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    @Override
    public String toString() {
        // The parent's toString is appended after this class's closing brace instead of inside it.
        return "HotelOrderModel{" +
                "arrive='" + arrive + '\'' +
                ", bookedRooms=" + bookedRooms +
                ", hotelId='" + hotelId + '\'' +
                ", hotelName='" + hotelName + '\'' +
                ", leave='" + leave + '\'' +
                '}' + super.toString();
    }
}
