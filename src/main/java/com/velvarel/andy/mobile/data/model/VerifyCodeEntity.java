/*
 * Holds the three string fields Gson reads from the reply to a code request. Each is null when its
 * key is absent, and there are no checks between them.
 */
package com.velvarel.andy.mobile.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the answer to an SMS code request.
 */
public class VerifyCodeEntity {

    @SerializedName("verifyCode")
    @Expose
    private String verifyCode;
    @SerializedName("info")
    @Expose
    private String info;
    /**
     * Text here, matching the string memberId of UserEntity.
     */
    @SerializedName("memberId")
    @Expose
    private String memberId;

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    /**
     * Prints each field in single quotes, so a missing key appears as info='null'.
     */
    @Override
    public String toString() {
        return "VerifyCodeEntity{" +
                "verifyCode='" + verifyCode + '\'' +
                ", info='" + info + '\'' +
                ", memberId='" + memberId + '\'' +
                '}';
    }
}
