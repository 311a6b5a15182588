package com.velvarel.andy.mobile.presentation.navigation.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.data.dao.User;
import com.velvarel.andy.mobile.domain.interactor.DefaultSubscriber;
import com.velvarel.andy.mobile.domain.interactor.SubmitOneStandSurvey;
import com.velvarel.andy.mobile.domain.interactor.UpdateUserOnlineStatus;
import com.velvarel.andy.mobile.domain.interactor.UseCase;
import com.velvarel.andy.mobile.domain.model.HotelMap;
import com.velvarel.andy.mobile.domain.model.OrderResponse;
import com.velvarel.andy.mobile.domain.model.items.OneStandSurveyParam;
import com.velvarel.andy.mobile.presentation.common.AndroidApplication;
import com.velvarel.andy.mobile.presentation.common.di.PerActivity;
import com.velvarel.andy.mobile.presentation.common.exception.ErrorMessageFactory;
import com.velvarel.andy.mobile.presentation.navigation.view.SurveyActivityView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Presenter of the one-stop travel survey. It fills the contact part from the current member,
 * loads the hotels a traveller may ask for and submits the finished form.
 */
@PerActivity
public class SurveyActivityPresenter extends ActivityPresenter {
    private static final String TAG = SurveyActivityPresenter.class.getSimpleName();

    UseCase getCurrentUserUseCase;
    UseCase getUpdateUserOnlineUseCase;
    UseCase getSubmitOneStandSurveyUseCase;
    UseCase getOneStandHotelListUseCase;
    private SurveyActivityView surveyView;

    @Inject
    public SurveyActivityPresenter(@Named("currentUser") UseCase getCurrentUserUseCase,
                                   @Named("updateOnline") UseCase getUpdateUserOnlineUseCase,
                                   @Named("oneStandSurvey") UseCase getSubmitOneStandSurveyUseCase,
                                   @Named("oneStandHotelList") UseCase getOneStandHotelListUseCase) {
        this.getCurrentUserUseCase = getCurrentUserUseCase;
        this.getUpdateUserOnlineUseCase = getUpdateUserOnlineUseCase;
        this.getSubmitOneStandSurveyUseCase = getSubmitOneStandSurveyUseCase;
        this.getOneStandHotelListUseCase = getOneStandHotelListUseCase;
    }

    /**
     * setView must run before init, because init and every subscriber below use the view.
     */
    public void setView(SurveyActivityView surveyView) {
        this.surveyView = surveyView;
        super.setView(surveyView);
    }

    /**
     * The member reaches the view through updateLoginState, or null when there is none.
     */
    public void checkLoginState() {
        getCurrentUserUseCase.execute(new CurrentUserSubscriber());
    }

    public void getOneStandHotelList() {
        getOneStandHotelListUseCase.execute(new OneStandHotelListSubscriber());
    }

    /**
     * The outcome always reaches submitSurveyDone: the new request number on success, or an empty
     * number with the message to show.
     */
    public void submitOneStandSurvey(OneStandSurveyParam surveyParam) {
        ((SubmitOneStandSurvey) getSubmitOneStandSurveyUseCase).setOneStandSurveyParam(surveyParam);
        getSubmitOneStandSurveyUseCase.execute(new SubmitSurveySubscriber());
    }

    /**
     * Marks the stored member offline, as MainActivity does when the session has ended. The view
     * then gets the member this use case emits.
     */
    private void cleanLoginState() {
        ((UpdateUserOnlineStatus) getUpdateUserOnlineUseCase).setIsOnline(false);
        getUpdateUserOnlineUseCase.execute(new UpdateUserOnlineSubscriber());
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

    private final class CurrentUserSubscriber extends DefaultSubscriber<User> {

        @Override public void onCompleted() {
            Log.i(TAG, "[CurrentUserSubscriber]onCompleted");
        }

        /**
         * No stored member: the contact part stays for the traveller to fill in.
         */
        @Override public void onError(Throwable e) {
            Log.e(TAG, "[CurrentUserSubscriber]onError " + e);

            surveyView.updateLoginState(null);
        }

        /**
         * A member still flagged as logged in while the app is offline had the session end, so
         * the flag is cleared first. The contact details are filled in either way.
         */
        @Override public void onNext(User user) {
            Log.i(TAG, "[CurrentUserSubscriber]onNext user = " + user);

            if (user.getIs_login() && !((AndroidApplication) surveyView.getContext()
                    .getApplicationContext()).isOnline()) {
                cleanLoginState();
            } else {
                surveyView.updateLoginState(user);
            }
        }
    }

    private final class UpdateUserOnlineSubscriber extends DefaultSubscriber<User> {

        @Override public void onCompleted() {
            Log.i(TAG, "[UpdateUserOnlineSubscriber]onCompleted");
        }

        @Override public void onError(Throwable e) {
            Log.e(TAG, "[UpdateUserOnlineSubscriber]onError " + e);

            surveyView.updateLoginState(null);
        }

        @Override public void onNext(User user) {
            surveyView.updateLoginState(user);
        }
    }

    private final class OneStandHotelListSubscriber extends DefaultSubscriber<List<HotelMap>> {

        @Override public void onCompleted() {
            Log.i(TAG, "[OneStandHotelListSubscriber]onCompleted");
        }

        /**
         * Without the list the hotel choice only offers "not selected".
         */
        @Override public void onError(Throwable e) {
            Log.e(TAG, "[OneStandHotelListSubscriber]onError " + e);
        }

        @Override public void onNext(List<HotelMap> hotelMaps) {
            Log.i(TAG, "[OneStandHotelListSubscriber]onNext hotelMaps = " + hotelMaps);

            surveyView.oneStandHotelList(hotelMaps);
        }
    }

    private final class SubmitSurveySubscriber extends DefaultSubscriber<OrderResponse> {

        @Override public void onCompleted() {
            Log.i(TAG, "[SubmitSurveySubscriber]onCompleted");
        }

        @Override public void onError(Throwable e) {
            Log.e(TAG, "[SubmitSurveySubscriber]onError " + e);

            // Errors without a message of their own fall back to the general failure text.
            String message = ErrorMessageFactory.create(surveyView.getContext(), (Exception) e);
            surveyView.submitSurveyDone(null, !TextUtils.isEmpty(message) ? message
                    : surveyView.getContext().getString(R.string.message_survey_submit_failed));
        }

        /**
         * A reply without a request number counts as a failed submission.
         */
        @Override public void onNext(OrderResponse orderResponse) {
            Log.i(TAG, "[SubmitSurveySubscriber]onNext orderResponse = " + orderResponse);

            String tradeNo = orderResponse != null ? orderResponse.getId() : null;
            surveyView.submitSurveyDone(tradeNo, TextUtils.isEmpty(tradeNo)
                    ? surveyView.getContext().getString(R.string.message_survey_submit_failed) : null);
        }
    }
}
