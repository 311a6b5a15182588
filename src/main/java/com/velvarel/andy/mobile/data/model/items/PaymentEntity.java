/*
 * Holds a payment breakdown exchanged as JSON through Gson: the total amount, fees, cash,
 * brokerage, points, tickets, an offset and the amount paid, plus trade and status strings. Every
 * monetary value is an Integer, so fractional amounts cannot be represented, and a missing key
 * leaves null. Arithmetic on these fields has to handle null before unboxing. Apart from the plain
 * accessors, toString is the only method, and it lists every field.
 */
package com.velvarel.andy.mobile.data.model.items;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

public class PaymentEntity {

	/**
	 * Amounts are whole numbers, and a JSON value such as 10.5 fails to parse into Integer.
	 */
	@SerializedName("amount")
	@Expose
	private Integer amount;
	@SerializedName("serviceFee")
	@Expose
	private Integer serviceFee;
	@SerializedName("cash")
	@Expose
	private Integer cash;
	@SerializedName("brokerage")
	@Expose
	private Integer brokerage;
	@SerializedName("backBrokerage")
	@Expose
	private Integer backBrokerage;
	@SerializedName("integral")
	@Expose
	private Integer integral;
	/**
	 * yoyoTicket and yoyoTickets are separate keys, one a single Integer and the other an array,
	 * and setting one does not touch the other.
	 */
	@SerializedName("yoyoTicket")
	@Expose
	private Integer yoyoTicket;
	@SerializedName("yoyoTickets")
	@Expose
	private Integer[] yoyoTickets;
	@SerializedName("offset")
	@Expose
	private Integer offset;
	@SerializedName("payment")
	@Expose
	private Integer payment;
	@SerializedName("crmTradeNo")
	@Expose
	private String crmTradeNo;
	/**
	 * Kept as a String here, unlike the Integer that UnionPaymentEntity uses for the same key.
	 */
	@SerializedName("crmTradeStatus")
	@Expose
	private String crmTradeStatus;
	@SerializedName("payType")
	@Expose
	private String payType;
	@SerializedName("paymentStatus")
	@Expose
	private String paymentStatus;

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

	public Integer[] getYoyoTickets() {
		return yoyoTickets;
	}

	/**
	 * The array is stored as given, so later changes to the caller's array show through
	 * getYoyoTickets.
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

	@Override
	public String toString() {
		// Arrays.toString prints the ticket array's elements, for example [3, 7], where plain
		// concatenation would print only its type and hash. A null array prints as null.
		return "PaymentEntity{" +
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
