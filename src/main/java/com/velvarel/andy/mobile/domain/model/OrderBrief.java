/*
 * Summarises one package order for a list view: number, type, status texts, amount, creation time
 * and order count. It also carries the full request as a JSON string. Only the order count is
 * numeric. Everything else, including the amount, stays text, so no sorting or arithmetic works
 * without parsing first.
 */
package com.velvarel.andy.mobile.domain.model;

/**
 * One row of the package order list. Filled from OrderBriefEntity by JavaBeanUtil.coverBean2Bean, so every property keeps the entity's name
 * and boxed type.
 */
public class OrderBrief {

    private String packageNum;

    /**
     * Type, status and payment status are free strings. No set of allowed values is enforced here.
     */
    private String type;

    private String status;

    private String paymentStatus;

    /**
     * The amount is a String here, whereas the order-field classes hold amounts as numbers.
     */
    private String amount;

    /**
     * Creation time as text with no parsing, so list order by time depends on the format the
     * server sends.
     */
    private String createTime;

    /**
     * Boxed, so it is null, not 0, when the count is missing.
     */
    private Integer orderCount;

    /**
     * The whole order request as JSON, read back into a PackageOrderRequest.
     */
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

    @Override
    public String toString() {
        // jsonData is printed in full, so this text can be as long as the whole stored request.
        return "OrderBrief{" +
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
