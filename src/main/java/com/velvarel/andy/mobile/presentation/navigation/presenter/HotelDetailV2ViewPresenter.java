/*
 * Loads one hotel's V2 detail for a given hotel id and user id and binds it to a
 * HotelListFragmentViewV2. getHotelDetailById puts both parameters onto the injected use case,
 * then executes it with a new HotelDetailSubscriber. The subscriber's callbacks hide loading, show
 * an error with retry, or map the HotelV2 to a view model and bind it. setView has to come first,
 * as every callback reaches the view field, and destroy unsubscribes the use case.
 */
package com.velvarel.andy.mobile.presentation.navigation.presenter;

import android.util.Log;

import com.velvarel.andy.mobile.domain.exception.DefaultErrorBundle;
import com.velvarel.andy.mobile.domain.exception.ErrorBundle;
import com.velvarel.andy.mobile.domain.interactor.DefaultSubscriber;
import com.velvarel.andy.mobile.domain.interactor.GetHotelDetailV2;
import com.velvarel.andy.mobile.domain.interactor.UseCase;
import com.velvarel.andy.mobile.domain.model.HotelV2;
import com.velvarel.andy.mobile.presentation.common.di.PerActivity;
import com.velvarel.andy.mobile.presentation.common.exception.ErrorMessageFactory;
import com.velvarel.andy.mobile.presentation.common.presenter.Presenter;
import com.velvarel.andy.mobile.presentation.navigation.mapper.HotelModelDataMapper;
import com.velvarel.andy.mobile.presentation.navigation.mapper.HotelModelV2DataMapper;
import com.velvarel.andy.mobile.presentation.navigation.view.HotelListFragmentViewV2;

import javax.inject.Inject;
import javax.inject.Named;

@PerActivity
public class HotelDetailV2ViewPresenter implements Presenter {

    private final static String TAG = HotelDetailV2ViewPresenter.class.getSimpleName();

    HotelListFragmentViewV2 view;
    UseCase getHotelDetailUseCase;
    HotelModelDataMapper hotelModelDataMapper;

    @Inject
    public HotelDetailV2ViewPresenter(@Named("hotelDetailV2") UseCase getHotelDetailUseCase,
                                      HotelModelDataMapper hotelModelDataMapper) {
        this.getHotelDetailUseCase = getHotelDetailUseCase;
        this.hotelModelDataMapper = hotelModelDataMapper;
    }

    public void setView(HotelListFragmentViewV2 view) {
        this.view = view;
    }

    /**
     * The use case bound to "hotelDetailV2" must be a GetHotelDetailV2, or the casts throw
     * ClassCastException. The id and user id are set on that shared object before execute, so each
     * call replaces the parameters of the previous one.
     */
    public void getHotelDetailById(int id, String userId) {
        ((GetHotelDetailV2)this.getHotelDetailUseCase).setId(id);
        ((GetHotelDetailV2)this.getHotelDetailUseCase).setUserId(userId);
        this.getHotelDetailUseCase.execute(new HotelDetailSubscriber());
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    /**
     * Releases the detail use case's subscription when the presenter is torn down.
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
     * Maps the wrapped exception to text with the view's Context through ErrorMessageFactory, then
     * shows it.
     */
    private void showErrorMessage(ErrorBundle errorBundle) {
        String errorMessage = ErrorMessageFactory.create(this.view.getContext(), errorBundle.getException());
        this.view.showError(errorMessage);
    }
    // endregion

    // region subscriber for hotel detail
    private final class HotelDetailSubscriber extends DefaultSubscriber<HotelV2> {

        @Override
        public void onCompleted() {
            HotelDetailV2ViewPresenter.this.hideViewLoading();
            Log.i(TAG, "[HotelListSubscriber]onCompleted");
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "[HotelListSubscriber]onError " + e.getMessage());
            HotelDetailV2ViewPresenter.this.hideViewLoading();
            // e must be an Exception for this cast; an Error would throw ClassCastException
            // instead of showing the message.
            HotelDetailV2ViewPresenter.this.showErrorMessage(new DefaultErrorBundle((Exception) e));
            HotelDetailV2ViewPresenter.this.showViewRetry();
        }

        @Override
        public void onNext(HotelV2 hotel) {
            Log.i(TAG, "[HotelListSubscriber]onNext");
            // The HotelV2 is converted with HotelModelV2DataMapper's static transform before the
            // detail view is bound.
            HotelDetailV2ViewPresenter.this.view.bindDetailView(HotelModelV2DataMapper.transform(hotel));
        }
    }
    // endregion
}
