package com.velvarel.andy.mobile.domain.model;

/**
 * Answer to an order or survey submission. Filled from OrderResponseEntity by JavaBeanUtil.coverBean2Bean, so every property keeps the entity's name
 * and boxed type.
 */
public class OrderResponse {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "OrderResponse{" +
                "id='" + id + '\'' +
                '}';
    }
}
