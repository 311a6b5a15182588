/*
 * Asks the repository to like one comment for one user: callers set both ids on this UseCase, then
 * call execute(), which builds the observable from the repository call and runs it on the thread
 * executor, with results delivered on the post-execution scheduler.
 */
package com.velvarel.andy.mobile.domain.interactor;

import com.velvarel.andy.mobile.domain.executor.PostExecutionThread;
import com.velvarel.andy.mobile.domain.executor.ThreadExecutor;
import com.velvarel.andy.mobile.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 给评论点赞
 */
public class LikeComment extends UseCase {

    private final UserRepository userRepository;
    /**
     * Primitive long, so a null Long from Comment.getId() can't reach it; unboxing that null in
     * the call to setCommentId throws NullPointerException.
     */
    private long commentId;
    private String userId;

    @Inject
    public LikeComment(UserRepository userRepository, ThreadExecutor threadExecutor,
                       PostExecutionThread postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Values are read when the observable is built; unset, they go through as 0 or null.
     */
    @Override
    public Observable buildUseCaseObservable() {
        return this.userRepository.likeComment(this.commentId, this.userId);
    }
}
