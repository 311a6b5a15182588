package com.velvarel.andy.mobile.presentation.navigation.view;

import com.velvarel.andy.mobile.domain.model.Comment;

import java.util.List;

/**
 * Interface representing a View in a model view presenter(MVP) pattern.
 */
public interface ListFragmentView4Comments extends LoadDataView {

    /**
     * Called on a like action
     */
    void onActionLike();

    /**
     * Render list view
     */
    void renderListView(List<Comment> comments);

    /**
     * Append items to the list view
     */
    void appendListView(List<Comment> comments);
}
