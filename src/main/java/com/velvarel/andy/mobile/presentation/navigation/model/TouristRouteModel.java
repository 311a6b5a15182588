/*
 * Product model for a tourist route that adds a list of TouristSpotModel entries to ProductModel.
 * Its two constructors pass straight to the superclass, and the spot list is attached afterwards
 * through setSpots.
 */
package com.velvarel.andy.mobile.presentation.navigation.model;

import android.os.Parcel;

import com.velvarel.andy.mobile.presentation.common.model.PictureModel;
import com.velvarel.andy.mobile.presentation.common.model.ProductModel;

import java.util.List;

public class TouristRouteModel extends ProductModel {

    /**
     * Null until setSpots is called; the setter keeps the caller's list rather than a copy, so
     * later changes to that list show through getSpots.
     */
    private List<TouristSpotModel> spots;

    public TouristRouteModel(PictureModel bannerPic, String label, String name) {
        super(bannerPic, label, name);
    }

    public TouristRouteModel(String name, String detailUrl, int id) {
        super(name, detailUrl, id);
    }

    public List<TouristSpotModel> getSpots() {
        return spots;
    }

    public void setSpots(List<TouristSpotModel> spots) {
        this.spots = spots;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
