/*
 * Presenter for a screen that checks an existing member by id and name, or registers a new member
 * from profile fields, and reports each result to the attached view. Each public action loads its
 * parameters into an injected use case and runs it with an inner subscriber. It then opens a
 * dialog on the view, which the subscriber closes when the call completes or fails before handing
 * the outcome to a view callback. setView must be called before any action, because the dialog
 * helpers and the callbacks use the view field.
 */
package com.velvarel.andy.mobile.presentation.member.presenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.velvarel.andy.mobile.domain.exception.ErrorBundle;
import com.velvarel.andy.mobile.domain.interactor.CheckMember;
import com.velvarel.andy.mobile.domain.interactor.DefaultSubscriber;
import com.velvarel.andy.mobile.domain.interactor.RegisterMember;
import com.velvarel.andy.mobile.domain.interactor.UseCase;
import com.velvarel.andy.mobile.domain.model.Member;
import com.velvarel.andy.mobile.presentation.common.di.PerActivity;
import com.velvarel.andy.mobile.presentation.common.exception.ErrorMessageFactory;
import com.velvarel.andy.mobile.presentation.common.presenter.Presenter;
import com.velvarel.andy.mobile.presentation.member.mapper.LoginStateModelDataMapper;
import com.velvarel.andy.mobile.presentation.member.view.FragmentView4RegisterReferee;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

@PerActivity
public class FragmentPresenter4RegisterReferee implements Presenter {

    /**
     * Set only through setView and null until then.
     */
    private FragmentView4RegisterReferee view;

    /**
     * Injected by name. The "checkMember" instance must be a CheckMember and the "registerMember"
     * instance a RegisterMember, because the action methods cast them before setting parameters.
     */
    UseCase checkMemberUseCase;
    UseCase registerMemberUseCase;
    LoginStateModelDataMapper loginStateModelDataMapper;

    private static final String TAG = FragmentPresenter4RegisterReferee.class.getSimpleName();

    @Inject
    public FragmentPresenter4RegisterReferee(@Named("checkMember") UseCase checkMemberUseCase
                                           , @Named("registerMember") UseCase registerMemberUseCase
                                           , LoginStateModelDataMapper loginStateModelDataMapper) {
        this.checkMemberUseCase = checkMemberUseCase;
        this.registerMemberUseCase = registerMemberUseCase;
        this.loginStateModelDataMapper = loginStateModelDataMapper;
    }

    public void init() {

    }

    public FragmentView4RegisterReferee getView() {
        return view;
    }

    public void setView(@NonNull FragmentView4RegisterReferee view) {
        this.view = view;
    }

    /**
     * The id and name are stored on the shared use case instance, so a second call replaces those
     * of the first. The result arrives at the view through checkRefereeDone.
     */
    public void checkMember(String memberId, String memberName) {
        ((CheckMember) checkMemberUseCase).setMemberId(memberId);
        ((CheckMember) checkMemberUseCase).setMemberName(memberName);
        checkMemberUseCase.execute(new MemberCheckSubscriber());
        // 0: checking dialog, 1: registering dialog
        showViewLoading(0);
    }

    /**
     * Packs the profile into a map whose keys differ from the parameter names: sex goes under
     * "gender", phone under "phoneNumber", mail under "email", memberId under "number" and
     * memberName under "cnName". The outcome arrives at the view through submitInviterInfoDone.
     */
    public void registerMember(String name, String sex, String countryCode, String phone, String mail, String memberId, String memberName) {
        Map<String, String> userProfile = new HashMap<>();
        userProfile.put("name", name);
        userProfile.put("gender", sex);
        userProfile.put("countryCode", countryCode);
        userProfile.put("phoneNumber", phone);
        userProfile.put("email", mail);
        userProfile.put("number", memberId);
        userProfile.put("cnName", memberName);
        ((RegisterMember) registerMemberUseCase).setFields(userProfile);
        registerMemberUseCase.execute(new MemberRegisterSubscriber());
        showViewLoading(1);
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Both use cases are unsubscribed, even if only one of them was ever executed.
        checkMemberUseCase.unsubscribe();
        registerMemberUseCase.unsubscribe();
    }

    /**
     * Any type other than 0 selects the registering dialog, so showViewLoading(1) and
     * showViewLoading(5) behave the same.
     */
    private void showViewLoading(int type) {
        if (type == 0) {
            this.view.showCheckingDialog();
        } else {
            this.view.showRegisteringDialog();
        }
    }

    /**
     * Mirrors showViewLoading, so each subscriber closes the same dialog its action opened: 0
     * closes the checking dialog and any other value the registering dialog.
     */
    private void hideViewLoading(int type) {
        if (type == 0) {
            this.view.dismissCheckingDialog();
        } else {
            this.view.dismissRegisteringDialog();
        }
    }

    private void showViewRetry() {
    }

    private void hideViewRetry() {
    }

    /**
     * Turns the exception in the bundle into display text using the view's context.
     */
    private void showErrorMessage(ErrorBundle errorBundle) {
        String errorMessage = ErrorMessageFactory.create(this.view.getContext(), errorBundle.getException());
        this.view.showError(errorMessage);
    }

    /**
     * On success, onNext passes true and the member id to submitInviterInfoDone. On failure,
     * onError closes the registering dialog and passes false with the exception message. The
     * dialog is closed in onCompleted or onError, never in onNext.
     */
    private final class MemberRegisterSubscriber extends DefaultSubscriber<Member> {

        @Override
        public void onCompleted() {
            FragmentPresenter4RegisterReferee.this.hideViewLoading(1);
            Log.i(TAG, "[MemberRegisterSubscriber]onCompleted");
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "[MemberRegisterSubscriber]onError " + e.getMessage());
            FragmentPresenter4RegisterReferee.this.hideViewLoading(1);
            FragmentPresenter4RegisterReferee.this.view.submitInviterInfoDone(false, e.getMessage());
        }

        @Override
        public void onNext(Member member) {
            Log.i(TAG, "[MemberRegisterSubscriber]onNext member.getId() = " + member.getId());
            FragmentPresenter4RegisterReferee.this.view.submitInviterInfoDone(true, member.getId());
        }
    }

    /**
     * Same shape as MemberRegisterSubscriber but for the check: it closes the type 0 dialog and
     * calls checkRefereeDone, with the member id on success and the exception message on failure.
     */
    private final class MemberCheckSubscriber extends DefaultSubscriber<Member> {

        @Override
        public void onCompleted() {
            FragmentPresenter4RegisterReferee.this.hideViewLoading(0);
            Log.i(TAG, "[MemberCheckSubscriber]onCompleted");
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "[MemberCheckSubscriber]onError " + e.getMessage());
            FragmentPresenter4RegisterReferee.this.hideViewLoading(0);
            FragmentPresenter4RegisterReferee.this.view.checkRefereeDone(false, e.getMessage());
        }

        @Override
        public void onNext(Member member) {
            Log.i(TAG, "[MemberCheckSubscriber]onNext member.getVerifyCode() = " + member.getId());
            FragmentPresenter4RegisterReferee.this.view.checkRefereeDone(true, member.getId());
        }
    }
}
