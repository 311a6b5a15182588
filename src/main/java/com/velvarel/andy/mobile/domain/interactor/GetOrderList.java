/*
 * Builds the observable for an order list from a map of string query parameters. setQueriesMap
 * stores the map, and it is passed whole to the repository.
 */
package com.velvarel.andy.mobile.domain.interactor;

import com.velvarel.andy.mobile.domain.executor.PostExecutionThread;
import com.velvarel.andy.mobile.domain.executor.ThreadExecutor;
import com.velvarel.andy.mobile.domain.repository.UserRepository;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class GetOrderList extends UseCase{

    private final UserRepository userRepository;
    /**
     * Holds the caller's map reference, so later changes to that map are seen by the next build.
     * Null until set.
     */
    Map<String, String> queriesMap ;

    @Inject
    public GetOrderList(UserRepository userRepository, ThreadExecutor threadExecutor,
                        PostExecutionThread postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    public void setQueriesMap(Map<String, String> values){
        this.queriesMap = values;
    }

    @Override
    public Observable buildUseCaseObservable() {
        return this.userRepository.orderList(this.queriesMap);
    }
}
