/*
 * Builds a CarOrderRequest from a CarOrderModel for placing a car order: user, contact and total
 * fields are copied onto the request, and the first car entry of the model becomes the request's
 * single CarOrderField. getChargeType turns the numeric car type into the charge-type string
 * stored on that field.
 */
package com.velvarel.andy.mobile.presentation.navigation.mapper;

import android.text.TextUtils;

import com.velvarel.andy.mobile.domain.model.CarOrderField;
import com.velvarel.andy.mobile.domain.model.CarOrderRequest;
import com.velvarel.andy.mobile.presentation.common.alipay.Base64;
import com.velvarel.andy.mobile.presentation.common.mapper.ModelDataMapper;
import com.velvarel.andy.mobile.presentation.common.model.CarInfoModel;
import com.velvarel.andy.mobile.presentation.common.model.ContactModel;
import com.velvarel.andy.mobile.presentation.member.model.CarOrderModel;

import java.util.ArrayList;
import java.util.List;

public class CarOrderRequestDataMapper extends ModelDataMapper {
    public static String TAG = CarOrderRequestDataMapper.class.getSimpleName();

    /**
     * Transform a {@link CarOrderModel} into an {@link CarOrderRequest}.
     *
     * @param carOrderModel object to be transformed.
     * @return {@link CarOrderRequest} built from the given {@link CarOrderModel}.
     */
    public static CarOrderRequest transform(CarOrderModel carOrderModel) {
        CarOrderRequest carOrderRequest = new CarOrderRequest();

        // the user id is sent Base64-encoded twice
        carOrderRequest.setUserInfoId(Base64.encode(Base64.encode(carOrderModel.getUserId().getBytes()).getBytes()));
        carOrderRequest.setUserInfoName(carOrderModel.getUserName());
        // The order price is parsed as a double and truncated toward zero, so "199.9" becomes 199.
        carOrderRequest.setAmount((int) Double.parseDouble(carOrderModel.getOrderPrice()));
        // The contact must be non-null, as its getters are called without a check.
        ContactModel contact = carOrderModel.getContact();
        carOrderRequest.setContacts(contact.getName());
        carOrderRequest.setAreaCode(contact.getTelPrefix());
        carOrderRequest.setPhone(contact.getTel());
        carOrderRequest.setEmail(contact.getMail());
        carOrderRequest.setDescription(carOrderModel.getNote());

        // The request always carries a list with exactly one car field.
        List<CarOrderField> cars = new ArrayList<>();
        CarOrderField carOrderField = new CarOrderField();
        // Only the first car info is used; an empty list throws IndexOutOfBoundsException here.
        CarInfoModel infoModel = carOrderModel.getCarInfoModels().get(0);
        carOrderField.setPackageId(infoModel.getCarId());
        carOrderField.setCarName(infoModel.getCarName());
        carOrderField.setCarCount(infoModel.getCarNum());
        carOrderField.setDuration(infoModel.getCarHours());
        carOrderField.setPassengersCount(infoModel.getGuestsNum());
        carOrderField.setAddressUp(infoModel.getStartPlace());
        carOrderField.setAddressDown(infoModel.getEndPlace());
        // An empty or null price becomes 0; any other value must be a whole-number string, so
        // "120" gives 120 while "120.5" throws NumberFormatException.
        carOrderField.setAmount(!TextUtils.isEmpty(infoModel.getPrice()) ? Integer.parseInt(infoModel.getPrice()) : 0);
        carOrderField.setBeginTime(infoModel.getStartTime());
        carOrderField.setEndTime(infoModel.getEndTime());
        carOrderField.setChargeType(getChargeType(infoModel.getType()));
        // The flight number is sent only for type 2; for every other type the field is left unset.
        if (infoModel.getType() == 2) {
            carOrderField.setFlightNum(infoModel.getFlightNo());
        }
        cars.add(carOrderField);
        carOrderRequest.setCars(cars);

        return carOrderRequest;
    }

    /**
     * Maps types 1, 2 and 3 to the strings "1", "2" and "3"; any other value, such as 0, yields
     * null.
     */
    private static String getChargeType(int type) {
        String chargeType = null;
        switch (type) {
            case 1: {
                chargeType = "1";
                break;
            }
            case 2: {
                chargeType = "2";
                break;
            }
            case 3: {
                chargeType = "3";
                break;
            }
        }
        return chargeType;
    }


}
