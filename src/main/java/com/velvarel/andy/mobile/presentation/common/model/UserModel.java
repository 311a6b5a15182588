/*
 * Holds a member's name and member id and moves them between Android components as a Parcelable.
 * writeToParcel writes the two strings, and CREATOR hands the Parcel to the protected constructor,
 * which reads them back in the same order.
 */
package com.velvarel.andy.mobile.presentation.common.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The member who placed an order: name and member id, as shown in the order detail.
 */
public class UserModel implements Parcelable {

    private String name;        // 姓名
    private String memberId;    // 会员号

    public UserModel() {
    }

    /**
     * The name has no getter, so it leaves this object only through the parcel and toString.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor: name, then member id.
        dest.writeString(this.name);
        dest.writeString(this.memberId);
    }

    /**
     * A string written as null reads back as null.
     */
    protected UserModel(Parcel in) {
        this.name = in.readString();
        this.memberId = in.readString();
    }

    public static final Parcelable.Creator<UserModel> CREATOR = new Parcelable.Creator<UserModel>() {
        @Override
        public UserModel createFromParcel(Parcel source) {
            return new UserModel(source);
        }

        @Override
        public UserModel[] newArray(int size) {
            return new UserModel[size];
        }
    };

    @Override
    public String toString() {
        return "UserModel{" +
                "name='" + name + '\'' +
                ", memberId='" + memberId + '\'' +
                '}';
    }
}
