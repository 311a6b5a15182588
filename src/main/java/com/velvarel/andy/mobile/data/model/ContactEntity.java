/*
 * Carries a contact both ways: Gson fills the fields from JSON, and wrap2Map turns them into
 * string form fields for requests. The Java names name and prefix differ from their keys, so
 * renaming either field leaves the wire format unchanged while the annotations stay. The id is
 * read from JSON but wrap2Map never puts it in the map. Boxed Integer and Boolean fields let a
 * missing key stay null, which wrap2Map then leaves out.
 */
package com.velvarel.andy.mobile.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

/**
 * Gson model of one contact (traveller) of a member, as the contact APIs and the order bodies
 * carry it. The name is sent as "realName" and the phone prefix as "countryCode".
 */
public class ContactEntity {

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Bound to the key realName, the same key wrap2Map uses, so both directions match.
     */
    @SerializedName("realName")
    @Expose
    private String name;
    /**
     * 0 male, 1 female.
     */
    @SerializedName("sex")
    @Expose
    private Integer sex;
    /**
     * Birthday is plain text; no date format is checked here.
     */
    @SerializedName("birthday")
    @Expose
    private String birthday;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("countryCode")
    @Expose
    private String prefix;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * cardNo, cardType and cardExpire are all text; none is validated.
     */
    @SerializedName("cardNo")
    @Expose
    private String cardNo;
    @SerializedName("cardType")
    @Expose
    private String cardType;
    @SerializedName("cardExpire")
    @Expose
    private String cardExpire;
    /**
     * Boxed, so the three states true, false and unknown (null) stay apart.
     */
    @SerializedName("isDefault")
    @Expose
    private Boolean isDefault;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getSex() {
        return sex;
    }

    /**
     * setSex accepts any Integer; values other than 0 and 1 are kept as given.
     */
    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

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

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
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

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardExpire() {
        return cardExpire;
    }

    public void setCardExpire(String cardExpire) {
        this.cardExpire = cardExpire;
    }

    public Boolean getIsDefault() {
        return isDefault;
    }

    /**
     * Accepts null, which wrap2Map then leaves out of the map.
     */
    public void setIsDefault(Boolean isDefault) {
        this.isDefault = isDefault;
    }

    /**
     * Form fields of the contact save and update requests, under the same keys as the JSON. Fields
     * that are null are left out of the map.
     */
    public Map<String, String> wrap2Map() {
        // A HashMap keeps no key order, so form fields may come out in any order.
        Map<String, String> map = new HashMap<>();
        put(map, "realName", name);
        // Boxed sex becomes its digit text, for example 1 becomes "1".
        put(map, "sex", sex == null ? null : String.valueOf(sex));
        put(map, "birthday", birthday);
        put(map, "firstName", firstName);
        put(map, "lastName", lastName);
        put(map, "countryCode", prefix);
        put(map, "phone", phone);
        put(map, "email", email);
        put(map, "cardNo", cardNo);
        put(map, "cardType", cardType);
        put(map, "cardExpire", cardExpire);
        // Boolean.TRUE gives "true" and FALSE gives "false".
        put(map, "isDefault", isDefault == null ? null : String.valueOf(isDefault));
        return map;
    }

    /**
     * Only null is skipped: an empty string is still added and stays in the map as an empty value.
     */
    private static void put(Map<String, String> map, String key, String value) {
        if (value != null) {
            map.put(key, value);
        }
    }

    @Override
    public String toString() {
        // Prints every field, including phone and card number, in full.
        return "ContactEntity{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", sex=" + sex +
                ", birthday='" + birthday + '\'' +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", prefix='" + prefix + '\'' +
                ", phone='" + phone + '\'' +
                ", email='" + email + '\'' +
                ", cardNo='" + cardNo + '\'' +
                ", cardType='" + cardType + '\'' +
                ", cardExpire='" + cardExpire + '\'' +
                ", isDefault=" + isDefault +
                '}';
    }
}
