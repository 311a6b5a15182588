package com.velvarel.andy.mobile.presentation.navigation.model;

import android.os.Parcel;

import com.velvarel.andy.mobile.presentation.common.model.ProductModel;

/**
 * A tourist spot product. Everything it shows is held by ProductModel.
 */
public class TouristSpotModel extends ProductModel {

    public TouristSpotModel(int id) {
        super(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Like the other product models, nothing is written, so a parcelled spot reads back empty.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
