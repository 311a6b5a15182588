/*
 * Builds a domain LoginState from a login response entity plus caller-supplied credentials; the
 * one-argument form forwards using the entity id as username and no password.
 */
package com.velvarel.andy.mobile.data.mapper;

import android.text.TextUtils;

import com.velvarel.andy.mobile.data.model.LoginStateEntity;
import com.velvarel.andy.mobile.domain.model.LoginState;

public class LoginStateEntityDataMapper {
    private static final String TRUE = "true";

    /**
     * Transform a {@link LoginStateEntity} into a {@link LoginState}.
     *
     * @param loginStateEntity Object to be transformed.
     * @return {@link LoginState} if valid {@link LoginStateEntity} otherwise null.
     */
    public static LoginState transform(String username,String password,final LoginStateEntity loginStateEntity){
        LoginState loginState = null;
        if (loginStateEntity != null){
            loginState = new LoginState(loginStateEntity.getId());
            loginState.setName(loginStateEntity.getName());
            // Set only for a non-empty value, and only an exact, case-sensitive "true" gives true,
            // so "TRUE" gives false; empty or null leaves LoginState's default.
            if (!TextUtils.isEmpty(loginStateEntity.getFirstLogin())){
                loginState.setIsFirstLogin(TextUtils.equals(loginStateEntity.getFirstLogin(), TRUE));
            }
            loginState.setMail(loginStateEntity.getMail());
            loginState.setUsername(username);
            loginState.setPassword(password);
        }
        return loginState;
    }

    public static LoginState transform(final LoginStateEntity loginStateEntity){
        // Reads the id before any null check, so a null entity throws NullPointerException here.
        return LoginStateEntityDataMapper.transform(loginStateEntity.getId(),null,loginStateEntity);
    }
}
