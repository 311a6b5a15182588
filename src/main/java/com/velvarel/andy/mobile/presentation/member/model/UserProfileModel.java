/*
 * Extends the contact model with account data: login flags, avatar, member type and points, user
 * name, password, ids, birthday and address. Two static helpers form a chain from the card name
 * sent by the server to a drawable. getMemberType(String) turns the name into a code from 0 to 5,
 * and getMemberTypeIcon turns that code into a mipmap resource id. merge copies contact fields
 * from another ContactModel onto this profile in place.
 */
package com.velvarel.andy.mobile.presentation.member.model;

import android.net.Uri;
import android.text.TextUtils;

import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.model.ContactModel;

/**
 * 用户信息
 * Features:
 * 1.包含用户账号所有信息
 */

public class UserProfileModel extends ContactModel {

    // 会员类型
    public static final int MEMBER_TYPE_1 = 1;
    public static final int MEMBER_TYPE_2 = 2;
    public static final int MEMBER_TYPE_3 = 3;
    public static final int MEMBER_TYPE_4 = 4;
    public static final int MEMBER_TYPE_5 = 5;
    public static final String USER_ID = "user_id";
    public static final String USER_IS_ONLINE = "user_is_online";

    private boolean isFirstLogin;         // 首次登陆
    private boolean isLogin;              // 是否已经登录
    private boolean isRememberPassword;

    private Uri userAvatar;               // 用户头像
    /**
     * Holds a code in the range produced by getMemberType(String). The static
     * getMemberType(String) and the instance getMemberType() share a name, but only the static one
     * converts a card name.
     */
    private int memberType;               // 会员类型
    private int memberIntegral;           // 会员积分
    String username;               // 用户名
    String password;               // 密码
    int userId;                      // 用户ID
    private String memberId;              // 会员ID
    private String birthday;              // 生日
    private String address;               // 地址


    public UserProfileModel() {
    }

    /**
     * Sets the id field inherited from ContactModel directly and leaves every other field at its
     * default.
     */
    public UserProfileModel(int id) {
        this.id = id;
    }

    /**
     * 根据服务器传回的用户拥有的会员卡类型，转换成内部的类型，用于内部设置成不同的图标.
     */
    public static int getMemberType(String memberStr) {
        // Starts at 0, which remains the result for null, empty or unrecognized names. For
        // example, "金卡" gives 2 and "银卡" gives 0. The checks are separate ifs, but since the five
        // names differ, at most one can match.
        int type = 0;
        if (!TextUtils.isEmpty(memberStr)) {
            if (memberStr.equals("悠悠卡"))
                type = 1;
            if (memberStr.equals("金卡"))
                type = 2;
            if (memberStr.equals("白金"))
                type = 3;
            if (memberStr.equals("钻石"))
                type = 4;
            if (memberStr.equals("黑金"))
                type = 5;

        }
        return type;
    }

    public static int getMemberTypeIcon(int memberType) {

        // Maps codes 1 to 5 to the card-level mipmaps; for example, 2 gives
        // R.mipmap.img_member_level_gold. Any other code, including 0, returns 0, which Android
        // never assigns as a resource id, so callers must check the result before loading it.
        int id = 0;
        switch (memberType) {
            case UserProfileModel.MEMBER_TYPE_1:
                id = R.mipmap.img_member_level_yoyo_card;
                break;
            case UserProfileModel.MEMBER_TYPE_2:
                id = R.mipmap.img_member_level_gold;
                break;
            case UserProfileModel.MEMBER_TYPE_3:
                id = R.mipmap.img_member_level_platina;
                break;
            case UserProfileModel.MEMBER_TYPE_4:
                id = R.mipmap.img_member_level_diamond;
                break;
            case UserProfileModel.MEMBER_TYPE_5:
                id = R.mipmap.img_member_level_black_gold;
                break;

        }
        return id;
    }

    public UserProfileModel merge(ContactModel contactModel) {

        // Overwrites the child flag, tel, mail, sex, name and id with contactModel's values, nulls
        // included. Address and all account fields are left untouched. A null contactModel throws
        // NullPointerException at the first getter call.
        setChild(contactModel.isChild());
        setTel(contactModel.getTel());
        setMail(contactModel.getMail());
        setSex(contactModel.getSex());
        setName(contactModel.getName());
        setId(contactModel.getId());

        return this;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getMemberIntegral() {
        return memberIntegral;
    }

    public void setMemberIntegral(int memberIntegral) {
        this.memberIntegral = memberIntegral;
    }

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public Uri getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(Uri userAvatar) {
        this.userAvatar = userAvatar;
    }

    public boolean isFirstLogin() {
        return isFirstLogin;
    }

    public void setIsFirstLogin(boolean isFirstLogin) {
        this.isFirstLogin = isFirstLogin;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setIsLogin(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public boolean isRememberPassword() {
        return isRememberPassword;
    }

    public void setIsRememberPassword(boolean isRemberPassword) {
        this.isRememberPassword = isRemberPassword;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public void setAddress(String address) {
        this.address = address;
    }


    @Override
    public String toString() {
        return "UserProfileModel{" +
                super.toString() +
                "address='" + address + '\'' +
                ", username='" + username + '\'' +
                ", password='" + password + '\'' +
                ", userId=" + userId +
                ", userAvatar=" + userAvatar +
                ", memberType=" + memberType +
                ", memberIntegral=" + memberIntegral +
                ", memberId='" + memberId + '\'' +
                ", birthday='" + birthday + '\'' +
                ", isFirstLogin=" + isFirstLogin +
                ", isLogin=" + isLogin +
                ", isRememberPassword=" + isRememberPassword +
                '}';
    }
}
