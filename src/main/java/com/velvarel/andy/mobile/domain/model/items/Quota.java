/*
 * Mutable record for one quota entry of a hotel package: counts such as available, occupied, end
 * and quota numbers, two prices, a breakfast flag, date strings and the hotel and package
 * identifiers. The class only stores and returns values. It does not enforce any relation between
 * the counts, parse the dates or check the prices, and toString prints every field.
 */
package com.velvarel.andy.mobile.domain.model.items;

public class Quota {

        /**
         * The count fields are independent Integers; for example, availableNum is not recomputed
         * when occupyNum or endNum is set, so callers must keep them consistent.
         */
        private Integer availableNum;  // 剩余份数

        private Integer baseprice;  // 单位价格

        /**
         * Boolean here has three states, true, false or null, and an if on the unboxed getter
         * throws NullPointerException when it is null.
         */
        private Boolean breakfast;  // 所含早餐

        private Integer demandNum;  // 提前预定天数

        /**
         * Dates are kept as plain strings in whatever format the source supplies; nothing here
         * parses or orders them.
         */
        private String effectivDate;  // 生效日期

        private Integer endNum;  // 结束的份数

        private String hotelNum;  // 酒店编号

        /**
         * id is boxed, so a Quota that has not been filled in carries null rather than 0.
         */
        private Integer id;

        private Integer occupyNum;  // 占用份数

        /**
         * Like breakfast, this flag may be null, and callers should compare with Boolean.TRUE
         * rather than unbox it.
         */
        private Boolean overranging;

        private String packageName;  // 套餐名称

        private String packageNum;  // 套餐编号

        private Integer quotaNum;

        /**
         * Both prices are Integer here, while Room keeps its prices as strings, so moving a value
         * between the two types needs a conversion.
         */
        private Integer unitprice;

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

    @Override
    public String toString() {
        // Only the string fields are wrapped in single quotes; numbers and booleans are printed
        // bare.
        return "Quota{" +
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
