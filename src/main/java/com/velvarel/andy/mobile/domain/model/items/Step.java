/*
 * Mutable bean for one step of an order: a boxed numeric id, then status, operator, time and
 * remark as strings, with a debug toString.
 */
package com.velvarel.andy.mobile.domain.model.items;

/**
 * One processing step of an order. Filled from the data Step by JavaBeanUtil.
 */
public class Step {

    /**
     * Boxed, so it is null when unset; unboxing it to int in a caller would throw
     * NullPointerException.
     */
    private Integer id;

    private String orderStatus;

    private String operator;

    /**
     * The time stays as text; nothing here parses it or orders steps by it.
     */
    private String operatorDateTime;

    private String remark;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getOperatorDateTime() {
        return operatorDateTime;
    }

    public void setOperatorDateTime(String operatorDateTime) {
        this.operatorDateTime = operatorDateTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public String toString() {
        // id prints unquoted, e.g. id=3 or id=null, while each string field is wrapped in single
        // quotes.
        return "Step{" +
                "id=" + id +
                ", orderStatus='" + orderStatus + '\'' +
                ", operator='" + operator + '\'' +
                ", operatorDateTime='" + operatorDateTime + '\'' +
                ", remark='" + remark + '\'' +
                '}';
    }
}
