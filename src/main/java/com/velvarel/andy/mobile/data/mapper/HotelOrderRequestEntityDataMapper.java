/*
 * Converts a domain hotel order request into its data-layer entity by copying each field through
 * explicit getter and setter pairs, including the nested collection of per-hotel order fields. The
 * single-request transform calls the field-collection transform, which calls the single-field
 * transform for each element. The collection transform calls the single-request transform per
 * element and drops null results. Unlike the request forms, the field forms do no null checks.
 */
package com.velvarel.andy.mobile.data.mapper;

import com.velvarel.andy.mobile.data.model.HotelOrderFieldEntity;
import com.velvarel.andy.mobile.data.model.HotelOrderRequestEntity;
import com.velvarel.andy.mobile.domain.model.HotelOrderField;
import com.velvarel.andy.mobile.domain.model.HotelOrderRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class HotelOrderRequestEntityDataMapper {
    private static final String TAG = HotelOrderRequestEntityDataMapper.class.getSimpleName();

    /**
     * Transform a {@link HotelOrderRequest} into an {@link HotelOrderRequestEntity}.
     *
     * @param hotelOrderRequest Object to be transformed.
     * @return {@link HotelOrderRequestEntity}
     */
    public static HotelOrderRequestEntity transform(HotelOrderRequest hotelOrderRequest) {
        // Stays null when the input is null, so null in gives null out.
        HotelOrderRequestEntity hotelOrderRequestEntity = null;
        if (hotelOrderRequest != null) {

            hotelOrderRequestEntity = new HotelOrderRequestEntity();
            hotelOrderRequestEntity.setUserInfoId(hotelOrderRequest.getUserInfoId());
            hotelOrderRequestEntity.setUserInfoName(hotelOrderRequest.getUserInfoName());
            hotelOrderRequestEntity.setAmount(hotelOrderRequest.getAmount());
            hotelOrderRequestEntity.setContacts(hotelOrderRequest.getContacts());
            hotelOrderRequestEntity.setAreaCode(hotelOrderRequest.getAreaCode());
            hotelOrderRequestEntity.setPhone(hotelOrderRequest.getPhone());
            hotelOrderRequestEntity.setEmail(hotelOrderRequest.getEmail());
            hotelOrderRequestEntity.setDescription(hotelOrderRequest.getDescription());
            hotelOrderRequestEntity.setConfirmType(hotelOrderRequest.getConfirmType());
            hotelOrderRequestEntity.setOrderSource(hotelOrderRequest.getOrderSource());
            // Requires getHotels() to be non-null; a null collection makes the loop in
            // transform2HotelOrderFieldEntity throw NullPointerException.
            hotelOrderRequestEntity.setHotels(transform2HotelOrderFieldEntity(hotelOrderRequest.getHotels()));
        }
        return hotelOrderRequestEntity;
    }

    /**
     * Transform a Collection of {@link HotelOrderRequest} into a List of {@link HotelOrderRequestEntity}.
     *
     * @param hotelOrderRequestEntities Object Collection to be transformed.
     */
    public static List<HotelOrderRequestEntity> transform(Collection<HotelOrderRequest> hotelOrderRequestEntities) {

        // The initial capacity of 20 only presizes the list; it still grows past 20 entries.
        List<HotelOrderRequestEntity> hotelOrderRequests = new ArrayList<>(20);
        HotelOrderRequestEntity hotelOrderRequest;
        // Null requests map to null and are skipped, so input [a, null, b] yields two entities in
        // the same order.
        for (HotelOrderRequest hotelOrderRequestEntity : hotelOrderRequestEntities) {
            hotelOrderRequest = transform(hotelOrderRequestEntity);
            if (hotelOrderRequest != null) {
                hotelOrderRequests.add(hotelOrderRequest);
            }
        }
        return hotelOrderRequests;
    }

    public static List<HotelOrderFieldEntity> transform2HotelOrderFieldEntity(Collection<HotelOrderField> hotelOrderFields) {
        List<HotelOrderFieldEntity> hotelOrderFieldEntities = new ArrayList<>();
        HotelOrderFieldEntity hotelOrderFieldEntity;
        // Every element is mapped and added without filtering, so the output keeps the input's
        // size and order; a null element throws NullPointerException inside the single-field
        // overload.
        for (HotelOrderField hotelOrderRequestEntity : hotelOrderFields) {
            hotelOrderFieldEntity = transform2HotelOrderFieldEntity(hotelOrderRequestEntity);
            hotelOrderFieldEntities.add(hotelOrderFieldEntity);
        }
        return hotelOrderFieldEntities;
    }

    /**
     * Always returns a new entity; the input must be non-null because its getters are called
     * directly.
     */
    public static HotelOrderFieldEntity transform2HotelOrderFieldEntity(HotelOrderField hotelOrderField) {
        HotelOrderFieldEntity hotelOrderFieldEntity = new HotelOrderFieldEntity();
        hotelOrderFieldEntity.setPackageId(hotelOrderField.getPackageId());
        hotelOrderFieldEntity.setHotelId(hotelOrderField.getHotelId());
        hotelOrderFieldEntity.setHotelName(hotelOrderField.getHotelName());
        hotelOrderFieldEntity.setRoomType(hotelOrderField.getRoomType());
        hotelOrderFieldEntity.setRoomId(hotelOrderField.getRoomId());
        hotelOrderFieldEntity.setRoomCount(hotelOrderField.getRoomCount());
        hotelOrderFieldEntity.setHotelNum(hotelOrderField.getHotelNum());
        hotelOrderFieldEntity.setContactIds(hotelOrderField.getContactIds());
        // Check-in and check-out values pass through as given, with no conversion or range check
        // here.
        hotelOrderFieldEntity.setInDateTime(hotelOrderField.getInDateTime());
        hotelOrderFieldEntity.setOutDateTime(hotelOrderField.getOutDateTime());
        hotelOrderFieldEntity.setOrderAdultCount(hotelOrderField.getOrderAdultCount());
        hotelOrderFieldEntity.setOrderChildrenCount(hotelOrderField.getOrderChildrenCount());
        return hotelOrderFieldEntity;
    }
}
