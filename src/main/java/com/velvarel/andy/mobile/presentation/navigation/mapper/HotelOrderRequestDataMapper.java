/*
 * Builds a HotelOrderRequest from a hotel booking model. User identity and price go at the top
 * level, contact details are copied from the order's contact, and a single HotelOrderField holds
 * the first booked room, the guest counts, the dates and the guest contact ids. The static
 * transform keeps no state.
 */
package com.velvarel.andy.mobile.presentation.navigation.mapper;

import com.velvarel.andy.mobile.domain.model.HotelOrderField;
import com.velvarel.andy.mobile.domain.model.HotelOrderRequest;
import com.velvarel.andy.mobile.presentation.common.alipay.Base64;
import com.velvarel.andy.mobile.presentation.common.mapper.ModelDataMapper;
import com.velvarel.andy.mobile.presentation.common.model.ContactModel;
import com.velvarel.andy.mobile.presentation.member.model.HotelOrderModel;
import com.velvarel.andy.mobile.presentation.navigation.model.items.RoomType;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper class used to transform {@link HotelOrderModel} in the presentation layer to {@link HotelOrderRequest} in the
 * domain layer.
 */
public class HotelOrderRequestDataMapper extends ModelDataMapper {
    public static String TAG = HotelOrderRequestDataMapper.class.getSimpleName();


    /**
     * Transform a {@link HotelOrderModel} into an {@link HotelOrderRequest}.
     *
     * @param hotelOrder Object to be transformed.
     * @return {@link HotelOrderRequest}.
     */
    public static HotelOrderRequest transform(HotelOrderModel hotelOrder) {
        HotelOrderRequest hotelOrderRequest = new HotelOrderRequest();

        // The user id is Base64-encoded twice: its bytes are encoded, then the bytes of that
        // result are encoded again. getBytes uses the platform default charset.
        hotelOrderRequest.setUserInfoId(Base64.encode(Base64.encode(hotelOrder.getUserId().getBytes()).getBytes()));
        hotelOrderRequest.setUserInfoName(hotelOrder.getUserName());
        // The price string must be a plain integer. For example, "1280" becomes 1280, while "" or
        // "12.5" throws NumberFormatException.
        hotelOrderRequest.setAmount(Integer.parseInt(hotelOrder.getOrderPrice()));

        ContactModel contact = hotelOrder.getContact();
        hotelOrderRequest.setContacts(contact.getName());
        hotelOrderRequest.setAreaCode(contact.getTelPrefix());
        hotelOrderRequest.setPhone(contact.getTel());
        hotelOrderRequest.setEmail(contact.getMail());
        hotelOrderRequest.setDescription(hotelOrder.getNote());

        List<HotelOrderField> hotelList = new ArrayList<>();

        HotelOrderField hotel = new HotelOrderField();

        // Only the first booked room is sent, and its hotel id must parse as a long because it
        // becomes the package id.
        RoomType room = hotelOrder.getBookedRooms().get(0);
        hotel.setPackageId(Long.parseLong(room.getHotelId()));
        hotel.setHotelName(room.getHotelName());
        hotel.setRoomId(room.getId());
        hotel.setRoomType(room.getLayout());
        hotel.setRoomCount(room.getNum());
        hotel.setOrderAdultCount(hotelOrder.getAdultNum());
        hotel.setOrderChildrenCount(hotelOrder.getChildrenNum());
        hotel.setInDateTime(hotelOrder.getArrive());
        hotel.setOutDateTime(hotelOrder.getLeave());

        List<ContactModel> guests = hotelOrder.getGuests();
        // Each guest's sync contact id is parsed to a Long at the same index. An empty guest list
        // gives an empty array, and a non-numeric id throws NumberFormatException.
        Long[] contactIds = new Long[guests.size()];
        for(int i = 0; i < guests.size(); i++) {
            contactIds[i] = Long.parseLong(guests.get(i).getSyncContactId());
        }
        hotel.setContactIds(contactIds);

        hotelList.add(hotel);
        hotelOrderRequest.setHotels(hotelList);
        return hotelOrderRequest;
    }

}
