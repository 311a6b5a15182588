/*
 * Gson model of a balance reply: a coupon list plus money and score figures for the current,
 * occupied and used amounts. Every figure arrives and stays a String, so any arithmetic needs the
 * caller to parse it first. toString prints every field for logging.
 */
package com.velvarel.andy.mobile.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velvarel.andy.mobile.data.model.items.CouponEntity;

import java.util.ArrayList;
import java.util.List;

public class BenefitEntity {
    /**
     * The JSON key tickets fills coupons. When Gson builds the object through the implicit no-arg
     * constructor, the empty-list initializer means a reply without tickets gives an empty list.
     * An explicit JSON null, or setCoupons(null), leaves the field null instead.
     */
    @SerializedName("tickets")
    @Expose
    private List<CouponEntity> coupons = new ArrayList<CouponEntity>();
    @SerializedName("curMoney")
    @Expose
    private String curMoney;
    @SerializedName("curScore")
    @Expose
    private String curScore;
    @SerializedName("membershipNumber")
    @Expose
    private String membershipNumber;
    @SerializedName("occupyMoney")
    @Expose
    private String occupyMoney;
    @SerializedName("occupyScore")
    @Expose
    private String occupyScore;
    @SerializedName("usedMoney")
    @Expose
    private String usedMoney;
    @SerializedName("usedScore")
    @Expose
    private String usedScore;

    public String getCurMoney() {
        return curMoney;
    }

    public void setCurMoney(String curMoney) {
        this.curMoney = curMoney;
    }

    public String getCurScore() {
        return curScore;
    }

    public void setCurScore(String curScore) {
        this.curScore = curScore;
    }

    public String getMembershipNumber() {
        return membershipNumber;
    }

    public void setMembershipNumber(String membershipNumber) {
        this.membershipNumber = membershipNumber;
    }

    public String getOccupyMoney() {
        return occupyMoney;
    }

    public void setOccupyMoney(String occupyMoney) {
        this.occupyMoney = occupyMoney;
    }

    public String getOccupyScore() {
        return occupyScore;
    }

    public void setOccupyScore(String occupyScore) {
        this.occupyScore = occupyScore;
    }

    public List<CouponEntity> getCoupons() {
        return coupons;
    }

    /**
     * Stores the given list itself, not a copy, so later changes the caller makes to that list
     * show up in this object.
     */
    public void setCoupons(List<CouponEntity> coupons) {
        this.coupons = coupons;
    }

    public String getUsedMoney() {
        return usedMoney;
    }

    public void setUsedMoney(String usedMoney) {
        this.usedMoney = usedMoney;
    }

    public String getUsedScore() {
        return usedScore;
    }

    public void setUsedScore(String usedScore) {
        this.usedScore = usedScore;
    }

    @Override
    public String toString() {
        // Each CouponEntity in the list prints through that class's own toString. String fields
        // are quoted, so an unset one shows as curMoney='null' rather than an empty value.
        return "BenefitEntity{" +
                "coupons=" + coupons +
                ", curMoney='" + curMoney + '\'' +
                ", curScore='" + curScore + '\'' +
                ", membershipNumber='" + membershipNumber + '\'' +
                ", occupyMoney='" + occupyMoney + '\'' +
                ", occupyScore='" + occupyScore + '\'' +
                ", usedMoney='" + usedMoney + '\'' +
                ", usedScore='" + usedScore + '\'' +
                '}';
    }
}
