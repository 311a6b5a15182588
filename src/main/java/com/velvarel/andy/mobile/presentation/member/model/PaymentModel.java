/*
 * Holds the money breakdown of one order's payment: fees, cash, rebate, points, coupon total and
 * list, offset and paid amount. It also keeps the CRM trade number and status and the pay type and
 * status. Amounts are nullable Integers so an absent value stays distinct from zero. They travel
 * through the parcel with writeValue and readValue, which tag each entry and therefore carry null.
 * The coupon array is turned into a primitive int[] for the parcel and back into Integer[] on the
 * way in. OrderStateModel nests one instance and parcels it with writeParcelable.
 */
package com.velvarel.andy.mobile.presentation.member.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * 交易信息.<br />
 * Features:
 * 1.预定详情中显示需要的信息.<br />
 */
public class PaymentModel implements Parcelable {


    /**
     * CRM内部调用状态，从未调用过
     */
    public static final String CRM_TRADE_STATUS_IDLE="0";
    /**
     * CRM内部调用状态，调用但未收到切失败，锁定不能再次调用
     */
    public static final String CRM_TRADE_STATUS_LOCKED="1";
    /**
     * CRM内部调用状态，已成功提交CRM
     */
    public static final String CRM_TRADE_STATUS_SUBMIT="2";
    /**
     * CRM内部调用状态，该订单可再次调用提交
     */
    public static final String CRM_TRADE_STATUS_CANCEL="3";

    /**
     * Every amount is boxed and may be null. A getter returns null, not 0, for a value that was
     * never set, so callers doing arithmetic must check first.
     */
    private Integer serviceFee;         // 服务费
    private Integer cash;               // 现金支付
    private Integer brokerage;          // 返现,流动建议
    private Integer amount;             // 总金额
    private Integer backBrokerage;      // 退回返现
    private Integer integral;           // 积分兑换
    private Integer yoyoTicket;         // 悠悠券总额
    /**
     * Kept as boxed Integers in memory but parceled as int[]. Each element is unboxed on write, so
     * every element must be non-null when the model is parceled, or writeToParcel throws
     * NullPointerException.
     */
    private Integer[] yoyoTickets;      // 使用到的悠悠券.
    private Integer offset;             // 抵扣金额
    private Integer payment;            // 支付金额
    private String crmTradeNo;          // CRM的交易流水No
    /**
     * Expected to hold one of the CRM_TRADE_STATUS_* strings above. This class stores whatever
     * string it is given without checking.
     */
    private String crmTradeStatus;      // CRM内部状态:0从未调用,2调用已成功,1调用未确认,3取消固定状态不再调用
    private String payType;             // 支付方式
    private String paymentStatus;       // 支付状态

    public Integer getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(Integer serviceFee) {
        this.serviceFee = serviceFee;
    }

    public Integer getCash() {
        return cash;
    }

    public void setCash(Integer cash) {
        this.cash = cash;
    }

    public Integer getBrokerage() {
        return brokerage;
    }

    public void setBrokerage(Integer brokerage) {
        this.brokerage = brokerage;
    }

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

    public Integer getIntegral() {
        return integral;
    }

    public void setIntegral(Integer integral) {
        this.integral = integral;
    }

    public Integer getYoyoTicket() {
        return yoyoTicket;
    }

    public void setYoyoTicket(Integer yoyoTicket) {
        this.yoyoTicket = yoyoTicket;
    }

    /**
     * Returns the stored array itself, so writing into it changes this model. The setter likewise
     * keeps the caller's array.
     */
    public Integer[] getYoyoTickets() {
        return yoyoTickets;
    }

    public void setYoyoTickets(Integer[] yoyoTickets) {
        this.yoyoTickets = yoyoTickets;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue puts a type tag before each Integer, which lets a null amount come back as
        // null. The constructor must read these nine values with readValue in exactly this order.
        dest.writeValue(this.serviceFee);
        dest.writeValue(this.cash);
        dest.writeValue(this.brokerage);
        dest.writeValue(this.amount);
        dest.writeValue(this.backBrokerage);
        dest.writeValue(this.integral);
        dest.writeValue(this.yoyoTicket);
        dest.writeValue(this.offset);
        dest.writeValue(this.payment);
        // The four strings sit after the nine amounts and before the coupon array. Moving any line
        // here requires the same move in the Parcel constructor.
        dest.writeString(this.crmTradeNo);
        dest.writeString(this.crmTradeStatus);
        dest.writeString(this.payType);
        dest.writeString(this.paymentStatus);
        // Converts the coupon list to primitive form; for example Integer[]{3, 5} becomes int[]{3,
        // 5}.
        if (yoyoTickets != null) {
            final int[] intArray = new int[yoyoTickets.length];
            for (int i = 0; i < intArray.length; i++) {
                intArray[i] = yoyoTickets[i];
            }
            dest.writeIntArray(intArray);
        } else {
            // keeps the parcel aligned; createIntArray reads this back as null
            dest.writeIntArray(null);
        }

    }

    public PaymentModel() {
    }

    protected PaymentModel(Parcel in) {
        // readValue returns Object, so each entry is cast back to Integer. A null written by
        // writeValue comes back as null, and the cast accepts it.
        this.serviceFee = (Integer) in.readValue(Integer.class.getClassLoader());
        this.cash = (Integer) in.readValue(Integer.class.getClassLoader());
        this.brokerage = (Integer) in.readValue(Integer.class.getClassLoader());
        this.amount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.backBrokerage = (Integer) in.readValue(Integer.class.getClassLoader());
        this.integral = (Integer) in.readValue(Integer.class.getClassLoader());
        this.yoyoTicket = (Integer) in.readValue(Integer.class.getClassLoader());
        this.offset = (Integer) in.readValue(Integer.class.getClassLoader());
        this.payment = (Integer) in.readValue(Integer.class.getClassLoader());
        this.crmTradeNo = in.readString();
        this.crmTradeStatus = in.readString();
        this.payType = in.readString();
        this.paymentStatus = in.readString();
        // createIntArray reads the length written by writeIntArray. It gives null for an array
        // written as null and an empty array for an empty one.
        final int[] intArray = in.createIntArray();

        // Boxes the values back, so int[]{3, 5} becomes Integer[]{3, 5}. When the array is null,
        // yoyoTickets keeps its default of null.
        if (intArray != null) {
            final Integer[] integers = new Integer[intArray.length];
            for (int i = 0; i < intArray.length; i++) {
                integers[i] = intArray[i];
            }
            this.yoyoTickets = integers;
        }

    }

    public static final Parcelable.Creator<PaymentModel> CREATOR = new Parcelable.Creator<PaymentModel>() {
        @Override
        public PaymentModel createFromParcel(Parcel source) {
            return new PaymentModel(source);
        }

        @Override
        public PaymentModel[] newArray(int size) {
            return new PaymentModel[size];
        }
    };

    @Override
    public String toString() {
        // Arrays.toString prints the coupon contents, such as [3, 5], or "null" when there is no
        // array. Plain concatenation would print only the array's identity.
        return "PaymentModel{" +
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
