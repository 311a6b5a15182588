/*
 * Fetches a business's details for a numeric id and hands the mapped result to a
 * BusinessListFragmentView. The view must be attached through setView first. getBusinessDetailById
 * then sets the id on the injected use case and executes it with a new inner subscriber. That
 * subscriber binds the mapped model when a business arrives. On error it hides loading, shows an
 * error message built from the exception, and offers retry. destroy passes teardown on to the use
 * case's unsubscribe.
 */
package com.velvarel.andy.mobile.presentation.navigation.presenter;

import android.util.Log;

import com.velvarel.andy.mobile.domain.exception.DefaultErrorBundle;
import com.velvarel.andy.mobile.domain.exception.ErrorBundle;
import com.velvarel.andy.mobile.domain.interactor.DefaultSubscriber;
import com.velvarel.andy.mobile.domain.interactor.GetBusinessDetail;
import com.velvarel.andy.mobile.domain.interactor.UseCase;
import com.velvarel.andy.mobile.domain.model.Business;
import com.velvarel.andy.mobile.presentation.common.di.PerActivity;
import com.velvarel.andy.mobile.presentation.common.exception.ErrorMessageFactory;
import com.velvarel.andy.mobile.presentation.common.presenter.Presenter;
import com.velvarel.andy.mobile.presentation.navigation.mapper.BusinessModelDataMapper;
import com.velvarel.andy.mobile.presentation.navigation.view.BusinessListFragmentView;

import javax.inject.Inject;
import javax.inject.Named;

@PerActivity
public class DetailViewPresenter4Business implements Presenter {
    private final static String TAG = DetailViewPresenter4Business.class.getSimpleName();

    @Inject
    public DetailViewPresenter4Business(@Named("businessDetail") UseCase getHotelDetailUseCase, BusinessModelDataMapper businessModelDataMapper){
        this.getHotelDetailUseCase = getHotelDetailUseCase;
        this.businessModelDataMapper = businessModelDataMapper;
    }

    /**
     * Needs to be a GetBusinessDetail at run time, since getBusinessDetailById casts it before
     * setting the id. A different UseCase under the name businessDetail throws ClassCastException
     * there.
     */
    UseCase getHotelDetailUseCase;
    BusinessModelDataMapper businessModelDataMapper;
    /**
     * Null until setView is called. All subscriber callbacks use it without a check, so setView
     * has to run before any request starts.
     */
    BusinessListFragmentView view;

    public void setView(BusinessListFragmentView view){
        this.view = view;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        this.getHotelDetailUseCase.unsubscribe();
    }

    /**
     * The id lives on the shared use case, not in the subscriber, so the request that runs uses
     * whatever id was set just before execute. Every call creates its own subscriber.
     */
    public void getBusinessDetailById(int id){
        ((GetBusinessDetail)this.getHotelDetailUseCase).setId(id);
        this.getHotelDetailUseCase.execute(new BusinessDetailSubscriber());
    }

    private void showViewLoading() {
        view.showLoading();
    }

    private void hideViewLoading() {
        view.hideLoading();
    }

    private void showViewRetry() {
        view.showRetry();
    }

    private void hideViewRetry() {
        view.hideRetry();
    }

    private void showErrorMessage(ErrorBundle errorBundle) {
        String errorMessage = ErrorMessageFactory.create(view.getContext(),
                errorBundle.getException());
        view.showError(errorMessage);
    }


    private final class BusinessDetailSubscriber extends DefaultSubscriber<Business> {

        @Override
        public void onCompleted() {
            DetailViewPresenter4Business.this.hideViewLoading();
            Log.i(DetailViewPresenter4Business.TAG, "[BusinessDetailSubscriber]onCompleted");
        }

        @Override
        public void onError(Throwable e) {
            Log.e(DetailViewPresenter4Business.TAG, "[BusinessDetailSubscriber]onError " + e.getMessage());
            DetailViewPresenter4Business.this.hideViewLoading();
            // Relies on e being an Exception. Any other Throwable makes this cast throw
            // ClassCastException.
            DetailViewPresenter4Business.this.showErrorMessage(new DefaultErrorBundle((Exception)e));
            DetailViewPresenter4Business.this.showViewRetry();
        }

        @Override
        public void onNext(Business busi) {
            Log.i(DetailViewPresenter4Business.TAG, "[BusinessDetailSubscriber]onNext");
            DetailViewPresenter4Business.this.view.bindDetailView(BusinessModelDataMapper.transform(busi));
        }
    }
}
