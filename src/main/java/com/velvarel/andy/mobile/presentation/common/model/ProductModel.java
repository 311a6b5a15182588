/*
 * An abstract Parcelable base that holds the display fields of a product, such as name, label,
 * address, detail URL, promotion, discount and favourite flag, plus a list of banner pictures.
 * Each constructor fills a different subset of fields and leaves the rest at null, 0 or false.
 * Every constructor creates bannerPic as a new list, so it is non-null until setBannerPic replaces
 * it. Concrete subclasses must supply the Parcelable methods.
 */
package com.velvarel.andy.mobile.presentation.common.model;

import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Display Domain product {@link ProductModel} Model
 */
public abstract class ProductModel implements Parcelable {

    /**
     * Stays 0 when the constructor taking a PictureModel, label and name is used.
     */
    protected int id;
    protected String name;
    protected String label;//标签
    protected String description;
    protected String address;//地址
    protected String detailUrl;//详情地址
    /**
     * sales promotion String
     */
    protected String salesPromotion;//促销信息
    /**
     * Each constructor that takes a PictureModel adds it even when it is null, giving a
     * one-element list.
     */
    protected List<PictureModel> bannerPic;//多图
    protected boolean isFavorite;//是否收藏
    private String valuation;
    //交通方式
    private String transportation;
    //折扣
    private String discount;

    private String discountInfo;

    /**
     * productType and producttypeId are separate fields, and neither setter updates the other.
     */
    private String productType;

    private int producttypeId;

    /**
     * Only the id is set here, and the picture list starts empty.
     */
    public ProductModel(int id) {
        this.id = id;
        this.bannerPic = new ArrayList<>();
    }

    /**
     * Java picks this overload over the valuation one by the type of the third argument: two
     * Strings land here and set label and name, while a String and an int go to the valuation
     * constructor.
     */
    public ProductModel(PictureModel bannerPic, String label,
        String name) {
        this.bannerPic = new ArrayList<>();
        this.bannerPic.add(bannerPic);
        this.label = label;
        this.name = name;
    }

    public ProductModel(String name, String detailUrl, int id) {
        this.name = name;
        this.detailUrl = detailUrl;
        this.id = id;
        this.bannerPic = new ArrayList<>();
    }

    /**
     * Name and label stay null here; use the four-argument overload when a name is also known.
     */
    public ProductModel(PictureModel bannerPic, String valuation,
        int id) {
        this.bannerPic = new ArrayList<>();
        this.bannerPic.add(bannerPic);
        this.valuation = valuation;
        this.id = id;
    }

    public ProductModel(String name, PictureModel bannerPic, String valuation,
        int id) {
        this.name = name;
        this.bannerPic = new ArrayList<>();
        this.bannerPic.add(bannerPic);
        this.valuation = valuation;
        this.id = id;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public int getProducttypeId() {
        return producttypeId;
    }

    public void setProducttypeId(int producttypeId) {
        this.producttypeId = producttypeId;
    }

    public String getTransportation() {
        return transportation;
    }

    public void setTransportation(String transportation) {
        this.transportation = transportation;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getDiscountInfo() {
        return discountInfo;
    }

    public void setDiscountInfo(String discountInfo) {
        this.discountInfo = discountInfo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }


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

    public String getSalesPromotion() {
        return salesPromotion;
    }

    public void setSalesPromotion(String salesPromotion) {
        this.salesPromotion = salesPromotion;
    }

    public List<PictureModel> getBannerPic() {
        return bannerPic;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show up in this model, and
     * passing null brings back the null case that the constructors prevent.
     */
    public void setBannerPic(List<PictureModel> bannerPic) {
        this.bannerPic = bannerPic;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValuation() {
        return valuation;
    }

    public void setValuation(String valuation) {
        this.valuation = valuation;
    }

    /**
     * Includes every field; bannerPic is printed with the list's toString, which prints each
     * PictureModel in turn.
     */
    @Override
    public String toString() {
        return "ProductModel{" +
            "address='" + address + '\'' +
            ", id=" + id +
            ", name='" + name + '\'' +
            ", detailUrl='" + detailUrl + '\'' +
            ", label='" + label + '\'' +
            ", description='" + description + '\'' +
            ", salesPromotion='" + salesPromotion + '\'' +
            ", bannerPic=" + bannerPic +
            ", isFavorite=" + isFavorite +
            ", valuation='" + valuation + '\'' +
            ", transportation='" + transportation + '\'' +
            ", discount='" + discount + '\'' +
            ", discountInfo='" + discountInfo + '\'' +
            ", productType='" + productType + '\'' +
            ", producttypeId=" + producttypeId +
            '}';
    }
}
