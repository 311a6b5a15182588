/*
 * Fetches a list of package orders described by one OrderListQueryParams object. The object is set
 * or read through the accessors and passed whole to packageOrderList when the observable is built.
 */
package com.velvarel.andy.mobile.domain.interactor;

import com.velvarel.andy.mobile.domain.executor.PostExecutionThread;
import com.velvarel.andy.mobile.domain.executor.ThreadExecutor;
import com.velvarel.andy.mobile.domain.model.items.OrderListQueryParams;
import com.velvarel.andy.mobile.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 获取套餐订单列表
 */
public class GetPackageOrderList extends UseCase {

    private final UserRepository userRepository;
    /**
     * Null until setQueryParams is called. In that case the repository receives null, because
     * nothing here creates a default.
     */
    private OrderListQueryParams queryParams;

    @Inject
    public GetPackageOrderList(UserRepository userRepository, ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    /**
     * Returns the stored object itself, not a copy. Callers can adjust it in place between builds.
     */
    public OrderListQueryParams getQueryParams() {
        return queryParams;
    }

    public void setQueryParams(OrderListQueryParams queryParams) {
        this.queryParams = queryParams;
    }

    /**
     * The params object is kept by reference, so changes made through getQueryParams() show up in
     * the next observable built.
     */
    @Override
    public Observable buildUseCaseObservable() {
        return this.userRepository.packageOrderList(this.queryParams);
    }
}
