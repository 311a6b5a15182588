/*
 * Gson model holding memberId, orderId, tickets, useMoney and useScore, each a String mapped to
 * the JSON key of the same name. No toString is defined, so logging shows only the class name and
 * hash.
 */
package com.velvarel.andy.mobile.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OccupyBenefitEntity {
    @SerializedName("memberId")
    @Expose
    private String memberId;
    @SerializedName("orderId")
    @Expose
    private String orderId;
    /**
     * tickets is a single String here, unlike the coupon list under the same JSON key in
     * BenefitEntity. The caller decides how several tickets, if any, are put into it.
     */
    @SerializedName("tickets")
    @Expose
    private String tickets;
    /**
     * useMoney and useScore are Strings, so the caller must format any number into text before
     * setting them.
     */
    @SerializedName("useMoney")
    @Expose
    private String useMoney;
    @SerializedName("useScore")
    @Expose
    private String useScore;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTickets() {
        return tickets;
    }

    public void setTickets(String tickets) {
        this.tickets = tickets;
    }

    public String getUseMoney() {
        return useMoney;
    }

    public void setUseMoney(String useMoney) {
        this.useMoney = useMoney;
    }

    public String getUseScore() {
        return useScore;
    }

    public void setUseScore(String useScore) {
        this.useScore = useScore;
    }
}
