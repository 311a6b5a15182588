/*
 * Presenter for a login screen that supports password login, fetching a verification code for a
 * phone number, and fast login with a cellphone and code. Each action loads its parameters into an
 * injected use case and runs it with an inner subscriber. A successful login decodes the member
 * id, starts a service with that id and the credentials used, and records the sign-in with the
 * analytics agent. It then either sends the view to password reset on a first login or calls
 * updateLoginState(1). A failure shows an error and retry and calls updateLoginState(-4).
 */
package com.velvarel.andy.mobile.presentation.member.presenter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.velvarel.andy.mobile.data.local.ContactDataHelper;
import com.velvarel.andy.mobile.domain.exception.DefaultErrorBundle;
import com.velvarel.andy.mobile.domain.exception.ErrorBundle;
import com.velvarel.andy.mobile.domain.interactor.DefaultSubscriber;
import com.velvarel.andy.mobile.domain.interactor.GetFastLoginState;
import com.velvarel.andy.mobile.domain.interactor.GetLoginState;
import com.velvarel.andy.mobile.domain.interactor.GetVerifyCode4Login;
import com.velvarel.andy.mobile.domain.interactor.UseCase;
import com.velvarel.andy.mobile.domain.model.LoginState;
import com.velvarel.andy.mobile.domain.model.VerifyCode;
import com.velvarel.andy.mobile.presentation.common.alipay.Base64;
import com.velvarel.andy.mobile.presentation.common.di.PerActivity;
import com.velvarel.andy.mobile.presentation.common.exception.ErrorMessageFactory;
import com.velvarel.andy.mobile.presentation.common.model.YoyoNewsModel;
import com.velvarel.andy.mobile.presentation.common.presenter.Presenter;
import com.velvarel.andy.mobile.presentation.member.mapper.LoginStateModelDataMapper;
import com.velvarel.andy.mobile.presentation.member.model.LoginStateModel;
import com.velvarel.andy.mobile.presentation.member.model.UserProfileModel;
import com.velvarel.andy.mobile.presentation.member.view.LoginFragmentView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

@PerActivity
public class LoginFragmentPresenter implements Presenter {

    private static final String TAG = LoginFragmentPresenter.class.getSimpleName();

    private LoginFragmentView view;

    /**
     * The three use cases must be a GetLoginState, a GetFastLoginState and a GetVerifyCode4Login
     * in that order, because the action methods cast them before setting parameters.
     */
    UseCase getLoginStateUseCase;
    UseCase getFastLoginUseCase;
    UseCase getVerifyCode4LoginUseCase;
    LoginStateModelDataMapper loginStateModelDataMapper;

    @Inject
    public LoginFragmentPresenter(@Named("loginState") UseCase getLoginStateUseCase
            , @Named("fastLoginState") UseCase getFastLoginUseCase
            , @Named("verifyCode4Login") UseCase getVerifyCode4LoginUseCase
            , LoginStateModelDataMapper loginStateModelDataMapper) {
        this.getLoginStateUseCase = getLoginStateUseCase;
        this.getFastLoginUseCase = getFastLoginUseCase;
        this.getVerifyCode4LoginUseCase = getVerifyCode4LoginUseCase;
        this.loginStateModelDataMapper = loginStateModelDataMapper;
    }

    public void init() {
    }

    public LoginFragmentView getView() {
        return view;
    }

    public void setView(@NonNull LoginFragmentView view) {
        this.view = view;
    }

    /**
     * Both password helpers delegate to ContactDataHelper with the view's context, so they also
     * need the view to be set first.
     */
    public void cleanUserPassword(String name) {
        ContactDataHelper.cleanUserPassword(view.getContext(), name);
    }

    public void rememberUserPassword(String name, String password) {
        ContactDataHelper.rememberUserPassword(view.getContext(), name, password);
    }

    /**
     * Builds a fresh list on each call with three banner items, ids 1 to 3, each paired with a
     * fixed image URI.
     */
    public List<YoyoNewsModel> provideMemberNews() {
        List<YoyoNewsModel> yoyoMemberNews = new ArrayList<>();
        yoyoMemberNews.add(new YoyoNewsModel(1, Uri.parse("http://www.travel-portal.example/images/index/indexbanner.jpg")));
        yoyoMemberNews.add(new YoyoNewsModel(2, Uri.parse("http://www.travel-portal.example/images/index/indexbanner1.jpg")));
        yoyoMemberNews.add(new YoyoNewsModel(3, Uri.parse("http://www.travel-portal.example/images/index/indexbanner2.jpg")));
        return yoyoMemberNews;
    }

    /**
     * Returns a fixed default model with remember-password turned on. It is built locally and runs
     * no use case.
     */
    public LoginStateModel provideLoginStateInfo() {
        LoginStateModel loginStateModel = new LoginStateModel("001001", "123456");
        loginStateModel.setAvatar(Uri.parse("res://com.velvarel.andy.mobile/2130903138"));
        loginStateModel.setName("未登陆");
        loginStateModel.setIsRememberPassword(true);
        return loginStateModel;
    }

    /**
     * The subscriber receives the same username and password so that, on success, it can put them
     * into the bundle sent to the service.
     */
    public void normalLogin(String username, String password, boolean isRememberPassword) {
        ((GetLoginState) getLoginStateUseCase).setUsername(username);
        ((GetLoginState) getLoginStateUseCase).setPassword(password);
        getLoginStateUseCase.execute(new LoginStateSubscriber(username, password));
    }

    /**
     * Renders the user panel, then sends a first-time user to password reset with the member id
     * and otherwise reports login success as state 1.
     */
    private void processLoginState(UserProfileModel userProfileModel) {
        this.view.renderUserLoginPanel(userProfileModel);
        if (userProfileModel.isFirstLogin()) {
            Log.i(TAG, "[processLoginState]onNext userProfileModel.getMemberId() = " + userProfileModel.getMemberId());
            this.view.resetPassword(userProfileModel.getMemberId());
        } else {
            this.view.updateLoginState(1);
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {
    }

    /**
     * Unsubscribes all three use cases, including any that were never executed.
     */
    @Override
    public void destroy() {
        this.getLoginStateUseCase.unsubscribe();
        this.getFastLoginUseCase.unsubscribe();
        this.getVerifyCode4LoginUseCase.unsubscribe();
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
     * Converts the exception in the bundle into display text using the view's context.
     * LoginStateSubscriber.onError relies on it.
     */
    private void showErrorMessage(ErrorBundle errorBundle) {
        String errorMessage = ErrorMessageFactory.create(this.view.getContext(),
                errorBundle.getException());
        this.view.showError(errorMessage);
    }

    /**
     * The country code and phone are stored on the shared use case, so a repeat call replaces
     * them. The result arrives through getVerifyCodeDone.
     */
    public void getVerifyCode(String countryCode, String cellphone) {
        ((GetVerifyCode4Login) getVerifyCode4LoginUseCase).setCountryCode(countryCode);
        ((GetVerifyCode4Login) getVerifyCode4LoginUseCase).setMobilePhone(cellphone);
        getVerifyCode4LoginUseCase.execute(new VerifyCodeSubscriber());
    }

    /**
     * Uses the three-argument subscriber with isFastLogin true, so on success the bundle carries
     * the cellphone and code instead of a username and password.
     */
    public void fastLogin(String cellphone, String code) {
        ((GetFastLoginState) getFastLoginUseCase).setCellphone(cellphone);
        ((GetFastLoginState) getFastLoginUseCase).setVerifyCode(code);
        getFastLoginUseCase.execute(new LoginStateSubscriber(cellphone, code, true));
    }

    /**
     * onNext passes the code string to getVerifyCodeDone with true. onError hides loading and
     * passes false with the exception message.
     */
    private final class VerifyCodeSubscriber extends DefaultSubscriber<VerifyCode> {

        @Override
        public void onCompleted() {
            LoginFragmentPresenter.this.hideViewLoading();
            Log.i(TAG, "[VerifyCodeSubscriber]onCompleted");
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "[VerifyCodeSubscriber]onError " + e.getMessage());
            LoginFragmentPresenter.this.hideViewLoading();
            LoginFragmentPresenter.this.view.getVerifyCodeDone(false, e.getMessage());
        }

        @Override
        public void onNext(VerifyCode verifyCode) {
            Log.i(TAG, "[VerifyCodeSubscriber]onNext verifyCode = " + verifyCode);
            String code = verifyCode.getVerifyCode();
            LoginFragmentPresenter.this.view.getVerifyCodeDone(true, code);
        }
    }

    /**
     * The constructor decides which fields are filled. The two-argument form sets username and
     * password and leaves isFastLogin false. The three-argument form sets cellphone, verifyCode
     * and the flag. The unused pair stays null.
     */
    private final class LoginStateSubscriber extends DefaultSubscriber<LoginState> {
        String username;

        String password;

        String cellphone;

        String verifyCode;

        boolean isFastLogin = false;

        public LoginStateSubscriber(String username, String password) {
            this.username = username;
            this.password = password;
        }

        public LoginStateSubscriber(String cellphone, String verifyCode, boolean isFastLogin) {
            this.cellphone = cellphone;
            this.verifyCode = verifyCode;
            this.isFastLogin = isFastLogin;
        }

        @Override
        public void onCompleted() {
            LoginFragmentPresenter.this.hideViewLoading();
            Log.i(TAG, "[LoginStateSubscriber]onCompleted");
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "[LoginStateSubscriber]onError " + e.getMessage());
            LoginFragmentPresenter.this.hideViewLoading();
            // DefaultErrorBundle takes an Exception, so the Throwable is cast.
            LoginFragmentPresenter.this.showErrorMessage(new DefaultErrorBundle((Exception) e));
            LoginFragmentPresenter.this.showViewRetry();
            // The view gets -4 on failure and 1 after a normal successful login.
            LoginFragmentPresenter.this.view.updateLoginState(-4);
        }

        @Override
        public void onNext(LoginState loginState) {
            // the member id arrives Base64-encoded twice
            String token = new String(Base64.decode(loginState.getId()));
            String id = new String(Base64.decode(token));
            // The bundle always carries member_id, plus either cellphone and code or username and
            // password, depending on isFastLogin.
            Bundle bundle = new Bundle();
            bundle.putString("member_id", id);
            if (isFastLogin) {
                bundle.putString("cellphone", this.cellphone);
                bundle.putString("code", this.verifyCode);
            } else {
                bundle.putString("username", this.username);
                bundle.putString("password", this.password);
            }
            Intent intent = new Intent();
            intent.setAction("com.velvarel.andy.mobile.UPDATE_TOKEN");
            // setPackage limits the UPDATE_TOKEN action to components in this app's own package
            // before the service is started.
            intent.setPackage(LoginFragmentPresenter.this.view.getContext().getPackageName());
            intent.putExtras(bundle);
            LoginFragmentPresenter.this.view.getContext().startService(intent);
            //友盟统计用户信息
            MobclickAgent.onProfileSignIn(id);

            // Unlike processLoginState, this branch passes the decoded id to resetPassword and
            // does not render the user panel.
            if (loginState.isFirstLogin()) {
                LoginFragmentPresenter.this.view.resetPassword(id);
            } else {
                LoginFragmentPresenter.this.view.updateLoginState(1);
            }
        }
    }
}
