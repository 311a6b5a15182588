/*
 * Carries three strings from a verification code reply, read and written through plain accessors,
 * with no checks on format or length.
 */
package com.velvarel.andy.mobile.domain.model;

/**
 * Answer to an SMS code request: the code, a message and the member it belongs to.
 */
public class VerifyCode {

    /**
     * Because the code is stored as text, leading zeros survive, so it should be compared as text
     * rather than as a number.
     */
    private String verifyCode;

    private String info;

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

    @Override
    public String toString() {
        return "VerifyCode{" +
                "verifyCode='" + verifyCode + '\'' +
                ", info='" + info + '\'' +
                ", memberId='" + memberId + '\'' +
                '}';
    }
}
