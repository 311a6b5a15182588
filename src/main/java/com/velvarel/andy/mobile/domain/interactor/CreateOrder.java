/*
 * Use case that creates an order of a given type through the repository's createOrder overload
 * taking a type code and an OrderField, unlike CreateNewOrder, which sends a raw field map.
 */
package com.velvarel.andy.mobile.domain.interactor;

import com.velvarel.andy.mobile.domain.executor.PostExecutionThread;
import com.velvarel.andy.mobile.domain.executor.ThreadExecutor;
import com.velvarel.andy.mobile.domain.model.OrderField;
import com.velvarel.andy.mobile.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 按订单类型创建订单
 */
public class CreateOrder extends UseCase {

    private final UserRepository userRepository;
    /**
     * A primitive with default 0, so forgetting setOrderType sends type 0 rather than failing
     * here; nothing in this class checks the code against the field's class.
     */
    private int orderType;
    private OrderField orderField;

    @Inject
    public CreateOrder(UserRepository userRepository, ThreadExecutor threadExecutor,
                       PostExecutionThread postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setOrderField(OrderField orderField) {
        this.orderField = orderField;
    }

    /**
     * The order type must match the class of the order field (1 hotel, 2 car, 12 hotel package).
     */
    @Override
    public Observable buildUseCaseObservable() {
        return this.userRepository.createOrder(this.orderType, this.orderField);
    }
}
