package com.velvarel.andy.mobile.data.mapper;

import com.velvarel.andy.mobile.data.model.TokenEntity;
import com.velvarel.andy.mobile.domain.model.Token;

/**
 * Class used to transform a {@link TokenEntity} (data layer) into a {@link Token} (domain layer).
 */
public class TokenEntityDataMapper {

    /**
     * A null entity gives null. The access token, its type and its lifetime are copied.
     */
    public static Token transform(TokenEntity tokenEntity) {
        Token token = null;
        if (tokenEntity != null) {
            token = new Token();
            token.setAccessToken(tokenEntity.getAccessToken());
            token.setTokenType(tokenEntity.getTokenType());
            token.setExpiresIn(tokenEntity.getExpiresIn());
        }
        return token;
    }
}
