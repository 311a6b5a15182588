package com.velvarel.andy.mobile.presentation.navigation.model;

/**
 * One membership level shown on the member rights screen: its name, description, level icon and
 * card picture, both as resource ids.
 */
public class MemberTypeModel {

    private String name;
    private String description;
    private int levelIconRes;
    private int cardRes;

    public MemberTypeModel(String name, String description, int levelIconRes, int cardRes) {
        this.name = name;
        this.description = description;
        this.levelIconRes = levelIconRes;
        this.cardRes = cardRes;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public int getLevelIconRes() {
        return levelIconRes;
    }

    public int getCardRes() {
        return cardRes;
    }
}
