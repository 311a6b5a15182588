/*
 * Copies a fetched user profile into the stored user it belongs to. The user is found by
 * membership number. The method then fills the user's profile contact, saves it, copies points and
 * membership type onto the user, saves the user and makes it the current user.
 */
package com.velvarel.andy.mobile.data.mapper;

import android.content.Context;
import android.text.TextUtils;

import com.velvarel.andy.mobile.data.dao.Contact;
import com.velvarel.andy.mobile.data.dao.User;
import com.velvarel.andy.mobile.data.dao.UserDbOperator;
import com.velvarel.andy.mobile.data.model.UserProfileEntity;
import com.velvarel.andy.mobile.presentation.member.model.UserProfileModel;

import java.util.Calendar;

/**
 * Class used to cache a fetched user profile into the local user database.
 */
public class CacheUserProfileDataMapper {
    private static final String TAG = CacheUserProfileDataMapper.class.getSimpleName();

    public static UserProfileModel cacheUser(Context context,
                                             UserDbOperator userDataStore,
                                             UserProfileEntity userProfileEntity){
        if(userProfileEntity!=null){
            User curUser = userDataStore.getUser(userProfileEntity.getMembershipNumber());

            // If no stored user has this membership number, nothing is written.
            if(curUser!=null){
                Contact profile;
                boolean isUpdateMethod = true;

                profile = curUser.getContact();

                // A user without a profile contact gets a new one, which is attached with
                // setUserContact instead of updateContact.
                if( profile == null){
                    profile = new Contact();
                    isUpdateMethod = false;
                }

                profile.setName(userProfileEntity.getCnName());
                profile.setBirthday(userProfileEntity.getBirthday());
                profile.setAddress(userProfileEntity.getAddress());
                profile.setPrefix(userProfileEntity.getArea());
                profile.setPhone(userProfileEntity.getPhoneNum());
                profile.setMail(userProfileEntity.getEmail());
                profile.setSex(handleSex(userProfileEntity.getGender()));
                profile.setIs_child(false);

                if(isUpdateMethod){
                    userDataStore.updateContact(curUser,profile);
                }else{
                    userDataStore.setUserContact(curUser,profile);
                }

                // getPoints and getMembership must be non-null, since both are dereferenced.
                curUser.setMember_points(userProfileEntity.getPoints().toString());
                curUser.setMember_type(userProfileEntity.getMembership().getName());
                curUser.setLast_update_time(Calendar.getInstance().getTime());

                curUser.update();

                userDataStore.setCurUser(curUser);
            }
        }

        // The result is null on every path; all the work is done through the store.
        return null;
    }

    /**
     * Maps exactly MALE to 0 and anything else, including null or lower-case male, to 1.
     */
    public static int handleSex(String gender){
        return TextUtils.equals(gender,"MALE")?0:1;
    }
}
