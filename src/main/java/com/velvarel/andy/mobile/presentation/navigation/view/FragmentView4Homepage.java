package com.velvarel.andy.mobile.presentation.navigation.view;

import com.velvarel.andy.mobile.presentation.common.model.YoyoNewsModel;
import com.velvarel.andy.mobile.presentation.navigation.model.BusinessModel;
import com.velvarel.andy.mobile.presentation.navigation.model.HotelPackageModel;

import java.util.List;

/**
 * View of the homepage fragment.
 *
 */
public interface FragmentView4Homepage extends LoadDataView {

    /**
     * Render YoyoBanner view
     */
    void renderYoyoBanner(List<YoyoNewsModel> banners);


    /**
     * Render YoyoRecommand view
     */
    void renderYoyoRecommand(List<String> type,
                            List<HotelPackageModel> packages,
                            List<BusinessModel> businesses);
}
