/*
 * Fetches tourist spot pages through an injected use case and shows them in a list view with
 * loading, error and retry states. Results arrive as Business items and are converted with
 * BusinessModelDataMapper.transform before display. getTouristList starts from page 1 and loadMore
 * requests the following page. Both configure the shared use case, run it with a new
 * TouristListSubscriber and show loading. The subscriber uses pageNow to choose replace or append
 * and decrements it on failure. setView must precede any request.
 */
package com.velvarel.andy.mobile.presentation.navigation.presenter;

import android.util.Log;

import com.velvarel.andy.mobile.domain.exception.DefaultErrorBundle;
import com.velvarel.andy.mobile.domain.exception.ErrorBundle;
import com.velvarel.andy.mobile.domain.interactor.DefaultSubscriber;
import com.velvarel.andy.mobile.domain.interactor.GetTouristSpotList;
import com.velvarel.andy.mobile.domain.interactor.UseCase;
import com.velvarel.andy.mobile.domain.model.Business;
import com.velvarel.andy.mobile.presentation.common.di.PerActivity;
import com.velvarel.andy.mobile.presentation.common.exception.ErrorMessageFactory;
import com.velvarel.andy.mobile.presentation.common.presenter.Presenter;
import com.velvarel.andy.mobile.presentation.navigation.mapper.BusinessModelDataMapper;
import com.velvarel.andy.mobile.presentation.navigation.mapper.TouristSpotModelDataMapper;
import com.velvarel.andy.mobile.presentation.navigation.view.TouristListFragmentView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

@PerActivity
public class ListFragmentPresenter4Tourist implements Presenter {
    private static final String TAG = ListFragmentPresenter4Tourist.class.getSimpleName();

    /**
     * Null until setView is called, and every view helper dereferences it.
     */
    TouristListFragmentView view;
    UseCase getTouristListUseCase;
    TouristSpotModelDataMapper touristSpotModelDataMapper;

    /**
     * Current page, starting at 1. TouristListSubscriber reads it when results come back and
     * lowers it after an error.
     */
    int pageNow = 1;
    String picSize = "600";

    @Inject
    public ListFragmentPresenter4Tourist( @Named("touristSpot") UseCase getTouristListUseCase, TouristSpotModelDataMapper touristSpotModelDataMapper) {
        this.getTouristListUseCase = getTouristListUseCase;
        this.touristSpotModelDataMapper = touristSpotModelDataMapper;
    }

    public TouristListFragmentView getView() {
        return view;
    }

    public void setView(TouristListFragmentView view) {
        this.view = view;
    }


    /**
     * Putting pageNow back to 1 makes the result replace the list through renderListView. Each
     * request fixes the city id at 3 and the page size at PAGE_SIZE.
     */
    public void getTouristList(){
        this.pageNow = 1;
        ((GetTouristSpotList)this.getTouristListUseCase).setCityId(3);
        ((GetTouristSpotList)this.getTouristListUseCase).setPageNow(this.pageNow);
        ((GetTouristSpotList)this.getTouristListUseCase).setPageSize(PAGE_SIZE);
        ((GetTouristSpotList)this.getTouristListUseCase).setPicSize(this.picSize);
        getTouristListUseCase.execute(new TouristListSubscriber());
        this.showViewLoading();
    }

    /**
     * pageNow is incremented before the request and is reverted in onError. After a failed
     * page, the next call requests the same page again.
     */
    public void loadMore(){
        // With page 1 shown this requests page 2, and if that fails onError returns pageNow to 1.
        this.pageNow++;
        ((GetTouristSpotList)this.getTouristListUseCase).setCityId(3);
        ((GetTouristSpotList)this.getTouristListUseCase).setPageNow(this.pageNow);
        ((GetTouristSpotList)this.getTouristListUseCase).setPageSize(PAGE_SIZE);
        ((GetTouristSpotList)this.getTouristListUseCase).setPicSize(this.picSize);
        getTouristListUseCase.execute(new TouristListSubscriber());
        this.showViewLoading();
    }




    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Releases the use case's subscription so no later result reaches TouristListSubscriber.
        this.getTouristListUseCase.unsubscribe();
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

    /**
     * Builds the text from the view's context and the exception's type, so the view must still be
     * attached.
     */
    private void showErrorMessage(ErrorBundle errorBundle) {
        String errorMessage = ErrorMessageFactory.create(this.view.getContext(),
                errorBundle.getException());
        this.view.showError(errorMessage);
    }


    private final class TouristListSubscriber extends DefaultSubscriber<List<Business>> {

        @Override public void onCompleted() {
            ListFragmentPresenter4Tourist.this.hideViewLoading();
            Log.i(TAG,"[TouristListSubscriber]onCompleted");
        }

        @Override public void onError(Throwable e) {
            Log.e(TAG,"[TouristListSubscriber]onError ");
            // Never goes below 1: a failed first page keeps pageNow at 1.
            if (ListFragmentPresenter4Tourist.this.pageNow > 1) {
                ListFragmentPresenter4Tourist.this.pageNow--;
            }
            ListFragmentPresenter4Tourist.this.hideViewLoading();
            ListFragmentPresenter4Tourist.this.showErrorMessage(new DefaultErrorBundle((Exception) e));
            ListFragmentPresenter4Tourist.this.showViewRetry();
        }

        @Override public void onNext(List<Business> touristSpots) {
            Log.i(TAG,"[TouristListSubscriber]onNext");

            // pageNow 1 means a fresh load, so the rows are replaced. Otherwise they are appended.
            if(ListFragmentPresenter4Tourist.this.pageNow == 1) {
                ListFragmentPresenter4Tourist.this.view.renderListView(BusinessModelDataMapper.transform(touristSpots));
            }else {
                ListFragmentPresenter4Tourist.this.view.appendListView(BusinessModelDataMapper.transform(touristSpots));
            }

            // With PAGE_SIZE 10, a reply of 3 spots gives 3 % 10 = 3 and disables load-more. A
            // reply of 10 gives 0, so another page may still be requested.
            if(touristSpots.size() % PAGE_SIZE != 0){//如果不足一页，则表示无需加载更多
                ListFragmentPresenter4Tourist.this.view.disableLoadMore();
            }
        }
    }




}
