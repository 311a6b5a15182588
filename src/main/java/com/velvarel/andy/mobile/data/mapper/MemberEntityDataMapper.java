package com.velvarel.andy.mobile.data.mapper;

import com.velvarel.andy.mobile.data.model.MemberEntity;
import com.velvarel.andy.mobile.domain.model.Member;

public class MemberEntityDataMapper {

    private static final String TRUE = "true";

    /**
     * Transform a {@link MemberEntity} into a {@link Member}.
     *
     * @param memberEntity Object to be transformed.
     * @return {@link Member} if valid {@link MemberEntity} otherwise null.
     */
    public static Member transform(final MemberEntity memberEntity){
        // Returns null for a null entity. Only the id is carried over, and every other Member
        // field keeps its default.
        Member member = null;
        if (memberEntity != null){
            member = new Member();
            member.setId(memberEntity.getId());
        }
        return member;
    }

}
