/*
 * Converts data-layer hotel map entities into domain HotelMap objects, singly or as a list; the
 * list form maps each element in input order and drops null results.
 */
package com.velvarel.andy.mobile.data.mapper;

import com.velvarel.andy.mobile.data.JavaBeanUtil;
import com.velvarel.andy.mobile.data.model.HotelMapEntity;
import com.velvarel.andy.mobile.domain.model.HotelMap;

import java.util.ArrayList;
import java.util.List;

public class HotelMapEntityDataMapper {
    private static final String TAG = HotelMapEntityDataMapper.class.getSimpleName();

    public static HotelMap transform(HotelMapEntity hotelMapEntity) {
        HotelMap hotelMap = null;
        if (hotelMapEntity != null) {
            hotelMap = new HotelMap();
            // The return value of coverBean2Bean is ignored, so the result is always the instance
            // created just above.
            JavaBeanUtil.coverBean2Bean(hotelMapEntity,hotelMap);
        }
        return hotelMap;
    }

    public static List<HotelMap> transform(List<HotelMapEntity> hotelMapEntities) {
        List<HotelMap> hotelMaps = new ArrayList<>();
        HotelMap hotelMap;
        // A null list throws NullPointerException here; null elements map to null and are skipped,
        // so three inputs with one null give two.
        for (HotelMapEntity hotelMapEntity : hotelMapEntities) {
            hotelMap = transform(hotelMapEntity);
            if (hotelMap != null) {
                hotelMaps.add(hotelMap);
            }
        }
        return hotelMaps;

    }

}
