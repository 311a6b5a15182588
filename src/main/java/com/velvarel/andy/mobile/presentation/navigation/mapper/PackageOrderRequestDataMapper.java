/*
 * Builds a PackageOrderRequest for either a hotel order or a car order. Both transform overloads
 * first run addOrderUser and addOrderContact, which fill the shared user and contact data from the
 * common OrderModel type. Each then attaches one hotel or car line built from the first booked
 * room or the first car entry. The helpers fill the request passed in and return that same object,
 * so the reassignments keep working on a single request. Nothing is stored between calls.
 */
package com.velvarel.andy.mobile.presentation.navigation.mapper;

import android.text.TextUtils;

import com.velvarel.andy.mobile.domain.model.CarOrderField;
import com.velvarel.andy.mobile.domain.model.HotelOrderField;
import com.velvarel.andy.mobile.domain.model.PackageOrderRequest;
import com.velvarel.andy.mobile.domain.model.items.OrderContact;
import com.velvarel.andy.mobile.domain.model.items.UserInfo;
import com.velvarel.andy.mobile.presentation.common.alipay.Base64;
import com.velvarel.andy.mobile.presentation.common.mapper.ModelDataMapper;
import com.velvarel.andy.mobile.presentation.common.model.CarInfoModel;
import com.velvarel.andy.mobile.presentation.common.model.ContactModel;
import com.velvarel.andy.mobile.presentation.common.model.OrderModel;
import com.velvarel.andy.mobile.presentation.member.model.CarOrderModel;
import com.velvarel.andy.mobile.presentation.member.model.HotelOrderModel;
import com.velvarel.andy.mobile.presentation.navigation.model.items.RoomType;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper class used to transform hotel and car orders in the presentation layer to {@link PackageOrderRequest} in the
 * domain layer.
 */
public class PackageOrderRequestDataMapper extends ModelDataMapper {
    public static String TAG = PackageOrderRequestDataMapper.class.getSimpleName();


    /**
     * Transform a {@link HotelOrderModel} into an {@link PackageOrderRequest}.
     *
     * @param hotelOrder Object to be transformed.
     * @return {@link PackageOrderRequest}.
     */
    public static PackageOrderRequest transform(HotelOrderModel hotelOrder) {
        PackageOrderRequest packageOrderRequest = new PackageOrderRequest();

        // The two helpers set separate fields, so calling them in either order gives the same
        // request.
        packageOrderRequest = addOrderUser(packageOrderRequest, hotelOrder);

        packageOrderRequest = addOrderContact(packageOrderRequest, hotelOrder);

        List<HotelOrderField> hotelList = new ArrayList<>();

        HotelOrderField hotel = new HotelOrderField();

        // Only the first booked room becomes a hotel line, and its hotel id must parse as a long.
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
        Long[] contactIds = new Long[guests.size()];
        // Guest sync contact ids are parsed to Long at matching indexes, and a non-numeric id
        // throws NumberFormatException.
        for(int i = 0; i < guests.size(); i++) {
            contactIds[i] = Long.parseLong(guests.get(i).getSyncContactId());
        }
        hotel.setContactIds(contactIds);
        // In this request the price and note are stored on the hotel line itself. The price must
        // be an integer string such as "980", or parsing throws.
        hotel.setAmount(Integer.parseInt(hotelOrder.getOrderPrice()));
        hotel.setRemark(hotelOrder.getNote());

        hotelList.add(hotel);
        packageOrderRequest.setHotels(hotelList);
        return packageOrderRequest;
    }

    public static PackageOrderRequest transform(CarOrderModel carOrder) {
        PackageOrderRequest packageOrderRequest = new PackageOrderRequest();

        packageOrderRequest = addOrderUser(packageOrderRequest, carOrder);

        packageOrderRequest = addOrderContact(packageOrderRequest, carOrder);

        List<CarOrderField> carOrderFieldList = new ArrayList<>();

        CarOrderField carOrderField = new CarOrderField();

        // Only the first car entry is ordered, so the list must not be empty.
        CarInfoModel carInfoModel = carOrder.getCarInfoModels().get(0);
        carOrderField.setPackageId(carInfoModel.getCarId());
        carOrderField.setCarName(carInfoModel.getCarName());
        carOrderField.setCarCount(carInfoModel.getCarNum());
        carOrderField.setDuration(carInfoModel.getCarHours());
        carOrderField.setPassengersCount(carInfoModel.getGuestsNum());
        carOrderField.setAddressUp(carInfoModel.getStartPlace());
        carOrderField.setAddressDown(carInfoModel.getEndPlace());
        // TextUtils.isEmpty treats both null and "" as empty, so either gives an amount of 0. Only
        // a non-empty, non-integer price throws.
        carOrderField.setAmount(TextUtils.isEmpty(carOrder.getOrderPrice()) ? 0 : Integer.parseInt(carOrder.getOrderPrice()));
        carOrderField.setBeginTime(carInfoModel.getStartTime());
        carOrderField.setEndTime(carInfoModel.getEndTime());
        // The car type sets the charge type through getChargeType. Type 2 also carries the flight
        // number, and other types leave it unset.
        carOrderField.setChargeType(getChargeType(carInfoModel.getType()));

        if(carInfoModel.getType() == 2) {
            carOrderField.setFlightNum(carInfoModel.getFlightNo());
        }
        carOrderField.setRemark(carOrder.getNote());

        carOrderFieldList.add(carOrderField);
        packageOrderRequest.setCars(carOrderFieldList);
        return packageOrderRequest;
    }

    /**
     * Copies the contact's name, area code, phone and email into the request's top-level fields
     * and into a nested OrderContact. It also puts the order note into the request description.
     */
    private static PackageOrderRequest addOrderContact(PackageOrderRequest packageOrderRequest, OrderModel hotelOrder) {
        ContactModel contact = hotelOrder.getContact();
        packageOrderRequest.setContacts(contact.getName());
        packageOrderRequest.setAreaCode(contact.getTelPrefix());
        packageOrderRequest.setPhone(contact.getTel());
        packageOrderRequest.setEmail(contact.getMail());
        packageOrderRequest.setDescription(hotelOrder.getNote());

        OrderContact orderContact = new OrderContact();
        orderContact.setContacts(contact.getName());
        orderContact.setAreaCode(contact.getTelPrefix());
        orderContact.setPhone(contact.getTel());
        orderContact.setEmail(contact.getMail());
        packageOrderRequest.setContact(orderContact);
        return packageOrderRequest;
    }

    /**
     * Sets the fixed source "3" and API type "app". It then writes the user name and the twice
     * Base64-encoded user id both at the top level and in a nested UserInfo, whose encrypt flag is
     * a fixed literal. The id is encoded once on its bytes and again on the bytes of that first
     * result.
     */
    private static PackageOrderRequest addOrderUser(PackageOrderRequest packageOrderRequest, OrderModel hotelOrder) {
        packageOrderRequest.setOrderSource("3");
        packageOrderRequest.setApiType("app");
        packageOrderRequest.setUserInfoId(Base64.encode(Base64.encode(hotelOrder.getUserId().getBytes()).getBytes()));
        packageOrderRequest.setUserInfoName(hotelOrder.getUserName());

        UserInfo userInfo = new UserInfo();
        userInfo.setUserInfoId(Base64.encode(Base64.encode(hotelOrder.getUserId().getBytes()).getBytes()));
        userInfo.setUserInfoName(hotelOrder.getUserName());
        userInfo.setEncrypt("是");
        packageOrderRequest.setUserInfo(userInfo);
        return packageOrderRequest;
    }

    /**
     * Maps types 1, 2 and 3 to the strings "1", "2" and "3". Any other type returns null, so 4
     * gives null.
     */
    private static String getChargeType(int type) {
        String chargeType = null;
        switch (type) {
            case 1:
                chargeType = "1";
                break;
            case 2:
                chargeType = "2";
                break;
            case 3:
                chargeType = "3";
                break;
            default:
        }

        return chargeType;
    }
}
