/*
 * Carries the result of a payment lookup as Gson reads it, pairing a package number with its
 * status and two trade numbers. No toString is defined, so logging prints only the class name and
 * hash code.
 */
package com.velvarel.andy.mobile.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UnionPaymentEntity {

	/**
	 * JSON packageNum lands in packageId, and JSON status lands in payState.
	 */
	@SerializedName("packageNum")
	@Expose
	private String packageId;
	@SerializedName("status")
	@Expose
	private String payState;
	@SerializedName("crmTradeNo")
	@Expose
	private String crmTradeNo;
	/**
	 * Typed as Integer here, whereas PaymentEntity reads the same key as a String.
	 */
	@SerializedName("crmTradeStatus")
	@Expose
	private Integer crmTradeStatus;
	@SerializedName("payTradeNo")
	@Expose
	private String payTradeNo;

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
}
