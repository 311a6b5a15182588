package com.velvarel.andy.mobile.data.mapper;

import com.velvarel.andy.mobile.data.JavaBeanUtil;
import com.velvarel.andy.mobile.data.model.OrderBriefEntity;
import com.velvarel.andy.mobile.domain.model.OrderBrief;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class OrderBriefEntityDataMapper {
    private static final String TAG = OrderBriefEntityDataMapper.class.getSimpleName();

    /**
     * Transform a {@link OrderBriefEntity} into an {@link OrderBrief}.
     *
     * @param orderBriefEntity Object to be transformed.
     * @return {@link OrderBrief} if valid {@link OrderBriefEntity} otherwise null.
     */
    public static OrderBrief transform(OrderBriefEntity orderBriefEntity) {
        OrderBrief orderBrief = null;
        if (orderBriefEntity != null) {
            orderBrief = new OrderBrief();
            // The cast requires coverBean2Bean to return an OrderBrief. Its result, not the
            // instance created above, is what gets returned.
            orderBrief = (OrderBrief) JavaBeanUtil.coverBean2Bean(orderBriefEntity, orderBrief);
        }
        return orderBrief;
    }

    /**
     * Transform a Collection of {@link OrderBriefEntity} into a List of {@link OrderBrief}.
     *
     * @param orderBriefEntities Object Collection to be transformed.
     */
    public static List<OrderBrief> transform(Collection<OrderBriefEntity> orderBriefEntities) {
        // 20 is just an initial capacity. Null entries are skipped, and a null collection throws
        // when iterated.
        List<OrderBrief> orderBriefs = new ArrayList<>(20);
        OrderBrief orderBrief;
        for (OrderBriefEntity packageOrderRequestEntity : orderBriefEntities) {
            orderBrief = transform(packageOrderRequestEntity);
            if (orderBrief != null) {
                orderBriefs.add(orderBrief);
            }
        }
        return orderBriefs;
    }
}
