/*
 * Loads the paged comment list for a screen and sends likes. A refresh first looks up the current
 * user to learn the member id and then requests page 1, while load-more reuses that id and asks
 * for the next page. The shared curPage field decides whether a reply replaces or extends the
 * list, and it is rolled back when a later page fails. Likes use the same stored member id.
 */
package com.velvarel.andy.mobile.presentation.navigation.presenter;

import android.util.Log;

import com.velvarel.andy.mobile.data.dao.User;
import com.velvarel.andy.mobile.data.exception.UserNotFoundException;
import com.velvarel.andy.mobile.domain.interactor.DefaultSubscriber;
import com.velvarel.andy.mobile.domain.interactor.GetHomepageCommentsList;
import com.velvarel.andy.mobile.domain.interactor.LikeComment;
import com.velvarel.andy.mobile.domain.interactor.UseCase;
import com.velvarel.andy.mobile.domain.model.Comment;
import com.velvarel.andy.mobile.domain.model.Member;
import com.velvarel.andy.mobile.presentation.common.presenter.Presenter;
import com.velvarel.andy.mobile.presentation.navigation.view.ListFragmentView4Comments;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class FragmentPresenter4Comments implements Presenter {
    private static final String TAG = FragmentPresenter4Comments.class.getSimpleName();

    ListFragmentView4Comments view;

    /**
     * Member id from the last successful user lookup. It stays null until a lookup succeeds, and
     * until then comments load and likes are sent without an id.
     */
    String userId;
    /**
     * Page number starting at 1. When it is 1, the next reply replaces the list.
     */
    int curPage;

    UseCase getCurrentUserUseCase;
    UseCase likeComment;
    UseCase getCommentsList;

    @Inject
    public FragmentPresenter4Comments(@Named("currentUser") UseCase getCurrentUserUseCase,
                                      @Named("likeComment") UseCase likeComment,
                                      @Named("commentsList") UseCase getCommentsList) {
        this.getCurrentUserUseCase = getCurrentUserUseCase;
        this.likeComment = likeComment;
        this.getCommentsList = getCommentsList;
    }

    public void setView(ListFragmentView4Comments view) {
        this.view = view;
    }

    public void getCommentList() {
        Log.i(TAG, "[getCommentList]");

        // Resetting to 1 makes the coming reply replace the list rather than append to it.
        curPage = 1;

        getCurrentUserUseCase.execute(new CurrentUserSubscriber());

        view.showLoading();
    }

    public void loadMoreComments() {
        Log.i(TAG, "[loadMoreComments]");

        // Incremented before the request and rolled back if the load fails. Reuses the
        // userId from the last getCommentList.
        curPage++;

        loadComments();
    }

    public void likeComment(int commentId) {
        Log.i(TAG, "[likeComment]");

        ((LikeComment)likeComment).setCommentId(commentId);
        ((LikeComment)likeComment).setUserId(userId);
        likeComment.execute(new LikeCommentSubscriber());
    }

    /**
     * Sends the stored member id and current page with a fixed page size of 100.
     */
    private void loadComments() {
        ((GetHomepageCommentsList)getCommentsList).setUserId(userId);
        ((GetHomepageCommentsList)getCommentsList).setCurPage(curPage);
        ((GetHomepageCommentsList)getCommentsList).setPageSize(100);
        getCommentsList.execute(new GetCommentsListSubscriber());
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    private final class CurrentUserSubscriber extends DefaultSubscriber<User> {

        @Override public void onCompleted() {
            Log.i(TAG, "[CurrentUserSubscriber]onCompleted");
        }

        /**
         * When no user is found, comments still load with whatever id is stored. Any other error
         * ends the loading state and shows the message.
         */
        @Override public void onError(Throwable e) {
            Log.e(TAG, "[CurrentUserSubscriber]onError " + e.getMessage());

            if (e instanceof UserNotFoundException) {
                loadComments();
            } else {
                view.hideLoading();
                view.showError(e.getMessage());
            }
        }

        @Override public void onNext(User user) {
            Log.i(TAG, "[CurrentUserSubscriber]onNext currentUser = " + user);

            userId = user.getMember_id();
            loadComments();
        }
    }

    private final class GetCommentsListSubscriber extends DefaultSubscriber<List<Comment>> {

        @Override public void onCompleted() {
            Log.i(TAG, "[GetCommentsListSubscriber]onCompleted");

            view.hideLoading();
        }

        @Override public void onError(Throwable e) {
            Log.e(TAG, "[GetCommentsListSubscriber]onError " + e.getMessage());

            // Only pages after the first are rolled back. A failed page 3 leaves curPage at 2, so
            // the next load-more asks for page 3 again.
            if (curPage > 1) {
                curPage--;
            }

            view.showError(e.getMessage());
        }

        @Override public void onNext(List<Comment> comments) {
            Log.i(TAG, "[GetCommentsListSubscriber]onNext");

            if (curPage == 1) {
                view.renderListView(comments);
            } else {
                view.appendListView(comments);
            }
        }
    }

    /**
     * The view is notified the same way whether the like succeeds or fails.
     */
    private final class LikeCommentSubscriber extends DefaultSubscriber<Member> {

        @Override public void onCompleted() {
            Log.i(TAG, "[LikeCommentSubscriber]onCompleted");
        }

        @Override public void onError(Throwable e) {
            Log.e(TAG, "[LikeCommentSubscriber]onError " + e.getMessage());

            view.onActionLike();
        }

        @Override public void onNext(Member member) {
            Log.i(TAG, "[LikeCommentSubscriber]onNext member.getId() = " + member.getId());

            view.onActionLike();
        }
    }
}
