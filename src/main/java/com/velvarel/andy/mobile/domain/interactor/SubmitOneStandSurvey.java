/*
 * Submits a filled survey parameter object: setOneStandSurveyParam stores it, and execute() passes
 * it to the repository and lets UseCase schedule the resulting observable on the thread executor
 * and the post-execution scheduler.
 */
package com.velvarel.andy.mobile.domain.interactor;

import com.velvarel.andy.mobile.domain.executor.PostExecutionThread;
import com.velvarel.andy.mobile.domain.executor.ThreadExecutor;
import com.velvarel.andy.mobile.domain.model.items.OneStandSurveyParam;
import com.velvarel.andy.mobile.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 提交一站式预约表单
 */
public class SubmitOneStandSurvey extends UseCase {

    private final UserRepository userRepository;
    private OneStandSurveyParam oneStandSurveyParam;

    @Inject
    public SubmitOneStandSurvey(UserRepository userRepository, ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    /**
     * Only the reference is kept, so edits to the parameter object made before execute() still
     * reach the repository, and a second execute() sends the same object again.
     */
    public void setOneStandSurveyParam(OneStandSurveyParam oneStandSurveyParam) {
        this.oneStandSurveyParam = oneStandSurveyParam;
    }

    /**
     * Values are read when the observable is built; unset, they go through as 0 or null.
     */
    @Override
    public Observable buildUseCaseObservable() {
        return this.userRepository.submitOneStandSurvey(this.oneStandSurveyParam);
    }
}
