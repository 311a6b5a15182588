/*
 * Builds the observable for Alipay payment info from five inputs: a package id, a return-fee
 * value, coupon ids with their value, and an integer value. Setters fill package-private fields,
 * and buildUseCaseObservable passes them to the repository in a fixed order that differs from the
 * field order.
 */
package com.velvarel.andy.mobile.domain.interactor;

import com.velvarel.andy.mobile.domain.executor.PostExecutionThread;
import com.velvarel.andy.mobile.domain.executor.ThreadExecutor;
import com.velvarel.andy.mobile.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 获取支付宝信息
 */
public class GetAliPayInfo extends UseCase {

    private final UserRepository userRepository;
    /**
     * Package-private, like the fields below, so other classes in this package can assign them
     * without the setters.
     */
    String packageId ;
    /**
     * Int fields default to 0 when their setter is skipped, and that 0 is passed on as is.
     */
    int yoyoReturnFeeValue;
    String yoyoCouponIds;
    int yoyoCouponValue;
    int yoyoIntegerValue;

    @Inject
    public GetAliPayInfo(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    @Override
    public Observable buildUseCaseObservable() {
        // The argument order is package id, return fee, integer value, coupon value, coupon ids.
        // Keep it when editing, since the two int values after the return fee could be swapped
        // without any type error.
        return this.userRepository.getAliPayInfo(this.packageId,this.yoyoReturnFeeValue,this.yoyoIntegerValue,this.yoyoCouponValue,this.yoyoCouponIds);
    }

    public void setPackageId(String value){
        this.packageId = value;
    };

    public void setYoyoReturnFeeValue(int value){
        this.yoyoReturnFeeValue = value;
    }

    public void setYoyoCouponIds(String value){
        this.yoyoCouponIds = value;
    }

    public void setYoyoCouponValue(int value){
        this.yoyoCouponValue = value;
    }

    public void setYoyoIntegerValue(int value){
        this.yoyoIntegerValue = value;
    }


}
