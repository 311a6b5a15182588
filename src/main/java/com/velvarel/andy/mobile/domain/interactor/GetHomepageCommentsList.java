/*
 * Fetches one page of homepage comments for a user. The setters store the user id, page and page
 * size on the instance, and buildUseCaseObservable reads all three when it calls the repository.
 */
package com.velvarel.andy.mobile.domain.interactor;

import com.velvarel.andy.mobile.domain.executor.PostExecutionThread;
import com.velvarel.andy.mobile.domain.executor.ThreadExecutor;
import com.velvarel.andy.mobile.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 获取首页的评论列表
 */
public class GetHomepageCommentsList extends UseCase {

    private final UserRepository userRepository;
    /**
     * userId stays null until setUserId runs, and curPage and pageSize start at 0. A reused
     * instance keeps its last values between builds.
     */
    private String userId;
    private int curPage;
    private int pageSize;

    @Inject
    public GetHomepageCommentsList(UserRepository userRepository, ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCurPage(int curPage) {
        this.curPage = curPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * The repository takes the page and the page size before the user id.
     */
    @Override
    public Observable buildUseCaseObservable() {
        return this.userRepository.getHomePageCommentsList(this.curPage, this.pageSize, this.userId);
    }
}
