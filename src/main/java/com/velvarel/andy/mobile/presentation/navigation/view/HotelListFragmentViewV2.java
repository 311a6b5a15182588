package com.velvarel.andy.mobile.presentation.navigation.view;

import com.velvarel.andy.mobile.presentation.navigation.model.HotelModelV2;

/**
 * Interface representing a View in a model view presenter(MVP) pattern.
 *
 */
public interface HotelListFragmentViewV2 extends UnfoldableListFragmentView {

    /**
     * Bind the hotel detail view
     */
    void bindDetailView(HotelModelV2 hotel);
}
