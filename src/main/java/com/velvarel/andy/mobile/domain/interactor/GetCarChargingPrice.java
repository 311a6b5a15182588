/*
 * Builds the observable for a car-charter price quote from a package id, car count, duration and
 * member id. Setters store these values, and they are read when buildUseCaseObservable runs.
 */
package com.velvarel.andy.mobile.domain.interactor;

import com.velvarel.andy.mobile.domain.executor.PostExecutionThread;
import com.velvarel.andy.mobile.domain.executor.ThreadExecutor;
import com.velvarel.andy.mobile.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 获取包车价格
 */
public class GetCarChargingPrice extends UseCase{

    private final UserRepository userRepository;
    int carNum;
    /**
     * A double, so fractional durations pass through; no unit is fixed here.
     */
    double duration;
    String memberId;
    /**
     * Spelled packagedId, as is its setter. It is an int here, while the payment use cases hold
     * their package id as a String.
     */
    int packagedId;

    @Inject
    public GetCarChargingPrice(UserRepository userRepository, ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    @Override
    public Observable buildUseCaseObservable() {
        // The argument order is package id, car count, duration, member id, which is not the field
        // declaration order.
        return this.userRepository.carChargingPrice(this.packagedId,this.carNum,this.duration,this.memberId);
    }

    public void setCarNum(int value){
        this.carNum = value;
    };

    public void setDuration(double value){
        this.duration = value;
    }

    public void setMemberId(String value){
        this.memberId = value;
    }

    public void setPackagedId(int value){
        this.packagedId = value;
    }

}
