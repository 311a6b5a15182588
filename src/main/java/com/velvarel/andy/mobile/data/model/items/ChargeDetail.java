/*
 * Maps one JSON charge line: an index, a paid type and its display name, a start and end bound, a
 * unit and three prices. Every field is a String, so callers that compute with the prices or
 * bounds must parse them and handle null or non-numeric text themselves.
 */
package com.velvarel.andy.mobile.data.model.items;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChargeDetail {

	/**
	 * Field names mirror the JSON keys exactly, including lower-case spellings such as floorprice.
	 */
	@SerializedName("index")
	@Expose
	private String index;
	@SerializedName("paidtype")
	@Expose
	private String paidtype;
	@SerializedName("paidtypeName")
	@Expose
	private String paidtypeName;
	/**
	 * Start and end are kept as raw text, with no check that start comes before end.
	 */
	@SerializedName("start")
	@Expose
	private String start;
	@SerializedName("end")
	@Expose
	private String end;
	@SerializedName("unit")
	@Expose
	private String unit;
	/**
	 * Prices stay as text, so a value of 12.50 reaches the caller as the string 12.50.
	 */
	@SerializedName("floorprice")
	@Expose
	private String floorprice;
	@SerializedName("baseprice")
	@Expose
	private String baseprice;
	@SerializedName("unitprice")
	@Expose
	private String unitprice;

	public String getIndex() {
		return index;
	}

	public void setIndex(String index) {
		this.index = index;
	}

	public String getPaidtype() {
		return paidtype;
	}

	public void setPaidtype(String paidtype) {
		this.paidtype = paidtype;
	}

	public String getPaidtypeName() {
		return paidtypeName;
	}

	public void setPaidtypeName(String paidtypeName) {
		this.paidtypeName = paidtypeName;
	}

	public String getStart() {
		return start;
	}

	public void setStart(String start) {
		this.start = start;
	}

	public String getEnd() {
		return end;
	}

	public void setEnd(String end) {
		this.end = end;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getFloorprice() {
		return floorprice;
	}

	public void setFloorprice(String floorprice) {
		this.floorprice = floorprice;
	}

	public String getBaseprice() {
		return baseprice;
	}

	public void setBaseprice(String baseprice) {
		this.baseprice = baseprice;
	}

	public String getUnitprice() {
		return unitprice;
	}

	public void setUnitprice(String unitprice) {
		this.unitprice = unitprice;
	}
}
