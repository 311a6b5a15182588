/*
 * Loads a hotel package's details for an id and a user id, merges caller-supplied pictures into
 * the package's banner, and binds the result to a HotelListFragmentViewV2. setView must be called
 * first. getPackageDetailById then keeps the pictures in a field, sets the id and user id on the
 * injected use case, and runs it with a new inner subscriber. On success the subscriber maps the
 * entity to a HotelPackageModel, prepends the stored pictures and binds the model. On failure it
 * hides loading, shows an error text and shows retry.
 */
package com.velvarel.andy.mobile.presentation.navigation.presenter;

import android.util.Log;

import com.velvarel.andy.mobile.domain.exception.DefaultErrorBundle;
import com.velvarel.andy.mobile.domain.exception.ErrorBundle;
import com.velvarel.andy.mobile.domain.interactor.DefaultSubscriber;
import com.velvarel.andy.mobile.domain.interactor.GetHotelPackageDetailV2;
import com.velvarel.andy.mobile.domain.interactor.UseCase;
import com.velvarel.andy.mobile.domain.model.PackageHotelDetail;
import com.velvarel.andy.mobile.presentation.common.di.PerActivity;
import com.velvarel.andy.mobile.presentation.common.exception.ErrorMessageFactory;
import com.velvarel.andy.mobile.presentation.common.model.PictureModel;
import com.velvarel.andy.mobile.presentation.common.presenter.Presenter;
import com.velvarel.andy.mobile.presentation.navigation.mapper.HotelModelDataMapper;
import com.velvarel.andy.mobile.presentation.navigation.mapper.HotelPackageModelDataMapper;
import com.velvarel.andy.mobile.presentation.navigation.model.HotelPackageModel;
import com.velvarel.andy.mobile.presentation.navigation.view.HotelListFragmentViewV2;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

@PerActivity
public class DetailViewPresenter4Package implements Presenter{
    private final static String TAG = DetailViewPresenter4Package.class.getSimpleName();

    @Inject
    public DetailViewPresenter4Package(@Named("hotelPackageDetailV2") UseCase getHotelPackageDetailUseCase, HotelModelDataMapper hotelModelDataMapper){
        this.getHotelPackageDetailUseCase = getHotelPackageDetailUseCase;
        this.hotelModelDataMapper = hotelModelDataMapper;
    }

    /**
     * Must be a GetHotelPackageDetailV2 at run time, because getPackageDetailById casts it twice.
     * Any other UseCase throws ClassCastException there.
     */
    UseCase getHotelPackageDetailUseCase;
    HotelModelDataMapper hotelModelDataMapper;
    HotelListFragmentViewV2 view;
    /**
     * Read when a result arrives, not when the request starts. A second getPackageDetailById call
     * made before the first result lands therefore replaces the pictures that the first result
     * will receive.
     */
    List<PictureModel> pics;

    public void setView(HotelListFragmentViewV2 view){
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

    }

    /**
     * pics may be null. In that case the banner list stays as the mapper built it.
     */
    public void getPackageDetailById(int id, String userId, List<PictureModel> pics){
        this.pics = pics;
        ((GetHotelPackageDetailV2)this.getHotelPackageDetailUseCase).setId(id);
        ((GetHotelPackageDetailV2)this.getHotelPackageDetailUseCase).setUserId(userId);
        this.getHotelPackageDetailUseCase.execute(new HotelPackageDetailSubscriber());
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


    private final class HotelPackageDetailSubscriber extends DefaultSubscriber<PackageHotelDetail> {

        @Override
        public void onCompleted() {
            DetailViewPresenter4Package.this.hideViewLoading();
            Log.i(DetailViewPresenter4Package.TAG, "[HotelPackageDetailSubscriber]onCompleted");
        }

        @Override
        public void onError(Throwable e) {
            Log.e(DetailViewPresenter4Package.TAG, "[HotelPackageDetailSubscriber]onError " + e.getMessage());
            DetailViewPresenter4Package.this.hideViewLoading();
            // The cast assumes e is an Exception. Another kind of Throwable makes the cast throw
            // ClassCastException.
            DetailViewPresenter4Package.this.showErrorMessage(new DefaultErrorBundle((Exception)e));
            DetailViewPresenter4Package.this.showViewRetry();
        }

        @Override
        public void onNext(PackageHotelDetail hotelPackageEntity) {
            Log.i(DetailViewPresenter4Package.TAG, "[HotelPackageDetailSubscriber]onNext packageHotelDetail = " + hotelPackageEntity);
            HotelPackageModel packageModel = HotelPackageModelDataMapper.transform(hotelPackageEntity);
            // Pictures passed in by the caller go in front of the package's own banner pictures
            if (DetailViewPresenter4Package.this.pics != null) {
                // The index-0 insert keeps pics in their own order ahead of the existing entries.
                // For example, pics [A, B] with banner [C] gives [A, B, C]. The banner list must
                // be non-null and must support addAll.
                packageModel.getBannerPic().addAll(0, pics);
            }
            DetailViewPresenter4Package.this.view.bindDetailView(packageModel);
        }
    }
}
