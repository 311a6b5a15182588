/*
 * Data of one other-product order line, kept in plain fields with getters and setters and no
 * checks. getOrderSummary copies the package name, date, people count, quantity and amount into
 * the inherited summary fields, so the same object can then be read as a summary row. The pictures
 * are left as they were set.
 */
package com.velvarel.andy.mobile.presentation.member.model;

import android.content.Context;

import com.velvarel.andy.mobile.R;

/**
 * Order line of any other product. getOrderSummary fills the inherited summary fields from this
 * line's own data.
 */
public class OtherOrderDetail extends OrderSummary {

    private String packageId;
    private String packageName;
    private String inTime;
    private Integer peopleNumber;
    private Integer number;
    private String remark;
    private Integer amount;

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getInTime() {
        return inTime;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public Integer getPeopleNumber() {
        return peopleNumber;
    }

    public void setPeopleNumber(Integer peopleNumber) {
        this.peopleNumber = peopleNumber;
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    /**
     * Date, number of people and quantity. Returns this object, not a copy.
     */
    @Override
    public OrderSummary getOrderSummary(Context context) {
        // The name and the fee are stored as they are, with no format string.
        setName(getPackageName());
        // Each info line passes one value into its own format string resource. Calling the method
        // again overwrites the summary fields with fresh values.
        setInfo1(context.getString(R.string.format_order_other_info1, getInTime()));
        setInfo2(context.getString(R.string.format_order_other_info2, getPeopleNumber()));
        setInfo3(context.getString(R.string.format_order_other_info3, getNumber()));
        // String.valueOf gives the amount's digits, e.g. 350 becomes "350". A null amount becomes
        // the text "null", not an empty string.
        setTotalFee(String.valueOf(getAmount()));
        return this;
    }
}
