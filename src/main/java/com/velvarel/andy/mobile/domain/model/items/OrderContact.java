/*
 * Plain mutable bean of five string fields describing one contact, with no checks in its setters
 * and a toString meant for logs.
 */
package com.velvarel.andy.mobile.domain.model.items;

/**
 * Contact person of a package order. JavaBeanUtil copies it to and from OrderContactEntity.
 */
public class OrderContact {

    private String contacts;

    /**
     * Stored apart from phone; nothing here joins or formats the two.
     */
    private String areaCode;

    private String phone;

    private String email;

    private String honorific;

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getHonorific() {
        return honorific;
    }

    public void setHonorific(String honorific) {
        this.honorific = honorific;
    }

    @Override
    public String toString() {
        // Builds the text by concatenation, quoting each value, so a null field prints as
        // phone='null' and can't be told apart from the string "null".
        return "OrderContact{" +
                "contacts='" + contacts + '\'' +
                ", areaCode='" + areaCode + '\'' +
                ", phone='" + phone + '\'' +
                ", email='" + email + '\'' +
                ", honorific='" + honorific + '\'' +
                '}';
    }
}
