/*
 * Builds the observable that lists one hotel's rooms for a query date. The hotel id and date are
 * held in fields with getters and setters and read at build time.
 */
package com.velvarel.andy.mobile.domain.interactor;

import com.velvarel.andy.mobile.domain.executor.PostExecutionThread;
import com.velvarel.andy.mobile.domain.executor.ThreadExecutor;
import com.velvarel.andy.mobile.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetHotelRooms extends UseCase {

    private final UserRepository userRepository;
    /**
     * Defaults to 0 when setHotelId is skipped.
     */
    private int hotelId;
    /**
     * A plain String with no format parsed or enforced here, so it reaches the repository exactly
     * as set.
     */
    private String queryDate;

    @Inject
    public GetHotelRooms(UserRepository userRepository, ThreadExecutor threadExecutor,
                         PostExecutionThread postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    public int getHotelId() {
        return hotelId;
    }

    public void setHotelId(int hotelId) {
        this.hotelId = hotelId;
    }

    public String getQueryDate() {
        return queryDate;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }

    @Override
    public Observable buildUseCaseObservable() {
        // The hotel id goes first and the date second.
        return this.userRepository.hotelRooms(this.hotelId,this.queryDate);
    }
}
