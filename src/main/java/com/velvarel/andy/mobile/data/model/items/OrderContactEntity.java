/*
 * Carries the contact details of an order as five strings read by Gson: the name, an area code
 * kept apart from the phone number, the email and an honorific code. Each is null when its key is
 * absent, and nothing here validates the phone or the email.
 */
package com.velvarel.andy.mobile.data.model.items;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the contact person of a package order.
 */
public class OrderContactEntity {

    /**
     * Name of the contact person.
     */
    @SerializedName("contacts")
    @Expose
    private String contacts;
    /**
     * The area code and the phone are separate fields, so a full number has to be joined by the
     * caller, area code first and then phone.
     */
    @SerializedName("areaCode")
    @Expose
    private String areaCode;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * "F" for a woman, anything else for a man.
     */
    @SerializedName("honorific")
    @Expose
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

    /**
     * Returns the raw code. Comparing with "F".equals(honorific), rather than
     * honorific.equals("F"), keeps a null from throwing.
     */
    public String getHonorific() {
        return honorific;
    }

    public void setHonorific(String honorific) {
        this.honorific = honorific;
    }

    @Override
    public String toString() {
        return "OrderContactEntity{" +
                "contacts='" + contacts + '\'' +
                ", areaCode='" + areaCode + '\'' +
                ", phone='" + phone + '\'' +
                ", email='" + email + '\'' +
                ", honorific='" + honorific + '\'' +
                '}';
    }
}
