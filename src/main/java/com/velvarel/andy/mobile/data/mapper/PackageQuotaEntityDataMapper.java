/*
 * Converts data-layer PackageQuotaEntity objects into domain PackageQuota objects by copying bean
 * properties through JavaBeanUtil.coverBean2Bean. The list form runs the single form for each
 * element and leaves out null results.
 */
package com.velvarel.andy.mobile.data.mapper;

import com.velvarel.andy.mobile.data.JavaBeanUtil;
import com.velvarel.andy.mobile.data.model.PackageQuotaEntity;
import com.velvarel.andy.mobile.domain.model.PackageQuota;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * <p/>
 * 将实体类转化为系统使用类
 */
public class PackageQuotaEntityDataMapper {

    private static final String TAG = PackageQuotaEntityDataMapper.class.getSimpleName();


    /**
     * A null entity maps to null; otherwise the cast result of the copy into a fresh PackageQuota
     * is returned.
     */
    public static PackageQuota transform(PackageQuotaEntity packageQuotaEntity) {
        PackageQuota packageQuota = null;
        if (packageQuotaEntity != null) {
            PackageQuota newPackageQuota = new PackageQuota();
            packageQuota = (PackageQuota) JavaBeanUtil.coverBean2Bean(packageQuotaEntity, newPackageQuota);
        }
        return packageQuota;
    }

    /**
     * Null elements are dropped because their single transform returns null; an empty collection
     * gives an empty list.
     */
    public static List<PackageQuota> transform(Collection<PackageQuotaEntity> PackageQuotaEntityCollection) {
        List<PackageQuota> PackageQuotaList = new ArrayList<>(20);
        for (PackageQuotaEntity userEntity : PackageQuotaEntityCollection) {
            PackageQuota user = transform(userEntity);
            if (user != null) {
                PackageQuotaList.add(user);
            }
        }
        return PackageQuotaList;
    }
}
