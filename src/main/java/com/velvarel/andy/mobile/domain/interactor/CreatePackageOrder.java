/*
 * Use case that submits a hotel package order: the caller sets one PackageOrderRequest, and
 * building the use case passes that object to the repository's createPackageOrder.
 */
package com.velvarel.andy.mobile.domain.interactor;

import com.velvarel.andy.mobile.domain.executor.PostExecutionThread;
import com.velvarel.andy.mobile.domain.executor.ThreadExecutor;
import com.velvarel.andy.mobile.domain.model.PackageOrderRequest;
import com.velvarel.andy.mobile.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 创建套餐订单
 */
public class CreatePackageOrder extends UseCase {

    private final UserRepository userRepository;
    /**
     * Held by reference, so the request object must be fully filled before the build; later edits
     * to it are seen by any later build.
     */
    private PackageOrderRequest packageOrderField;

    @Inject
    public CreatePackageOrder(UserRepository userRepository, ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    public void setPackageOrderField(PackageOrderRequest packageOrderField) {
        this.packageOrderField = packageOrderField;
    }

    /**
     * Values are read when the observable is built; unset, they go through as 0 or null.
     */
    @Override
    public Observable buildUseCaseObservable() {
        return this.userRepository.createPackageOrder(this.packageOrderField);
    }
}
