package com.velvarel.andy.mobile.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velvarel.andy.mobile.data.model.items.Facility;
import com.velvarel.andy.mobile.data.model.items.Picture;
import com.velvarel.andy.mobile.data.model.items.Product;
import com.velvarel.andy.mobile.data.model.items.Room;
import com.velvarel.andy.mobile.data.model.items.Tag;

import java.util.ArrayList;
import java.util.List;

/**
 *
 *
 * 联合包中的酒店详情
 *
 */
public class PackageHotelDetailEntity {

 @Expose
 @SerializedName("address")
 private String address;
 /**
  * The annotation reads the key availavlePeople exactly as written. Changing its spelling here
  * stops the value from being read unless the JSON key changes too.
  */
 @Expose
 @SerializedName("availavlePeople")
 private String availavlePeople;
 @Expose
 @SerializedName("discount")
 private String discount;
 @Expose
 @SerializedName("discountinfo")
 private String discountinfo;
 /**
  * Empty by default, so a missing key gives an empty list. An explicit JSON null or a null setter
  * argument still makes it null. The same applies to pictures, products, rooms and tags.
  */
 @Expose
 @SerializedName("facilities")
 private List<Facility> facilities = new ArrayList<>();
 @Expose
 @SerializedName("id")
 private String id;
 @Expose
 @SerializedName("merchantType")
 private String merchantType;
 @Expose
 @SerializedName("name")
 private String name;
 @Expose
 @SerializedName("otherInfo")
 private String otherInfo;
 @Expose
 @SerializedName("packagedescription")
 private String packagedescription;
 @Expose
 @SerializedName("pictures")
 private List<Picture> pictures = new ArrayList<>();
 @Expose
 @SerializedName("products")
 private List<Product> products = new ArrayList<>();
 @Expose
 @SerializedName("productType")
 private String productType;
 @Expose
 @SerializedName("producttypeId")
 private String producttypeId;
 @Expose
 @SerializedName("rooms")
 private List<Room> rooms = new ArrayList<>();
 @Expose
 @SerializedName("sellingpoints")
 private String sellingpoints;
 /**
  * starRated, discount and valuation are Strings, so comparing or sorting them numerically needs
  * parsing first.
  */
 @Expose
 @SerializedName("starRated")
 private String starRated;
 @Expose
 @SerializedName("tags")
 private List<Tag> tags = new ArrayList<>();
 @Expose
 @SerializedName("transportation")
 private String transportation;
 @Expose
 @SerializedName("valuation")
 private String valuation;
 /**
  * The JSON key is favorite while the field and accessors use isFavorite. As a boxed Boolean it is
  * null when the key is absent, so test with Boolean.TRUE.equals(getIsFavorite()) rather than
  * unboxing, which throws NullPointerException on null.
  */
 @Expose
 @SerializedName("favorite")
 private Boolean isFavorite;
 /**
  * Kept as one raw String; this class does no parsing of it.
  */
 @Expose
 @SerializedName("latAndLng")
 private String latAndLng;
 @Expose
 @SerializedName("path")
 private String path;
 @Expose
 @SerializedName("remark")
 private String remark;

 /**
  * @return The address
  */
 public String getAddress() {
  return address;
 }

 /**
  * @param address The address
  */
 public void setAddress(String address) {
  this.address = address;
 }

 /**
  * @return The availavlePeople
  */
 public String getAvailavlePeople() {
  return availavlePeople;
 }

 /**
  * @param availavlePeople The availavlePeople
  */
 public void setAvailavlePeople(String availavlePeople) {
  this.availavlePeople = availavlePeople;
 }

 /**
  * @return The discount
  */
 public String getDiscount() {
  return discount;
 }

 /**
  * @param discount The discount
  */
 public void setDiscount(String discount) {
  this.discount = discount;
 }

 /**
  * @return The discountinfo
  */
 public String getDiscountinfo() {
  return discountinfo;
 }

 /**
  * @param discountinfo The discountinfo
  */
 public void setDiscountinfo(String discountinfo) {
  this.discountinfo = discountinfo;
 }

 /**
  * @return The facilities
  */
 public List<Facility> getFacilities() {
  return facilities;
 }

 /**
  * @param facilities The facilities
  */
 public void setFacilities(List<Facility> facilities) {
  this.facilities = facilities;
 }

 /**
  * @return The id
  */
 public String getId() {
  return id;
 }

 /**
  * @param id The id
  */
 public void setId(String id) {
  this.id = id;
 }

 /**
  * @return The merchantType
  */
 public String getMerchantType() {
  return merchantType;
 }

 /**
  * @param merchantType The merchantType
  */
 public void setMerchantType(String merchantType) {
  this.merchantType = merchantType;
 }

 /**
  * @return The name
  */
 public String getName() {
  return name;
 }

 /**
  * @param name The name
  */
 public void setName(String name) {
  this.name = name;
 }

 /**
  * @return The otherInfo
  */
 public String getOtherInfo() {
  return otherInfo;
 }

 /**
  * @param otherInfo The otherInfo
  */
 public void setOtherInfo(String otherInfo) {
  this.otherInfo = otherInfo;
 }

 /**
  * @return The packagedescription
  */
 public String getPackagedescription() {
  return packagedescription;
 }

 /**
  * @param packagedescription The packagedescription
  */
 public void setPackagedescription(String packagedescription) {
  this.packagedescription = packagedescription;
 }

 /**
  * @return The pictures
  */
 public List<Picture> getPictures() {
  // Returns the live list, so changes made through it alter this entity. The other list getters
  // behave the same.
  return pictures;
 }

 /**
  * @param pictures The pictures
  */
 public void setPictures(List<Picture> pictures) {
  this.pictures = pictures;
 }

 /**
  * @return The products
  */
 public List<Product> getProducts() {
  return products;
 }

 /**
  * @param products The products
  */
 public void setProducts(List<Product> products) {
  this.products = products;
 }

 /**
  * @return The productType
  */
 public String getProductType() {
  return productType;
 }

 /**
  * @param productType The productType
  */
 public void setProductType(String productType) {
  this.productType = productType;
 }

 /**
  * @return The producttypeId
  */
 public String getProducttypeId() {
  return producttypeId;
 }

 /**
  * @param producttypeId The producttypeId
  */
 public void setProducttypeId(String producttypeId) {
  this.producttypeId = producttypeId;
 }

 /**
  * @return The rooms
  */
 public List<Room> getRooms() {
  return rooms;
 }

 /**
  * @param rooms The rooms
  */
 public void setRooms(List<Room> rooms) {
  this.rooms = rooms;
 }

 /**
  * @return The sellingpoints
  */
 public String getSellingpoints() {
  return sellingpoints;
 }

 /**
  * @param sellingpoints The sellingpoints
  */
 public void setSellingpoints(String sellingpoints) {
  this.sellingpoints = sellingpoints;
 }

 /**
  * @return The starRated
  */
 public String getStarRated() {
  return starRated;
 }

 /**
  * @param starRated The starRated
  */
 public void setStarRated(String starRated) {
  this.starRated = starRated;
 }

 /**
  * @return The tags
  */
 public List<Tag> getTags() {
  return tags;
 }

 /**
  * @param tags The tags
  */
 public void setTags(List<Tag> tags) {
  this.tags = tags;
 }

 /**
  * @return The transportation
  */
 public String getTransportation() {
  return transportation;
 }

 /**
  * @param transportation The transportation
  */
 public void setTransportation(String transportation) {
  this.transportation = transportation;
 }

 /**
  * @return The valuation
  */
 public String getValuation() {
  return valuation;
 }

 /**
  * @param valuation The valuation
  */
 public void setValuation(String valuation) {
  this.valuation = valuation;
 }

 /**
  * @return The isFavorite
  */
 public Boolean getIsFavorite() {
  return isFavorite;
 }

 /**
  * @param isFavorite The isFavorite
  */
 public void setIsFavorite(Boolean isFavorite) {
  this.isFavorite = isFavorite;
 }

 /**
  * @return The latAndLng
  */
 public String getLatAndLng() {
  return latAndLng;
 }

 /**
  * @param latAndLng The latAndLng
  */
 public void setLatAndLng(String latAndLng) {
  this.latAndLng = latAndLng;
 }

 /**
  * @return Path
  */
 public String getPath() {
  return path;
 }

 /**
  * @param path 地址
  */
 public void setPath(String path) {
  this.path = path;
 }

 /**
  * @return Remark
  */
 public String getRemark() {
  return remark;
 }

 /**
  * @param remark 备注
  */
 public void setRemark(String remark) {
  this.remark = remark;
 }

 @Override
 public String toString() {
  // Field order here differs from declaration order and has no effect on JSON. Null Strings print
  // as 'null' inside quotes, and lists print through their elements' toString.
  return "PackageHotelDetailEntity{" +
          "address='" + address + '\'' +
          ", name='" + name + '\'' +
          ", valuation='" + valuation + '\'' +
          ", latAndLng='" + latAndLng + '\'' +
          ", sellingpoints='" + sellingpoints + '\'' +
          ", packagedescription='" + packagedescription + '\'' +
          ", discount='" + discount + '\'' +
          ", discountinfo='" + discountinfo + '\'' +
          ", id='" + id + '\'' +
          ", transportation='" + transportation + '\'' +
          ", merchantType='" + merchantType + '\'' +
          ", productType='" + productType + '\'' +
          ", producttypeId='" + producttypeId + '\'' +
          ", starRated='" + starRated + '\'' +
          ", availavlePeople='" + availavlePeople + '\'' +
          ", otherInfo='" + otherInfo + '\'' +
          ", tags=" + tags +
          ", pictures=" + pictures +
          ", facilities=" + facilities +
          ", rooms=" + rooms +
          ", products=" + products +
          ", isFavorite=" + isFavorite +
          ", path='" + path + '\'' +
          ", remark='" + remark + '\'' +
          '}';
 }
}
