/*
 * Converts member profile data both ways between UserProfileEntity and UserProfileModel. It also
 * builds a map of the editable profile values keyed by entity field names, and serializes an
 * entity to JSON with Gson. The two parseSex overloads convert between the strings "MALE"/"FEMALE"
 * and the codes 0/1, so a round trip keeps "MALE" and turns any other gender, including null, into
 * "FEMALE". getMemberType repeats the label-to-number mapping of UserEntityDataMapper.
 */
package com.velvarel.andy.mobile.data.mapper;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.velvarel.andy.mobile.data.model.UserProfileEntity;
import com.velvarel.andy.mobile.presentation.member.model.UserProfileModel;

import java.util.HashMap;
import java.util.Map;

public class UserProfileEntityDataMapper {

    private static final String TRUE = "true";


    /**
     * Null input gives null. The membership must be non-null, because getName() is called on it.
     */
    public static UserProfileModel transform(UserProfileEntity userEntity) {
        UserProfileModel userProfileModel = null;
        if (userEntity != null) {
            userProfileModel = new UserProfileModel();
            userProfileModel.setMemberId(userEntity.getMembershipNumber());
            userProfileModel.setName(userEntity.getCnName());
            userProfileModel.setAddress(userEntity.getAddress());
            userProfileModel.setBirthday(userEntity.getBirthday());
            userProfileModel.setSex(parseSex(userEntity.getGender()));
            userProfileModel.setTelPrefix(userEntity.getArea());
            userProfileModel.setTel(userEntity.getPhoneNum());
            userProfileModel.setMail(userEntity.getEmail());
            userProfileModel.setIsFirstLogin(userEntity.getFirstLogin());

            String memeberShip = userEntity.getMembership().getName();
            userProfileModel.setMemberType(getMemberType(memeberShip));
        }
        return userProfileModel;
    }


    /**
     * Sets only seven fields. The membership number, membership and first-login flag are not
     * carried back and stay unset on the new entity.
     */
    public static UserProfileEntity transform(UserProfileModel userProfileModel) {
        UserProfileEntity userProfileEntity = null;
        if (userProfileModel != null) {
            userProfileEntity = new UserProfileEntity();
            userProfileEntity.setCnName(userProfileModel.getName());
            userProfileEntity.setAddress(userProfileModel.getAddress());
            userProfileEntity.setBirthday(userProfileModel.getBirthday());
            // The int code goes through parseSex(int): 0 becomes "MALE" and every other code
            // becomes "FEMALE", so 2 gives "FEMALE".
            userProfileEntity.setGender(parseSex(userProfileModel.getSex()));
            userProfileEntity.setEmail(userProfileModel.getMail());
            userProfileEntity.setPhoneNum(userProfileModel.getTel());
            userProfileEntity.setArea(userProfileModel.getTelPrefix());
        }
        return userProfileEntity;
    }


    /**
     * Requires a non-null model. The keys match the entity's field names. HashMap accepts null
     * values, so unset fields appear as keys mapped to null. Gender is stored in its string form.
     */
    public static Map<String, String> concreteFieldMap(UserProfileModel userProfileModel) {
        Map<String, String> map = new HashMap<>();
        map.put("cnName", userProfileModel.getName());
        map.put("address", userProfileModel.getAddress());
        map.put("birthday", userProfileModel.getBirthday());
        map.put("gender", parseSex(userProfileModel.getSex()));
        map.put("email", userProfileModel.getMail());
        map.put("phoneNum", userProfileModel.getTel());
        map.put("area", userProfileModel.getTelPrefix());
        return map;
    }


    /**
     * A new Gson is built on each call; with default settings, null fields are left out of the
     * JSON.
     */
    public static String toJson(UserProfileEntity userProfileEntity) {
        Gson gson = new Gson();
        String profileEntityGson = gson.toJson(userProfileEntity);
        return profileEntityGson;
    }


    /**
     * Only an exact "MALE" gives 0; anything else, including null, gives 1.
     */
    private static int parseSex(String sex) {
        if (TextUtils.equals("MALE", sex)) {
            return 0;
        }
        return 1;
    }


    /**
     * Only 0 maps to "MALE", and every other code maps to "FEMALE".
     */
    public static String parseSex(int sex) {
        if (sex == 0) {
            return "MALE";
        }
        return "FEMALE";
    }


    /**
     * Exact label matches give 1 to 5, and null, empty or unknown labels give 0, the same result
     * as UserEntityDataMapper.getMemberType.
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
