/*
 * Callback that receives a picked city name and zip code.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.fragment;

public interface AddressPickerListener {
    void onAddressesPicked(String cityName, String zipCode);
}
