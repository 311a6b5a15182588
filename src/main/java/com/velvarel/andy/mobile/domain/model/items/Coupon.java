/*
 * Holds one coupon as seven properties: a boxed id, type and amount, and four strings for the
 * description, validity dates and usage text. Accessors have no checks, and toString prints every
 * field.
 */
package com.velvarel.andy.mobile.domain.model.items;

/**
 * One member coupon. Filled from CouponEntity by JavaBeanUtil.
 */
public class Coupon {

    private Integer id;

    /**
     * The type is an Integer code whose values are not defined here, and it stays null until set.
     */
    private Integer type;

    private String description;

    /**
     * The amount is an Integer, so it holds whole units only; unboxing a null amount throws a
     * NullPointerException.
     */
    private Integer amount;

    /**
     * The effective and expiry dates are strings. Nothing compares them or checks that expiry
     * comes after the effective date.
     */
    private String effectiveDate;

    private String expiryDate;

    private String useDec;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getUseDec() {
        return useDec;
    }

    public void setUseDec(String useDec) {
        this.useDec = useDec;
    }

    @Override
    public String toString() {
        return "Coupon{" +
                "id=" + id +
                ", type=" + type +
                ", description='" + description + '\'' +
                ", amount=" + amount +
                ", effectiveDate='" + effectiveDate + '\'' +
                ", expiryDate='" + expiryDate + '\'' +
                ", useDec='" + useDec + '\'' +
                '}';
    }
}
