/*
 * Holds one processing step of an order as read by Gson: its id, the status it reached, who acted,
 * when, and a remark. All values are kept as received; the time is a string and is not parsed
 * here.
 */
package com.velvarel.andy.mobile.data.model.items;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one processing step of an order (OrderDetailEntity's "steps").
 */
public class Step {

    /**
     * Boxed Integer rather than int, so a step whose JSON has no id keeps null instead of turning
     * into 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("orderStatus")
    @Expose
    private String orderStatus;
    @SerializedName("operator")
    @Expose
    private String operator;
    /**
     * Stored as raw text; any ordering or formatting by time must parse it elsewhere.
     */
    @SerializedName("operatorDateTime")
    @Expose
    private String operatorDateTime;
    @SerializedName("remark")
    @Expose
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
        // id is printed unquoted and the strings quoted, e.g. Step{id=3, orderStatus='paid', ...}.
        return "Step{" +
                "id=" + id +
                ", orderStatus='" + orderStatus + '\'' +
                ", operator='" + operator + '\'' +
                ", operatorDateTime='" + operatorDateTime + '\'' +
                ", remark='" + remark + '\'' +
                '}';
    }
}
