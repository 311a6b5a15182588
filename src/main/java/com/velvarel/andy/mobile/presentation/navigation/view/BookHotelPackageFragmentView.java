/*
 * Declares the same quota constants, price rendering and quota calls as BookHotelFragmentViewV2,
 * but without the room-number change callback.
 */
package com.velvarel.andy.mobile.presentation.navigation.view;

import com.velvarel.andy.mobile.domain.model.items.Quota;

import java.util.List;

public interface BookHotelPackageFragmentView extends BookHotelFragmentView {

    int BOOK_FAILED = -1;

    int BOOK_NEED_CONFIRM = 1;
    int BOOK_AVAILABLE = 2;
    int BOOK_NOT_AVAILABLE = 0;

    void renderPriceDetail(List<Quota> price);

    void renderQuotaMessage(int style, String title, String content);

    void loadingQuota();

    void dismissQuota();
}
