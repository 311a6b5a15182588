package com.velvarel.andy.mobile.data.mapper;

import com.velvarel.andy.mobile.data.JavaBeanUtil;
import com.velvarel.andy.mobile.data.model.OrderDetailEntity;
import com.velvarel.andy.mobile.domain.model.OrderDetail;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class OrderDetailEntityDataMapper {
    private static final String TAG = OrderDetailEntityDataMapper.class.getSimpleName();

    /**
     * Transform a {@link OrderDetailEntity} into an {@link OrderDetail}.
     *
     * @param orderDetailEntity Object to be transformed.
     * @return {@link OrderDetail} if valid {@link OrderDetailEntity} otherwise null.
     */
    public static OrderDetail transform(OrderDetailEntity orderDetailEntity) {
        OrderDetail orderDetail = null;
        if (orderDetailEntity != null) {
            orderDetail = new OrderDetail();
            // The returned object replaces the new OrderDetail, so coverBean2Bean must hand back
            // an OrderDetail or the cast throws.
            orderDetail = (OrderDetail) JavaBeanUtil.coverBean2Bean(orderDetailEntity, orderDetail);
        }
        return orderDetail;
    }

    /**
     * Transform a Collection of {@link OrderDetailEntity} into a List of {@link OrderDetail}.
     *
     * @param orderDetailEntities Object Collection to be transformed.
     */
    public static List<OrderDetail> transform(Collection<OrderDetailEntity>
                                                                orderDetailEntities) {

        // The input must not be null. Null entities map to null and are left out, so the result
        // size can be below the input size.
        List<OrderDetail> orderDetails = new ArrayList<>();
        OrderDetail user;
        for (OrderDetailEntity orderResponseEntity : orderDetailEntities) {
            user = transform(orderResponseEntity);
            if (user != null) {
                orderDetails.add(user);
            }
        }
        return orderDetails;
    }
}
