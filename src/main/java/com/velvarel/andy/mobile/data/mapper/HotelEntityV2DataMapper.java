package com.velvarel.andy.mobile.data.mapper;

import com.velvarel.andy.mobile.data.JavaBeanUtil;
import com.velvarel.andy.mobile.data.model.HotelEntityV2;
import com.velvarel.andy.mobile.domain.model.HotelV2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Class used to transform {@link HotelEntityV2} objects into {@link HotelV2} objects.
 */
public class HotelEntityV2DataMapper {
  private static final String TAG = HotelEntityV2DataMapper.class.getSimpleName();

  /**
   * Transform a {@link HotelEntityV2} into a {@link HotelV2}.
   *
   * @return {@link HotelV2}.
   */
  public static HotelV2 transform(HotelEntityV2 hotelEntity) {
    HotelV2 hotel = null;

    if (hotelEntity != null) {
      HotelV2 newHotel = new HotelV2();
      hotel = (HotelV2) JavaBeanUtil.coverBean2Bean(hotelEntity, newHotel);
    }// end of if

    return hotel;
  }

  /**
   * Transform a Collection of {@link HotelEntityV2} into a List of {@link HotelV2}.
   *
   * @return List of {@link HotelV2}.
   */
  public static List<HotelV2> transform(Collection<HotelEntityV2> hotelEntityCollection) {
    List<HotelV2> hotelList = new ArrayList<>(20);


    for (HotelEntityV2 userEntity:hotelEntityCollection) {
      HotelV2 user = transform(userEntity);

      if(user!=null){
        hotelList.add(user);
      }
    }

    return hotelList;
  }
}
