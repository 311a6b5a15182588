/*
 * Builds an observable from the user repository's edit call for one favorite and a mode int. Both
 * are stored through setters and read together when buildUseCaseObservable runs.
 */
package com.velvarel.andy.mobile.domain.interactor;

import com.velvarel.andy.mobile.data.dao.Favorite;
import com.velvarel.andy.mobile.domain.executor.PostExecutionThread;
import com.velvarel.andy.mobile.domain.executor.ThreadExecutor;
import com.velvarel.andy.mobile.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class EditMyFavorite extends UseCase {

    private final UserRepository userRepository;
    /**
     * Defaults to 0 if setMode is never called; no value is checked here.
     */
    private int mode;
    /**
     * Null until setFavorite is called. The reference itself is passed on, not a copy.
     */
    private Favorite favorite;

    @Inject
    public EditMyFavorite(UserRepository userRepository, ThreadExecutor threadExecutor,
                          PostExecutionThread postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    public void setFavorite(Favorite favorite){
        this.favorite = favorite;
    }

    public void setMode(int mode){
        this.mode = mode;
    }

    @Override
    public Observable buildUseCaseObservable() {
        // Mode goes first and the favorite second; both are read at call time.
        return this.userRepository.editMyFavorite(this.mode,this.favorite);
    }
}
