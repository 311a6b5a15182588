/*
 * Builds a UserProfileModel from a stored User and its Contact. Personal details come from the
 * contact, and the login flags and member fields come from the user. It returns null when either
 * the user or its contact is null.
 */
package com.velvarel.andy.mobile.presentation.member.mapper;

import com.velvarel.andy.mobile.data.dao.Contact;
import com.velvarel.andy.mobile.data.dao.User;
import com.velvarel.andy.mobile.presentation.member.model.UserProfileModel;

/**
 * 用于在数据库实体和表现层之间的转换
 */
public class ProfileModelDataMapper {

    public static final String TAG = ProfileModelDataMapper.class.getSimpleName();

    public static UserProfileModel transform(User user) {
        if (user == null) {
            return null;
        }

        UserProfileModel model = new UserProfileModel();
        Contact contact = user.getContact();

        if (contact == null) {
            return null;
        }

        model.setName(contact.getName());
        model.setBirthday(contact.getBirthday());
        model.setAddress(contact.getAddress());
        model.setTelPrefix(contact.getPrefix());
        model.setTel(contact.getPhone());
        model.setMail(contact.getMail());
        model.setSex(contact.getSex());
        model.setIsFirstLogin(user.getIs_first_login());
        model.setIsLogin(user.getIs_login());
        // The member id fills both the username and memberId fields.
        model.setUsername(user.getMember_id());
        model.setPassword(user.getPassword());
        model.setMemberId(user.getMember_id());
        // The raw member type is converted through UserProfileModel.getMemberType before it is
        // stored.
        model.setMemberType(UserProfileModel.getMemberType(user.getMember_type()));

        return model;
    }

}
