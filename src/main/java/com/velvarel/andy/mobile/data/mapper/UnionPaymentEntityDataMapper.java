/*
 * Maps UnionPaymentEntity objects to domain UnionPayment objects by a bean copy through
 * JavaBeanUtil.coverBean2Bean. The list form applies the single form to each element.
 */
package com.velvarel.andy.mobile.data.mapper;

import com.velvarel.andy.mobile.data.JavaBeanUtil;
import com.velvarel.andy.mobile.data.model.UnionPaymentEntity;
import com.velvarel.andy.mobile.domain.model.UnionPayment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class UnionPaymentEntityDataMapper {

    private static final String TAG = UnionPaymentEntityDataMapper.class.getSimpleName();

    public static UnionPayment transform(UnionPaymentEntity unionPaymentEntity) {
        UnionPayment unionPayment = null;
        if (unionPaymentEntity != null) {
            unionPayment = new UnionPayment();
            // The copy's return value is not used, so the result is the instance passed in, as
            // filled by the call.
            JavaBeanUtil.coverBean2Bean(unionPaymentEntity, unionPayment);
        }
        return unionPayment;
    }


    /**
     * Null elements give null from the single transform and are skipped; an empty collection gives
     * an empty list.
     */
    public static List<UnionPayment> transform(Collection<UnionPaymentEntity> unionPaymentEntities) {
        List<UnionPayment> unionPayments = new ArrayList<>(20);
        for (UnionPaymentEntity unionPaymentEntity : unionPaymentEntities) {
            UnionPayment unionPayment = transform(unionPaymentEntity);
            if (unionPayment != null) {
                unionPayments.add(unionPayment);
            }
        }
        return unionPayments;
    }
}
