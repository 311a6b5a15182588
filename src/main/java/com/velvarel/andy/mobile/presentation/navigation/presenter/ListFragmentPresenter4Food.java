/*
 * Loads a paged list of food businesses into a BusinessListFragmentView. getFoodList restarts at
 * page 1, and loadMore moves to the next page. Both write city id 3, the page, PAGE_SIZE and
 * picSize onto the injected GetBusinessFoodList use case, execute it with a new
 * FoodListSubscriber, then show loading. The subscriber maps results with BusinessModelDataMapper,
 * replacing the list for page 1 and appending for later pages. On failure it steps the page back
 * and shows an error and a retry.
 */
package com.velvarel.andy.mobile.presentation.navigation.presenter;

import android.util.Log;

import com.velvarel.andy.mobile.domain.exception.DefaultErrorBundle;
import com.velvarel.andy.mobile.domain.exception.ErrorBundle;
import com.velvarel.andy.mobile.domain.interactor.DefaultSubscriber;
import com.velvarel.andy.mobile.domain.interactor.GetBusinessFoodList;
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
public class ListFragmentPresenter4Food implements Presenter {

    private final static String TAG = ListFragmentPresenter4Food.class.getSimpleName();

    /**
     * Injected as "businessFoodList". Both request methods cast it to GetBusinessFoodList, so it
     * must be that type.
     */
    UseCase getFoodListUseCase;
    BusinessListFragmentView view;

    BusinessModelDataMapper businessModelDataMapper;

    /**
     * The page most recently requested. It is shared by the request methods and the subscriber.
     */
    int pageNow = 1;
    String picSize = "600";

    @Inject
    public ListFragmentPresenter4Food(@Named("businessFoodList") UseCase getFoodListUseCase, BusinessModelDataMapper businessModelDataMapper) {
        this.getFoodListUseCase = getFoodListUseCase;
        this.businessModelDataMapper = businessModelDataMapper;
    }

    public BusinessListFragmentView getView() {
        return view;
    }

    /**
     * Set this before any request, because showViewLoading runs right after execute and uses the
     * view.
     */
    public void setView(BusinessListFragmentView view) {
        this.view = view;
    }

    public void getFoodList(){
        pageNow = 1;
        ((GetBusinessFoodList)getFoodListUseCase).setCityId(3);
        ((GetBusinessFoodList)getFoodListUseCase).setPageNow(pageNow);
        ((GetBusinessFoodList)getFoodListUseCase).setPageSize(PAGE_SIZE);
        ((GetBusinessFoodList)getFoodListUseCase).setPicSize(picSize);
        // The four values above are stored on the shared use case instance before it runs.
        getFoodListUseCase.execute(new ListFragmentPresenter4Food.FoodListSubscriber());
        showViewLoading();
    }

    public void loadMore(){
        // Advanced before the request is sent; onError undoes this if that page fails.
        pageNow ++;
        ((GetBusinessFoodList)getFoodListUseCase).setCityId(3);
        ((GetBusinessFoodList)getFoodListUseCase).setPageNow(pageNow);
        ((GetBusinessFoodList)getFoodListUseCase).setPageSize(PAGE_SIZE);
        ((GetBusinessFoodList)getFoodListUseCase).setPicSize(picSize);
        getFoodListUseCase.execute(new ListFragmentPresenter4Food.FoodListSubscriber());
        showViewLoading();
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Releases the use case's subscription when the presenter is destroyed.
        this.getFoodListUseCase.unsubscribe();
    }

    private final class FoodListSubscriber extends DefaultSubscriber<List<Business>> {

        @Override
        public void onCompleted() {
            ListFragmentPresenter4Food.this.hideViewLoading();
            Log.i(TAG, "[FoodListSubscriber]onCompleted");
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "[FoodListSubscriber]onError ");
            // Only pages after the first are rolled back. A failed page 4 leaves pageNow at 3, so
            // the next loadMore asks for page 4 again, while a failed page 1 keeps pageNow at 1.
            if (pageNow > 1) {
                pageNow--;
            }
            ListFragmentPresenter4Food.this.hideViewLoading();
            ListFragmentPresenter4Food.this.showErrorMessage(new DefaultErrorBundle((Exception) e));
            ListFragmentPresenter4Food.this.showViewRetry();
        }

        @Override
        public void onNext(List<Business> businessList) {
            Log.i(TAG, "[FoodListSubscriber]onNext");
            // Page 1 replaces what the view shows; later pages are added after it.
            if (pageNow == 1) {
                view.renderListView(BusinessModelDataMapper.transform(businessList));
            } else {
                view.appendListView(BusinessModelDataMapper.transform(businessList));
            }
            // A short page ends paging. With a PAGE_SIZE of 20, 13 businesses give 13 % 20 = 13
            // and load more is turned off. A full page of 20 gives 0 and it stays on, as does an
            // empty list, since 0 % 20 is 0.
            if (businessList.size() % PAGE_SIZE != 0) {
                view.disableLoadMore();
            }
        }
    }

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

    private void showErrorMessage(ErrorBundle errorBundle) {
        String errorMessage = ErrorMessageFactory.create(this.view.getContext(),
                errorBundle.getException());
        this.view.showError(errorMessage);
    }
}
