/*
 * Holds one member coupon as display strings plus a boxed id and order type, and lets Android
 * carry it between components through a Parcel. writeToParcel and the Parcel constructor must stay
 * in step field by field, and CREATOR is the entry point Android uses to rebuild instances.
 * Everything else is plain getters and setters.
 */
package com.velvarel.andy.mobile.presentation.member.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 优惠券 POJO: one member coupon as the coupon list shows it. id and type are boxed so that
 * JavaBeanUtil can copy them from a Coupon.
 */
public class CouponModel implements Parcelable {

    // 优惠券ID
    private Integer id;
    // 优惠券名称
    private String name;
    // 面额
    private String amount;
    // 生效日期
    private String effectiveDate;
    // 失效日期
    private String expireDate;
    // 使用说明
    private String note;
    // 适用的订单类型
    private Integer type;

    /**
     * Creates an empty coupon for callers that fill it through the setters.
     */
    public CouponModel() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "CouponModel{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", amount='" + amount + '\'' +
                ", effectiveDate='" + effectiveDate + '\'' +
                ", expireDate='" + expireDate + '\'' +
                ", note='" + note + '\'' +
                ", type=" + type +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because the contents hold no file descriptors.
        return 0;
    }

    /**
     * Parcel data is positional; the Parcel constructor reads in this order. writeValue keeps a
     * null id or type null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeString(this.amount);
        dest.writeString(this.effectiveDate);
        dest.writeString(this.expireDate);
        dest.writeString(this.note);
        dest.writeValue(this.type);
    }

    /**
     * Used only by CREATOR. readValue returns the boxed Integer, or the null that writeValue
     * stored. If this order and writeToParcel drift apart, values land in the wrong fields or the
     * Integer cast throws.
     */
    protected CouponModel(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.name = in.readString();
        this.amount = in.readString();
        this.effectiveDate = in.readString();
        this.expireDate = in.readString();
        this.note = in.readString();
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android looks up a public static field with exactly this name to rebuild parcelled coupons,
     * so it must not be renamed.
     */
    public static final Parcelable.Creator<CouponModel> CREATOR = new Parcelable.Creator<CouponModel>() {
        @Override
        public CouponModel createFromParcel(Parcel source) {
            return new CouponModel(source);
        }

        @Override
        public CouponModel[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new CouponModel[size];
        }
    };
}
