/*
 * Builds a request for one page of cars in a city. Callers set the city, page number and page size
 * through the setters, then buildUseCaseObservable passes them to the repository's carList call.
 * The repository comes from the injected constructor, and the two thread objects go to the base
 * class.
 */
package com.velvarel.andy.mobile.domain.interactor;

import com.velvarel.andy.mobile.domain.executor.PostExecutionThread;
import com.velvarel.andy.mobile.domain.executor.ThreadExecutor;
import com.velvarel.andy.mobile.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 获取车辆列表
 */
public class GetCarList extends UseCase {

    private final UserRepository userRepository;
    /**
     * These fields are never reset, so a reused instance sends the previous city and page unless
     * the setters are called again before the next build.
     */
    private int cityId;
    private int pageNow;
    private int pageSize;
    private String picSize;

    @Inject
    public GetCarList(UserRepository userRepository, ThreadExecutor threadExecutor,
                      PostExecutionThread postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setPageNow(int pageNow) {
        this.pageNow = pageNow;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPicSize(String picSize) {
        this.picSize = picSize;
    }

    /**
     * picSize is only kept here; the repository adds its own picture size to the request.
     */
    @Override
    public Observable buildUseCaseObservable() {
        return this.userRepository.carList(this.cityId, this.pageNow, this.pageSize);
    }
}
