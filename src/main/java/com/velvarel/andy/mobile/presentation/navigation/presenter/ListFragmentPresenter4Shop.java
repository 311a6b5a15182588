/*
 * Loads business shop pages through an injected use case and drives a list view's loading, error
 * and retry states. getShopList restarts at page 1 and loadMore moves one page on. Both write the
 * request fields into the shared use case, execute it with a fresh ShopListSubscriber and show
 * loading. The subscriber reads pageNow on arrival to pick render or append, and rolls it back on
 * error. The view has to be set first, because each helper calls into it.
 */
package com.velvarel.andy.mobile.presentation.navigation.presenter;

import android.util.Log;

import com.velvarel.andy.mobile.domain.exception.DefaultErrorBundle;
import com.velvarel.andy.mobile.domain.exception.ErrorBundle;
import com.velvarel.andy.mobile.domain.interactor.DefaultSubscriber;
import com.velvarel.andy.mobile.domain.interactor.GetBusinessShopList;
import com.velvarel.andy.mobile.domain.interactor.UseCase;
import com.velvarel.andy.mobile.domain.model.Business;
import com.velvarel.andy.mobile.presentation.common.di.PerActivity;
import com.velvarel.andy.mobile.presentation.common.exception.ErrorMessageFactory;
import com.velvarel.andy.mobile.presentation.common.presenter.Presenter;
import com.velvarel.andy.mobile.presentation.navigation.mapper.BusinessModelDataMapper;
import com.velvarel.andy.mobile.presentation.navigation.view.BusinessListFragmentView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

@PerActivity
public class ListFragmentPresenter4Shop implements Presenter {
    private static final String TAG = ListFragmentPresenter4Shop.class.getSimpleName();

    BusinessListFragmentView view;
    UseCase getShopListUseCase;
    BusinessModelDataMapper businessModelDataMapper;

    /**
     * Shared paging state: written by getShopList and loadMore, read and decremented by
     * ShopListSubscriber.
     */
    int pageNow = 1;
    String picSize = "600";

    @Inject
    public ListFragmentPresenter4Shop(@Named("businessShopList") UseCase getShopListUseCase, BusinessModelDataMapper businessModelDataMapper) {
        this.getShopListUseCase = getShopListUseCase;
        this.businessModelDataMapper = businessModelDataMapper;
    }


    public BusinessListFragmentView getView() {
        return view;
    }

    public void setView(BusinessListFragmentView view) {
        this.view = view;
    }


    /**
     * Setting pageNow to 1 before the request routes the result to renderListView, so reloading
     * replaces what is shown. The city id is always 3 and the page size is PAGE_SIZE.
     */
    public void getShopList(){
        this.pageNow = 1;
        ((GetBusinessShopList)this.getShopListUseCase).setCityId(3);
        ((GetBusinessShopList)this.getShopListUseCase).setPageNow(this.pageNow);
        ((GetBusinessShopList)this.getShopListUseCase).setPageSize(PAGE_SIZE);
        ((GetBusinessShopList)this.getShopListUseCase).setPicSize(this.picSize);
        getShopListUseCase.execute(new ShopListSubscriber());
        this.showViewLoading();
    }

    /**
     * pageNow moves forward before the request and is restored in onError. After a failure,
     * the following call asks for the same page number again.
     */
    public void loadMore(){
        // For example, with page 4 shown this asks for page 5, and an error leaves pageNow at 4.
        this.pageNow++;
        ((GetBusinessShopList)this.getShopListUseCase).setCityId(3);
        ((GetBusinessShopList)this.getShopListUseCase).setPageNow(this.pageNow);
        ((GetBusinessShopList)this.getShopListUseCase).setPageSize(PAGE_SIZE);
        ((GetBusinessShopList)this.getShopListUseCase).setPicSize(this.picSize);
        getShopListUseCase.execute(new ShopListSubscriber());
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
        // Ends the use case's running subscription so results stop arriving here.
        this.getShopListUseCase.unsubscribe();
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
     * The message is built from the view's context and the exception, so the view must be present
     * when onError fires.
     */
    private void showErrorMessage(ErrorBundle errorBundle) {
        String errorMessage = ErrorMessageFactory.create(this.view.getContext(),
                errorBundle.getException());
        this.view.showError(errorMessage);
    }


    private final class ShopListSubscriber extends DefaultSubscriber<List<Business>> {

        @Override public void onCompleted() {
            ListFragmentPresenter4Shop.this.hideViewLoading();
            Log.i(TAG,"[ShopListSubscriber]onCompleted");
        }

        @Override public void onError(Throwable e) {
            Log.e(TAG,"[ShopListSubscriber]onError ");
            // Only steps back above page 1, so a failed first load keeps pageNow at 1.
            if(ListFragmentPresenter4Shop.this.pageNow > 1) {
                ListFragmentPresenter4Shop.this.pageNow--;
            }
            ListFragmentPresenter4Shop.this.hideViewLoading();
            ListFragmentPresenter4Shop.this.showErrorMessage(new DefaultErrorBundle((Exception) e));
            ListFragmentPresenter4Shop.this.showViewRetry();
        }

        @Override public void onNext(List<Business> businessList) {
            Log.i(TAG,"[ShopListSubscriber]onNext");

            // The first page replaces the list, and any higher page is appended to it.
            if(ListFragmentPresenter4Shop.this.pageNow == 1) {
                ListFragmentPresenter4Shop.this.view.renderListView(BusinessModelDataMapper.transform(businessList));
            }else {
                ListFragmentPresenter4Shop.this.view.appendListView(BusinessModelDataMapper.transform(businessList));
            }

            // Example with PAGE_SIZE 10: 4 items give 4 % 10 = 4, so load-more stops. A full 10
            // give 0 and keep it enabled for one more request.
            if(businessList.size() % PAGE_SIZE != 0){//如果不足一页，则表示无需加载更多
                ListFragmentPresenter4Shop.this.view.disableLoadMore();
            }
        }
    }




}
