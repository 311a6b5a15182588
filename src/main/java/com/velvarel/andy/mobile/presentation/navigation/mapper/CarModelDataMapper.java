/*
 * Converts Car domain objects into CarModel view objects, one at a time or as a list, turning each
 * car's charge details into CarCharging items and its pictures into a banner through the inherited
 * transformPicture. The list method applies the single-object method to each element in iteration
 * order.
 */
package com.velvarel.andy.mobile.presentation.navigation.mapper;

import android.text.TextUtils;

import com.velvarel.andy.mobile.data.JavaBeanUtil;
import com.velvarel.andy.mobile.domain.model.Car;
import com.velvarel.andy.mobile.domain.model.items.ChargeDetail;
import com.velvarel.andy.mobile.presentation.common.di.PerActivity;
import com.velvarel.andy.mobile.presentation.common.mapper.ModelDataMapper;
import com.velvarel.andy.mobile.presentation.navigation.model.CarModel;
import com.velvarel.andy.mobile.presentation.navigation.model.items.CarCharging;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

@PerActivity
public class CarModelDataMapper extends ModelDataMapper {
    private static final String TAG = CarModelDataMapper.class.getSimpleName();

    @Inject
    public CarModelDataMapper() {
    }

    /**
     * Transform a {@link Car} into an {@link CarModel}.
     *
     * @param car object to be transformed.
     * @return {@link CarModel} built from the given {@link Car}.
     * @throws IllegalArgumentException if car is null.
     */
    public static CarModel transform(Car car) {
        if (car == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }
        // The package id must be a decimal integer string, otherwise parseInt throws
        // NumberFormatException before any field is copied.
        CarModel carModel = new CarModel(Integer.parseInt(car.getPackageId()));
        carModel.setName(car.getCarName());
        carModel.setCarId(car.getCarId());
        carModel.setSeriesNo(car.getNumber());
        carModel.setStartDate(car.getStartDate());
        carModel.setEndDate(car.getEndDate());
        carModel.setStartAddress(car.getStartAddress());
        carModel.setEndAddress(car.getEndAddress());
        carModel.setServicePrice(car.getPrice());
        // An empty or null paid type sets the mode to 1; any other value must parse as an integer,
        // so "2" gives mode 2.
        carModel.setCarMode(!TextUtils.isEmpty(car.getPaidtype()) ? Integer.parseInt(car.getPaidtype()) : 1);
        carModel.setServiceTime(car.getServiceTime());
        carModel.setServiceArea(car.getServiceArea());
        // The charge details must be non-null, since transformCarCharging iterates them directly.
        carModel.setCarChargings(transformCarCharging(car.getChargeDetails()));
        carModel.setDescription(car.getDescription());
        carModel.setBannerPic(transformPicture(car.getPictures()));
        return carModel;
    }

    /**
     * Transform a Collection of {@link Car} into a Collection of {@link CarModel}.
     *
     * @param cars Objects to be transformed.
     * @return List of {@link CarModel}.
     */
    public static List<CarModel> transform(Collection<Car> cars) {
        List<CarModel> carList = new ArrayList<>();
        CarModel carModel;
        // A null element makes the single-object transform throw IllegalArgumentException, so the
        // whole conversion fails instead of skipping that element.
        for (Car car : cars) {
            carModel = transform(car);
            if (carModel != null) {
                carList.add(carModel);
            }
        }
        return carList;
    }

    /**
     * Produces one CarCharging per ChargeDetail, in iteration order, by handing each ChargeDetail
     * and a new CarCharging to JavaBeanUtil.coverBean2Bean; a null collection throws
     * NullPointerException at the loop.
     */
    public static List<CarCharging> transformCarCharging(Collection<ChargeDetail> chargeDetails) {
        List<CarCharging> carChargingList = new ArrayList<>();
        CarCharging carCharging;
        for (ChargeDetail chargeDetail : chargeDetails) {
            carCharging = new CarCharging();
            JavaBeanUtil.coverBean2Bean(chargeDetail, carCharging);
            carChargingList.add(carCharging);
        }
        return carChargingList;
    }
}
