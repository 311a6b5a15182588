/*
 * Holds the outcome of a UnionPay payment as four strings that Gson maps to and from the JSON keys
 * state, paymentSchema, orderNum and errorDetail. Each field carries Expose, so it is still
 * included when Gson is built to skip unexposed fields. The accessors read and write the fields
 * without checks.
 */
package com.velvarel.andy.mobile.presentation.common.unionpay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UnionPayResult {

    @Expose
    @SerializedName("state")
    private String state;

    @Expose
    @SerializedName("paymentSchema")
    private String paymentSchema;

    @Expose
    @SerializedName("orderNum")
    private String orderNum;

    @Expose
    @SerializedName("errorDetail")
    private String errorDetail;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPaymentSchema() {
        return paymentSchema;
    }

    public void setPaymentSchema(String paymentSchema) {
        this.paymentSchema = paymentSchema;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getErrorDetail() {
        return errorDetail;
    }

    public void setErrorDetail(String errorDetail) {
        this.errorDetail = errorDetail;
    }
}
