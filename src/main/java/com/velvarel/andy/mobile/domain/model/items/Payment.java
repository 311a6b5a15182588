/*
 * Mutable holder for one payment: boxed Integer amounts such as order total, fees, vouchers,
 * commission, points and the amount paid, plus strings for the third-party trade number and
 * payment statuses. Nothing in the class derives one amount from another or checks that they add
 * up, so callers set each value themselves. toString lists every field for logging.
 */
package com.velvarel.andy.mobile.domain.model.items;

import java.util.Arrays;

public class Payment {

    /**
     * Amounts are Integer, not int, so null means "not set"; unboxing a null one in arithmetic
     * throws NullPointerException.
     */
    private Integer amount;  // 订单金额

    private Integer serviceFee;  // 服务费

    private Integer cash;  // 抵用券

    private Integer brokerage;  // 佣金

    private Integer backBrokerage;  // 出行返佣

    private Integer integral;  // 积分

    private Integer yoyoTicket;  // 出行卡

    /**
     * The per-card amounts sit beside the single yoyoTicket value, and the class does not keep
     * their sum equal to it.
     */
    private Integer[] yoyoTickets;  // 每张出行卡抵用金额

    private Integer offset;  // 双免抵用

    private Integer payment;  // 实付金额

    private String crmTradeNo;  // 第三方流水号

    /**
     * Status values are free strings with no validation, so any comparison against expected codes
     * happens in the caller.
     */
    private String crmTradeStatus;  // 支付是否成功

    private String payType;  // 支付类型

    private String paymentStatus;  // 支付回调状态

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public Integer getBackBrokerage() {
        return backBrokerage;
    }

    public void setBackBrokerage(Integer backBrokerage) {
        this.backBrokerage = backBrokerage;
    }

    public Integer getBrokerage() {
        return brokerage;
    }

    public void setBrokerage(Integer brokerage) {
        this.brokerage = brokerage;
    }

    public Integer getCash() {
        return cash;
    }

    public void setCash(Integer cash) {
        this.cash = cash;
    }

    public Integer getIntegral() {
        return integral;
    }

    public void setIntegral(Integer integral) {
        this.integral = integral;
    }

    public Integer getOffset() {
        return offset;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    public Integer getPayment() {
        return payment;
    }

    public void setPayment(Integer payment) {
        this.payment = payment;
    }

    public Integer getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(Integer serviceFee) {
        this.serviceFee = serviceFee;
    }

    public Integer getYoyoTicket() {
        return yoyoTicket;
    }

    public void setYoyoTicket(Integer yoyoTicket) {
        this.yoyoTicket = yoyoTicket;
    }

    /**
     * Returns the stored array itself, so writes to the returned array change this Payment.
     */
    public Integer[] getYoyoTickets() {
        return yoyoTickets;
    }

    /**
     * Keeps the caller's array reference rather than a copy, so later changes to that array show
     * through the getter and toString.
     */
    public void setYoyoTickets(Integer[] yoyoTickets) {
        this.yoyoTickets = yoyoTickets;
    }

    public String getCrmTradeNo() {
        return crmTradeNo;
    }

    public void setCrmTradeNo(String crmTradeNo) {
        this.crmTradeNo = crmTradeNo;
    }

    public String getCrmTradeStatus() {
        return crmTradeStatus;
    }

    public void setCrmTradeStatus(String crmTradeStatus) {
        this.crmTradeStatus = crmTradeStatus;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }



    /**
     * Strings are wrapped in single quotes and numbers are not, so a null string prints as 'null'
     * and a null number as null.
     */
    @Override
    public String toString() {
        return "Payment{" +
                "amount=" + amount +
                ", serviceFee=" + serviceFee +
                ", cash=" + cash +
                ", brokerage=" + brokerage +
                ", backBrokerage=" + backBrokerage +
                ", integral=" + integral +
                ", yoyoTicket=" + yoyoTicket +
                ", yoyoTickets=" + Arrays.toString(yoyoTickets) +
                ", offset=" + offset +
                ", payment=" + payment +
                ", crmTradeNo='" + crmTradeNo + '\'' +
                ", crmTradeStatus='" + crmTradeStatus + '\'' +
                ", payType='" + payType + '\'' +
                ", paymentStatus='" + paymentStatus + '\'' +
                '}';
    }
}
