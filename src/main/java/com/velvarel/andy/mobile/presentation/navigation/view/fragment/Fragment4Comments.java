package com.velvarel.andy.mobile.presentation.navigation.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.domain.model.Comment;
import com.velvarel.andy.mobile.presentation.common.di.components.UserComponent;
import com.velvarel.andy.mobile.presentation.common.view.fragment.BaseFragment;
import com.velvarel.andy.mobile.presentation.navigation.presenter.FragmentPresenter4Comments;
import com.velvarel.andy.mobile.presentation.navigation.view.ListFragmentView4Comments;
import com.velvarel.andy.mobile.presentation.navigation.view.adapter.CommentsListAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Customer comments list. Pull to refresh reloads the first page, scrolling to the end asks for the
 * next one, and tapping the like area of a comment not yet liked likes it.
 */
public class Fragment4Comments extends BaseFragment implements ListFragmentView4Comments,
        CommentsListAdapter.OnItemClickListener {

    @Inject
    FragmentPresenter4Comments presenter;

    UltimateRecyclerView ultimateRecyclerView;

    CommentsListAdapter adapter;

    /**
     * Backing list shared with the adapter, which keeps it by reference.
     */
    List<Comment> comments = new ArrayList<>();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Injection must come before setView, as the presenter is null until it runs.
        getComponent(UserComponent.class).inject(this);
        presenter.setView(this);
        presenter.getCommentList();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_comments, container, false);
        ultimateRecyclerView = (UltimateRecyclerView) view.findViewById(R.id.urv_comments);

        adapter = new CommentsListAdapter(getActivity(), comments);
        adapter.setListener(this);
        ultimateRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ultimateRecyclerView.setAdapter(adapter);
        ultimateRecyclerView.setDefaultOnRefreshListener(() -> presenter.getCommentList());
        // Paging is turned on by the first page (renderListView): the empty list's footer would
        // otherwise ask for page 2 before page 1 has come.
        ultimateRecyclerView.setOnLoadMoreListener((itemsCount, maxLastVisiblePosition) ->
                presenter.loadMoreComments());
        return view;
    }

    /**
     * A comment already liked (like == 1) is left alone.
     */
    @Override
    public void onCommentLiked(ImageView imageView, Comment comment) {
        if (comment.getLike() == null || comment.getLike().intValue() != 1) {
            presenter.likeComment(comment.getId().intValue());
        }
    }

    @Override
    public void onCommentClick(View view, int pos, Comment comment) {

    }

    /**
     * Reloads from the first page so the liked comment shows its new state and count.
     */
    @Override
    public void onActionLike() {
        presenter.getCommentList();
    }

    /**
     * The first page replaces whatever the list held and turns paging back on.
     */
    @Override
    public void renderListView(List<Comment> comments) {
        this.comments.clear();
        if (comments != null) {
            this.comments.addAll(comments);
        }
        adapter.notifyDataSetChanged();
        ultimateRecyclerView.reenableLoadmore();
    }

    /**
     * An empty page means the end of the list, so paging stops.
     */
    @Override
    public void appendListView(List<Comment> comments) {
        if (comments == null || comments.size() == 0) {
            ultimateRecyclerView.disableLoadmore();
        } else {
            this.comments.addAll(comments);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {
        ultimateRecyclerView.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        ultimateRecyclerView.setRefreshing(false);
    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showError(String message) {
        ultimateRecyclerView.setRefreshing(false);
        showToastMessage(message);
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    protected String getPageName() {
        return "CommentsPage";
    }
}
