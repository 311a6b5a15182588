/*
 * Runs quick registration for a FragmentView4RegisterFast in two requests: first a verify code for
 * a phone number, flagged as a registration, and then the member's details. Each request sets
 * parameters on a use case cast to its concrete type, starts it with a new inner subscriber, and
 * shows a dialog picked by an int type. The subscriber hides that dialog on completion or error
 * and reports the result to the view. setView must come before either request, because both the
 * dialog and callback paths use the view.
 */
package com.velvarel.andy.mobile.presentation.member.presenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.velvarel.andy.mobile.domain.exception.ErrorBundle;
import com.velvarel.andy.mobile.domain.interactor.DefaultSubscriber;
import com.velvarel.andy.mobile.domain.interactor.GetVerifyCode;
import com.velvarel.andy.mobile.domain.interactor.RegisterMember;
import com.velvarel.andy.mobile.domain.interactor.UseCase;
import com.velvarel.andy.mobile.domain.model.Member;
import com.velvarel.andy.mobile.domain.model.VerifyCode;
import com.velvarel.andy.mobile.presentation.common.di.PerActivity;
import com.velvarel.andy.mobile.presentation.common.exception.ErrorMessageFactory;
import com.velvarel.andy.mobile.presentation.common.presenter.Presenter;
import com.velvarel.andy.mobile.presentation.member.mapper.LoginStateModelDataMapper;
import com.velvarel.andy.mobile.presentation.member.view.FragmentView4RegisterFast;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

@PerActivity
public class FragmentPresenter4RegisterFast implements Presenter {
    private static final String TAG = FragmentPresenter4RegisterFast.class.getSimpleName();

    // Loading dialog types
    private static final int SENDING_CODE = 0;
    /**
     * The loading helpers compare only against SENDING_CODE, so REGISTERING and any other value
     * select the registering dialog.
     */
    private static final int REGISTERING = 1;

    /**
     * Sent with the code request so that it is marked as a registration; the password-forget
     * presenter sends false instead.
     */
    private static final boolean IS_REGISTER = true;

    private FragmentView4RegisterFast view;

    /**
     * Cast to GetVerifyCode and RegisterMember before use; an injected use case of another type
     * throws ClassCastException at the first request.
     */
    UseCase getVerifyCodeUseCase;
    UseCase registerMemberUseCase;

    LoginStateModelDataMapper loginStateModelDataMapper;


    @Inject
    public FragmentPresenter4RegisterFast(
            @Named("verifyCode") UseCase getVerifyCodeUseCase, @Named("registerMember") UseCase registerMemberUseCase,
            LoginStateModelDataMapper loginStateModelDataMapper) {
        this.getVerifyCodeUseCase = getVerifyCodeUseCase;
        this.registerMemberUseCase = registerMemberUseCase;
        this.loginStateModelDataMapper = loginStateModelDataMapper;
    }

    /**
     * Initializes the presenter.
     */
    public void init() {
    }

    /**
     * Gets the view.
     *
     * @return the view
     */
    public FragmentView4RegisterFast getView() {
        return view;
    }

    /**
     * Sets the view.
     *
     * @param view the new view
     */
    public void setView(@NonNull FragmentView4RegisterFast view) {
        this.view = view;
    }

    /**
     * Gets the verify code.
     *
     * @param countryCode the country code
     * @param mobilePhone the mobile phone
     */
    public void getVerifyCode(String countryCode, String mobilePhone){
        ((GetVerifyCode)this.getVerifyCodeUseCase).setCountryCode(countryCode);
        ((GetVerifyCode)this.getVerifyCodeUseCase).setMobilePhone(mobilePhone);
        ((GetVerifyCode)this.getVerifyCodeUseCase).setIsRegister(IS_REGISTER);
        // The country code, phone and flag must be set on the shared use case before execute; the
        // dialog is shown right after the request starts.
        this.getVerifyCodeUseCase.execute(new VerifyCodeSubscriber());
        this.showViewLoading(SENDING_CODE);
    }

    /**
     * Register member.
     *
     * @param name        the member name
     * @param sex         the member sex
     * @param countryCode the member country code
     * @param phone       the member phone
     * @param mail        the member mail
     */
    public void registerMember(String name, String sex, String countryCode, String phone, String mail){
        // Parameters are renamed into request keys, with sex stored under gender and phone under
        // phoneNumber, and a fixed flag of T is added. For example, registerMember("Ann", "F",
        // "44", "7000", "m") gives name=Ann, gender=F, phoneNumber=7000, email=m, countryCode=44
        // and flag=T. A null argument is stored as a null value, because HashMap allows null
        // values.
        Map<String, String> fields = new HashMap<String, String>();
        fields.put("name", name);
        fields.put("gender", sex);
        fields.put("phoneNumber", phone);
        fields.put("email", mail);
        fields.put("countryCode", countryCode);
        fields.put("flag", "T");
        ((RegisterMember)registerMemberUseCase).setFields(fields);
        this.registerMemberUseCase.execute(new MemberRegisterSubscriber());
        this.showViewLoading(REGISTERING);
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        // Releases the subscriptions of both use cases; the view reference stays set.
        getVerifyCodeUseCase.unsubscribe();
        registerMemberUseCase.unsubscribe();
    }

    private void showViewLoading(int type) {
        if(type == SENDING_CODE){
            view.showSendingCodeDialog();
        } else{
            view.showRegisteringDialog();    }
    }

    private void hideViewLoading(int type) {
        if(type == SENDING_CODE){
            view.dismissSendingCodeDialog();
        } else{
            view.dismissRegisteringDialog();
        }
    }

    private void showViewRetry() {
    }

    private void hideViewRetry() {
    }

    /**
     * Converts a bundle's exception to display text through ErrorMessageFactory and shows it on
     * the view.
     */
    private void showErrorMessage(ErrorBundle errorBundle) {
        String errorMessage = ErrorMessageFactory.create(this.view.getContext(),
                errorBundle.getException());
        view.showError(errorMessage);
    }

    private final class VerifyCodeSubscriber extends DefaultSubscriber<VerifyCode> {
        /**
         * The sending-code dialog closes here or in onError, not in onNext, so it stays up until
         * the stream ends.
         */
        @Override public void onCompleted() {
            FragmentPresenter4RegisterFast.this.hideViewLoading(SENDING_CODE);
            Log.i(TAG, "[VerifyCodeSubscriber]onCompleted");
        }

        @Override public void onError(Throwable e) {
            Log.e(TAG, "[VerifyCodeSubscriber]onError " + e.getMessage());
            FragmentPresenter4RegisterFast.this.hideViewLoading(SENDING_CODE);
            // Failure passes false with the exception message in the slot that holds the code on
            // success.
            FragmentPresenter4RegisterFast.this.view.getVerifyCodeDone(false, e.getMessage());
        }

        @Override public void onNext(VerifyCode verifyCode) {
            Log.i(TAG, "[VerifyCodeSubscriber]onNext");
            // Unlike the password-forget presenter, this presenter only forwards the code to the
            // view and does not store it.
            String code = verifyCode.getVerifyCode();
            view.getVerifyCodeDone(true, code);

        }
    }

    private final class MemberRegisterSubscriber extends DefaultSubscriber<Member> {
        @Override public void onCompleted() {
            FragmentPresenter4RegisterFast.this.hideViewLoading(REGISTERING);
            Log.i(TAG, "[MemberRegisterSubscriber]onCompleted");

        }

        @Override public void onError(Throwable e) {
            Log.e(TAG, "[MemberRegisterSubscriber]onError " + e.getMessage());
            FragmentPresenter4RegisterFast.this.hideViewLoading(REGISTERING);
            // A failed registration reports false with the message; success below reports true
            // with the new member's id in the same parameter.
            FragmentPresenter4RegisterFast.this.view.submitRegisterInfoDone(false, e.getMessage());
        }

        @Override public void onNext(Member member) {
            Log.i(TAG, "[MemberRegisterSubscriber]onNext member.getId() = " + member.getId());
            view.submitRegisterInfoDone(true, member.getId());
        }
    }
}
