/*
 * Loads and edits the profile of the user returned by the "currentUser" use case for a
 * FragmentView4MyProfile. getMemberProfile runs that use case, and CurrentUserSubscriber maps the
 * User to a UserProfileModel, renders it and caches it in userProfile. updateUserProfile builds a
 * field map from an edited model, takes the member id from that cached profile and runs the
 * "memberProfile" use case. Its subscriber reports success or failure to the view, and on success
 * it starts a service with an UPDATE_PROFILE intent carrying the member id. A profile must
 * therefore have been delivered before updateUserProfile is called.
 */
package com.velvarel.andy.mobile.presentation.member.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;

import com.velvarel.andy.mobile.data.dao.User;
import com.velvarel.andy.mobile.data.mapper.UserProfileEntityDataMapper;
import com.velvarel.andy.mobile.domain.exception.ErrorBundle;
import com.velvarel.andy.mobile.domain.interactor.DefaultSubscriber;
import com.velvarel.andy.mobile.domain.interactor.UpdateMemberProfile;
import com.velvarel.andy.mobile.domain.interactor.UseCase;
import com.velvarel.andy.mobile.domain.model.Member;
import com.velvarel.andy.mobile.presentation.common.di.PerActivity;
import com.velvarel.andy.mobile.presentation.common.exception.ErrorMessageFactory;
import com.velvarel.andy.mobile.presentation.common.presenter.BaseDefaultSubscriber;
import com.velvarel.andy.mobile.presentation.common.presenter.Presenter;
import com.velvarel.andy.mobile.presentation.member.mapper.ProfileModelDataMapper;
import com.velvarel.andy.mobile.presentation.member.model.UserProfileModel;
import com.velvarel.andy.mobile.presentation.member.view.FragmentView4MyProfile;
import com.velvarel.andy.mobile.presentation.navigation.view.LoadDataView;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

@PerActivity
public class FragmentPresenter4MyProfile implements Presenter {

    private static final String TAG = FragmentPresenter4MyProfile.class.getSimpleName();
    UseCase getCurrentUserUseCase;

    /**
     * At runtime this must be an UpdateMemberProfile, because updateUserProfile casts it before
     * setting the member id and the map.
     */
    UseCase updateCurrentUserUseCase;

    private FragmentView4MyProfile view;

    /**
     * Holds the model from the most recent CurrentUserSubscriber.onNext and is null before that.
     * updateUserProfile reads its member id.
     */
    UserProfileModel userProfile;

    @Inject
    public FragmentPresenter4MyProfile(@Named("currentUser") UseCase getCurrentUserUseCase,
                                        @Named("memberProfile") UseCase updateCurrentUserUseCase) {
        this.getCurrentUserUseCase = getCurrentUserUseCase;
        this.updateCurrentUserUseCase = updateCurrentUserUseCase;
    }

    public void init() {

    }

    public FragmentView4MyProfile getView() {
        return view;
    }

    public void setView(@NonNull FragmentView4MyProfile view) {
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
        this.getCurrentUserUseCase.unsubscribe();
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

    public void getMemberProfile() {
        // A new subscriber is made on each call, and it renders into the view field as it stands
        // when the user arrives.
        this.getCurrentUserUseCase.execute(new CurrentUserSubscriber());
    }

    public void updateUserProfile(UserProfileModel profile) {
        Log.i(TAG, "[updateUserProfile] start");
        // The keys are the field names handed to the update use case, one entry per profile field,
        // seven in all.
        Map<String, String> map = new HashMap<>();
        map.put("cnName", profile.getName());
        map.put("address", profile.getAddress());
        map.put("birthday", profile.getBirthday());
        // Only gender is converted: parseSex turns the model's sex value into the form stored
        // under "gender", and the other six fields are copied as they are.
        map.put("gender", UserProfileEntityDataMapper.parseSex(profile.getSex()));
        map.put("email", profile.getMail());
        map.put("phoneNum", profile.getTel());
        // "area" carries the telephone prefix that goes with phoneNum.
        map.put("area", profile.getTelPrefix());
        ((UpdateMemberProfile) this.updateCurrentUserUseCase).setMemberId(userProfile.getMemberId());
        ((UpdateMemberProfile) this.updateCurrentUserUseCase).setMap(map);
        // The member id set just above comes from the cached userProfile, not from the edited
        // profile argument. If no profile has been loaded yet, that read fails with
        // NullPointerException before execute is reached.
        this.updateCurrentUserUseCase.execute(new UpdateProfileSubscriber(view));
    }

    /**
     * Reports the update outcome through view.updateProfile, with true on success and false on
     * error, and passes the view to BaseDefaultSubscriber as its LoadDataView.
     */
    private final class UpdateProfileSubscriber extends BaseDefaultSubscriber<Member> {

        public UpdateProfileSubscriber(LoadDataView loadDataView) {
            super(loadDataView);
        }

        @Override
        public void onCompleted() {
            hideViewLoading();
            Log.i(TAG, "[UpdateProfileSubscriber]onCompleted");
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "[UpdateProfileSubscriber]onError " + e.getMessage());
            // The null check keeps a failure from throwing when no view has been set.
            if (view != null)
                view.updateProfile(false);
        }

        @Override
        public void onNext(Member member) {
            Log.i(TAG, "[UpdateProfileSubscriber]onNext member.getId() = " + member.getId());
            if (view != null) {
                view.updateProfile(true);
                Bundle bundle = new Bundle();
                // The receiving service reads the updated id under the "member_id" key.
                bundle.putString("member_id", member.getId());
                Intent intent = new Intent();
                intent.setAction("com.velvarel.andy.mobile.UPDATE_PROFILE");
                // setPackage restricts resolution to this app's own package, and newer Android
                // releases reject startService with an implicit service intent.
                intent.setPackage(view.getContext().getPackageName());
                intent.putExtras(bundle);
                view.getContext().startService(intent);
            }
        }
    }

    /**
     * Receives the current User. It extends DefaultSubscriber and so holds no view of its own; it
     * uses the presenter's view field.
     */
    private final class CurrentUserSubscriber extends DefaultSubscriber<User> {

        @Override
        public void onCompleted() {
            Log.i(TAG, "[CurrentUserSubscriber]onCompleted");
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "[CurrentUserSubscriber]onError " + e);
            view.showError(e.getMessage());
        }

        @Override public void onNext(User user) {
            UserProfileModel transform = ProfileModelDataMapper.transform(user);
            view.renderUserProfile(transform);
            // The model is cached after rendering, and this cached copy is what later supplies the
            // member id to updateUserProfile.
            userProfile = transform;
        }
    }
}
