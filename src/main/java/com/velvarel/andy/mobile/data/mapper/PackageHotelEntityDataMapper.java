package com.velvarel.andy.mobile.data.mapper;

import com.velvarel.andy.mobile.data.JavaBeanUtil;
import com.velvarel.andy.mobile.data.model.PackageHotelDetailEntity;
import com.velvarel.andy.mobile.domain.model.PackageHotelDetail;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PackageHotelEntityDataMapper {
    private static final String TAG = PackageHotelEntityDataMapper.class.getSimpleName();

    /**
     * Transform a {@link PackageHotelDetailEntity} into an {@link PackageHotelDetail}.
     *
     * @param packageHotelDetailEntity Object to be transformed.
     * @return {@link PackageHotelDetail} if valid {@link PackageHotelDetailEntity} otherwise null.
     */
    public static PackageHotelDetail transform(PackageHotelDetailEntity
                                                           packageHotelDetailEntity) {
        PackageHotelDetail packageHotelDetail = null;
        if (packageHotelDetailEntity != null) {
            packageHotelDetail = new PackageHotelDetail();
            // The cast requires coverBean2Bean to return a PackageHotelDetail. Its result replaces
            // the instance constructed on the previous line, and a null entity yields null.
            packageHotelDetail = (PackageHotelDetail) JavaBeanUtil.coverBean2Bean(packageHotelDetailEntity, packageHotelDetail);
        }
        return packageHotelDetail;
    }


    /**
     * Transform a Collection of {@link PackageHotelDetailEntity} into a List of {@link PackageHotelDetail}.
     *
     * @param packageHotelEntities Object Collection to be transformed.
     */
    public static List<PackageHotelDetail> transform(Collection<PackageHotelDetailEntity>
                                                                 packageHotelEntities) {

        // 20 is an initial capacity, not a limit. packageHotelEntities must not be null, and null
        // entries are skipped, so the output may be shorter while keeping input order.
        List<PackageHotelDetail> packageHotelDetails = new ArrayList<>(20);
        PackageHotelDetail user;
        for (PackageHotelDetailEntity userEntity : packageHotelEntities) {
            user = transform(userEntity);
            if (user != null) {
                packageHotelDetails.add(user);
            }
        }
        return packageHotelDetails;
    }
}
