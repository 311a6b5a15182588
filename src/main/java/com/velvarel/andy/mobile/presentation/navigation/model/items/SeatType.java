/*
 * Three package-private strings for a seat, a price and a description; no methods.
 */
package com.velvarel.andy.mobile.presentation.navigation.model.items;

public class SeatType {
    String seat;
    String price;
    String description;
}
