/*
 * Abstract product base that adds one integer reservation state to ProductModel. Each of its five
 * constructors passes straight to the matching superclass constructor, and subclasses read and
 * change the state only through the getter and setter.
 */
package com.velvarel.andy.mobile.presentation.navigation.model;

import com.velvarel.andy.mobile.presentation.common.model.PictureModel;
import com.velvarel.andy.mobile.presentation.common.model.ProductModel;

public abstract class ReservableProductModel extends ProductModel {
    public static final int STATE_UNAVAIABLE = 0;
    public static final int STATE_AVAIABLE = 1;
    public static final int STATE_RESERVATED = 2;

    /**
     * No constructor sets this, so it starts at Java's default 0, which equals STATE_UNAVAIABLE
     * until setReservationState is called.
     */
    protected int reservationState;

    public ReservableProductModel(PictureModel bannerPic, String label, String name) {
        super(bannerPic, label, name);
    }

    public ReservableProductModel(String name, String detailUrl, int id) {
        super(name, detailUrl, id);
    }

    public ReservableProductModel(PictureModel bannerPic, String price, int id) {
        super(bannerPic, price, id);
    }

    public ReservableProductModel(int id) {
        super(id);
    }

    public ReservableProductModel(String name, PictureModel bannerPic, String price, int hotelId) {
        super(name, bannerPic, price, hotelId);
    }

    public int getReservationState() {
        return reservationState;
    }

    /**
     * Accepts any int; nothing limits it to the three constants above.
     */
    public void setReservationState(int reservationState) {
        this.reservationState = reservationState;
    }
}
