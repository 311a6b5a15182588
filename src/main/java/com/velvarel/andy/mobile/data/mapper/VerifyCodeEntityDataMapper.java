/*
 * Copies the verify code, info text and member id from a VerifyCodeEntity into a new domain
 * VerifyCode, and returns null for null input.
 */
package com.velvarel.andy.mobile.data.mapper;

import com.velvarel.andy.mobile.data.model.VerifyCodeEntity;
import com.velvarel.andy.mobile.domain.model.VerifyCode;

public class VerifyCodeEntityDataMapper {

    private static final String TRUE = "true";

    public static VerifyCode transform(VerifyCodeEntity verifyCodeEntity) {
        VerifyCode verifyCode = null;
        if (verifyCodeEntity != null) {
            verifyCode = new VerifyCode();
            verifyCode.setVerifyCode(verifyCodeEntity.getVerifyCode());
            verifyCode.setInfo(verifyCodeEntity.getInfo());
            verifyCode.setMemberId(verifyCodeEntity.getMemberId());
        }
        return verifyCode;
    }
}
