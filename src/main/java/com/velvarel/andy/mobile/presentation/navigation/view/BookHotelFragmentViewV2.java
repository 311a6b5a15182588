/*
 * Adds quota calls to BookHotelFragmentView: a Quota price list, a styled message, a loading
 * state, dismissal, and a room-number change callback.
 */
package com.velvarel.andy.mobile.presentation.navigation.view;

import com.velvarel.andy.mobile.domain.model.items.Quota;

import java.util.List;

public interface BookHotelFragmentViewV2 extends BookHotelFragmentView {
    /**
     * These constants repeat the names and values declared separately in
     * BookHotelPackageFragmentView.
     */
    int BOOK_FAILED = -1;


    int BOOK_NEED_CONFIRM = 1;
    int BOOK_AVAILABLE = 2;
    int BOOK_NOT_AVAILABLE = 0;


    void renderPriceDetail(List<Quota> price);

    void renderQuotaMessage(int style, String title, String content);

    void loadingQuota();

    void dismissQuota();

    void onRoomNumChange();
}
