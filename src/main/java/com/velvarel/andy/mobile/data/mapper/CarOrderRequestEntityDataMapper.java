/*
 * Converts domain car order requests into entity objects, in the opposite direction to most
 * mappers here. The single-request transform copies the scalar fields one by one. It then passes
 * the nested car list to transform2CarOrderFieldEntity, which builds one CarOrderFieldEntity per
 * CarOrderField. The collection overload calls the single-request transform for each element and
 * drops any null result.
 */
package com.velvarel.andy.mobile.data.mapper;

import com.velvarel.andy.mobile.data.model.CarOrderFieldEntity;
import com.velvarel.andy.mobile.data.model.CarOrderRequestEntity;
import com.velvarel.andy.mobile.domain.model.CarOrderField;
import com.velvarel.andy.mobile.domain.model.CarOrderRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Class used to transform {@link CarOrderRequest} objects into {@link CarOrderRequestEntity} objects.
 */
public class CarOrderRequestEntityDataMapper {
    private static final String TAG = CarOrderRequestEntityDataMapper.class.getSimpleName();

    /**
     * Transform a {@link CarOrderRequest} into a {@link CarOrderRequestEntity}.
     *
     * @return {@link CarOrderRequestEntity}.
     */
    public static CarOrderRequestEntity transform(CarOrderRequest carOrderRequest) {
        // A null request yields null, which the collection overload then leaves out of its list.
        CarOrderRequestEntity carOrderRequestEntity = null;

        if (null != carOrderRequest) {
            carOrderRequestEntity = new CarOrderRequestEntity();
            carOrderRequestEntity.setUserInfoId(carOrderRequest.getUserInfoId());
            carOrderRequestEntity.setUserInfoName(carOrderRequest.getUserInfoName());
            carOrderRequestEntity.setAmount(carOrderRequest.getAmount());
            carOrderRequestEntity.setContacts(carOrderRequest.getContacts() );
            carOrderRequestEntity.setAreaCode(carOrderRequest.getAreaCode() );
            carOrderRequestEntity.setPhone(carOrderRequest.getPhone());
            carOrderRequestEntity.setEmail(carOrderRequest.getEmail());
            carOrderRequestEntity.setDescription(carOrderRequest.getDescription());
            carOrderRequestEntity.setConfirmType(carOrderRequest.getConfirmType());
            carOrderRequestEntity.setOrderSource(carOrderRequest.getOrderSource());
            // getCars must be non-null, since the list converter iterates it directly.
            carOrderRequestEntity.setCars(transform2CarOrderFieldEntity(carOrderRequest.getCars()));

        }// end of if

        return carOrderRequestEntity;
    }

    /**
     * Transform a Collection of {@link CarOrderRequest} into a List of {@link CarOrderRequestEntity}.
     *
     * @return List of {@link CarOrderRequestEntity}.
     */
    public static List<CarOrderRequestEntity> transform(Collection<CarOrderRequest> carOrderRequestEntities) {
        // Twenty is only the starting capacity; the list grows for larger inputs.
        List<CarOrderRequestEntity> carOrderRequests = new ArrayList<>(20);


        for (CarOrderRequest carOrderRequestEntity:carOrderRequestEntities) {
            CarOrderRequestEntity carOrderRequest = transform(carOrderRequestEntity);

            if(carOrderRequest!=null){
                carOrderRequests.add(carOrderRequest);
            }
        }

        return carOrderRequests;
    }

    /**
     * Unlike the request list, this keeps every element; the collection and each CarOrderField
     * must be non-null, because the per-item converter dereferences its argument without a check.
     */
    public static List<CarOrderFieldEntity> transform2CarOrderFieldEntity(Collection<CarOrderField> carOrderFields){
        List<CarOrderFieldEntity> carOrderFieldEntities = new ArrayList<>();

        for (CarOrderField carOrderRequestEntity:carOrderFields) {
            CarOrderFieldEntity carOrderFieldEntity = transform2CarOrderFieldEntity(carOrderRequestEntity);

            carOrderFieldEntities.add(carOrderFieldEntity);
        }

        return carOrderFieldEntities;
    }

    /**
     * Builds a new entity by copying thirteen values from the CarOrderField, so a field added to
     * either class must also be copied here.
     */
    public static CarOrderFieldEntity transform2CarOrderFieldEntity(CarOrderField carOrderField){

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
        carOrderFieldEntity.setFlightNum(carOrderField.getFlightNum());
        carOrderFieldEntity.setCarNum(carOrderField.getCarNum());
        carOrderFieldEntity.setChargeType(carOrderField.getChargeType());
        carOrderFieldEntity.setPassengersCount(carOrderField.getPassengersCount());

        return carOrderFieldEntity;
    }
}
