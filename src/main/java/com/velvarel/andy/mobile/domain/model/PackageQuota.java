package com.velvarel.andy.mobile.domain.model;

import com.velvarel.andy.mobile.domain.model.items.Quota;

import java.util.ArrayList;
import java.util.List;

/**
 * Result of a package quota check. Filled from PackageQuotaEntity by JavaBeanUtil.coverBean2Bean, so every property keeps the entity's name
 * and boxed type.
 */
public class PackageQuota {

    /**
     * 1 sold out, 2 nearly sold out, 3 available.
     */
    private Integer code;

    private Integer totalPrice;

    private List<Quota> data = new ArrayList<>();

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public Integer getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Integer totalPrice) {
        this.totalPrice = totalPrice;
    }

    public List<Quota> getData() {
        return data;
    }

    public void setData(List<Quota> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "PackageQuota{" +
                "code=" + code +
                ", totalPrice=" + totalPrice +
                ", data=" + data +
                '}';
    }
}
