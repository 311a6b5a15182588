/*
 * Main activity view: login state from a User, toolbar values as ints, locking of the right
 * drawer, product clicks, a list of web links, and four callbacks for the stages of folding and
 * unfolding.
 */
package com.velvarel.andy.mobile.presentation.navigation.view;

import com.velvarel.andy.mobile.data.dao.User;
import com.velvarel.andy.mobile.domain.model.WebClickItem;
import com.velvarel.andy.mobile.presentation.common.model.ProductModel;
import com.velvarel.andy.mobile.presentation.common.view.ActivityView;

import java.util.List;

public interface MainActivityView extends ActivityView {

    void updateLoginState(User user);

    void setRightDrawerSlideable(boolean isLocked);

    void updateToolBar(int title, int left, int right);

    void onFoldingBack();

    void onProductClick(ProductModel product);

    void onFoldedBack();

    void onUnfolded();

    void onUnfolding();

    void renderWebLinks(List<WebClickItem> filters);
}
