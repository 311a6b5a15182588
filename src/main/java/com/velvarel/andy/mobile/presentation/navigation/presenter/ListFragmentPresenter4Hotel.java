/*
 * Requests hotel pages through an injected use case and shows them in a list view with loading,
 * error and retry states. getHotelList starts again at page 1 and loadMore asks for the next page.
 * Each one fills the same request fields, runs the use case with a new HotelListSubscriber and
 * shows loading. The subscriber reads the shared pageNow when results arrive to choose between
 * replacing and appending, and lowers it on error. setView must be called before any request,
 * because every view helper dereferences view.
 */
package com.velvarel.andy.mobile.presentation.navigation.presenter;

import android.util.Log;

import com.velvarel.andy.mobile.domain.exception.DefaultErrorBundle;
import com.velvarel.andy.mobile.domain.exception.ErrorBundle;
import com.velvarel.andy.mobile.domain.interactor.DefaultSubscriber;
import com.velvarel.andy.mobile.domain.interactor.GetHotelList;
import com.velvarel.andy.mobile.domain.interactor.UseCase;
import com.velvarel.andy.mobile.domain.model.Hotel;
import com.velvarel.andy.mobile.presentation.common.di.PerActivity;
import com.velvarel.andy.mobile.presentation.common.exception.ErrorMessageFactory;
import com.velvarel.andy.mobile.presentation.common.presenter.Presenter;
import com.velvarel.andy.mobile.presentation.navigation.mapper.HotelModelDataMapper;
import com.velvarel.andy.mobile.presentation.navigation.view.UnfoldableListFragmentView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

@PerActivity
public class ListFragmentPresenter4Hotel implements Presenter {
    private static final String TAG = ListFragmentPresenter4Hotel.class.getSimpleName();

    /**
     * Set only through setView and null until then.
     */
    UnfoldableListFragmentView view;
    UseCase getHotelListUseCase;
    HotelModelDataMapper hotelModelDataMapper;

    /**
     * Page number of the latest request, counting from 1. HotelListSubscriber reads it in onNext
     * and lowers it in onError.
     */
    int pageNow = 1;
    String picSize = "600";

    @Inject
    public ListFragmentPresenter4Hotel(@Named("hotelList") UseCase getHotelListUseCase,  HotelModelDataMapper hotelModelDataMapper) {
        this.getHotelListUseCase = getHotelListUseCase;

        this.hotelModelDataMapper = hotelModelDataMapper;
    }

    public UnfoldableListFragmentView getView() {
        return view;
    }

    public void setView(UnfoldableListFragmentView view) {
        this.view = view;
    }


    /**
     * Resetting pageNow to 1 first makes onNext take the render path, so a refresh replaces the
     * list instead of appending to it. City id 3, PAGE_SIZE and picSize are written into the use
     * case before execute runs.
     */
    public void getHotelList(){
        this.pageNow = 1;
        ((GetHotelList)this.getHotelListUseCase).setCityId(3);
        ((GetHotelList)this.getHotelListUseCase).setPageNow(this.pageNow);
        ((GetHotelList)this.getHotelListUseCase).setPageSize(PAGE_SIZE);
        ((GetHotelList)this.getHotelListUseCase).setPicSize(this.picSize);
        getHotelListUseCase.execute(new HotelListSubscriber());
        this.showViewLoading();
    }

    /**
     * pageNow advances before the request and onError rolls it back. After a failure, the next
     * call asks for the page that failed again.
     */
    public void loadMore(){
        // If page 2 is shown, this requests page 3, and a failure puts pageNow back to 2.
        this.pageNow++;
        ((GetHotelList)this.getHotelListUseCase).setCityId(3);
        ((GetHotelList)this.getHotelListUseCase).setPageNow(this.pageNow);
        ((GetHotelList)this.getHotelListUseCase).setPageSize(PAGE_SIZE);
        ((GetHotelList)this.getHotelListUseCase).setPicSize(this.picSize);
        getHotelListUseCase.execute(new HotelListSubscriber());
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
        // Drops the use case's current subscription, so no further results reach this presenter's
        // subscriber.
        this.getHotelListUseCase.unsubscribe();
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
     * Needs the view's context, so the view must still be set when an error arrives.
     */
    private void showErrorMessage(ErrorBundle errorBundle) {
        String errorMessage = ErrorMessageFactory.create(this.view.getContext(),
                errorBundle.getException());
        this.view.showError(errorMessage);
    }





    private final class HotelListSubscriber extends DefaultSubscriber<List<Hotel>> {

        @Override public void onCompleted() {
            ListFragmentPresenter4Hotel.this.hideViewLoading();
            Log.i(TAG,"[HotelListSubscriber]onCompleted");
        }

        @Override public void onError(Throwable e) {
            Log.e(TAG,"[HotelListSubscriber]onError " + e.getMessage());
            // The guard leaves a failed first page at 1 rather than 0.
            if (ListFragmentPresenter4Hotel.this.pageNow > 1) ListFragmentPresenter4Hotel.this.pageNow--;
            ListFragmentPresenter4Hotel.this.hideViewLoading();
            ListFragmentPresenter4Hotel.this.showErrorMessage(new DefaultErrorBundle((Exception) e));
            ListFragmentPresenter4Hotel.this.showViewRetry();
        }

        @Override public void onNext(List<Hotel> hotelList) {
            Log.i(TAG,"[HotelListSubscriber]onNext");
            // A null or empty page returns here. The shown list stays as it was, and load-more is
            // turned off.
            if(hotelList == null || hotelList.size() == 0) {
                ListFragmentPresenter4Hotel.this.view.disableLoadMore();
                return;
            }

            // Page 1, including any refresh, replaces the shown rows. Later pages are added after
            // them.
            if(ListFragmentPresenter4Hotel.this.pageNow == 1) {
                ListFragmentPresenter4Hotel.this.view.renderListView(HotelModelDataMapper.transform(hotelList));
            }else {
                ListFragmentPresenter4Hotel.this.view.appendListView(HotelModelDataMapper.transform(hotelList));
            }

            // With a PAGE_SIZE of 10, 7 items give 7 % 10 = 7 and turn load-more off. Exactly 10
            // give 0 and leave it on, so the end shows up only when a later page comes back empty
            // or short.
            if(hotelList.size() % PAGE_SIZE != 0){//如果不足一页，则表示无需加载更多
                ListFragmentPresenter4Hotel.this.view.disableLoadMore();
            }
        }
    }


}
