package com.velvarel.andy.mobile.data.mapper;

import com.velvarel.andy.mobile.data.JavaBeanUtil;
import com.velvarel.andy.mobile.data.model.CarEntity;
import com.velvarel.andy.mobile.domain.model.Car;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Class used to transform {@link CarEntity} objects into {@link Car} objects.
 */
public class CarEntityDataMapper {
  private static final String TAG = CarEntityDataMapper.class.getSimpleName();

  /**
   * Transform a {@link CarEntity} into a {@link Car}.
   *
   * @return {@link Car}.
   */
  public static Car transform(CarEntity carEntity) {
    Car car = null;

    if (carEntity != null) {
      Car newCar = new Car();
      car = (Car) JavaBeanUtil.coverBean2Bean(carEntity, newCar);
    }// end of if

    return car;
  }

  /**
   * Transform a Collection of {@link CarEntity} into a List of {@link Car}.
   *
   * @return List of {@link Car}.
   */
  public static List<Car> transform(Collection<CarEntity> carEntities) {
    List<Car> carArrayList = new ArrayList<>(20);


    for (CarEntity carEntity: carEntities) {
      Car car= transform(carEntity);

      if(car!=null){
        carArrayList.add(car);
      }
    }

    return carArrayList;
  }
}
