/*
 * Holds one Alipay payment as four strings: an optional package id, the order request parameter
 * string, the payment state and the CRM trade number. Each field has a plain getter and setter
 * with no checks, so any of them stays null until it is set.
 */
package com.velvarel.andy.mobile.domain.model;

// 支付宝支付，使用此实体类
public class AliPayment {
    private String packageId;// (选)套餐的id
    private String payParam;// (必填)订单请求字符串参数
    private String payState;// (必填)支付状态
    private String crmTradeNo;//(必填)订单编号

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

    public String getCrmTradeNo() {
        return crmTradeNo;
    }

    public void setCrmTradeNo(String crmTradeNo) {
        this.crmTradeNo = crmTradeNo;
    }

    @Override
    public String toString() {
        // The text lists packageId, payState and payParam only; crmTradeNo does not appear in it.
        return "AliPayment{" +
                "packageId='" + packageId + '\'' +
                ", payState='" + payState + '\'' +
                ", payParam='" + payParam + '\'' +
                '}';
    }
}
