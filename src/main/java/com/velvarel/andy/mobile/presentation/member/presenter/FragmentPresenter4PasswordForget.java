/*
 * Drives the forgotten-password flow for a FragmentView4RegisterForget: the caller first requests
 * a verify code for a phone number, then submits a member id with a new password. Each request
 * sets parameters on a shared use case, starts it with a new inner subscriber, and shows a loading
 * dialog picked by an int type. The subscribers hide the matching dialog on completion or error
 * and report back to the same view. setView must run before either request, because the dialog and
 * callback paths dereference the view.
 */
package com.velvarel.andy.mobile.presentation.member.presenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.velvarel.andy.mobile.domain.exception.DefaultErrorBundle;
import com.velvarel.andy.mobile.domain.exception.ErrorBundle;
import com.velvarel.andy.mobile.domain.interactor.DefaultSubscriber;
import com.velvarel.andy.mobile.domain.interactor.ForgetPassword;
import com.velvarel.andy.mobile.domain.interactor.GetVerifyCode;
import com.velvarel.andy.mobile.domain.interactor.UseCase;
import com.velvarel.andy.mobile.domain.model.Member;
import com.velvarel.andy.mobile.domain.model.VerifyCode;
import com.velvarel.andy.mobile.presentation.common.di.PerActivity;
import com.velvarel.andy.mobile.presentation.common.exception.ErrorMessageFactory;
import com.velvarel.andy.mobile.presentation.common.presenter.Presenter;
import com.velvarel.andy.mobile.presentation.member.view.FragmentView4RegisterForget;

import javax.inject.Inject;
import javax.inject.Named;

@PerActivity
public class FragmentPresenter4PasswordForget implements Presenter {
    private static final String TAG = FragmentPresenter4PasswordForget.class.getSimpleName();

    // Loading dialog types
    private static final int SENDING_CODE = 0;
    /**
     * showViewLoading and hideViewLoading test only for SENDING_CODE, so RESETTING and any other
     * value select the resetting dialog.
     */
    private static final int RESETTING = 1;

    /**
     * Passed to GetVerifyCode.setIsRegister so that the code request is flagged as not being part
     * of a registration.
     */
    private static final boolean IS_NOT_REGISTER = false;

    private String code;

    private FragmentView4RegisterForget view;

    /**
     * Both fields are declared as UseCase but are cast to GetVerifyCode and ForgetPassword before
     * use; an injected use case of another type throws ClassCastException at the first request.
     */
    UseCase getVerifyCodeUseCase;
    UseCase passwordForgetUseCase;

    @Inject
    public FragmentPresenter4PasswordForget(@Named("verifyCode") UseCase getVerifyCodeUseCase,
            @Named("forgetPassword") UseCase passwordForgetUseCase) {
        this.getVerifyCodeUseCase = getVerifyCodeUseCase;
        this.passwordForgetUseCase = passwordForgetUseCase;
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
    public FragmentView4RegisterForget getView() {
        return view;
    }

    /**
     * Sets the view.
     *
     * @param view the new view
     */
    public void setView(@NonNull FragmentView4RegisterForget view) {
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
        ((GetVerifyCode)this.getVerifyCodeUseCase).setIsRegister(IS_NOT_REGISTER);
        // The setters above change the shared use case instance, so they must run before execute
        // reads the request parameters.
        this.getVerifyCodeUseCase.execute(new FragmentPresenter4PasswordForget.VerifyCodeSubscriber());
        this.showViewLoading(SENDING_CODE);
    }

    /**
     * Password forget.
     *
     * @param memberId the member id
     */
    public void forgetPassword(String memberId, String passwordNew){
        ((ForgetPassword)this.passwordForgetUseCase).setMemberId(memberId);
        ((ForgetPassword)this.passwordForgetUseCase).setNewPassword(passwordNew);
        // Follows the same order as getVerifyCode: the member id and new password are set on the
        // use case first, then the request starts and the resetting dialog is shown.
        this.passwordForgetUseCase.execute(new FragmentPresenter4PasswordForget.MemberCheckSubscriber());
        this.showViewLoading(RESETTING);
    }

    @Override public void resume() {}

    @Override public void pause() {}

    /**
     * Releases the subscriptions of both use cases; the view reference is left as it is.
     */
    @Override public void destroy() {
        this.passwordForgetUseCase.unsubscribe();
        this.getVerifyCodeUseCase.unsubscribe();
    }

    private void showViewLoading(int type) {
        if(type == SENDING_CODE){
            this.view.showSendingCodeDialog();
        } else{
            this.view.showResettingDialog();
        }
    }

    private void hideViewLoading(int type) {
        if(type == SENDING_CODE){
            this.view.dismissSendingCodeDialog();
        } else{
            this.view.dismissResettingDialog();
        }
    }

    private void showViewRetry() {
    }

    private void hideViewRetry() {
    }

    private void showErrorMessage(ErrorBundle errorBundle) {
        String errorMessage = ErrorMessageFactory.create(this.view.getContext(),
                errorBundle.getException());
        this.view.showError(errorMessage);
    }

    private final class VerifyCodeSubscriber extends DefaultSubscriber<VerifyCode> {
        /**
         * The sending-code dialog is closed here and in onError, not in onNext, so it stays up
         * until the stream ends either way.
         */
        @Override public void onCompleted() {
            FragmentPresenter4PasswordForget.this.hideViewLoading(SENDING_CODE);
            Log.i(TAG, "[VerifyCodeSubscriber]onCompleted");
        }

        @Override public void onError(Throwable e) {
            Log.e(TAG, "[VerifyCodeSubscriber]onError " + e.getMessage());
            FragmentPresenter4PasswordForget.this.hideViewLoading(SENDING_CODE);
            // On failure, the exception message goes in the slot that carries the code on success,
            // and the member id is null.
            FragmentPresenter4PasswordForget.this.view.getVerifyCodeDone(false, e.getMessage(), null);
        }

        @Override public void onNext(VerifyCode verifyCode) {
            Log.i(TAG, "[VerifyCodeSubscriber]onNext");
            // The code is saved in the presenter's field before the view is told, and it replaces
            // any earlier value.
            code = verifyCode.getVerifyCode();
            view.getVerifyCodeDone(true, code, verifyCode.getMemberId());

        }
    }

    private final class MemberCheckSubscriber extends DefaultSubscriber<Member> {
        @Override public void onCompleted() {
            FragmentPresenter4PasswordForget.this.hideViewLoading(RESETTING);
            Log.i(TAG, "[MemberCheckSubscriber]onCompleted");

        }

        @Override public void onError(Throwable e) {
            Log.e(TAG, "[MemberCheckSubscriber]onError " + e.getMessage());
            FragmentPresenter4PasswordForget.this.hideViewLoading(RESETTING);
            // Unlike the verify-code path, reset errors are cast to Exception and shown through
            // ErrorMessageFactory rather than passed to the view as a raw message.
            FragmentPresenter4PasswordForget.this.showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override public void onNext(Member member) {
            Log.i(TAG, "[MemberCheckSubscriber]onNext member.getId() = " + member.getId());
            // Success is reported with the returned member's id; the resetting dialog is hidden
            // later, in onCompleted.
            view.resetPasswordDone(true, member.getId());
        }
    }
}
