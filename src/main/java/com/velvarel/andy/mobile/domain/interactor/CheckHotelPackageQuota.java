/*
 * Use case that asks the repository how much of a hotel package is still available for a stay. The
 * caller fills in dates, package, room, room count and user through setters, then
 * buildUseCaseObservable hands all of them to hotelPackageQuota in one call.
 */
package com.velvarel.andy.mobile.domain.interactor;

import com.velvarel.andy.mobile.domain.executor.PostExecutionThread;
import com.velvarel.andy.mobile.domain.executor.ThreadExecutor;
import com.velvarel.andy.mobile.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 检查酒店套餐的余量
 */
public class CheckHotelPackageQuota extends UseCase {

    private final UserRepository userRepository;
    /**
     * Dates are strings passed through unparsed; nothing here checks that dateStart comes before
     * dateEnd.
     */
    private String dateStart;
    private String dateEnd;
    private String packageId;
    private String roomId;
    /**
     * Not range-checked: a negative or zero count, e.g. setRoomNum(-1), is sent as is.
     */
    private int roomNum;
    private String userId;

    @Inject
    public CheckHotelPackageQuota(UserRepository userRepository, ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    public void setDateStart(String dateStart) {
        this.dateStart = dateStart;
    }

    public void setDateEnd(String dateEnd) {
        this.dateEnd = dateEnd;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomNum(int roomNum) {
        this.roomNum = roomNum;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * All six values are read when the observable is built; an unset roomId goes through as null
     * and an unset roomNum as 0.
     */
    @Override
    public Observable buildUseCaseObservable() {
        // Argument order matters: both dates, then package, room, count and user, matching the
        // repository's parameters.
        return this.userRepository.hotelPackageQuota(this.dateStart, this.dateEnd, this.packageId, this.roomId, this.roomNum, this.userId);
    }
}
