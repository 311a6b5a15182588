/*
 * Holds the settings of one room, such as the count available, an effective date, two prices and
 * three flags. Every field uses a boxed type, so null can mean "not supplied" apart from zero or
 * false.
 */
package com.velvarel.andy.mobile.domain.model;

public class RoomConfig {

    /**
     * Using Integer rather than int means an unset count stays null instead of becoming 0.
     */
    private Integer availableNum;
    private String effectiveDate;
    /**
     * The two prices are separate Doubles; nothing here derives one from the other, so both must
     * be set on their own.
     */
    private Double basePrice;
    private Double unitPrice;
    /**
     * The three Boolean getters can return null; unboxing in a test such as if
     * (config.getIsAvailable()) then throws a NullPointerException.
     */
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
        // The date is shown in quotes, while numbers and flags are not, so a null date prints as
        // 'null' with quotes.
        return "RoomConfig{" +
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
