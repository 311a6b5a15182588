/*
 * Converts domain OrderDetail records into presentation OrderModel subclasses for hotel, car or
 * tourist-route orders, and decodes an order type from the order number. The single-record
 * transform picks the subclass from which item lists are non-empty and fills its type-specific
 * fields. It then copies the contact, note, dates, id, price, source, status and payment state
 * that every order shares. The list overload calls it once per record and drops null results. The
 * class keeps no state besides a log tag, so one instance can be reused for any number of calls.
 */
package com.velvarel.andy.mobile.presentation.member.mapper;

import android.text.TextUtils;
import android.util.Log;

import com.velvarel.andy.mobile.domain.model.HotelOrder;
import com.velvarel.andy.mobile.domain.model.OrderDetail;
import com.velvarel.andy.mobile.domain.model.TravelOrder;
import com.velvarel.andy.mobile.domain.model.items.BookUser;
import com.velvarel.andy.mobile.domain.model.items.OrderedCar;
import com.velvarel.andy.mobile.presentation.common.di.PerActivity;
import com.velvarel.andy.mobile.presentation.common.model.CarInfoModel;
import com.velvarel.andy.mobile.presentation.common.model.ContactModel;
import com.velvarel.andy.mobile.presentation.common.model.OrderModel;
import com.velvarel.andy.mobile.presentation.member.model.CarOrderModel;
import com.velvarel.andy.mobile.presentation.member.model.HotelOrderModel;
import com.velvarel.andy.mobile.presentation.member.model.TouristRouteOrderModel;
import com.velvarel.andy.mobile.presentation.navigation.model.TouristSpotModel;
import com.velvarel.andy.mobile.presentation.navigation.model.items.RoomType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Scoped with PerActivity in the dependency graph; the empty injectable constructor lets Dagger
 * create it.
 */
@PerActivity
public class OrderModelDataMapper {

    private static final String TAG = OrderModelDataMapper.class.getSimpleName();

    @Inject
    public OrderModelDataMapper() {
    }

    /**
     * 参照规则：订单号第8位字符
     *
     * @param orderId 13位订单号
     * @return 订单类型，其中：‘1’ 为住宿订单类型；‘2’ 为用车订单类型；‘3’ 为旅游路线订单类型，无法识别订单类型时，返回-1.
     */
    public static int getOrderType(String orderId) {
        Log.i(TAG, "[getOrderType] orderId = " + orderId);
        // Only a non-null id of exactly 13 characters is examined; null or any other length falls
        // through to -1. Index 7 is the eighth character, so a 13-character id whose eighth
        // character is '2' returns 2, and one whose eighth character is '9' returns -1.
        if (orderId != null && orderId.length() == 13) {
            char charAt7 = orderId.charAt(7);
            Log.i(TAG, "[getOrderType] charAt7 = " + charAt7);
            if (charAt7 == '1') {
                return 1;
            } else if (charAt7 == '2') {
                return 2;
            } else if (charAt7 == '3') {
                return 3;
            }
        }
        return -1;
    }

    /**
     * The hotel branch runs first, and the car branch runs only if the hotel branch built nothing.
     * The route branch has no such guard, so a detail holding both hotels and travels comes back
     * as a TouristRouteOrderModel. A null argument throws IllegalArgumentException, and a detail
     * with no hotels, cars or travels returns null.
     */
    public OrderModel transform(OrderDetail hotelOrder) {

        if (hotelOrder == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }

        OrderModel orderModel = null;

        if (hotelOrder.getHotels() != null && hotelOrder.getHotels().size() > 0) {
            HotelOrderModel hotelOrderModel = new HotelOrderModel();
            // Only the first entry of the comma-separated hotel ids is kept, so "12,34" stores
            // "12".
            hotelOrderModel.setHotelId(hotelOrder.getHotelIds().split(",")[0]);

            /* Hotel 订单的 ModelData 构造 */
            // TODO 目前只有单一 hotel order
            List<HotelOrder> hotels = hotelOrder.getHotels();
            if (hotels != null && hotels.size() > 0) {
                // Only the first HotelOrder is mapped; any further entries in the list are
                // ignored.
                HotelOrder hotel = hotels.get(0);
                hotelOrderModel.setArrive(hotel.getOccupancyDateTime());
                hotelOrderModel.setLeave(hotel.getCheckoutDateTime());

                List<ContactModel> guests = new ArrayList<>();
                for (BookUser bookUser : hotel.getBookUsers()) {
                    ContactModel contactModel = new ContactModel();
                    // A null guest id becomes 0 instead of failing on unboxing.
                    contactModel.setId(bookUser.getId() == null ? 0 : bookUser.getId().intValue());
                    // The display name is the first name followed directly by the last name, with
                    // no separator; a missing part adds an empty string.
                    contactModel.setName((bookUser.getFirstName() != null ? bookUser.getFirstName() : "")
                            + (bookUser.getLastName() != null ? bookUser.getLastName() : ""));
                    contactModel.setFirstName(bookUser.getFirstName());
                    contactModel.setLastName(bookUser.getLastName());
                    contactModel.setCardType(bookUser.getCardType());
                    contactModel.setCardNo(bookUser.getCard());
                    contactModel.setCardExpire(bookUser.getEffectiveDate());
                    contactModel.setTelPrefix(bookUser.getArea());
                    contactModel.setTel(bookUser.getPhone());
                    contactModel.setMail(bookUser.getEmail());
                    guests.add(contactModel);
                }
                hotelOrderModel.setGuests(guests);

                // Null adult or child counts are stored as 0, so the model never holds a null
                // count.
                if (hotel.getAdultCount() != null) {
                    hotelOrderModel.setAdultNum(hotel.getAdultCount());
                } else {
                    hotelOrderModel.setAdultNum(0);
                }

                if (hotel.getChildrenCount() != null) {
                    hotelOrderModel.setChildrenNum(hotel.getChildrenCount());
                } else {
                    hotelOrderModel.setChildrenNum(0);
                }

                // Exactly one RoomType is built from the first hotel, carrying its product name,
                // room type and room count.
                List<RoomType> bookedRooms = new ArrayList<>();
                RoomType roomType = new RoomType();
                roomType.setHotelName(hotel.getProductName());
                roomType.setLayout(hotel.getRoomType());
                roomType.setNum(hotel.getRoomCount());
                bookedRooms.add(roomType);
                hotelOrderModel.setBookedRooms(bookedRooms);

                hotelOrderModel.setOrderTitle(hotel.getProductName());
            }
            orderModel = hotelOrderModel;
            // Hotel orders take their type from the order number through getOrderType, so the type
            // is -1 when the number does not decode. Car and route orders set a fixed 2 or 3.
            orderModel.setOrderType(getOrderType(hotelOrder.getOrderNum()));
        }

        // Car 订单
        if (orderModel == null && hotelOrder.getOrderedCars() != null && hotelOrder.getOrderedCars().size() > 0) {
            CarOrderModel carOrderModel = new CarOrderModel();
            carOrderModel.setCarNames(hotelOrder.getCarNames());

            /* Car 订单的 ModelData 构造 */
            List<CarInfoModel> carInfoModels = new ArrayList<>();
            for (OrderedCar orderedCar : hotelOrder.getOrderedCars()) {
                CarInfoModel carInfoModel = new CarInfoModel();
                carInfoModel.setCarId(orderedCar.getPackageId());
                carInfoModel.setCarName(orderedCar.getProductName());
                carInfoModel.setStartPlace(orderedCar.getStartingPlace());
                carInfoModel.setEndPlace(orderedCar.getDestination());
                // Every "T" in the begin time becomes a space, turning a date-T-time value into a
                // space-separated one. An empty or null begin time leaves the start time unset,
                // and the end time is copied unchanged.
                if (!TextUtils.isEmpty(orderedCar.getBeginTime())) {
                    carInfoModel.setStartTime(orderedCar.getBeginTime().replace("T", " "));
                }
                carInfoModel.setEndTime(orderedCar.getEndTime());
                carInfoModel.setCarHours(orderedCar.getCostTime());
                carInfoModel.setCarNum(orderedCar.getCarCount());
                carInfoModel.setGuestsNum(orderedCar.getPassengersCount());
                carInfoModel.setFlightNo(orderedCar.getFlightNum());
                // The charge type string is parsed to an int by getCarOrderType.
                carInfoModel.setType(getCarOrderType(orderedCar.getChargeType()));

                carInfoModels.add(carInfoModel);
            }

            carOrderModel.setCarInfoModels(carInfoModels);
            orderModel = carOrderModel;
            orderModel.setOrderType(2);
        }

        // 旅游路线订单
        if (hotelOrder.getTravels() != null && hotelOrder.getTravels().size() > 0) {
            TouristRouteOrderModel touristRouteOrderModel = new TouristRouteOrderModel();
            touristRouteOrderModel.setPackageName(hotelOrder.getTravelsName());

            /* 旅游路线 订单的 ModelData 构造 */
            List<TouristSpotModel> touristSpots = new ArrayList<>();
            List<ContactModel> guests = new ArrayList<>();
            for (TravelOrder travelOrder : hotelOrder.getTravels()) {
                // Each TravelOrder becomes one TouristSpotModel keyed by its id. Guests from all
                // travel orders are collected into one flat list.
                TouristSpotModel touristSpotModel = new TouristSpotModel(travelOrder.getId().intValue());
                touristSpotModel.setName(travelOrder.getProductName());
                touristSpots.add(touristSpotModel);
                /* 此订单没有包含出行旅客信息 */
                if (travelOrder.getBookUsers() == null || travelOrder.getBookUsers().size() <= 0) {
                    continue;
                }
                for (BookUser bookUser : travelOrder.getBookUsers()) {
                    ContactModel contactModel = new ContactModel();
                    // Unlike the hotel branch, the id is passed through as is and only the id and
                    // name are set.
                    contactModel.setId(bookUser.getId());
                    contactModel.setName((bookUser.getFirstName() != null ? bookUser.getFirstName() : "")
                            + (bookUser.getLastName() != null ? bookUser.getLastName() : ""));
                    guests.add(contactModel);
                }
            }

            touristRouteOrderModel.setTouristSpots(touristSpots);
            touristRouteOrderModel.setGuests(guests);

            orderModel = touristRouteOrderModel;
            orderModel.setOrderType(3);
        }

        // Shared fields are filled only when one of the three branches produced a model; otherwise
        // null is returned untouched.
        if (orderModel != null) {
            // 构造 ContactModel
            ContactModel contactModel = new ContactModel();
            contactModel.setName(hotelOrder.getContactPerson());
            // "M" 对应 0，其他对应 1
            if (!TextUtils.isEmpty(hotelOrder.getContactGender())) {
                contactModel.setSex(hotelOrder.getContactGender().equals("M") ? 0 : 1);
            }
            contactModel.setTel(hotelOrder.getContactNum());
            contactModel.setMail(hotelOrder.getEmail());
            orderModel.setContact(contactModel);

            orderModel.setNote(hotelOrder.getRemark());
            orderModel.setCreateDate(hotelOrder.getCreatedDate());
            orderModel.setLastUpdateDate(hotelOrder.getLastUpdatedDate());
            orderModel.setOrderId(hotelOrder.getOrderNum());
            orderModel.setOrderPrice(hotelOrder.getOrderAmount());
            orderModel.setOrderSource(hotelOrder.getOrderSource());
            orderModel.setOrderStatus(hotelOrder.getOrderStatus());
            orderModel.setPaymentState(hotelOrder.getPaymentStatus());

            if (orderModel instanceof HotelOrderModel) {

            } else if (orderModel instanceof CarOrderModel) {

            }
        }

        return orderModel;
    }

    /**
     * Records that map to null are dropped, so the result can be shorter than the input. A null
     * element makes transform throw IllegalArgumentException, and a null list throws
     * NullPointerException when the loop starts.
     */
    public List<OrderModel> transform(List<OrderDetail> orderDetails) {
        List<OrderModel> orderModelCollection = new ArrayList<>();
        for (OrderDetail hotelOrder : orderDetails) {
            OrderModel orderModel = transform(hotelOrder);
            if (orderModel != null) {
                orderModelCollection.add(orderModel);
            }
        }
        return orderModelCollection;
    }

    /**
     * The car order type:
     * 收费方式，默认为1。
     */
    public int getCarOrderType(String chargeType) {
        // Otherwise the string is parsed as a decimal int, so "2" gives 2. A non-numeric value
        // makes Integer.parseInt throw NumberFormatException, which propagates out of transform.
        return !TextUtils.isEmpty(chargeType) ? Integer.parseInt(chargeType) : 1;
    }

}
