/*
 * Holds one coupon as Gson reads it. The id, type and amount are boxed Integers that stay null
 * when absent, while the description, the use text and both dates stay strings. No code here
 * compares effectiveDate with expiryDate or with the current date, so whether a coupon is still
 * valid must be decided by the caller.
 */
package com.velvarel.andy.mobile.data.model.items;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one member coupon (an element of BenefitEntity's "tickets").
 */
public class CouponEntity {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Order type the coupon applies to.
     */
    @SerializedName("type")
    @Expose
    private Integer type;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * A whole-number Integer; a JSON value with a fractional part, such as 5.5, makes Gson fail
     * when reading it into this field.
     */
    @SerializedName("amount")
    @Expose
    private Integer amount;
    /**
     * Both dates are plain text, so comparing them as strings orders them correctly only when the
     * server uses one fixed, zero-padded format.
     */
    @SerializedName("effectiveDate")
    @Expose
    private String effectiveDate;
    @SerializedName("expiryDate")
    @Expose
    private String expiryDate;
    @SerializedName("useDec")
    @Expose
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

    /**
     * Prints the three Integer fields bare and the rest in single quotes.
     */
    @Override
    public String toString() {
        return "CouponEntity{" +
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
