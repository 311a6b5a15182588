package com.velvarel.andy.mobile.presentation.navigation.view;

import com.velvarel.andy.mobile.presentation.navigation.model.HotelModel;

/**
 * Interface representing a View in a model view presenter(MVP) pattern.
 *
 */
public interface HotelListFragmentView extends UnfoldableListFragmentView {

    /**
     * Bind the hotel detail view
     */
    void bindDetailView(HotelModel hotel);
}
