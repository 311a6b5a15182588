package com.velvarel.andy.mobile.data.mapper;

import com.velvarel.andy.mobile.data.JavaBeanUtil;
import com.velvarel.andy.mobile.data.model.CarChargingPriceEntity;
import com.velvarel.andy.mobile.domain.model.CarChargingPrice;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Class used to transform {@link CarChargingPriceEntity} objects into {@link CarChargingPrice} objects.
 */
public class CarChargingPriceEntityDataMapper {
  private static final String TAG = CarChargingPriceEntityDataMapper.class.getSimpleName();

  /**
   * Transform a {@link CarChargingPriceEntity} into a {@link CarChargingPrice}.
   *
   * @return {@link CarChargingPrice}.
   */
  public static CarChargingPrice transform(CarChargingPriceEntity carChargingPriceEntity) {
    CarChargingPrice carChargingPrice = null;

    if (carChargingPriceEntity != null) {
      CarChargingPrice newCarChargingPrice = new CarChargingPrice();
      carChargingPrice = (CarChargingPrice) JavaBeanUtil.coverBean2Bean(carChargingPriceEntity, newCarChargingPrice);
    }// end of if

    return carChargingPrice;
  }

  /**
   * Transform a Collection of {@link CarChargingPriceEntity} into a List of {@link CarChargingPrice}.
   *
   * @return List of {@link CarChargingPrice}.
   */
  public static List<CarChargingPrice> transform(Collection<CarChargingPriceEntity> carChargingPriceEntities) {
    List<CarChargingPrice> carChargingPrices = new ArrayList<>(20);


    for (CarChargingPriceEntity carEntity:carChargingPriceEntities) {
      CarChargingPrice carChargingPrice = transform(carEntity);

      if(carChargingPrice!=null){
        carChargingPrices.add(carChargingPrice);
      }
    }

    return carChargingPrices;
  }
}
