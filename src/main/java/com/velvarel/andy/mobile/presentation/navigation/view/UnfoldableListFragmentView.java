package com.velvarel.andy.mobile.presentation.navigation.view;

import com.velvarel.andy.mobile.presentation.common.model.ProductModel;

import java.util.List;

/**
 * renderListView replaces the whole list and appendListView adds a page; enableLoadMore and
 * disableLoadMore control whether more paging is allowed.
 */
public interface UnfoldableListFragmentView extends LoadDataView {

    /**
     * Render filter list view
     */
    void renderFilterList(List<List<String>> filter);

    /**
     * Render list view
     */
    void renderListView(List<? extends ProductModel> products);

    /**
     * Append items to the list view
     */
    void appendListView(List<? extends ProductModel> products);

    /**
     * Refresh the list view
     */
    void notifyDataSetChanged();

    /**
     * Enable loading more items
     */
    void enableLoadMore();

    /**
     * Disable loading more items
     */
    void disableLoadMore();
}
