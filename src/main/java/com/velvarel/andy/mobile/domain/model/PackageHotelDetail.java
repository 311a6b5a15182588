/*
 * Describes one hotel within a package: descriptive text, discount and valuation text, location, a
 * favourite flag, and five lists (facilities, pictures, products, rooms, tags). It has every
 * property of HotelV2 with the same types, plus discount, merchant, product-type, tag, product,
 * path and remark data. Each list starts empty and is exposed and replaced by reference. Scalar
 * values are strings or one boxed Boolean, with no parsing or checks.
 */
package com.velvarel.andy.mobile.domain.model;

import com.velvarel.andy.mobile.domain.model.items.Facility;
import com.velvarel.andy.mobile.domain.model.items.Picture;
import com.velvarel.andy.mobile.domain.model.items.Product;
import com.velvarel.andy.mobile.domain.model.items.Room;
import com.velvarel.andy.mobile.domain.model.items.Tag;

import java.util.ArrayList;
import java.util.List;

/**
 * Hotel of a package with its rooms and bundled products. Filled from PackageHotelDetailEntity by JavaBeanUtil.coverBean2Bean, so every property keeps the entity's name
 * and boxed type.
 */
public class PackageHotelDetail {

    private String address;

    /**
     * Text, not a number, so any capacity comparison must parse it first.
     */
    private String availavlePeople;

    /**
     * The discount and its description are both free text, with no link between them enforced
     * here.
     */
    private String discount;

    private String discountinfo;

    /**
     * Each of the five lists starts empty. A new object returns an empty list, not null, until a
     * setter stores null.
     */
    private List<Facility> facilities = new ArrayList<>();

    /**
     * A String id like HotelV2's, so values can move between the two types without conversion.
     */
    private String id;

    private String merchantType;

    private String name;

    private String otherInfo;

    private String packagedescription;

    private List<Picture> pictures = new ArrayList<>();

    /**
     * Holds the bundled products separately from rooms. Nothing ties a product to a particular
     * room.
     */
    private List<Product> products = new ArrayList<>();

    /**
     * The product type name and its id are kept side by side as strings. Nothing keeps them
     * consistent with each other.
     */
    private String productType;

    private String producttypeId;

    private List<Room> rooms = new ArrayList<>();

    private String sellingpoints;

    private String starRated;

    /**
     * The same default-empty, shared-reference rule as the other lists applies here.
     */
    private List<Tag> tags = new ArrayList<>();

    private String transportation;

    /**
     * Text, so it can hold any rating form the source sends. Numeric use requires parsing.
     */
    private String valuation;

    /**
     * Boxed, giving true, false or null. Unboxing an unset value throws NullPointerException.
     */
    private Boolean isFavorite;

    /**
     * The same single-string location as HotelV2's latAndLng. It is not split into two numbers
     * here.
     */
    private String latAndLng;

    /**
     * Path and remark match the String fields of the same names in HotelOrderField and
     * OtherOrderField.
     */
    private String path;

    private String remark;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAvailavlePeople() {
        return availavlePeople;
    }

    public void setAvailavlePeople(String availavlePeople) {
        this.availavlePeople = availavlePeople;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getDiscountinfo() {
        return discountinfo;
    }

    public void setDiscountinfo(String discountinfo) {
        this.discountinfo = discountinfo;
    }

    /**
     * List getters return the stored list itself, so changes made through them alter this object.
     */
    public List<Facility> getFacilities() {
        return facilities;
    }

    /**
     * List setters keep the caller's reference without copying. Later changes to that list show up
     * here.
     */
    public void setFacilities(List<Facility> facilities) {
        this.facilities = facilities;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMerchantType() {
        return merchantType;
    }

    public void setMerchantType(String merchantType) {
        this.merchantType = merchantType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOtherInfo() {
        return otherInfo;
    }

    public void setOtherInfo(String otherInfo) {
        this.otherInfo = otherInfo;
    }

    public String getPackagedescription() {
        return packagedescription;
    }

    public void setPackagedescription(String packagedescription) {
        this.packagedescription = packagedescription;
    }

    public List<Picture> getPictures() {
        return pictures;
    }

    public void setPictures(List<Picture> pictures) {
        this.pictures = pictures;
    }

    public List<Product> getProducts() {
        return products;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getProducttypeId() {
        return producttypeId;
    }

    public void setProducttypeId(String producttypeId) {
        this.producttypeId = producttypeId;
    }

    public List<Room> getRooms() {
        return rooms;
    }

    public void setRooms(List<Room> rooms) {
        this.rooms = rooms;
    }

    public String getSellingpoints() {
        return sellingpoints;
    }

    public void setSellingpoints(String sellingpoints) {
        this.sellingpoints = sellingpoints;
    }

    public String getStarRated() {
        return starRated;
    }

    public void setStarRated(String starRated) {
        this.starRated = starRated;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    public String getTransportation() {
        return transportation;
    }

    public void setTransportation(String transportation) {
        this.transportation = transportation;
    }

    public String getValuation() {
        return valuation;
    }

    public void setValuation(String valuation) {
        this.valuation = valuation;
    }

    /**
     * Uses the get prefix because the type is a boxed Boolean, which JavaBeans does not read
     * through an is prefix.
     */
    public Boolean getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(Boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public String getLatAndLng() {
        return latAndLng;
    }

    public void setLatAndLng(String latAndLng) {
        this.latAndLng = latAndLng;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public String toString() {
        // Lists print through their elements' own toString. Null scalars print as the word null.
        return "PackageHotelDetail{" +
                "address='" + address + '\'' +
                ", availavlePeople='" + availavlePeople + '\'' +
                ", discount='" + discount + '\'' +
                ", discountinfo='" + discountinfo + '\'' +
                ", facilities=" + facilities +
                ", id='" + id + '\'' +
                ", merchantType='" + merchantType + '\'' +
                ", name='" + name + '\'' +
                ", otherInfo='" + otherInfo + '\'' +
                ", packagedescription='" + packagedescription + '\'' +
                ", pictures=" + pictures +
                ", products=" + products +
                ", productType='" + productType + '\'' +
                ", producttypeId='" + producttypeId + '\'' +
                ", rooms=" + rooms +
                ", sellingpoints='" + sellingpoints + '\'' +
                ", starRated='" + starRated + '\'' +
                ", tags=" + tags +
                ", transportation='" + transportation + '\'' +
                ", valuation='" + valuation + '\'' +
                ", isFavorite=" + isFavorite +
                ", latAndLng='" + latAndLng + '\'' +
                ", path='" + path + '\'' +
                ", remark='" + remark + '\'' +
                '}';
    }
}
