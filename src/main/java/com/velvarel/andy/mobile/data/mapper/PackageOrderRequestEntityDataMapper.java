/*
 * Converts domain-side package order requests, hotel order fields and car order fields into their
 * data-layer entity classes. The request conversion first fills a new entity through
 * JavaBeanUtil.coverBean2Bean and then sets a fixed list of fields by hand, while the hotel and
 * car conversions copy every field explicitly. Each list method runs the matching single-item
 * method per element, so any change to a field mapping belongs in the single-item method. Null
 * handling differs: a null request maps to null, the car list maps null or empty input to null,
 * and the private contact and user helpers turn null into an empty entity.
 */
package com.velvarel.andy.mobile.data.mapper;

import com.velvarel.andy.mobile.data.JavaBeanUtil;
import com.velvarel.andy.mobile.data.model.CarOrderFieldEntity;
import com.velvarel.andy.mobile.data.model.HotelOrderFieldEntity;
import com.velvarel.andy.mobile.data.model.PackageOrderRequestEntity;
import com.velvarel.andy.mobile.data.model.items.CustomerEntity;
import com.velvarel.andy.mobile.data.model.items.OrderContactEntity;
import com.velvarel.andy.mobile.data.model.items.UserInfoEntity;
import com.velvarel.andy.mobile.domain.model.CarOrderField;
import com.velvarel.andy.mobile.domain.model.HotelOrderField;
import com.velvarel.andy.mobile.domain.model.PackageOrderRequest;
import com.velvarel.andy.mobile.domain.model.items.Customer;
import com.velvarel.andy.mobile.domain.model.items.OrderContact;
import com.velvarel.andy.mobile.domain.model.items.UserInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PackageOrderRequestEntityDataMapper {

    private static final String TAG = PackageOrderRequestEntityDataMapper.class.getSimpleName();


    /**
     * Returns null for a null request. Otherwise the bean copy runs first and the thirteen
     * explicit setters run after it, so for those fields the request's getter value wins over
     * whatever the copy produced.
     */
    public static PackageOrderRequestEntity transform(PackageOrderRequest packageOrderRequest) {
        PackageOrderRequestEntity packageOrderRequestEntity = null;
        if (packageOrderRequest != null) {
            PackageOrderRequestEntity newPackageOrderRequestEntity = new PackageOrderRequestEntity();
            // The cast return value of coverBean2Bean, not the local new entity, becomes the
            // result.
            packageOrderRequestEntity = (PackageOrderRequestEntity) JavaBeanUtil.coverBean2Bean(packageOrderRequest, newPackageOrderRequestEntity);
            packageOrderRequestEntity.setUserInfoId(packageOrderRequest.getUserInfoId());
            packageOrderRequestEntity.setUserInfoName(packageOrderRequest.getUserInfoName());
            packageOrderRequestEntity.setOrderType(packageOrderRequest.getOrderType());
            packageOrderRequestEntity.setApiType(packageOrderRequest.getApiType());
            packageOrderRequestEntity.setOrderOthers(packageOrderRequest.getOrderOthers());
            packageOrderRequestEntity.setAmount(packageOrderRequest.getAmount());
            packageOrderRequestEntity.setContacts(packageOrderRequest.getContacts());
            packageOrderRequestEntity.setAreaCode(packageOrderRequest.getAreaCode());
            packageOrderRequestEntity.setPhone(packageOrderRequest.getPhone());
            packageOrderRequestEntity.setEmail(packageOrderRequest.getEmail());
            packageOrderRequestEntity.setDescription(packageOrderRequest.getDescription());
            packageOrderRequestEntity.setConfirmType(packageOrderRequest.getConfirmType());
            packageOrderRequestEntity.setOrderSource(packageOrderRequest.getOrderSource());
        }
        return packageOrderRequestEntity;
    }


    /**
     * Unlike transform, a null contact yields a fresh empty OrderContactEntity rather than null.
     */
    private static OrderContactEntity transformOrderContact(OrderContact orderContact) {
        OrderContactEntity orderContactEntity = new OrderContactEntity();
        if (orderContact != null) {
            orderContactEntity = (OrderContactEntity) JavaBeanUtil.coverBean2Bean(orderContact, orderContactEntity);
        }
        return orderContactEntity;
    }


    /**
     * Overloaded with the Customer version below; the compiler picks one by the static type of the
     * argument. A null UserInfo gives an empty UserInfoEntity.
     */
    private static com.velvarel.andy.mobile.data.model.items.UserInfoEntity transformOrderUser(UserInfo userInfo) {
        UserInfoEntity userInfoEntity = new UserInfoEntity();
        if (userInfo != null) {
            userInfoEntity = (UserInfoEntity) JavaBeanUtil.coverBean2Bean(userInfo, userInfoEntity);
        }
        return userInfoEntity;
    }


    /**
     * Same pattern for Customer: a null customer yields an empty CustomerEntity, and otherwise the
     * bean copy result is returned.
     */
    private static com.velvarel.andy.mobile.data.model.items.CustomerEntity transformOrderUser(Customer customer) {
        CustomerEntity customerEntity = new CustomerEntity();
        if (customer != null) {
            customerEntity = (CustomerEntity) JavaBeanUtil.coverBean2Bean(customer, customerEntity);
        }
        return customerEntity;
    }


    /**
     * Calls the single-request transform per element and skips null results, so null elements are
     * dropped and an empty collection gives an empty list. The 20 is only the starting capacity;
     * the list grows as needed.
     */
    public static List<PackageOrderRequestEntity> transform(Collection<PackageOrderRequest> packageOrderRequestEntities) {
        List<PackageOrderRequestEntity> packageOrderRequests = new ArrayList<>(20);
        for (PackageOrderRequest packageOrderRequestEntity : packageOrderRequestEntities) {
            PackageOrderRequestEntity packageOrderRequest = transform(packageOrderRequestEntity);
            if (packageOrderRequest != null) {
                packageOrderRequests.add(packageOrderRequest);
            }
        }
        return packageOrderRequests;
    }


    /**
     * Never returns null: an empty collection gives an empty list, and each element maps one to
     * one in the collection's iteration order. Elements go straight to the single-field overload,
     * which calls their getters, so every element must be non-null.
     */
    public static List<HotelOrderFieldEntity> transform2HotelOrderFieldEntity(Collection<HotelOrderField> hotelOrderFields) {
        List<HotelOrderFieldEntity> hotelOrderFieldEntities = new ArrayList<>();
        for (HotelOrderField hotelOrderRequestEntity : hotelOrderFields) {
            HotelOrderFieldEntity hotelOrderFieldEntity = transform2HotelOrderFieldEntity(hotelOrderRequestEntity);
            hotelOrderFieldEntities.add(hotelOrderFieldEntity);
        }
        return hotelOrderFieldEntities;
    }


    /**
     * Copies twelve fields one by one without the bean utility, so a field added to either class
     * must be added here by hand. The argument must be non-null.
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
        hotelOrderFieldEntity.setInDateTime(hotelOrderField.getInDateTime());
        hotelOrderFieldEntity.setOutDateTime(hotelOrderField.getOutDateTime());
        hotelOrderFieldEntity.setOrderAdultCount(hotelOrderField.getOrderAdultCount());
        hotelOrderFieldEntity.setOrderChildrenCount(hotelOrderField.getOrderChildrenCount());
        return hotelOrderFieldEntity;
    }


    /**
     * Returns null, not an empty list, when the input is null or has no elements, so callers must
     * check for null. For example, an empty set gives null, while a set of two fields gives a list
     * of two entities.
     */
    public static List<CarOrderFieldEntity> transform2CarOrderFieldEntity(Collection<CarOrderField> carOrderFields) {
        List<CarOrderFieldEntity> carOrderFieldEntities = null;
        if (carOrderFields != null && carOrderFields.size() != 0) {
            carOrderFieldEntities = new ArrayList<>();
            for (CarOrderField carOrderRequestEntity : carOrderFields) {
                CarOrderFieldEntity carOrderFieldEntity = transform2CarOrderFieldEntity(carOrderRequestEntity);
                carOrderFieldEntities.add(carOrderFieldEntity);
            }
        }
        return carOrderFieldEntities;
    }


    /**
     * Copies nine fields explicitly and dereferences the argument, so it must be non-null. A new
     * car field must be added here by hand.
     */
    public static CarOrderFieldEntity transform2CarOrderFieldEntity(CarOrderField carOrderField) {
        CarOrderFieldEntity carOrderFieldEntity = new CarOrderFieldEntity();
        carOrderFieldEntity.setPackageId(carOrderField.getPackageId());
        carOrderFieldEntity.setCarName(carOrderField.getCarName());
        carOrderFieldEntity.setCarCount(carOrderField.getCarCount());
        carOrderFieldEntity.setDuration(carOrderField.getDuration());
        carOrderFieldEntity.setBeginTime(carOrderField.getBeginTime());
        carOrderFieldEntity.setEndTime(carOrderField.getEndTime());
        carOrderFieldEntity.setAddressUp(carOrderField.getAddressUp());
        carOrderFieldEntity.setAddressDown(carOrderField.getAddressDown());
        carOrderFieldEntity.setAmount(carOrderField.getAmount());
        return carOrderFieldEntity;
    }
}
