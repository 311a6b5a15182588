/*
 * Holds one quota record read from JSON. It carries package and hotel numbers, an effective date
 * and an update date, several counts, base and unit prices, and breakfast and overranging flags.
 * Field names match the JSON keys one to one, and every value is boxed, so absent keys come back
 * null. Unlike several neighbouring entities, it defines no toString.
 */
package com.velvarel.andy.mobile.data.model.items;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Quota {

    /**
     * The counts are independent fields: nothing here ties availableNum to quotaNum, occupyNum or
     * demandNum, so callers cannot assume one is derived from the others.
     */
    @SerializedName("availableNum")
    @Expose
    private Integer availableNum;
    /**
     * Prices are Integer here, while RoomConfigEntity reads the same baseprice and unitprice keys
     * as Double, so a value such as 199.5 parses there but fails here.
     */
    @SerializedName("baseprice")
    @Expose
    private Integer baseprice;
    @SerializedName("breakfast")
    @Expose
    private Boolean breakfast;
    @SerializedName("demandNum")
    @Expose
    private Integer demandNum;
    /**
     * Dates stay as raw strings in whatever format the JSON carries, and the key spelling
     * effectivDate must be kept to match.
     */
    @SerializedName("effectivDate")
    @Expose
    private String effectivDate;
    @SerializedName("endNum")
    @Expose
    private Integer endNum;
    @SerializedName("hotelNum")
    @Expose
    private String hotelNum;
    /**
     * id is numeric while hotelNum and packageNum are strings, so they cannot be compared
     * directly.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("occupyNum")
    @Expose
    private Integer occupyNum;
    /**
     * A null Boolean, such as one left by a missing key, throws when unboxed in an if test.
     */
    @SerializedName("overranging")
    @Expose
    private Boolean overranging;
    @SerializedName("packageName")
    @Expose
    private String packageName;
    @SerializedName("packageNum")
    @Expose
    private String packageNum;
    @SerializedName("quotaNum")
    @Expose
    private Integer quotaNum;
    @SerializedName("unitprice")
    @Expose
    private Integer unitprice;
    @SerializedName("updateDate")
    @Expose
    private String updateDate;

    public Integer getAvailableNum() {
        return availableNum;
    }

    public void setAvailableNum(Integer availableNum) {
        this.availableNum = availableNum;
    }

    public Integer getBaseprice() {
        return baseprice;
    }

    public void setBaseprice(Integer baseprice) {
        this.baseprice = baseprice;
    }

    public Boolean getBreakfast() {
        return breakfast;
    }

    public void setBreakfast(Boolean breakfast) {
        this.breakfast = breakfast;
    }

    public Integer getDemandNum() {
        return demandNum;
    }

    public void setDemandNum(Integer demandNum) {
        this.demandNum = demandNum;
    }

    public String getEffectivDate() {
        return effectivDate;
    }

    public void setEffectivDate(String effectivDate) {
        this.effectivDate = effectivDate;
    }

    public Integer getEndNum() {
        return endNum;
    }

    public void setEndNum(Integer endNum) {
        this.endNum = endNum;
    }

    public String getHotelNum() {
        return hotelNum;
    }

    public void setHotelNum(String hotelNum) {
        this.hotelNum = hotelNum;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getOccupyNum() {
        return occupyNum;
    }

    public void setOccupyNum(Integer occupyNum) {
        this.occupyNum = occupyNum;
    }

    public Boolean getOverranging() {
        return overranging;
    }

    public void setOverranging(Boolean overranging) {
        this.overranging = overranging;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageNum() {
        return packageNum;
    }

    public void setPackageNum(String packageNum) {
        this.packageNum = packageNum;
    }

    public Integer getQuotaNum() {
        return quotaNum;
    }

    public void setQuotaNum(Integer quotaNum) {
        this.quotaNum = quotaNum;
    }

    public Integer getUnitprice() {
        return unitprice;
    }

    public void setUnitprice(Integer unitprice) {
        this.unitprice = unitprice;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

}
