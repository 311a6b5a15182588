/*
 * Loads one tourist spot's detail and shows it on an attached TouristListFragmentView. setView
 * attaches the view. getTouristSpotDetailById then hides the retry view, gives the id to the
 * injected use case (cast to GetTouristSpotDetail) and executes it with a new inner subscriber.
 * The subscriber calls back into the presenter. onNext maps the Business with
 * BusinessModelDataMapper and binds it to the view. onCompleted hides loading. onError hides
 * loading, shows a message from ErrorMessageFactory and shows retry. Every callback dereferences
 * view, so setView must come before the first request. resume, pause and destroy have empty
 * bodies.
 */
package com.velvarel.andy.mobile.presentation.navigation.presenter;

import android.util.Log;

import com.velvarel.andy.mobile.domain.exception.DefaultErrorBundle;
import com.velvarel.andy.mobile.domain.exception.ErrorBundle;
import com.velvarel.andy.mobile.domain.interactor.DefaultSubscriber;
import com.velvarel.andy.mobile.domain.interactor.GetTouristSpotDetail;
import com.velvarel.andy.mobile.domain.interactor.UseCase;
import com.velvarel.andy.mobile.domain.model.Business;
import com.velvarel.andy.mobile.presentation.common.di.PerActivity;
import com.velvarel.andy.mobile.presentation.common.exception.ErrorMessageFactory;
import com.velvarel.andy.mobile.presentation.common.presenter.Presenter;
import com.velvarel.andy.mobile.presentation.navigation.mapper.BusinessModelDataMapper;
import com.velvarel.andy.mobile.presentation.navigation.mapper.TouristSpotModelDataMapper;
import com.velvarel.andy.mobile.presentation.navigation.view.TouristListFragmentView;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Loads the detail of a tourist spot and binds it to the view.
 */
@PerActivity
public class TouristDetailViewPresenter implements Presenter {

    /**
     * Log tag taken from the class's simple name.
     */
    private static final String TAG = TouristDetailViewPresenter.class.getSimpleName();

    /**
     * Package-private field set only through setView, and read by every helper and subscriber
     * callback.
     */
    TouristListFragmentView view;
    /**
     * Injected under the name touristSpotDetail; getTouristSpotDetailById casts it to
     * GetTouristSpotDetail, so any other UseCase bound under that name throws ClassCastException
     * on the first request.
     */
    UseCase getHotelDetailUseCase;
    TouristSpotModelDataMapper touristSpotModelDataMapper;

    /**
     * Constructor of the class {@link TouristDetailViewPresenter}.
     *
     * @param getHotelDetailUseCase {@link com.velvarel.andy.mobile.domain.interactor.GetTouristSpotDetail}
     * @param touristSpotModelDataMapper {@link TouristSpotModelDataMapper}
     */
    @Inject
    public TouristDetailViewPresenter(@Named("touristSpotDetail") UseCase getHotelDetailUseCase,
                                      TouristSpotModelDataMapper touristSpotModelDataMapper) {
        this.getHotelDetailUseCase = getHotelDetailUseCase;
        this.touristSpotModelDataMapper = touristSpotModelDataMapper;
    }

    public void setView(TouristListFragmentView view) {
        this.view = view;
    }


    /**
     * Starts a detail request; its results come back through TouristSpotDetailSubscriber.
     */
    public void getTouristSpotDetailById(int id) {
        this.hideViewRetry();
        ((GetTouristSpotDetail) this.getHotelDetailUseCase).setId(id);
        // setId is called before execute so that the request runs with this id; each call creates
        // a new subscriber.
        this.getHotelDetailUseCase.execute(new TouristSpotDetailSubscriber());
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
     * These small wrappers let the inner subscriber reach the view through the presenter.
     */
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
     * Builds display text from the bundle's exception using the view's Context, so the view must
     * still be attached when an error arrives.
     */
    private void showErrorMessage(ErrorBundle errorBundle) {
        String errorMessage = ErrorMessageFactory.create(this.view.getContext(),
                errorBundle.getException());
        this.view.showError(errorMessage);
    }

    /**
     * Receives the tourist spot detail.
     */
    private final class TouristSpotDetailSubscriber extends DefaultSubscriber<Business> {

        /**
         * Binding has already happened in onNext, so completion only clears the loading state.
         */
        @Override
        public void onCompleted() {
            TouristDetailViewPresenter.this.hideViewLoading();
            Log.i(TAG, "[TouristSpotDetailSubscriber]onCompleted");
        }

        @Override
        public void onError(Throwable e) {
            // If the exception has no message, the concatenation logs the word null.
            Log.e(TAG, "[TouristSpotDetailSubscriber]onError " + e.getMessage());
            TouristDetailViewPresenter.this.hideViewLoading();
            // Runs in a fixed order: loading is hidden first, then the error text is shown, then
            // retry is offered.
            TouristDetailViewPresenter.this.showErrorMessage(new DefaultErrorBundle((Exception) e));
            TouristDetailViewPresenter.this.showViewRetry();
        }

        @Override
        public void onNext(Business touristSpot) {
            Log.i(TAG, "[TouristSpotDetailSubscriber]onNext");
            // Converts the domain Business into a BusinessModel for the view; each emission
            // rebinds the detail view.
            TouristDetailViewPresenter.this.view.bindDetailView(
                    BusinessModelDataMapper.transform(touristSpot));
        }
    }
}
