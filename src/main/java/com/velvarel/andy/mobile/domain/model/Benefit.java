/*
 * Carries a member's benefit figures as strings: current, occupied and used money and score, plus
 * a membership number, together with a list of coupons. The getters and setters store and return
 * values as given. No figure, such as current minus occupied, is worked out here; any arithmetic
 * is left to the caller after parsing the strings.
 */
package com.velvarel.andy.mobile.domain.model;

import com.velvarel.andy.mobile.domain.model.items.Coupon;

import java.util.ArrayList;
import java.util.List;

/**
 * 权益信息
 * curMoney curScore membershipNumber occupyMoney occupyScore
 */

public class Benefit {
    /**
     * Money and score values are strings, so a caller must parse them before comparing or adding
     * them; a null or non-numeric value is kept as it is.
     */
    private String curMoney;// 当前金额
    private String curScore;// 当前积分
    private String membershipNumber;//（必填）会员编号
    private String occupyMoney;//（必填）占用钱数
    private String occupyScore;//（必填）占用积分数
    private String usedMoney;//（必填）已用钱数
    private String usedScore;//（必填）已用积分数

    /**
     * Starts as an empty list, so a fresh object reports no coupons rather than null; setCoupons
     * can still replace it with null.
     */
    private List<Coupon> coupons = new ArrayList<>();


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
     * Returns the stored list itself, so adding or removing coupons through it changes this
     * object.
     */
    public List<Coupon> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<Coupon> coupons) {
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
        return "Benefit{" +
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
