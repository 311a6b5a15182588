/*
 * Parcelable holder for a member's benefit figures, passed between Android components. It carries
 * a card number, current, occupied and used balance and points, all as strings, plus a coupon
 * list. Values come in through setters and are written to and read from a Parcel in one fixed
 * field order.
 */
package com.velvarel.andy.mobile.presentation.member.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 权益界面 POJO
 */
public class BenefitModel implements Parcelable {

    // 会员卡号
    private String membershipNumber;
    // 当前余额
    private String curMoney;
    // 当前积分
    private String curScore;
    // 占用余额
    private String occupyMoney;
    // 占用积分
    private String occupyScore;
    // 已使用余额
    private String usedMoney;
    // 已使用积分
    private String usedScore;
    // 优惠券列表
    private ArrayList<CouponModel> coupons = new ArrayList<>();

    public BenefitModel() {
    }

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

    /**
     * Returns the field itself, so callers that add to the list change this model.
     */
    public ArrayList<CouponModel> getCoupons() {
        return coupons;
    }

    /**
     * Replaces the empty list created by the field initializer; passing null leaves coupons null.
     */
    public void setCoupons(ArrayList<CouponModel> coupons) {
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
        // Fields are listed in name order, which differs from the parcel order.
        return "BenefitModel{" +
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

    @Override
    public int describeContents() {
        // No file descriptors are held, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor's read order exactly: curMoney,
        // curScore, membershipNumber, occupyMoney, occupyScore, coupons, usedMoney, usedScore.
        // Moving a field on only one side shifts every field after it.
        dest.writeString(this.curMoney);
        dest.writeString(this.curScore);
        dest.writeString(this.membershipNumber);
        dest.writeString(this.occupyMoney);
        dest.writeString(this.occupyScore);
        // Coupons are written as a typed list, so each CouponModel serialises itself; the
        // constructor reads them back with CouponModel.CREATOR.
        dest.writeTypedList(this.coupons);
        dest.writeString(this.usedMoney);
        dest.writeString(this.usedScore);
    }

    /**
     * Used only by CREATOR to rebuild an instance from a parcel.
     */
    protected BenefitModel(Parcel in) {
        this.curMoney = in.readString();
        this.curScore = in.readString();
        this.membershipNumber = in.readString();
        this.occupyMoney = in.readString();
        this.occupyScore = in.readString();
        // createTypedArrayList returns a new list that replaces the initializer's empty one.
        this.coupons = in.createTypedArrayList(CouponModel.CREATOR);
        this.usedMoney = in.readString();
        this.usedScore = in.readString();
    }

    /**
     * Android looks up this public static CREATOR to unparcel the class; newArray only allocates
     * an array of nulls.
     */
    public static final Creator<BenefitModel> CREATOR = new Creator<BenefitModel>() {
        @Override
        public BenefitModel createFromParcel(Parcel source) {
            return new BenefitModel(source);
        }

        @Override
        public BenefitModel[] newArray(int size) {
            return new BenefitModel[size];
        }
    };
}
