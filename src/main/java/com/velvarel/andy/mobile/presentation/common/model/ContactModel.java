/*
 * Holds one contact's details for the screens to show and edit, and moves them between Android
 * components as a Parcelable. A contact is filled through the setters or the four-argument
 * constructor. writeToParcel flattens every field into a Parcel, and CREATOR hands that Parcel to
 * the protected Parcel constructor, which rebuilds a new instance by reading the fields back in
 * the same order. Subclasses can reach the local id directly and extend both parcel paths.
 */
package com.velvarel.andy.mobile.presentation.common.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A contact person or guest as the screens show and edit it: name, sex, phone, mail, travel
 * document and the child/default/user flags. syncContactId is the id of the same contact on the
 * server, id the local one.
 */
public class ContactModel implements Parcelable {

    /**
     * Protected, so subclasses can read and set the local id without the setter; it is 0 until
     * assigned.
     */
    protected int id;                   // 本地ID
    private String syncContactId;       // 服务器端ID
    private String name;                // 姓名
    private String firstName;           // 姓
    private String lastName;            // 名
    /**
     * An unset sex is 0, the same value as the first listed meaning, so a new contact cannot be
     * told apart from one whose sex was chosen as 0.
     */
    private int sex;                    // 性别 0:男 1:女
    private String telPrefix;           // 电话区号
    private String tel;                 // 电话
    private String mail;                // 邮箱
    private String address;             // 地址
    /**
     * child and isDefault are boxed, so an unset flag is null; callers test them against null
     * before unboxing.
     */
    private Boolean child;              // 是否儿童
    private String cardType;            // 证件类型
    private String cardNo;              // 证件号码
    private String cardExpire;          // 证件有效期
    private Boolean isDefault;          // 是否默认联系人
    /**
     * Primitive, unlike child and isDefault, so it is false when never set and never null.
     */
    private boolean isUser;             // 是否用户本人

    public ContactModel() {
    }

    /**
     * Only these four fields are set; the rest keep their defaults: null strings and flags, sex 0,
     * id 0 and isUser false.
     */
    public ContactModel(String name, String telPrefix, String tel, String mail) {
        this.name = name;
        this.telPrefix = telPrefix;
        this.tel = tel;
        this.mail = mail;
    }

    /**
     * Returns an int, so List.remove(getId()) removes by position.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSyncContactId() {
        return syncContactId;
    }

    public void setSyncContactId(String syncContactId) {
        this.syncContactId = syncContactId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getTelPrefix() {
        return telPrefix;
    }

    public void setTelPrefix(String telPrefix) {
        this.telPrefix = telPrefix;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Returns the stored object; a bare if (contact.isChild()) unboxes it and throws
     * NullPointerException when the flag was never set.
     */
    public Boolean isChild() {
        return child;
    }

    public void setChild(Boolean child) {
        this.child = child;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardExpire() {
        return cardExpire;
    }

    public void setCardExpire(String cardExpire) {
        this.cardExpire = cardExpire;
    }

    public Boolean isDefault() {
        return isDefault;
    }

    public void setIsDefault(Boolean isDefault) {
        this.isDefault = isDefault;
    }

    /**
     * This never returns null.
     */
    public boolean getIsUser() {
        return isUser;
    }

    public void setIsUser(boolean isUser) {
        this.isUser = isUser;
    }

    /**
     * OrderModel.toString prints its contact and each guest through this method.
     */
    @Override
    public String toString() {
        return "ContactModel{" +
                "id=" + id +
                ", syncContactId='" + syncContactId + '\'' +
                ", name='" + name + '\'' +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", sex=" + sex +
                ", telPrefix='" + telPrefix + '\'' +
                ", tel='" + tel + '\'' +
                ", mail='" + mail + '\'' +
                ", address='" + address + '\'' +
                ", child=" + child +
                ", cardType='" + cardType + '\'' +
                ", cardNo='" + cardNo + '\'' +
                ", cardExpire='" + cardExpire + '\'' +
                ", isDefault=" + isDefault +
                ", isUser=" + isUser +
                '}';
    }

    /**
     * 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel data is positional: the read order in the Parcel constructor must match this write
     * order. writeValue keeps a null child or isDefault flag null across the round trip. Address
     * goes through getAddress, so a subclass that keeps its own address still parcels it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The local id is written first, so every parcel from this class starts with it.
        dest.writeInt(this.id);
        dest.writeString(this.syncContactId);
        dest.writeString(this.name);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeInt(this.sex);
        dest.writeString(this.telPrefix);
        dest.writeString(this.tel);
        dest.writeString(this.mail);
        dest.writeString(getAddress());
        dest.writeValue(this.child);
        dest.writeString(this.cardType);
        dest.writeString(this.cardNo);
        dest.writeString(this.cardExpire);
        dest.writeValue(this.isDefault);
        // The boolean goes out as one byte, 1 or 0.
        dest.writeByte(this.isUser ? (byte) 1 : (byte) 0);
    }

    /**
     * Protected so a subclass can call super(in) first and then read its own fields, which must
     * follow these in the parcel.
     */
    protected ContactModel(Parcel in) {
        this.id = in.readInt();
        this.syncContactId = in.readString();
        this.name = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.sex = in.readInt();
        this.telPrefix = in.readString();
        this.tel = in.readString();
        this.mail = in.readString();
        this.address = in.readString();
        // readValue gives back the Boolean, or null if null was written.
        this.child = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.cardType = in.readString();
        this.cardNo = in.readString();
        this.cardExpire = in.readString();
        this.isDefault = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // Any non-zero byte reads as true.
        this.isUser = in.readByte() != 0;
    }

    /**
     * The Android framework finds this field by its name when it rebuilds a ContactModel from a
     * parcel, for example from intent extras; it always creates the base type.
     */
    public static final Parcelable.Creator<ContactModel> CREATOR = new Parcelable.Creator<ContactModel>() {
        @Override
        public ContactModel createFromParcel(Parcel source) {
            return new ContactModel(source);
        }

        @Override
        public ContactModel[] newArray(int size) {
            // The array holds nulls; the framework fills each slot through createFromParcel.
            return new ContactModel[size];
        }
    };
}
