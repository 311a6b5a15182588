/*
 * Describes a room's availability and pricing as read from JSON, where several keys differ from
 * the Java names: baseprice, unitprice, breakfast, overranging and isorder map to camel-cased or
 * renamed fields. All members are boxed types, so a key missing from the JSON leaves null.
 * Null-check the Boolean getters before unboxing, or a NullPointerException follows.
 */
package com.velvarel.andy.mobile.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RoomConfigEntity {

	@SerializedName("availableNum")
	@Expose
	private Integer availableNum;
	/**
	 * The key is matched exactly as written, effectivDate, so the field name can change freely but
	 * the string cannot.
	 */
	@SerializedName("effectivDate")
	@Expose
	private String effectiveDate;
	@SerializedName("baseprice")
	@Expose
	private Double basePrice;
	@SerializedName("unitprice")
	@Expose
	private Double unitPrice;
	@SerializedName("breakfast")
	@Expose
	private Boolean hasBreakfast;
	@SerializedName("overranging")
	@Expose
	private Boolean isOverage;
	/**
	 * The isorder key feeds isAvailable, and the getter is getIsAvailable rather than isAvailable.
	 */
	@SerializedName("isorder")
	@Expose
	private Boolean isAvailable;

	public Integer getAvailableNum() {
		return availableNum;
	}

	public void setAvailableNum(Integer availableNum) {
		this.availableNum = availableNum;
	}

	public Double getBasePrice() {
		return basePrice;
	}

	public void setBasePrice(Double basePrice) {
		this.basePrice = basePrice;
	}

	public String getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(String effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public Boolean getHasBreakfast() {
		return hasBreakfast;
	}

	public void setHasBreakfast(Boolean hasBreakfast) {
		this.hasBreakfast = hasBreakfast;
	}

	public Boolean getIsAvailable() {
		return isAvailable;
	}

	public void setIsAvailable(Boolean isAvailable) {
		this.isAvailable = isAvailable;
	}

	public Boolean getIsOverage() {
		return isOverage;
	}

	public void setIsOverage(Boolean isOverage) {
		this.isOverage = isOverage;
	}

	public Double getUnitPrice() {
		return unitPrice;
	}

	public void setUnitPrice(Double unitPrice) {
		this.unitPrice = unitPrice;
	}

	@Override
	public String toString() {
		return "RoomConfigEntity{" +
				"availableNum=" + availableNum +
				", effectiveDate='" + effectiveDate + '\'' +
				", basePrice=" + basePrice +
				", unitPrice=" + unitPrice +
				", hasBreakfast=" + hasBreakfast +
				", isOverage=" + isOverage +
				", isAvailable=" + isAvailable +
				'}';
	}
}
