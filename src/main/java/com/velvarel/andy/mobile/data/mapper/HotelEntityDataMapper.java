package com.velvarel.andy.mobile.data.mapper;

import com.velvarel.andy.mobile.data.JavaBeanUtil;
import com.velvarel.andy.mobile.data.model.HotelEntity;
import com.velvarel.andy.mobile.domain.model.Hotel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Class used to transform {@link HotelEntity} objects into {@link Hotel} objects.
 */
public class HotelEntityDataMapper {
  private static final String TAG = HotelEntityDataMapper.class.getSimpleName();

  /**
   * Transform a {@link HotelEntity} into a {@link Hotel}.
   *
   * @return {@link Hotel}.
   */
  public static Hotel transform(HotelEntity hotelEntity) {
    Hotel hotel = null;

    if (hotelEntity != null) {
      Hotel newHotel = new Hotel();
      hotel = (Hotel) JavaBeanUtil.coverBean2Bean(hotelEntity, newHotel);
    }// end of if

    return hotel;
  }

  /**
   * Transform a Collection of {@link HotelEntity} into a List of {@link Hotel}.
   *
   * @return List of {@link Hotel}.
   */
  public static List<Hotel> transform(Collection<HotelEntity> hotelEntityCollection) {
    List<Hotel> hotelList = new ArrayList<>(20);


    for (HotelEntity userEntity:hotelEntityCollection) {
      Hotel user = transform(userEntity);

      if(user!=null){
        hotelList.add(user);
      }
    }

    return hotelList;
  }
}
