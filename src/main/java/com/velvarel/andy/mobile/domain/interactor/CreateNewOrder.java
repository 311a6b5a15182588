/*
 * Use case that creates an order from a map of form fields, passing the caller's map straight to
 * the repository's createOrder overload that takes a Map.
 */
package com.velvarel.andy.mobile.domain.interactor;

import com.velvarel.andy.mobile.domain.executor.PostExecutionThread;
import com.velvarel.andy.mobile.domain.executor.ThreadExecutor;
import com.velvarel.andy.mobile.domain.repository.UserRepository;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

/**
 * 用表单字段创建新订单
 */
public class CreateNewOrder extends UseCase {

    private final UserRepository userRepository;
    /**
     * Changes made to the map after setFieldMaps but before the build are sent too, since no copy
     * is taken; if never set, null is passed.
     */
    private Map<String, String> fieldMaps;

    @Inject
    public CreateNewOrder(UserRepository userRepository, ThreadExecutor threadExecutor,
                          PostExecutionThread postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    public void setFieldMaps(Map<String, String> fieldMaps) {
        this.fieldMaps = fieldMaps;
    }

    /**
     * The map is kept by reference and sent as the order's form fields.
     */
    @Override
    public Observable buildUseCaseObservable() {
        return this.userRepository.createOrder(this.fieldMaps);
    }
}
