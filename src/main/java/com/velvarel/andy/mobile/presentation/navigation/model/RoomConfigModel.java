/*
 * Mutable holder for one room configuration: an available count, an effective date string, base
 * and unit prices, and three flags. They are exposed through plain getters and setters and printed
 * by toString, and no method computes or checks anything across fields.
 */
package com.velvarel.andy.mobile.presentation.navigation.model;

public class RoomConfigModel {

    /**
     * All fields use boxed types, so each stays null until set, and unboxing a null from a getter
     * into int, double or boolean throws NullPointerException.
     */
    private Integer availableNum;
    private String effectiveDate;
    private Double basePrice;
    private Double unitPrice;
    private Boolean hasBreakfast;
    private Boolean isOverage;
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
        // Only effectiveDate is wrapped in single quotes, and unset fields print as the word null,
        // for example availableNum=null.
        return "RoomConfigModel{" +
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
