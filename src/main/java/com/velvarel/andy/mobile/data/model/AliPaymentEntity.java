/*
 * Gson model for a payment reply. Four String fields are filled from JSON keys through
 * @SerializedName, and @Expose keeps each field when the Gson instance serializes only exposed
 * fields.
 */
package com.velvarel.andy.mobile.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AliPaymentEntity {

    @SerializedName("crmTradeNo")
    @Expose
    private String crmTradeNo;
    /**
     * The JSON key packageNum is stored in the packageId field, so code that reads the raw JSON
     * must look for packageNum, not packageId.
     */
    @SerializedName("packageNum")
    @Expose
    private String packageId;
    @SerializedName("payParam")
    @Expose
    private String payParam;
    /**
     * The JSON key status lands in payState, and getPayState and setPayState use that name.
     */
    @SerializedName("status")
    @Expose
    private String payState;

    public String getCrmTradeNo() {
        return crmTradeNo;
    }

    public void setCrmTradeNo(String crmTradeNo) {
        this.crmTradeNo = crmTradeNo;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getPayParam() {
        return payParam;
    }

    public void setPayParam(String payParam) {
        this.payParam = payParam;
    }

    public String getPayState() {
        return payState;
    }

    public void setPayState(String payState) {
        this.payState = payState;
    }

}
