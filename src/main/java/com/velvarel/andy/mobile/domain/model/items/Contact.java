/*
 * Holds one traveller as thirteen properties: eleven strings, a boxed sex code and a boxed default
 * flag. Accessors read and write the fields directly without checks, and toString prints all of
 * them. The boxed fields can be null, so callers that unbox them need a null check first.
 */
package com.velvarel.andy.mobile.domain.model.items;

/**
 * A contact (traveller) inside an order part. Filled from ContactEntity by JavaBeanUtil, so the
 * properties keep the entity's names and boxed types.
 */
public class Contact {

    private String id;

    /**
     * name exists alongside firstName and lastName. All three are set separately, and nothing
     * derives one from the others.
     */
    private String name;

    /**
     * The sex is an Integer code whose values are not defined here. Unboxing a null value to int
     * throws a NullPointerException.
     */
    private Integer sex;

    private String birthday;

    private String firstName;

    private String lastName;

    /**
     * The prefix and phone are separate strings, and nothing here joins them.
     */
    private String prefix;

    private String phone;

    private String email;

    private String cardNo;

    private String cardType;

    /**
     * The card expiry is text with no date parsing, so this class does not detect an expired card.
     */
    private String cardExpire;

    /**
     * This is a Boolean, so it has three states: true, false and null. if (c.getIsDefault())
     * throws a NullPointerException when the value is null, while
     * Boolean.TRUE.equals(c.getIsDefault()) treats null as false.
     */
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

    /**
     * Under the JavaBeans naming pattern, getIsDefault and setIsDefault map to a property named
     * isDefault.
     */
    public Boolean getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(Boolean isDefault) {
        this.isDefault = isDefault;
    }

    @Override
    public String toString() {
        return "Contact{" +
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
