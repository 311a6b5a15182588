package com.velvarel.andy.mobile.presentation.navigation.view;

import com.velvarel.andy.mobile.presentation.common.model.ProductModel;
import com.velvarel.andy.mobile.presentation.common.model.YoyoNewsModel;

import java.util.List;

/**
 * View of the homepage fragment.
 *
 */
public interface HomepageFragmentView extends LoadDataView {

    /**
     * Render YoyoBanner view
     */
    void renderYoyoBanner(List<YoyoNewsModel> banners);

    /**
     * Render YoyoNotice view
     */
    void renderYoyoNotice(List<YoyoNewsModel> notices);

    /**
     * Render YoyoRecommand view
     */
    void renderYoyoRecommands(List<String> type,
                              List<List<? extends ProductModel>> products);
}
