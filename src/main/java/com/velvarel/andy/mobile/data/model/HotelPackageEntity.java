/*
 * Gson model of a hotel package record. It holds identity fields (id, packageNum, packageName,
 * hotelNum, hotelName), two prices, breakfast and overranging flags, several counts and two date
 * strings. Each field maps to the JSON key of the same name and is boxed, so any value the JSON
 * omits stays null. Nothing here computes one field from another.
 */
package com.velvarel.andy.mobile.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HotelPackageEntity {
    /**
     * availableNum, demandNum, endNum, occupyNum and quotaNum are stored independently and the
     * class keeps no relation among them. A caller that needs one derived from the others must
     * compute and check it itself.
     */
    @SerializedName("availableNum")
    @Expose
    private Integer availableNum;
    /**
     * baseprice and unitprice are whole Integers kept exactly as received, and this class sets no
     * unit for them. Unboxing a null price throws NullPointerException.
     */
    @SerializedName("baseprice")
    @Expose
    private Integer baseprice;
    /**
     * With a boxed Boolean an absent key gives null, which is neither true nor false, so test with
     * Boolean.TRUE.equals(...) instead of unboxing.
     */
    @SerializedName("breakfast")
    @Expose
    private Boolean breakfast;
    @SerializedName("demandNum")
    @Expose
    private Integer demandNum;
    /**
     * effectivDate and updateDate are raw Strings, with no parsing or format check here.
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
     * id is a boxed Integer, so compare two ids with equals. == on Integer compares references,
     * and it only happens to match values inside the small cached range.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("occupyNum")
    @Expose
    private Integer occupyNum;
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
    @SerializedName("hotelName")
    @Expose
    private String hotelName;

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

    public String getHotelName() {
        return hotelName;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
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

    @Override
    public String toString() {
        // Fields print in declaration order except hotelName, which is declared last and not
        // included, so it never appears in logged output. Strings are quoted, e.g.
        // packageName='null' when unset.
        return "HotelPackageEntity{" +
                "availableNum=" + availableNum +
                ", baseprice=" + baseprice +
                ", breakfast=" + breakfast +
                ", demandNum=" + demandNum +
                ", effectivDate='" + effectivDate + '\'' +
                ", endNum=" + endNum +
                ", hotelNum='" + hotelNum + '\'' +
                ", id=" + id +
                ", occupyNum=" + occupyNum +
                ", overranging=" + overranging +
                ", packageName='" + packageName + '\'' +
                ", packageNum='" + packageNum + '\'' +
                ", quotaNum=" + quotaNum +
                ", unitprice=" + unitprice +
                ", updateDate='" + updateDate + '\'' +
                '}';
    }
}
