package com.velvarel.andy.mobile.presentation.common.model;

/**
 * A facility of a product (hotel, business, flight): its id, its name and the icon resource shown
 * for it. Subtypes only mark which kind of product the facility belongs to.
 */
public class AuxiliaryFacility {

    int id;
    String name;
    /**
     * A drawable resource id, 0 until set.
     */
    int icon;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    @Override
    public String toString() {
        return "AuxiliaryFacility{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", icon=" + icon +
                '}';
    }
}
