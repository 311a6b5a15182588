package com.velvarel.andy.mobile.presentation.navigation.model;

/**
 * One member service shown on the member rights screen: a name, a description and an icon
 * resource.
 */
public class MemberServiceModel {

    private String name;
    private String description;
    private int iconRes;

    public MemberServiceModel(String name, String description, int iconRes) {
        this.name = name;
        this.description = description;
        this.iconRes = iconRes;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public int getIconRes() {
        return iconRes;
    }
}
