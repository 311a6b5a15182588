/*
 * Describes one booked guest as Gson reads it, with a boxed Integer id and every other field kept
 * as text. The name is split into firstName and lastName, and the card details into cardType, card
 * and effectiveDate, all taken as given. TravelOrderEntity holds these objects in its bookUsers
 * list.
 */
package com.velvarel.andy.mobile.data.model.items;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one guest booked on a hotel or travel order.
 */
public class BookUser {

    /**
     * Boxed, so it is null when the key is absent. Compare ids with equals, since == on two
     * Integer objects checks identity and matches reliably only for small cached values.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("cardType")
    @Expose
    private String cardType;
    @SerializedName("card")
    @Expose
    private String card;
    /**
     * Kept as text; no date parsing or format check happens here.
     */
    @SerializedName("effectiveDate")
    @Expose
    private String effectiveDate;
    @SerializedName("area")
    @Expose
    private String area;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("email")
    @Expose
    private String email;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Returned as stored. This class never joins the first and last name, so any display order is
     * up to the caller.
     */
    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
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
     * Lists every field in declaration order, with id bare and the rest in single quotes.
     */
    @Override
    public String toString() {
        return "BookUser{" +
                "id=" + id +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", cardType='" + cardType + '\'' +
                ", card='" + card + '\'' +
                ", effectiveDate='" + effectiveDate + '\'' +
                ", area='" + area + '\'' +
                ", phone='" + phone + '\'' +
                ", email='" + email + '\'' +
                '}';
    }
}
