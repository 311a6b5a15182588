/*
 * Loads a single hotel's detail by id and binds it to a HotelListFragmentView. getHotelDetailById
 * sets the id on the injected use case and executes it with a new HotelDetailSubscriber. That
 * subscriber hides loading when done, shows a message built from the view's Context plus retry on
 * failure, and maps each Hotel through HotelModelDataMapper's static transform before calling
 * bindDetailView. setView must come before any fetch, and destroy unsubscribes the use case.
 */
package com.velvarel.andy.mobile.presentation.navigation.presenter;

import android.util.Log;

import com.velvarel.andy.mobile.domain.exception.DefaultErrorBundle;
import com.velvarel.andy.mobile.domain.exception.ErrorBundle;
import com.velvarel.andy.mobile.domain.interactor.DefaultSubscriber;
import com.velvarel.andy.mobile.domain.interactor.GetHotelDetail;
import com.velvarel.andy.mobile.domain.interactor.UseCase;
import com.velvarel.andy.mobile.domain.model.Hotel;
import com.velvarel.andy.mobile.presentation.common.di.PerActivity;
import com.velvarel.andy.mobile.presentation.common.exception.ErrorMessageFactory;
import com.velvarel.andy.mobile.presentation.common.presenter.Presenter;
import com.velvarel.andy.mobile.presentation.navigation.mapper.HotelModelDataMapper;
import com.velvarel.andy.mobile.presentation.navigation.view.HotelListFragmentView;

import javax.inject.Inject;
import javax.inject.Named;

@PerActivity
public class HotelDetailViewPresenter implements Presenter {

    private final static String TAG = HotelDetailViewPresenter.class.getSimpleName();

    HotelListFragmentView view;
    UseCase getHotelDetailUseCase;
    HotelModelDataMapper hotelModelDataMapper;

    @Inject
    public HotelDetailViewPresenter(@Named("hotelDetail") UseCase getHotelDetailUseCase,
                                    HotelModelDataMapper hotelModelDataMapper) {
        this.getHotelDetailUseCase = getHotelDetailUseCase;
        this.hotelModelDataMapper = hotelModelDataMapper;
    }

    public void setView(HotelListFragmentView view) {
        this.view = view;
    }

    /**
     * Requires the use case bound to "hotelDetail" to be a GetHotelDetail. The id is set on it
     * before execute because execute takes only the subscriber.
     */
    public void getHotelDetailById(int id) {
        ((GetHotelDetail)this.getHotelDetailUseCase).setId(id);
        this.getHotelDetailUseCase.execute(new HotelDetailSubscriber());
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    /**
     * Calls unsubscribe on the detail use case; this is the only lifecycle method that does any
     * work.
     */
    @Override
    public void destroy() {
        this.getHotelDetailUseCase.unsubscribe();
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
     * The text comes from ErrorMessageFactory using the view's Context and the wrapped exception,
     * so the view must be set and must return a Context.
     */
    private void showErrorMessage(ErrorBundle errorBundle) {
        String errorMessage = ErrorMessageFactory.create(this.view.getContext(), errorBundle.getException());
        this.view.showError(errorMessage);
    }
    // endregion

    // region subscriber for hotel detail
    private final class HotelDetailSubscriber extends DefaultSubscriber<Hotel> {

        @Override
        public void onCompleted() {
            HotelDetailViewPresenter.this.hideViewLoading();
            Log.i(TAG, "[HotelListSubscriber]onCompleted");
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "[HotelListSubscriber]onError " + e.getMessage());
            HotelDetailViewPresenter.this.hideViewLoading();
            // This cast assumes e is an Exception; any other Throwable type raises
            // ClassCastException before the retry is shown.
            HotelDetailViewPresenter.this.showErrorMessage(new DefaultErrorBundle((Exception) e));
            HotelDetailViewPresenter.this.showViewRetry();
        }

        /**
         * Each emitted Hotel is converted to a view model and bound; binding happens on each
         * emission, not on completion.
         */
        @Override
        public void onNext(Hotel hotel) {
            Log.i(TAG, "[HotelListSubscriber]onNext");
            HotelDetailViewPresenter.this.view.bindDetailView(HotelModelDataMapper.transform(hotel));
        }
    }
    // endregion
}
