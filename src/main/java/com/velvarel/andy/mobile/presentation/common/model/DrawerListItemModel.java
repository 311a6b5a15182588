/*
 * A list item for the navigation drawer that holds resource ids for the icon and the label plus an
 * intent id. Callers pick the constructor that fits the item, and the setters can change each
 * value later.
 */
package com.velvarel.andy.mobile.presentation.common.model;

/**
 * NavigationDrawer {@link DrawerListItemModel} List Item
 */
public class DrawerListItemModel {
    int iconRes;
    int intentId;
    int textRes;

    public DrawerListItemModel(int iconRes, int textRes) {
        this.iconRes = iconRes;
        this.textRes = textRes;
    }

    /**
     * intentId is set only by this constructor or by setIntentId; the other constructors leave it
     * at 0.
     */
    public DrawerListItemModel(int iconRes, int textRes, int intentId) {
        this.iconRes = iconRes;
        this.intentId = intentId;
        this.textRes = textRes;
    }

    /**
     * A text-only item gets -1 as its icon id, so code that reads getIconRes must treat -1 as no
     * icon.
     */
    public DrawerListItemModel(int textRes) {
        this(-1, textRes);
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public int getIntentId() {
        return intentId;
    }

    public void setIntentId(int intentId) {
        this.intentId = intentId;
    }

    /**
     * Returns the label's string resource id, not the text itself.
     */
    public int getText() {
        return textRes;
    }

    public void setText(int textRes) {
        this.textRes = textRes;
    }
}
