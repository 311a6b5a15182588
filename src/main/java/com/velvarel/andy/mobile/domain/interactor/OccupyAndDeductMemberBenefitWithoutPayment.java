package com.velvarel.andy.mobile.domain.interactor;

import com.velvarel.andy.mobile.domain.executor.PostExecutionThread;
import com.velvarel.andy.mobile.domain.executor.ThreadExecutor;
import com.velvarel.andy.mobile.domain.model.OccupyBenefit;
import com.velvarel.andy.mobile.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 不经支付直接占用并扣除会员权益
 */
public class OccupyAndDeductMemberBenefitWithoutPayment extends UseCase {

    private final UserRepository userRepository;
    /**
     * Set through setOccupyBenefit; goes through as 0 or null when unset.
     */
    OccupyBenefit occupyBenefit;

    public void setOccupyBenefit(OccupyBenefit occupyBenefit) {
        this.occupyBenefit = occupyBenefit;
    }

    @Inject
    public OccupyAndDeductMemberBenefitWithoutPayment(UserRepository userRepository, ThreadExecutor threadExecutor,
                                                      PostExecutionThread postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    /**
     * Values are read when the observable is built; unset, they go through as 0 or null.
     */
    @Override
    public Observable buildUseCaseObservable() {
        return this.userRepository.occupyAndDeductBenefitWithoutPayment(this.occupyBenefit);
    }
}
