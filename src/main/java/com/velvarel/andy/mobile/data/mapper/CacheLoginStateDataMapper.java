/*
 * Records a successful login in the local user database and in the "data" shared preferences. Both
 * methods decode the member id from the login response and look up a stored User by it. They then
 * either update that user or insert a new one, marking it logged in and stamping it with the
 * current time. Normal login stores the given user name and password. Fast login has none, and may
 * instead take over a current user whose member id is the string -1. Each method returns its
 * entity unchanged, and a null entity skips every write.
 */
package com.velvarel.andy.mobile.data.mapper;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.velvarel.andy.mobile.data.dao.Contact;
import com.velvarel.andy.mobile.data.dao.User;
import com.velvarel.andy.mobile.data.dao.UserDbOperator;
import com.velvarel.andy.mobile.data.model.LoginStateEntity;
import com.velvarel.andy.mobile.presentation.common.alipay.Base64;

import java.util.Calendar;
import java.util.List;

/**
 * Class used to cache the logged-in user locally after a login.
 */
public class CacheLoginStateDataMapper {
    private static final String TAG = CacheLoginStateDataMapper.class.getSimpleName();

    /**
     * Looks up the user by the decoded member id, then rewrites the stored row or inserts a new
     * one with the given user name and password; both branches set the same fields.
     */
    public static LoginStateEntity cacheUserAfterNormalLogin(Context context, UserDbOperator userDbOperator, String username, String password, LoginStateEntity loginStateEntity){
        if(loginStateEntity!=null){
            User curUser;
            // The member id arrives Base64-encoded twice.
            String userId = new String(Base64.decode(loginStateEntity.getId()));
            String userCode = new String(Base64.decode(userId));

            curUser = userDbOperator.getUser(userCode);

            if(curUser==null){
                curUser = new User();

                curUser.setUser_name(username);
                curUser.setPassword(password);
                curUser.setMember_id(userCode);
                // getFirstLogin must not be null, since equals is called on it; only the exact
                // string true sets the flag.
                curUser.setIs_first_login(loginStateEntity.getFirstLogin().equals("true"));
                curUser.setIs_login(true);
                curUser.setLast_update_time(Calendar.getInstance().getTime());

                // A new User is inserted through the operator, while an existing one is saved with
                // its own update call.
                userDbOperator.insertUser(curUser);
            }else{
                curUser.getId();

                curUser.setUser_name(username);
                curUser.setPassword(password);
                curUser.setMember_id(userCode);
                curUser.setIs_first_login(loginStateEntity.getFirstLogin().equals("true"));
                curUser.setIs_login(true);
                curUser.setLast_update_time(Calendar.getInstance().getTime());

                curUser.update();
            }

            // Preferences are written only after the database step, so user_id names a row that
            // was just inserted or updated; apply writes them in the background.
            SharedPreferences mySharedPreferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
            mySharedPreferences.edit().putString("user_id",userCode).putBoolean("user_is_online",true).apply();
        }

        return loginStateEntity;
    }

    public static LoginStateEntity cacheUserAfterFastLogin(Context context, UserDbOperator userDbOperator, LoginStateEntity loginStateEntity){
        if(loginStateEntity!=null){
            // The member id arrives Base64-encoded twice.
            String userId = new String(Base64.decode(loginStateEntity.getId()));
            String userCode = new String(Base64.decode(userId));

            User curUser;
            boolean alreadyExist = false;

            curUser = userDbOperator.getUser(userCode);

            if(curUser==null){
                // When no stored user has this member id, the current user is checked instead.
                curUser =  userDbOperator.getCurUser();

                // A current user with member id -1 is reused when one of its contacts has the same
                // name as the login response; that contact is deleted first.
                if(curUser!=null&& TextUtils.equals(curUser.getMember_id(),"-1")){
                    List<Contact> contacts = curUser.getContacts();

                    for (Contact contact : contacts) {
                        if(TextUtils.equals(contact.getName(),loginStateEntity.getName())){
                            userDbOperator.deleteMyContact(contact);
                            alreadyExist = true;
                            break;
                        }
                    }// end of for

                    // resetContacts runs whether or not a contact matched.
                    curUser.resetContacts();
                }
            }else{
                alreadyExist = true;
            }

            // A fresh User is built when nothing matched, including when there is no current user;
            // it is inserted below rather than updated.
            if(!alreadyExist){
                curUser = new User();
            }

            // Fast login supplies no user name, so the member id fills both fields.
            curUser.setUser_name(userCode);
            curUser.setMember_id(userCode);
            curUser.setIs_first_login(loginStateEntity.getFirstLogin().equals("true"));
            curUser.setIs_login(true);
            curUser.setLast_update_time(Calendar.getInstance().getTime());

            if(alreadyExist){
                curUser.update();
                curUser.getId();
            }else{
                userDbOperator.insertUser(curUser);
            }

            SharedPreferences mySharedPreferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
            mySharedPreferences.edit().putString("user_id",userCode).putBoolean("user_is_online",true).apply();
        }

        return loginStateEntity;
    }



}
