/*
 * Presentation model for a business listing. It adds best sellers, discount text, facilities,
 * free-form extra info and a numeric category to the fields inherited from ProductModel. All state
 * is set through the constructors and plain setters, and nothing here validates or derives values.
 */
package com.velvarel.andy.mobile.presentation.navigation.model;

import android.os.Parcel;

import com.velvarel.andy.mobile.presentation.common.model.PictureModel;
import com.velvarel.andy.mobile.presentation.common.model.ProductModel;
import com.velvarel.andy.mobile.presentation.navigation.model.items.BestSeller;
import com.velvarel.andy.mobile.presentation.navigation.model.items.BusinessFacility;

import java.util.List;

public class BusinessModel extends ProductModel {

    /**
     * Category codes for the type field. A new instance holds 0, which equals TYPE_CATERING until
     * setType is called.
     */
    public static final int TYPE_CATERING = 0;
    public static final int TYPE_SHOPPING = 1;
    public static final int TYPE_ENTERTAINMENT = 2;

    /**
     * List fields are stored by reference exactly as given to the setters, and the getters return
     * that same list.
     */
    private List<BestSeller> bestSellers;
    private String discount;
    private String discountInfo;
    private int type;
    private String otherInfo;
    private List<BusinessFacility> businessFacilities;

    public BusinessModel(int id) {
        super(id);
    }

    public BusinessModel(PictureModel bannerPic, String label, String name) {
        super(bannerPic, label, name);
    }

    public BusinessModel(String name, String detailUrl, int id) {
        super(name, detailUrl, id);
    }

    /**
     * Overrides the ProductModel discount accessors so that the value lives in this class's own
     * field.
     */
    @Override
    public String getDiscount() {
        return discount;
    }

    @Override
    public void setDiscount(String discount) {
        this.discount = discount;
    }

    @Override
    public String getDiscountInfo() {
        return discountInfo;
    }

    @Override
    public void setDiscountInfo(String discountInfo) {
        this.discountInfo = discountInfo;
    }

    public List<BusinessFacility> getBusinessFacilities() {
        return businessFacilities;
    }

    public void setBusinessFacilities(List<BusinessFacility> businessFacilities) {
        this.businessFacilities = businessFacilities;
    }

    public List<BestSeller> getBestSellers() {
        return bestSellers;
    }

    public void setBestSellers(List<BestSeller> bestSellers) {
        this.bestSellers = bestSellers;
    }

    public String getOtherInfo() {
        return otherInfo;
    }

    public void setOtherInfo(String otherInfo) {
        this.otherInfo = otherInfo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns 0, meaning no special objects such as file descriptors need flagging for Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Lists only the fields declared here; inherited ProductModel state is not included.
     */
    @Override
    public String toString() {
        return "BusinessModel{" + "bestSellers=" + bestSellers + ", discount='" + discount + '\'' + ", discountInfo='"
                + discountInfo + '\'' + ", type=" + type + ", otherInfo='" + otherInfo + '\''
                + ", businessFacilities=" + businessFacilities + '}';
    }
}
