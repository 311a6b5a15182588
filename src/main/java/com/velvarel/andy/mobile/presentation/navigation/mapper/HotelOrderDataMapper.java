/*
 * Flattens a hotel booking from the presentation layer into the string-based OrderPostFields form.
 * The static transform reads the first booked room, the stay dates, up to four guests, the contact
 * person, the note and the price, then sets fixed order-type and web flags. It keeps no state
 * between calls.
 */
package com.velvarel.andy.mobile.presentation.navigation.mapper;

import com.velvarel.andy.mobile.domain.model.OrderPostFields;
import com.velvarel.andy.mobile.presentation.common.mapper.ModelDataMapper;
import com.velvarel.andy.mobile.presentation.common.model.ContactModel;
import com.velvarel.andy.mobile.presentation.member.model.HotelOrderModel;
import com.velvarel.andy.mobile.presentation.navigation.model.items.RoomType;

import java.util.List;

/**
 * Mapper class used to transform {@link HotelOrderModel} in the presentation layer to {@link OrderPostFields} in the
 * domain layer.
 */
public class HotelOrderDataMapper extends ModelDataMapper {

    /**
     * Transform a {@link HotelOrderModel} into an {@link OrderPostFields}.
     *
     * @param hotelOrder Object to be transformed.
     * @return {@link OrderPostFields}.
     */
    public static OrderPostFields transform(HotelOrderModel hotelOrder) {
        OrderPostFields fields = new OrderPostFields();

        int adultNum = 0;
        int childrenNum = 0;

        // Only the first booked room is read, so the list needs at least one entry or get(0)
        // throws IndexOutOfBoundsException.
        RoomType room = hotelOrder.getBookedRooms().get(0);
        fields.setFieldRoomType(room.getLayout());
        fields.setFieldHotelId(room.getHotelId());
        fields.setFieldNumRoom(String.valueOf(room.getNum()));
        fields.setFieldHotelName(room.getHotelName());
        // The hotel name also fills the product name field.
        fields.setFieldProductName(room.getHotelName());

        fields.setFieldDateArrive(hotelOrder.getArrive());
        fields.setFieldDateLeave(hotelOrder.getLeave());

        List<ContactModel> guests = hotelOrder.getGuests();

        // Guests fill four numbered name slots in order, and each one adds to the adult or child
        // total. Any guest after the fourth is neither named nor counted. For example, guests
        // adult, child, adult give adultNum 2 and childrenNum 1, and leave slot 4 unset.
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
        // A sex value of 0 maps to "M" and every other value maps to "F".
        fields.setFieldContactMale(contact.getSex() == 0 ? "M" : "F");
        fields.setFieldContactPhone(contact.getTel());
        fields.setFieldContactMail(contact.getMail());

        fields.setFieldOrderNote(hotelOrder.getNote());

        fields.setFieldOrderAmount(hotelOrder.getOrderPrice());
        // The order type is fixed at "1" for this hotel-only form, whereas the package form sends
        // "3".
        fields.setFieldOrderType("1");
        fields.setFieldIsWeb("1");

        return fields;
    }

}
