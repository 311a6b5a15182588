/*
 * Presents the homepage fragment's hotel list to a HomepageFragmentView, with helpers that toggle
 * loading and retry states and turn an ErrorBundle into a message for the user. It takes the
 * homepage-list and hotel-detail use cases by qualifier and keeps them in package-visible fields.
 * HomepageListSubscriber handles a List<Hotel> stream: it hides loading on completion, shows an
 * error and retry on failure, and logs the list size on each emission. The view must be set before
 * any helper runs, since each one calls through the view field.
 */
package com.velvarel.andy.mobile.presentation.navigation.presenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.velvarel.andy.mobile.domain.exception.DefaultErrorBundle;
import com.velvarel.andy.mobile.domain.exception.ErrorBundle;
import com.velvarel.andy.mobile.domain.interactor.DefaultSubscriber;
import com.velvarel.andy.mobile.domain.interactor.UseCase;
import com.velvarel.andy.mobile.domain.model.Hotel;
import com.velvarel.andy.mobile.presentation.common.di.PerActivity;
import com.velvarel.andy.mobile.presentation.common.exception.ErrorMessageFactory;
import com.velvarel.andy.mobile.presentation.common.presenter.Presenter;
import com.velvarel.andy.mobile.presentation.navigation.view.HomepageFragmentView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

@PerActivity
public class HomepageFragmentPresenter implements Presenter {

    private final static String TAG = ListFragmentPresenter4Hotel.class.getSimpleName();

    private HomepageFragmentView view;

    UseCase getHomepageUseCase;
    UseCase getHotelDetailUseCase;

    String picSize = "600";

    @Inject
    public HomepageFragmentPresenter(@Named("homepageList") UseCase getHomegageUseCase,
                                              @Named("hotelDetail") UseCase getHotelDetailUseCase) {
        this.getHomepageUseCase = getHomegageUseCase;
        this.getHotelDetailUseCase = getHotelDetailUseCase;
    }

    public HomepageFragmentView getView() {
        return view;
    }

    public void setView(@NonNull HomepageFragmentView view) {
        this.view = view;
    }

    public void init() {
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

    // region Private method
    private void showViewLoading() {
        this.view.showLoading();
    }

    private void hideViewLoading() {
        this.view.hideLoading();
    }

    private void showViewRetry() {
        this.view.showRetry();
    }

    private void hideViewRetry() {
        this.view.hideRetry();
    }

    /**
     * Builds the message text from the view's Context and the wrapped exception through
     * ErrorMessageFactory, so getContext must return a usable Context at this point.
     */
    private void showErrorMessage(ErrorBundle errorBundle) {
        String errorMessage = ErrorMessageFactory.create(this.view.getContext(), errorBundle.getException());
        this.view.showError(errorMessage);
    }
    // endregion

    // region subscriber for hotel list
    private final class HomepageListSubscriber extends DefaultSubscriber<List<Hotel>> {

        @Override
        public void onCompleted() {
            HomepageFragmentPresenter.this.hideViewLoading();
            Log.i(TAG, "[HotelListSubscriber]onCompleted");
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "[HotelListSubscriber]onError " + e.getMessage());
            HomepageFragmentPresenter.this.hideViewLoading();
            // The cast requires e to be an Exception; any other Throwable raises
            // ClassCastException here before the message or retry is shown.
            HomepageFragmentPresenter.this.showErrorMessage(new DefaultErrorBundle((Exception) e));
            HomepageFragmentPresenter.this.showViewRetry();
        }

        @Override
        public void onNext(List<Hotel> hotelList) {
            // hotelList must be non-null, as size() is called on it for the log.
            Log.i(TAG, "[HotelListSubscriber]onNext hotelList count = " + hotelList.size());
        }
    }
    // endregion
}
