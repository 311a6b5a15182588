/*
 * Changes a member's password for a FragmentView4PasswordReset. resetPassword loads the member id
 * and the old and new passwords into a use case cast to ChangeLoginPassword, starts it with a
 * MemberCheckSubscriber, and shows the reset dialog. The subscriber hides that dialog when the
 * stream completes or fails and reports the outcome through view.resetPasswordDone. setView must
 * come first, because the view is both handed to the subscriber and used for the dialog.
 */
package com.velvarel.andy.mobile.presentation.member.presenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.velvarel.andy.mobile.domain.exception.ErrorBundle;
import com.velvarel.andy.mobile.domain.interactor.ChangeLoginPassword;
import com.velvarel.andy.mobile.domain.interactor.UseCase;
import com.velvarel.andy.mobile.domain.model.Member;
import com.velvarel.andy.mobile.presentation.common.di.PerActivity;
import com.velvarel.andy.mobile.presentation.common.exception.ErrorMessageFactory;
import com.velvarel.andy.mobile.presentation.common.presenter.BaseDefaultSubscriber;
import com.velvarel.andy.mobile.presentation.common.presenter.Presenter;
import com.velvarel.andy.mobile.presentation.member.view.FragmentView4PasswordReset;
import com.velvarel.andy.mobile.presentation.navigation.view.LoadDataView;

import javax.inject.Inject;
import javax.inject.Named;

@PerActivity
public class FragmentPresenter4PasswordReset implements Presenter {
    private static final String TAG = FragmentPresenter4PasswordReset.class.getSimpleName();

    private FragmentView4PasswordReset view;

    /**
     * Declared as UseCase but cast to ChangeLoginPassword in resetPassword, so an injected use
     * case of another type throws ClassCastException there.
     */
    UseCase passwordResetUseCase;

    @Inject
    public FragmentPresenter4PasswordReset(@Named("changePassword") UseCase passwordResetUseCase) {
        this.passwordResetUseCase = passwordResetUseCase;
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
    public FragmentView4PasswordReset getView() {
        return view;
    }

    /**
     * Sets the view.
     *
     * @param view the new view
     */
    public void setView(@NonNull FragmentView4PasswordReset view) {
        this.view = view;
    }

    /**
     * Resets the password.
     *
     * @param memberId    the member id
     * @param passwordOld the password old
     * @param passwordNew the password new
     */
    public void resetPassword(String memberId, String passwordOld, String passwordNew){
        ((ChangeLoginPassword)passwordResetUseCase).setMemberId(memberId);
        ((ChangeLoginPassword)passwordResetUseCase).setOldPassword(passwordOld);
        ((ChangeLoginPassword)passwordResetUseCase).setNewPassword(passwordNew);
        // The view is also passed to BaseDefaultSubscriber as its LoadDataView, so
        // FragmentView4PasswordReset has to be a LoadDataView for this to compile.
        passwordResetUseCase.execute(new FragmentPresenter4PasswordReset.MemberCheckSubscriber(view));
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
        // Releases the use case's subscription; the view field is left set.
        passwordResetUseCase.unsubscribe();
    }

    private void showViewLoading() {
        view.showResetDialog();
    }

    private void hideViewLoading() {
        view.dismissResetDialog();
    }

    private void showViewRetry() {
    }

    private void hideViewRetry() {
    }

    /**
     * Maps an ErrorBundle's exception to display text through ErrorMessageFactory, using the
     * view's context.
     */
    private void showErrorMessage(ErrorBundle errorBundle) {
        String errorMessage = ErrorMessageFactory.create(this.view.getContext(),
                errorBundle.getException());
        view.showError(errorMessage);
    }

    private final class MemberCheckSubscriber extends BaseDefaultSubscriber<Member> {
        /**
         * Instantiates a new member check subscriber.
         *
         * @param loadDataView the load data view
         */
        public MemberCheckSubscriber(LoadDataView loadDataView){
            super(loadDataView);
        }

        /**
         * The dialog is closed on completion rather than in onNext, so it stays open until the
         * stream ends.
         */
        @Override public void onCompleted() {
            FragmentPresenter4PasswordReset.this.hideViewLoading();
            Log.i(TAG, "[MemberCheckSubscriber]onCompleted");
        }

        /**
         * Failure is reported as false with the exception message, while success below passes true
         * with the member id in the same string slot.
         */
        @Override public void onError(Throwable e) {
            Log.e(TAG, "[MemberCheckSubscriber]onError " + e.getMessage());
            FragmentPresenter4PasswordReset.this.hideViewLoading();
            view.resetPasswordDone(false, e.getMessage());

        }

        @Override public void onNext(Member member) {
            Log.i(TAG, "[MemberCheckSubscriber]onNext member.getId() = " + member.getId());
            view.resetPasswordDone(true, member.getId());
        }
    }
}
