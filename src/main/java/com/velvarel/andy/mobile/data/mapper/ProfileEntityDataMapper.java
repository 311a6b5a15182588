/*
 * Merges a fetched member profile into the locally stored user record. transform looks the user up
 * by membership number through UserDbOperator, then fills or creates the user's Contact from the
 * profile and saves it. After that it updates the user's points, member type and update time,
 * saves the user and makes it the current user. handleSex turns the gender string into the numeric
 * code stored on the contact.
 */
package com.velvarel.andy.mobile.data.mapper;

import android.text.TextUtils;

import com.velvarel.andy.mobile.data.dao.Contact;
import com.velvarel.andy.mobile.data.dao.User;
import com.velvarel.andy.mobile.data.dao.UserDbOperator;
import com.velvarel.andy.mobile.data.model.UserProfileEntity;
import com.velvarel.andy.mobile.presentation.utils.PinyinUtil;

import java.util.Calendar;

public class ProfileEntityDataMapper {

    private static final String TAG = ProfileEntityDataMapper.class.getSimpleName();

    /**
     * Returns null and changes nothing when no stored user has the profile's membership number.
     * hasContact records whether a contact already existed, which decides between updateContact
     * and setUserContact.
     */
    public static User transform(UserDbOperator userDataStore, UserProfileEntity profileEntity) {
        User curUser = userDataStore.getUser(profileEntity.getMembershipNumber());
        if (curUser != null) {
            boolean hasContact = true;
            Contact profile = curUser.getContact();
            if (profile == null) {
                profile = new Contact();
                hasContact = false;
            }
            profile.setName(profileEntity.getCnName());
            String[] nameArray = PinyinUtil.parseName(profileEntity.getCnName());
            // Names are set only when the name splits into at least two parts; otherwise the
            // contact keeps its earlier first and last names.
            if (nameArray != null && nameArray.length >= 2) {
                profile.setFirst_name(nameArray[0]);
                profile.setLast_name(nameArray[1]);
            }
            profile.setBirthday(profileEntity.getBirthday());
            profile.setAddress(profileEntity.getAddress());
            profile.setPrefix(profileEntity.getArea());
            profile.setPhone(profileEntity.getPhoneNum());
            profile.setMail(profileEntity.getEmail());
            profile.setSex(handleSex(profileEntity.getGender()));
            profile.setIs_child(false);
            // An existing contact is updated in place, and a newly created one is attached to the
            // user.
            if (hasContact) {
                userDataStore.updateContact(curUser, profile);
            } else {
                userDataStore.setUserContact(curUser, profile);
            }
            // getPoints() and getMembership() are dereferenced here, so both must be non-null in
            // the profile.
            curUser.setMember_points(profileEntity.getPoints().toString());
            curUser.setMember_type(profileEntity.getMembership().getName());
            curUser.setLast_update_time(Calendar.getInstance().getTime());
            curUser.update();
            userDataStore.setCurUser(curUser);
        }
        return curUser;
    }

    /**
     * "MALE" gives 0. Any other value gives 1, including null or lower-case "male", because
     * TextUtils.equals is null-safe and case-sensitive.
     */
    public static int handleSex(String gender) {
        if (TextUtils.equals(gender, "MALE")) {
            return 0;
        }
        return 1;
    }


}
