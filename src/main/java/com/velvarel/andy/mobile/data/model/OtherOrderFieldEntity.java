/*
 * Carries one entry of another kind in a package order through Gson, with the same eight keys and
 * types as FoodOrderFieldEntity, so code that fills one can fill the other field by field. Times
 * stay text, while the counts and the amount are boxed Integers that are null when their keys are
 * missing.
 */
package com.velvarel.andy.mobile.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of another kind in a package order ("others").
 */
public class OtherOrderFieldEntity {

    @SerializedName("packageId")
    @Expose
    private String packageId;
    @SerializedName("packageName")
    @Expose
    private String packageName;
    /**
     * inTime is not parsed here; its format is whatever the server or caller supplies.
     */
    @SerializedName("inTime")
    @Expose
    private String inTime;
    @SerializedName("peopleNumber")
    @Expose
    private Integer peopleNumber;
    /**
     * number and peopleNumber are separate keys, and the entity keeps no relation between them.
     */
    @SerializedName("number")
    @Expose
    private Integer number;
    @SerializedName("remark")
    @Expose
    private String remark;
    /**
     * Null when absent, so summing amounts across entries needs a null check; for instance, 100
     * plus a null amount throws NullPointerException on unboxing rather than giving 100.
     */
    @SerializedName("amount")
    @Expose
    private Integer amount;
    @SerializedName("path")
    @Expose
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

    /**
     * Null fields print as the word null, and text fields appear in single quotes.
     */
    @Override
    public String toString() {
        return "OtherOrderFieldEntity{" +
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
