/*
 * Shared int codes for sex and contact edit modes, plus string sex labels.
 */
package com.velvarel.andy.mobile.data.dao;

public interface ContactConstant {
    int SEX_MALE = 0;
    int SEX_FEMALE = 1;

    int MODE_ADD = 1;
    int MODE_UPDATE = 2;
    int MODE_DELETE = 3;
    int MODE_SET_DEFAULT = 4;

    String MALE = "MALE";
    String FEMALE = "FEMALE";
}
