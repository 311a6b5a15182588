/*
 * Loads a paged list of cars into an UnfoldableListFragmentView. getCarList restarts at page 1,
 * and loadMore moves to the next page. Both write city id 3, the page, PAGE_SIZE and picSize onto
 * the injected GetCarList use case, execute it with a new CarListSubscriber, then show loading.
 * The subscriber renders or appends the mapped cars and turns load more off on a short or empty
 * page. On failure it rolls the page back and shows an error and a retry.
 */
package com.velvarel.andy.mobile.presentation.navigation.presenter;

import android.util.Log;

import com.velvarel.andy.mobile.domain.exception.DefaultErrorBundle;
import com.velvarel.andy.mobile.domain.exception.ErrorBundle;
import com.velvarel.andy.mobile.domain.interactor.DefaultSubscriber;
import com.velvarel.andy.mobile.domain.interactor.GetCarList;
import com.velvarel.andy.mobile.domain.interactor.UseCase;
import com.velvarel.andy.mobile.domain.model.Car;
import com.velvarel.andy.mobile.presentation.common.di.PerActivity;
import com.velvarel.andy.mobile.presentation.common.exception.ErrorMessageFactory;
import com.velvarel.andy.mobile.presentation.common.presenter.Presenter;
import com.velvarel.andy.mobile.presentation.navigation.mapper.CarModelDataMapper;
import com.velvarel.andy.mobile.presentation.navigation.view.UnfoldableListFragmentView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

@PerActivity
public class ListFragmentPresenter4Car implements Presenter {

    private final static String TAG = ListFragmentPresenter4Car.class.getSimpleName();

    /**
     * Injected under the name "carList". It must be a GetCarList, since every request casts it to
     * that type.
     */
    UseCase getCarListUseCase;
    UnfoldableListFragmentView view;

    /**
     * The page most recently requested, starting at 1. It is shared with the subscriber, which
     * uses it to choose between render and append.
     */
    int pageNow = 1;
    String picSize = "600";

    @Inject
    public ListFragmentPresenter4Car(@Named("carList") UseCase getCarListUseCase) {
        this.getCarListUseCase = getCarListUseCase;
    }

    public UnfoldableListFragmentView getView() {
        return view;
    }

    /**
     * Must be set before getCarList or loadMore, because both call the view right after execute.
     */
    public void setView(UnfoldableListFragmentView view) {
        this.view = view;
    }

    public void getCarList(){
        pageNow = 1;
        ((GetCarList)getCarListUseCase).setCityId(3);
        ((GetCarList)getCarListUseCase).setPageNow(pageNow);
        ((GetCarList)getCarListUseCase).setPageSize(PAGE_SIZE);
        ((GetCarList)getCarListUseCase).setPicSize(picSize);
        getCarListUseCase.execute(new CarListSubscriber());
        showViewLoading();
    }

    public void loadMore(){
        // The page number moves before the request is sent, so a failure has to undo it in
        // onError.
        pageNow ++;
        ((GetCarList)getCarListUseCase).setCityId(3);
        ((GetCarList)getCarListUseCase).setPageNow(pageNow);
        ((GetCarList)getCarListUseCase).setPageSize(PAGE_SIZE);
        ((GetCarList)getCarListUseCase).setPicSize(picSize);
        getCarListUseCase.execute(new CarListSubscriber());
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
        this.getCarListUseCase.unsubscribe();
    }

    private final class CarListSubscriber extends DefaultSubscriber<List<Car>>{

        @Override
        public void onCompleted() {
            ListFragmentPresenter4Car.this.hideViewLoading();
            Log.i(TAG, "[CarListSubscriber]onCompleted");
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "[CarListSubscriber]onError " + e.getMessage());
            // Rolls back the page that failed so the next loadMore asks for it again. For example,
            // loadMore moves pageNow from 2 to 3, page 3 fails, pageNow returns to 2, and the next
            // loadMore requests 3. A failed first page stays at 1.
            if (pageNow > 1)
                pageNow --;
            ListFragmentPresenter4Car.this.hideViewLoading();
            ListFragmentPresenter4Car.this.showErrorMessage(new DefaultErrorBundle((Exception) e));
            ListFragmentPresenter4Car.this.showViewRetry();
        }

        @Override
        public void onNext(List<Car> carList) {
            Log.i(TAG, "[CarListSubscriber]onNext");
            // A null or empty page changes nothing on screen and turns load more off.
            if (carList!= null && carList.size() != 0) {
                if (pageNow == 1)
                    view.renderListView(CarModelDataMapper.transform(carList));
                else
                    view.appendListView(CarModelDataMapper.transform(carList));

                // A page shorter than PAGE_SIZE is taken as the last one. With a PAGE_SIZE of 10,
                // 7 rows give 7 % 10 = 7 and load more is turned off, while a full page of 10
                // gives 0 and leaves it on.
                if (carList.size() % PAGE_SIZE != 0)
                    view.disableLoadMore();
            } else
                view.disableLoadMore();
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

    /**
     * Turns the exception into text through ErrorMessageFactory, using the view's Context.
     */
    private void showErrorMessage(ErrorBundle errorBundle) {
        String errorMessage = ErrorMessageFactory.create(this.view.getContext(),
                errorBundle.getException());
        this.view.showError(errorMessage);
    }
}
