/*
 * Describes which member benefits to hold for one order, linking a member id and an order id to
 * coupon, money and score amounts. Every value, amounts included, is a String. Nothing is parsed,
 * summed or checked here.
 */
package com.velvarel.andy.mobile.domain.model;

/**
 * Member benefits to hold for an order. Filled from OccupyBenefitEntity by JavaBeanUtil.coverBean2Bean, so every property keeps the entity's name
 * and boxed type.
 * The copy runs both ways.
 */
public class OccupyBenefit {

    private String memberId;

    private String orderId;

    /**
     * Free text. Nothing here defines how several entries would be written inside it.
     */
    private String tickets;

    /**
     * The money and score amounts are kept as text. A caller doing arithmetic must parse them and
     * handle empty or non-numeric values itself.
     */
    private String useMoney;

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

    @Override
    public String toString() {
        // Null values print as the word null.
        return "OccupyBenefit{" +
                "memberId='" + memberId + '\'' +
                ", orderId='" + orderId + '\'' +
                ", tickets='" + tickets + '\'' +
                ", useMoney='" + useMoney + '\'' +
                ", useScore='" + useScore + '\'' +
                '}';
    }
}
