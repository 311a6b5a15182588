package com.velvarel.andy.mobile.presentation.navigation.view;

import com.velvarel.andy.mobile.presentation.navigation.model.BusinessModel;

/**
 * Interface representing a View in a model view presenter(MVP) pattern.
 *
 */
public interface BusinessListFragmentView extends UnfoldableListFragmentView {

    /**
     * Bind the business detail view
     */
    void bindDetailView(BusinessModel business);
}
