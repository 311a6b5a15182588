/*
 * Maps TouristSpotEntity objects to domain TouristSpot objects through a bean copy, either one at
 * a time or as a list built from the single-item mapping.
 */
package com.velvarel.andy.mobile.data.mapper;

import com.velvarel.andy.mobile.data.JavaBeanUtil;
import com.velvarel.andy.mobile.data.model.TouristSpotEntity;
import com.velvarel.andy.mobile.domain.model.TouristSpot;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class TouristSpotEntityDataMapper {

    private static final String TAG = TouristSpotEntityDataMapper.class.getSimpleName();
    private static final String TRUE = "true";

    /**
     * Null input gives null. Otherwise a new TouristSpot is passed to coverBean2Bean, and the cast
     * return value is the result.
     */
    public static TouristSpot transform(TouristSpotEntity touristSpotEntity) {
        TouristSpot touristSpot = null;
        if (touristSpotEntity != null) {
            TouristSpot newTouristSpot = new TouristSpot();
            touristSpot = (TouristSpot) JavaBeanUtil.coverBean2Bean(touristSpotEntity, newTouristSpot);
        }
        return touristSpot;
    }

    /**
     * Null elements map to null and are left out; an empty collection gives an empty list.
     */
    public static List<TouristSpot> transform(Collection<TouristSpotEntity> touristSpotEntityCollection) {
        List<TouristSpot> touristSpotList = new ArrayList<>(20);
        for (TouristSpotEntity userEntity : touristSpotEntityCollection) {
            TouristSpot user = transform(userEntity);
            if (user != null) {
                touristSpotList.add(user);
            }
        }
        return touristSpotList;
    }
}
