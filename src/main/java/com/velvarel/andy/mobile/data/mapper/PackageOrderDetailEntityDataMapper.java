package com.velvarel.andy.mobile.data.mapper;

import com.velvarel.andy.mobile.data.JavaBeanUtil;
import com.velvarel.andy.mobile.data.model.PackageOrderDetailEntity;
import com.velvarel.andy.mobile.domain.model.PackageOrderDetail;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PackageOrderDetailEntityDataMapper {
    private static final String TAG = PackageOrderDetailEntityDataMapper.class.getSimpleName();

    /**
     * Transform a {@link PackageOrderDetailEntity} into an {@link PackageOrderDetail}.
     *
     * @param packageOrderDetailEntity Object to be transformed.
     * @return {@link PackageOrderDetail} if valid {@link PackageOrderDetailEntity} otherwise null.
     */
    public static PackageOrderDetail transform(PackageOrderDetailEntity packageOrderDetailEntity) {
        PackageOrderDetail packageOrderDetail = null;
        if (packageOrderDetailEntity != null) {
            packageOrderDetail = new PackageOrderDetail();
            // The cast requires coverBean2Bean to return a PackageOrderDetail. That result
            // replaces the fresh instance, and a null entity never reaches this line, so null
            // comes back.
            packageOrderDetail = (PackageOrderDetail) JavaBeanUtil.coverBean2Bean(packageOrderDetailEntity, packageOrderDetail);
        }
        return packageOrderDetail;
    }

    /**
     * Transform a Collection of {@link PackageOrderDetailEntity} into a List of {@link PackageOrderDetail}.
     *
     * @param packageOrderDetailEntities Object Collection to be transformed.
     */
    public static List<PackageOrderDetail> transform(Collection<PackageOrderDetailEntity>
                                                                 packageOrderDetailEntities) {

        // The list starts with room for 20 and grows beyond that. The collection must not be null,
        // and entries mapping to null are omitted, so the output can be shorter than the input.
        List<PackageOrderDetail> packageOrderDetails = new ArrayList<>(20);
        PackageOrderDetail packageOrderDetail;
        for (PackageOrderDetailEntity packageOrderRequestEntity : packageOrderDetailEntities) {
            packageOrderDetail = transform(packageOrderRequestEntity);
            if (packageOrderDetail != null) {
                packageOrderDetails.add(packageOrderDetail);
            }
        }
        return packageOrderDetails;
    }
}
