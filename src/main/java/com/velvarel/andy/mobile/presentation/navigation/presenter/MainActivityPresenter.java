/*
 * Drives the main activity's view. At init it locks the right drawer and loads menu links, and on
 * request it checks or clears the logged-in user. Three injected use cases each run with their own
 * subscriber, which pushes results to mainview. Both user flows end in updateLoginState, with the
 * user on success or null on error. setView must run before init, since init dereferences
 * mainview.
 */
package com.velvarel.andy.mobile.presentation.navigation.presenter;

import android.util.Log;

import com.velvarel.andy.mobile.data.dao.User;
import com.velvarel.andy.mobile.domain.interactor.DefaultSubscriber;
import com.velvarel.andy.mobile.domain.interactor.GetMenuClickItems;
import com.velvarel.andy.mobile.domain.interactor.UpdateUserOnlineStatus;
import com.velvarel.andy.mobile.domain.interactor.UseCase;
import com.velvarel.andy.mobile.domain.model.WebClickItem;
import com.velvarel.andy.mobile.presentation.common.di.PerActivity;
import com.velvarel.andy.mobile.presentation.navigation.view.MainActivityView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

@PerActivity
public class MainActivityPresenter extends ActivityPresenter {
    private static final String TAG = MainActivityPresenter.class.getSimpleName();

    UseCase getWebLinksUseCase;
    UseCase getCurrentUserUseCase;
    UseCase getUpdateUserOnlineUseCase;
    /**
     * Typed copy of the view also handed to the superclass, kept so MainActivityView methods can
     * be called without a cast.
     */
    private MainActivityView mainview;

    @Inject
    public MainActivityPresenter(@Named("menuLinks") UseCase getWebLinksUseCase,@Named("currentUser") UseCase getCurrentUserUseCase,@Named("updateOnline") UseCase getUpdateUserOnlineUseCase) {
        this.getWebLinksUseCase = getWebLinksUseCase;
        this.getCurrentUserUseCase = getCurrentUserUseCase;
        this.getUpdateUserOnlineUseCase = getUpdateUserOnlineUseCase;
    }

    public void setView(MainActivityView mainview) {
        this.mainview = mainview;
        super.setView(mainview);
    }


    /**
     * Requires setView first. The link list arrives later through WebLinksSubscriber.
     */
    @Override public void init() {
        super.init();
        mainview.setRightDrawerSlideable(false);
        getClickWebLinks();
    }



    /**
     * Type 1 is written into the use case before execute, and the items go to renderWebLinks.
     */
    public void getClickWebLinks(){
        ((GetMenuClickItems)this.getWebLinksUseCase).setType(1);
        getWebLinksUseCase.execute(new WebLinksSubscriber());
    }


    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    /**
     * The outcome goes to updateLoginState: the user on success, null on error.
     */
    public void checkLoginState(){
        getCurrentUserUseCase.execute(new CurrentUserSubscriber());
    }

    /**
     * Marks the user offline through the use case. The view then gets the returned user, or null
     * if the update fails.
     */
    public void cleanLoginState(){
        ((UpdateUserOnlineStatus)getUpdateUserOnlineUseCase).setIsOnline(false);
        getUpdateUserOnlineUseCase.execute(new UpdateUserOnlineSubscriber());
    }



    private final class WebLinksSubscriber extends DefaultSubscriber<List<WebClickItem>> {

        @Override public void onCompleted() {
            Log.i(TAG,"[WebLinksSubscriber]onCompleted");
        }

        /**
         * A failure is only logged, and nothing is sent to the view.
         */
        @Override public void onError(Throwable e) {
            Log.e(TAG,"[WebLinksSubscriber]onError " + e);
        }

        @Override public void onNext(List<WebClickItem> webClickItems) {
            Log.e(TAG,"[WebLinksSubscriber]onNext webClickItems = "+webClickItems );
             mainview.renderWebLinks(webClickItems);
        }
    }


    private final class CurrentUserSubscriber extends DefaultSubscriber<User> {

        @Override public void onCompleted() {
            Log.i(TAG,"[CurrentUserSubscriber]onCompleted");
        }

        /**
         * An error is passed to the view as null, the same value used for a logged-out state.
         */
        @Override public void onError(Throwable e) {
            Log.e(TAG,"[CurrentUserSubscriber]onError " + e);

            MainActivityPresenter.this.mainview.updateLoginState(null);
        }

        @Override public void onNext(User user) {
            MainActivityPresenter.this.mainview.updateLoginState(user);
        }
    }

    private final class UpdateUserOnlineSubscriber extends DefaultSubscriber<User> {

        @Override public void onCompleted() {
            Log.i(TAG,"[CurrentUserSubscriber]onCompleted");
        }

        @Override public void onError(Throwable e) {
            Log.e(TAG,"[CurrentUserSubscriber]onError " + e);

            MainActivityPresenter.this.mainview.updateLoginState(null);
        }

        @Override public void onNext(User user) {
            MainActivityPresenter.this.mainview.updateLoginState(user);
        }
    }





}
