package com.velvarel.andy.mobile.data.mapper;

import com.velvarel.andy.mobile.data.JavaBeanUtil;
import com.velvarel.andy.mobile.data.model.HotelPackageEntity;
import com.velvarel.andy.mobile.domain.model.HotelPackage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class HotelPackageEntityDataMapper {
    private static final String TAG = HotelPackageEntityDataMapper.class.getSimpleName();

    /**
     * Transform a {@link HotelPackageEntity} into an {@link HotelPackage}.
     *
     * @param hotelPackageEntity Object to be transformed.
     * @return {@link HotelPackage} if valid {@link HotelPackageEntity} otherwise null.
     */
    public static HotelPackage transform(HotelPackageEntity hotelPackageEntity){
        HotelPackage hotelPackage = null;
        if (hotelPackageEntity != null){
            hotelPackage = new HotelPackage();
            // The result of coverBean2Bean replaces the instance created above. The cast requires
            // it to return a HotelPackage, otherwise a ClassCastException is thrown.
            hotelPackage = (HotelPackage) JavaBeanUtil.coverBean2Bean(hotelPackageEntity,hotelPackage );
        }
        return hotelPackage;
    }


    /**
     * Transform a Collection of {@link HotelPackageEntity} into a List of {@link HotelPackage}.
     *
     * @param hotelPackageEntityCollection Object Collection to be transformed.
     */
    public static List<HotelPackage> transform(Collection<HotelPackageEntity> hotelPackageEntityCollection){
        // 20 is an initial capacity only. The collection must not be null, and null entities are
        // skipped, so the list can be shorter than the input.
        List<HotelPackage> hotelPackageList = new ArrayList<>(20);
        HotelPackage user;
        for (HotelPackageEntity userEntity : hotelPackageEntityCollection){
            user = transform(userEntity);
            if (user != null){
                hotelPackageList.add(user);
            }
        }
        return hotelPackageList;
    }
}
