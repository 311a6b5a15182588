package com.velvarel.andy.mobile.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velvarel.andy.mobile.data.model.items.Quota;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson model of a package quota check: a result code, the total price and the quota per date.
 */
public class PackageQuotaEntity {

    /**
     * 1 sold out, 2 nearly sold out, 3 available.
     */
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("totalPrice")
    @Expose
    private Integer totalPrice;
    /**
     * The JSON key is "quotas"; the field keeps the name data, which PackageQuota mirrors.
     */
    @SerializedName("quotas")
    @Expose
    private List<Quota> data = new ArrayList<Quota>();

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
        return "PackageQuotaEntity{" +
                "code=" + code +
                ", totalPrice=" + totalPrice +
                ", data=" + data +
                '}';
    }
}
