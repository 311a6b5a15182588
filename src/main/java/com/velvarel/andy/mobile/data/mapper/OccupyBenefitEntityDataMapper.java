package com.velvarel.andy.mobile.data.mapper;

import com.velvarel.andy.mobile.data.JavaBeanUtil;
import com.velvarel.andy.mobile.data.model.OccupyBenefitEntity;
import com.velvarel.andy.mobile.domain.model.OccupyBenefit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class OccupyBenefitEntityDataMapper {
    private static final String TAG = OccupyBenefitEntityDataMapper.class.getSimpleName();

    /**
     * Transform a {@link OccupyBenefitEntity} into an {@link OccupyBenefit}.
     *
     * @param occupyBenefitEntity Object to be transformed.
     * @return {@link OccupyBenefit} if valid {@link OccupyBenefitEntity} otherwise null.
     */
    public static OccupyBenefit transform(OccupyBenefitEntity occupyBenefitEntity) {
        // Maps entity to domain, and null in gives null out. The return of coverBean2Bean is
        // ignored, so the instance created here is what is returned.
        OccupyBenefit occupyBenefit = null;
        if (occupyBenefitEntity != null) {
            occupyBenefit = new OccupyBenefit();
            JavaBeanUtil.coverBean2Bean(occupyBenefitEntity,occupyBenefit );
        }
        return occupyBenefit;
    }

    public static OccupyBenefitEntity transform(OccupyBenefit occupyBenefit) {
        // Maps the reverse direction, domain to entity. With three transform overloads, a bare
        // null argument is ambiguous and does not compile, so cast it to pick one.
        OccupyBenefitEntity occupyBenefitEntity = null;
        if (occupyBenefit != null) {
            occupyBenefitEntity = new OccupyBenefitEntity();
            JavaBeanUtil.coverBean2Bean(occupyBenefit,occupyBenefitEntity );
        }
        return occupyBenefitEntity;
    }


    /**
     * Transform a Collection of {@link OccupyBenefitEntity} into a List of {@link OccupyBenefit}.
     *
     * @param occupyBenefitEntities Object Collection to be transformed.
     */
    public static List<OccupyBenefit> transform(Collection<OccupyBenefitEntity>
                                                                 occupyBenefitEntities) {

        // The collection must not be null. Null results are skipped, so the output can be shorter
        // than the input and keeps input order.
        List<OccupyBenefit> occupyBenefits = new ArrayList<>();
        OccupyBenefit occupyBenefit;
        for (OccupyBenefitEntity packageOrderRequestEntity : occupyBenefitEntities) {
            occupyBenefit = transform(packageOrderRequestEntity);
            if (occupyBenefit != null) {
                occupyBenefits.add(occupyBenefit);
            }
        }
        return occupyBenefits;
    }
}
