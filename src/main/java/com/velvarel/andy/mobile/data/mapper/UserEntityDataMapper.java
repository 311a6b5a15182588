/*
 * Builds a presentation UserProfileModel from a UserEntity. It copies the identity, password and
 * mail fields, derives a numeric member type from the membership label, and turns the integer
 * login flag into a boolean.
 */
package com.velvarel.andy.mobile.data.mapper;

import android.text.TextUtils;

import com.velvarel.andy.mobile.data.model.UserEntity;
import com.velvarel.andy.mobile.presentation.member.model.UserProfileModel;

/**
 * User数据映射，将实体类转化为系统使用类
 */
public class UserEntityDataMapper {

    private static final String TAG = UserEntityDataMapper.class.getSimpleName();
    private static final String TRUE = "true";

    /**
     * Null input gives null; there are no defaults for a missing entity.
     */
    public static UserProfileModel transform(UserEntity userEntity) {
        UserProfileModel userProfileModel = null;
        if (userEntity != null) {
            userProfileModel = new UserProfileModel();
            userProfileModel.setMemberId(userEntity.getMemberId());
            userProfileModel.setName(userEntity.getName());
            userProfileModel.setUsername(userEntity.getUsername());
            userProfileModel.setPassword(userEntity.getPassword());
            userProfileModel.setMail(userEntity.getMail());

            String memeberShip = userEntity.getMembership();
            userProfileModel.setMemberType(getMemberType(memeberShip));

            // Only a login value of exactly 1 gives true; 0 or any other number gives false.
            userProfileModel.setIsLogin(userEntity.getLogin() == 1);
        }
        return userProfileModel;
    }

    /**
     * An exact, case-sensitive match against the five labels gives 1 to 5 in the order tested.
     * Null, empty or any other label gives 0. The ifs are not chained with else, but the labels
     * all differ, so at most one of them matches.
     */
    public static int getMemberType(String membership) {
        int memberType = 0;
        if (!TextUtils.isEmpty(membership)) {
            if (membership.equals("钻石")) {
                memberType = 1;
            }
            if (membership.equals("金卡")) {
                memberType = 2;
            }
            if (membership.equals("黑金")) {
                memberType = 3;
            }
            if (membership.equals("白金")) {
                memberType = 4;
            }
            if (membership.equals("悠悠卡")) {
                memberType = 5;
            }
        }
        return memberType;
    }
}
