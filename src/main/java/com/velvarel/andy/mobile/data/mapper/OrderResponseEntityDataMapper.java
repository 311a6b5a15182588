package com.velvarel.andy.mobile.data.mapper;

import com.velvarel.andy.mobile.data.JavaBeanUtil;
import com.velvarel.andy.mobile.data.model.OrderResponseEntity;
import com.velvarel.andy.mobile.domain.model.OrderResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class OrderResponseEntityDataMapper {
    private static final String TAG = OrderResponseEntityDataMapper.class.getSimpleName();
    private static final String TRUE = "true";

    /**
     * Transform a {@link OrderResponseEntity} into an {@link OrderResponse}.
     *
     * @param orderResponseEntity Object to be transformed.
     * @return {@link OrderResponse} if valid {@link OrderResponseEntity} otherwise null.
     */
    public static OrderResponse transform(OrderResponseEntity orderResponseEntity) {
        OrderResponse orderResponse = null;
        if (orderResponseEntity != null) {
            orderResponse = new OrderResponse();
            // The cast requires coverBean2Bean to return an OrderResponse. That returned object,
            // not the one created above, is what the caller receives.
            orderResponse = (OrderResponse) JavaBeanUtil.coverBean2Bean(orderResponseEntity, orderResponse);
        }
        return orderResponse;
    }

    /**
     * Transform a Collection of {@link OrderResponseEntity} into a List of {@link OrderResponse}.
     *
     * @param orderResponseEntityCollection Object Collection to be transformed.
     */
    public static List<OrderResponse> transform(Collection<OrderResponseEntity>
                                                                orderResponseEntityCollection) {

        // 20 only sizes the backing array at first. A null collection throws, and null entries are
        // dropped, so the output can be shorter than the input.
        List<OrderResponse> orderResponses = new ArrayList<>(20);
        OrderResponse user;
        for (OrderResponseEntity orderResponseEntity : orderResponseEntityCollection) {
            user = transform(orderResponseEntity);
            if (user != null) {
                orderResponses.add(user);
            }
        }
        return orderResponses;
    }
}
