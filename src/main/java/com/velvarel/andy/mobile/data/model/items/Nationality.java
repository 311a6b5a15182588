/*
 * Wraps a single nation string; with no @SerializedName, Gson uses the field name nation as the
 * key.
 */
package com.velvarel.andy.mobile.data.model.items;

import com.google.gson.annotations.Expose;

public class Nationality {

	@Expose
	private String nation;

	public String getNation() {
		return nation;
	}

	public void setNation(String nation) {
		this.nation = nation;
	}
}
