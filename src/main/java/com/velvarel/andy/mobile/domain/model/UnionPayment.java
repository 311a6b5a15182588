/*
 * Holds the fields of one payment record: a package id, two trade numbers, a pay state string and
 * an integer trade status. It is plain data with getters, setters and a toString.
 */
package com.velvarel.andy.mobile.domain.model;

public class UnionPayment {

    private String crmTradeNo;
    private String packageId;
    /**
     * Pay state is a String, while crmTradeStatus below is an Integer; nothing here relates the
     * two values.
     */
    private String payState;
    private String payTradeNo;
    /**
     * Boxed, so a status that was never set reads as null rather than 0.
     */
    private Integer crmTradeStatus;

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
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

    public Integer getCrmTradeStatus() {
        return crmTradeStatus;
    }

    public void setCrmTradeStatus(Integer crmTradeStatus) {
        this.crmTradeStatus = crmTradeStatus;
    }

    public String getPayTradeNo() {
        return payTradeNo;
    }

    public void setPayTradeNo(String payTradeNo) {
        this.payTradeNo = payTradeNo;
    }

    @Override
    public String toString() {
        // String fields print in quotes and the status prints bare, so a null status shows as null
        // with no quotes.
        return "UnionPayment{" +
                "crmTradeNo='" + crmTradeNo + '\'' +
                ", packageId='" + packageId + '\'' +
                ", payState='" + payState + '\'' +
                ", payTradeNo='" + payTradeNo + '\'' +
                ", crmTradeStatus=" + crmTradeStatus +
                '}';
    }
}
