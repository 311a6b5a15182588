/*
 * Holds one non-hotel item of a package order: the package id and name, a start time, people and
 * item counts, a remark, a price and a path. Numbers are boxed Integers and may be null. The time
 * and the ids stay as text. Every value is stored and returned unchanged.
 */
package com.velvarel.andy.mobile.domain.model;

/**
 * One other entry of a package order. It mirrors OtherOrderFieldEntity, since JavaBeanUtil copies between
 * the two.
 */
public class OtherOrderField {

    /**
     * A String here, while HotelOrderField keeps packageId as a Long, so moving an id between the
     * two needs a conversion.
     */
    private String packageId;

    private String packageName;

    /**
     * Time as raw text. Nothing here parses it or checks its format.
     */
    private String inTime;

    /**
     * Both counts are boxed. Either may be null, and no relation between them is checked.
     */
    private Integer peopleNumber;

    private Integer number;

    private String remark;

    /**
     * Boxed, so an unset price stays null. This differs from OrderField, whose int amount defaults
     * to 0.
     */
    private Integer amount;

    /**
     * Path and remark also exist on HotelOrderField with the same String type.
     */
    private String path;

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

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        // Null counts and amount print as the word null.
        return "OtherOrderField{" +
                "packageId='" + packageId + '\'' +
                ", packageName='" + packageName + '\'' +
                ", inTime='" + inTime + '\'' +
                ", peopleNumber=" + peopleNumber +
                ", number=" + number +
                ", remark='" + remark + '\'' +
                ", amount=" + amount +
                ", path='" + path + '\'' +
                '}';
    }
}
