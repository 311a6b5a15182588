/*
 * Represents one row of the package order list, with summary fields and the full request kept as
 * JSON text in jsonData. Type, status, payment status and amount are all strings, so the list can
 * show them directly but must parse them before any numeric use; orderCount is the only boxed
 * number. The order parts are read from the digits of type; for example, a type of "15" holds a
 * hotel part and a flight part.
 */
package com.velvarel.andy.mobile.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one row of the package order list. jsonData holds the whole order request as JSON
 * text.
 */
public class OrderBriefEntity {

    @SerializedName("packageNum")
    @Expose
    private String packageNum;
    /**
     * One digit per order part: 1 hotel, 2 car, 3 hotel and car, 4 tour, 5 flight,
     * 6 food, 7 other.
     */
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("paymentStatus")
    @Expose
    private String paymentStatus;
    /**
     * A String here, unlike the Integer amounts of the per-part entities, so adding it to them
     * needs a parse first.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("createTime")
    @Expose
    private String createTime;
    /**
     * Null when the key is absent; unbox it only after a check.
     */
    @SerializedName("orderCount")
    @Expose
    private Integer orderCount;
    /**
     * Kept as raw text; turning it back into order objects takes a separate JSON parse, which this
     * class never does itself.
     */
    @SerializedName("jsonData")
    @Expose
    private String jsonData;

    public String getPackageNum() {
        return packageNum;
    }

    public void setPackageNum(String packageNum) {
        this.packageNum = packageNum;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(Integer orderCount) {
        this.orderCount = orderCount;
    }

    public String getJsonData() {
        return jsonData;
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }

    /**
     * The output includes the whole jsonData string, so it can be long.
     */
    @Override
    public String toString() {
        return "OrderBriefEntity{" +
                "packageNum='" + packageNum + '\'' +
                ", type='" + type + '\'' +
                ", status='" + status + '\'' +
                ", paymentStatus='" + paymentStatus + '\'' +
                ", amount='" + amount + '\'' +
                ", createTime='" + createTime + '\'' +
                ", orderCount=" + orderCount +
                ", jsonData='" + jsonData + '\'' +
                '}';
    }
}
