/*
 * Describes one hotel package offer: its id, name and number, the hotel it belongs to, its prices,
 * whether breakfast is included, an effective date and a set of quantity counters. Values are
 * stored and returned unchanged, with no checks, no defaults and no link between fields. The
 * trailing field comments show sample values, such as 0 or null, and mark which fields are
 * required.
 */
package com.velvarel.andy.mobile.domain.model;

/**
 * 酒店套餐对象
 * baseprice breakfast effectivDate hotelNum id packageName packageNum unitprice
 */

public class HotelPackage {
    /**
     * The counters availableNum, demandNum, endNum, occupyNum and quotaNum are independent
     * Integers. The class does not derive one from another, so, for example, availableNum is not
     * recomputed when occupyNum changes.
     */
    private Integer availableNum;//（必填）
    /**
     * Prices are whole Integers, not decimals; baseprice and unitprice are stored separately and
     * neither is computed from the other.
     */
    private Integer baseprice;//（必填）
    /**
     * Boxed Boolean, so it can be null as well as true or false; unboxing a null into a boolean
     * condition throws NullPointerException.
     */
    private Boolean breakfast;//（必填）是否含早
    private Integer demandNum;// :0,
    /**
     * Kept as text in yyyy-MM-dd form. Nothing parses or validates it here, so a malformed date is
     * accepted as given.
     */
    private String effectivDate;//（必填）有效日期，yyyy-MM-dd格式
    private Integer endNum;// :0,
    private String hotelName;// :null,
    private String hotelNum;//（必填）
    private Integer id;//（必填）
    private Integer occupyNum;// :0,
    private Boolean overranging; //:false,
    private String packageName;//（必填）
    private String packageNum;// :null,
    private Integer quotaNum;//（必填）套餐的数量
    private Integer unitprice;//（必填）套餐的价格
    /**
     * A plain string with no format enforced, unlike the documented form of effectivDate.
     */
    private String updateDate;// :null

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
        // Prints every field except hotelName; strings are quoted and a null string prints as
        // 'null'.
        return "HotelPackage{" +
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
