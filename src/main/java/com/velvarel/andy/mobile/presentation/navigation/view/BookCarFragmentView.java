/*
 * Adds to BookHotelFragmentView a charging-price display, a call to dismiss it, and a change
 * callback.
 */
package com.velvarel.andy.mobile.presentation.navigation.view;

import com.velvarel.andy.mobile.domain.model.CarChargingPrice;

public interface BookCarFragmentView extends BookHotelFragmentView {

    void onChange();

    void renderChargingDetail(CarChargingPrice charging);

    void dismissCharging();
}
