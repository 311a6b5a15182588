/*
 * Maps a room offered by a hotel from JSON: its id and name, the hotel id, bed type, a policy
 * description, a path and a breakfast flag, with both prices held as strings. The keys mix styles:
 * unitPrice and basePrice are camel-cased, hotel_id uses an underscore, and roomsid and roomsname
 * are lower-case. Each @SerializedName must match the server exactly.
 */
package com.velvarel.andy.mobile.data.model.items;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Room {

	/**
	 * Unlike RoomConfigEntity, this class holds prices as Strings, so a caller summing room prices
	 * must parse them first.
	 */
	@SerializedName("unitPrice")
	@Expose
	private String unitPrice;
	/**
	 * The JSON key breakfast feeds hasBreakfast, which is null when the key is absent or null.
	 */
	@SerializedName("breakfast")
	@Expose
	private Boolean hasBreakfast;
	@SerializedName("roomsid")
	@Expose
	private String roomsid;
	@SerializedName("basePrice")
	@Expose
	private String basePrice;
	@SerializedName("hotel_id")
	@Expose
	private String hotelId;
	@SerializedName("bedType")
	@Expose
	private String bedType;
	@SerializedName("policyDes")
	@Expose
	private String policyDes;
	@SerializedName("path")
	@Expose
	private String path;
	@SerializedName("roomsname")
	@Expose
	private String roomsname;

	public String getBasePrice() {
		return basePrice;
	}

	public void setBasePrice(String basePrice) {
		this.basePrice = basePrice;
	}

	public String getUnitPrice() {
		return unitPrice;
	}

	public void setUnitPrice(String unitPrice) {
		this.unitPrice = unitPrice;
	}

	public String getHotelId() {
		return hotelId;
	}

	public void setHotelId(String hotelId) {
		this.hotelId = hotelId;
	}

	public String getBedType() {
		return bedType;
	}

	public void setBedType(String bedType) {
		this.bedType = bedType;
	}

	public String getPolicyDes() {
		return policyDes;
	}

	public void setPolicyDes(String policyDes) {
		this.policyDes = policyDes;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public Boolean getHasBreakfast() {
		return hasBreakfast;
	}

	public void setHasBreakfast(Boolean hasBreakfast) {
		this.hasBreakfast = hasBreakfast;
	}

	public String getRoomsid() {
		return roomsid;
	}

	public void setRoomsid(String roomsid) {
		this.roomsid = roomsid;
	}

	public String getRoomsname() {
		return roomsname;
	}

	public void setRoomsname(String roomsname) {
		this.roomsname = roomsname;
	}
}
