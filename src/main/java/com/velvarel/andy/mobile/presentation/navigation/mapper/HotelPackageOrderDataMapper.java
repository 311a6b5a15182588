/*
 * Flattens a hotel-and-tour package booking into the string-based OrderPostFields form. The static
 * transform follows the same room, date, guest and contact steps as the hotel-only form. It then
 * adds the hotel count and the tour and car details, and sets the order type to "3".
 */
package com.velvarel.andy.mobile.presentation.navigation.mapper;

import com.velvarel.andy.mobile.domain.model.OrderPostFields;
import com.velvarel.andy.mobile.presentation.common.mapper.ModelDataMapper;
import com.velvarel.andy.mobile.presentation.common.model.ContactModel;
import com.velvarel.andy.mobile.presentation.member.model.HotelPackageOrderModel;
import com.velvarel.andy.mobile.presentation.navigation.model.items.RoomType;

import java.util.List;

/**
 * Mapper class used to transform {@link HotelPackageOrderModel} in the presentation layer to {@link OrderPostFields} in the
 * domain layer.
 */
public class HotelPackageOrderDataMapper extends ModelDataMapper {

    /**
     * Transform a {@link HotelPackageOrderModel} into an {@link OrderPostFields}.
     *
     * @param hotelOrder Object to be transformed.
     * @return {@link OrderPostFields}.
     */
    public static OrderPostFields transform(HotelPackageOrderModel hotelOrder) {
        OrderPostFields fields = new OrderPostFields();

        int adultNum = 0;
        int childrenNum = 0;

        // Only the first booked room is read, so the booking must hold at least one room. Its
        // hotel name fills both the hotel name and product name fields.
        RoomType room = hotelOrder.getBookedRooms().get(0);
        fields.setFieldRoomType(room.getLayout());
        fields.setFieldHotelId(room.getHotelId());
        fields.setFieldNumRoom(String.valueOf(room.getNum()));
        fields.setFieldHotelName(room.getHotelName());
        fields.setFieldProductName(room.getHotelName());

        fields.setFieldDateArrive(hotelOrder.getArrive());
        fields.setFieldDateLeave(hotelOrder.getLeave());

        List<ContactModel> guests = hotelOrder.getGuests();

        // Up to four guests are named in numbered slots and counted as adult or child, and guests
        // from the fifth onward are ignored. For example, two children and one adult give adultNum
        // 1 and childrenNum 2.
        if (guests.size() > 0) {
            if (guests.get(0).isChild()) {
                childrenNum++;
            } else {
                adultNum++;
            }
            fields.setFieldOrderXing_1(guests.get(0).getName());
        }
        if (guests.size() > 1) {
            if (guests.get(1).isChild()) {
                childrenNum++;
            } else {
                adultNum++;
            }
            fields.setFieldOrderXing_2(guests.get(1).getName());
        }
        if (guests.size() > 2) {
            if (guests.get(2).isChild()) {
                childrenNum++;
            } else {
                adultNum++;
            }
            fields.setFieldOrderXing_3(guests.get(2).getName());
        }
        if (guests.size() > 3) {
            if (guests.get(3).isChild()) {
                childrenNum++;
            } else {
                adultNum++;
            }
            fields.setFieldOrderXing_4(guests.get(3).getName());
        }

        fields.setFieldNumAdult(String.valueOf(adultNum));
        fields.setFieldNumChildren(String.valueOf(childrenNum));

        ContactModel contact = hotelOrder.getContact();

        fields.setFieldContactName(contact.getName());
        // Sex 0 becomes "M" and any other value becomes "F".
        fields.setFieldContactMale(contact.getSex() == 0 ? "M" : "F");
        // Unlike the hotel-only form, the phone includes the area prefix joined by one space, so
        // prefix "+1" and number "5550100" give "+1 5550100".
        fields.setFieldContactPhone(contact.getTelPrefix() + " " + contact.getTel());
        fields.setFieldContactMail(contact.getMail());

        fields.setFieldOrderNote(hotelOrder.getNote());

        fields.setFieldOrderAmount(hotelOrder.getOrderPrice());

        fields.setFieldHotelNum(hotelOrder.getHotelNum());

        // Tour and car values are copied as given, and the tour name goes into the tour-type
        // field.
        fields.setFieldTourId(hotelOrder.getTourId());
        fields.setFieldTourType(hotelOrder.getTourName());
        fields.setFieldCarType(hotelOrder.getCarType());
        fields.setFieldCarInfo(hotelOrder.getCarInfo());
        fields.setFieldOrderType("3");
        fields.setFieldIsWeb("1");

        return fields;
    }

}
