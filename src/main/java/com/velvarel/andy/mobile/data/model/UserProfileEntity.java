/*
 * Reads a member profile from JSON. The fields mix strings, a primitive boolean, a boxed Integer
 * and a nested Membership object, which Gson fills from a child JSON object under membership. Only
 * the card name is read from that child, and Gson skips any other keys inside it. The differing
 * types matter to readers: firstLogin falls back to false when absent, points falls back to null,
 * and membership is null if the profile has no membership object.
 */
package com.velvarel.andy.mobile.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a member profile. The keys of the editable fields are also the form keys of the
 * profile update.
 */
public class UserProfileEntity {

    @SerializedName("membershipNumber")
    @Expose
    private String membershipNumber;
    @SerializedName("cnName")
    @Expose
    private String cnName;
    @SerializedName("address")
    @Expose
    private String address;
    /**
     * Kept as text, with no date format checked here.
     */
    @SerializedName("birthday")
    @Expose
    private String birthday;
    /**
     * "MALE" or "FEMALE".
     */
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("area")
    @Expose
    private String area;
    @SerializedName("phoneNum")
    @Expose
    private String phoneNum;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * A primitive boolean, so an absent firstLogin key reads as false, the same as an explicit
     * false. Gson reads a JSON true or false here, not the 1 or 0 used by the int flags in
     * UserEntity.
     */
    @SerializedName("firstLogin")
    @Expose
    private boolean firstLogin;
    /**
     * A boxed Integer that is null when absent, so showing it as a number needs a null check
     * first.
     */
    @SerializedName("points")
    @Expose
    private Integer points;
    /**
     * Null when the JSON has no membership object. Calling getMembership().getName() then throws
     * NullPointerException, so check the outer value first.
     */
    @SerializedName("membership")
    @Expose
    private Membership membership;

    public String getMembershipNumber() {
        return membershipNumber;
    }

    public void setMembershipNumber(String membershipNumber) {
        this.membershipNumber = membershipNumber;
    }

    public String getCnName() {
        return cnName;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean getFirstLogin() {
        return firstLogin;
    }

    public void setFirstLogin(boolean firstLogin) {
        this.firstLogin = firstLogin;
    }

    public Integer getPoints() {
        return points;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public Membership getMembership() {
        return membership;
    }

    public void setMembership(Membership membership) {
        this.membership = membership;
    }

    /**
     * The member card level, of which only the name is read ("钻石", "金卡", "黑金", "白金", "悠悠卡").
     */
    public static class Membership {
        /**
         * The only key read from the nested object; an absent name leaves it null.
         */
        @SerializedName("name")
        @Expose
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "Membership{" +
                    "name='" + name + '\'' +
                    '}';
        }
    }

    /**
     * Membership prints through its own toString as Membership{name='...'}, or as null when
     * absent.
     */
    @Override
    public String toString() {
        return "UserProfileEntity{" +
                "membershipNumber='" + membershipNumber + '\'' +
                ", cnName='" + cnName + '\'' +
                ", address='" + address + '\'' +
                ", birthday='" + birthday + '\'' +
                ", gender='" + gender + '\'' +
                ", area='" + area + '\'' +
                ", phoneNum='" + phoneNum + '\'' +
                ", email='" + email + '\'' +
                ", firstLogin=" + firstLogin +
                ", points=" + points +
                ", membership=" + membership +
                '}';
    }
}
