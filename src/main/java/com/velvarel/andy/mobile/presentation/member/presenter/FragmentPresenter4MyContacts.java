/*
 * Drives a contact-list fragment. getMyContacts runs the "myContacts" use case, and
 * MyContactsSubscriber maps the emitted Contact entities to models and renders them in the view.
 * The add, update, delete and set-default methods each map a ContactModel to a Contact, put a mode
 * number and that contact on the shared "editMyContact" use case, then run it with
 * UpdateContactSubscriber. That subscriber reloads the list after each result except
 * RESULT_SET_DEFAULT_OK. setView must come before any request, because the subscribers and helpers
 * call the view directly, and destroy unsubscribes both use cases.
 */
package com.velvarel.andy.mobile.presentation.member.presenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.velvarel.andy.mobile.data.dao.Contact;
import com.velvarel.andy.mobile.data.repository.datasource.UserDataStore;
import com.velvarel.andy.mobile.domain.exception.ErrorBundle;
import com.velvarel.andy.mobile.domain.interactor.EditMyContact;
import com.velvarel.andy.mobile.domain.interactor.UseCase;
import com.velvarel.andy.mobile.presentation.common.di.PerActivity;
import com.velvarel.andy.mobile.presentation.common.exception.ErrorMessageFactory;
import com.velvarel.andy.mobile.presentation.common.model.ContactModel;
import com.velvarel.andy.mobile.presentation.common.presenter.BaseDefaultSubscriber;
import com.velvarel.andy.mobile.presentation.common.presenter.Presenter;
import com.velvarel.andy.mobile.presentation.member.mapper.ContactModelDataMapper;
import com.velvarel.andy.mobile.presentation.member.view.ContactListFragmentView;
import com.velvarel.andy.mobile.presentation.navigation.view.LoadDataView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

@PerActivity
public class FragmentPresenter4MyContacts implements Presenter {
    private static final String TAG = FragmentPresenter4MyContacts.class.getSimpleName();
    UseCase getMyContactsUseCase;
    /**
     * At runtime this must be an EditMyContact, because every edit method casts it to that type
     * before setting the mode and contact. Any other UseCase would make those casts throw
     * ClassCastException.
     */
    UseCase editMyContactUseCase;
    /**
     * Stays null until setView runs, and every view call in this class reads it without a null
     * check.
     */
    private ContactListFragmentView view;

    @Inject
    public FragmentPresenter4MyContacts(@Named("myContacts") UseCase getMyContactsUseCase,
                                        @Named("editMyContact") UseCase editMyContactUseCase) {
        this.getMyContactsUseCase = getMyContactsUseCase;
        this.editMyContactUseCase = editMyContactUseCase;
    }

    public void init() {

    }

    public ContactListFragmentView getView() {
        return view;
    }

    public void setView(@NonNull ContactListFragmentView view) {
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
        // Both use cases are unsubscribed, so results that arrive after destroy are not delivered
        // to the subscribers that touch the view.
        this.getMyContactsUseCase.unsubscribe();
        this.editMyContactUseCase.unsubscribe();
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
     * Turns the bundle's exception into display text through ErrorMessageFactory, which needs the
     * view's Context, and then hands that text to the view.
     */
    private void showErrorMessage(ErrorBundle errorBundle) {
        String errorMessage = ErrorMessageFactory.create(this.view.getContext(),
                errorBundle.getException());

        this.view.showError(errorMessage);
    }

    public void getMyContacts() {
        // Each call builds a new subscriber bound to the view held at that moment, so calling this
        // before setView passes null to BaseDefaultSubscriber.
        this.getMyContactsUseCase.execute(new MyContactsSubscriber(this.view));
    }

    /**
     * Adds a contact (edit mode 1).
     */
    public void addContact(ContactModel contactModel) {
        // The mode and contact are set on the one injected use case right before execute, so this
        // call's values must be in place before it runs.
        Contact contact = ContactModelDataMapper.transform(contactModel);
        ((EditMyContact) this.editMyContactUseCase).setMode(1);
        ((EditMyContact) this.editMyContactUseCase).setContact(contact);
        // Example: updateContact sets mode 2. If the edit then emits any code other than
        // RESULT_SET_DEFAULT_OK, UpdateContactSubscriber.onNext calls getMyContacts and the list
        // is fetched again.
        this.editMyContactUseCase.execute(new UpdateContactSubscriber(view));
    }

    /**
     * Updates a contact (edit mode 2).
     */
    public void updateContact(ContactModel contactModel) {
        Contact contact = ContactModelDataMapper.transform(contactModel);
        ((EditMyContact) this.editMyContactUseCase).setMode(2);
        ((EditMyContact) this.editMyContactUseCase).setContact(contact);
        this.editMyContactUseCase.execute(new UpdateContactSubscriber(view));
    }

    /**
     * Deletes a contact (edit mode 3).
     */
    public void deleteContact(ContactModel contactModel) {
        Contact contact = ContactModelDataMapper.transform(contactModel);
        ((EditMyContact) this.editMyContactUseCase).setMode(3);
        ((EditMyContact) this.editMyContactUseCase).setContact(contact);
        this.editMyContactUseCase.execute(new UpdateContactSubscriber(view));
    }

    /**
     * Marks a contact as the default one (edit mode 4).
     */
    public void setDefaultContact(ContactModel contactModel) {
        Contact contact = ContactModelDataMapper.transform(contactModel);
        ((EditMyContact) this.editMyContactUseCase).setMode(4);
        ((EditMyContact) this.editMyContactUseCase).setContact(contact);
        // For set-default, a result equal to UserDataStore.RESULT_SET_DEFAULT_OK skips the list
        // reload in UpdateContactSubscriber.onNext.
        this.editMyContactUseCase.execute(new UpdateContactSubscriber(view));
    }

    /**
     * Receives the Integer result code of an edit and passes the view to BaseDefaultSubscriber as
     * its LoadDataView.
     */
    private final class UpdateContactSubscriber extends BaseDefaultSubscriber<Integer> {

        public UpdateContactSubscriber(LoadDataView loadDataView) {
            super(loadDataView);
        }

        @Override
        public void onCompleted() {
            hideViewLoading();
            Log.i(TAG, "[UpdateContactSubscriber]onCompleted");
        }

        @Override
        public void onError(Throwable e) {
            Log.i(TAG, "[UpdateContactSubscriber]onError " + e.getMessage());
            // Shows the throwable's own message rather than text from ErrorMessageFactory, and
            // Throwable.getMessage may return null.
            view.showError(e.getMessage());
        }

        @Override
        public void onNext(Integer resultCode) {
            Log.i(TAG, "[UpdateContactSubscriber]onNext " + resultCode.toString());
            // Example: add, update or delete returns some other code, so getMyContacts runs again.
            // A set-default that returns RESULT_SET_DEFAULT_OK leaves the current list on screen.
            if (!resultCode.equals(UserDataStore.RESULT_SET_DEFAULT_OK))
                getMyContacts();
        }
    }

    /**
     * Receives the list query's result as Contact entities, which are converted to presentation
     * models only when rendered.
     */
    private final class MyContactsSubscriber extends BaseDefaultSubscriber<List<Contact>> {
        public MyContactsSubscriber(LoadDataView loadDataView) {
            super(loadDataView);
        }

        @Override
        public void onCompleted() {
            Log.i(TAG, "[MyContactsSubscriber]onCompleted");
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "[MyContactsSubscriber]onError " + e);
            view.showError(e.getMessage());
        }

        @Override
        public void onNext(List<Contact> contacts) {
            Log.i(TAG, "[MyContactsSubscriber]onNext contacts.size() = " + contacts.size());
            // Each emission maps the whole Contact list to models and passes it to renderListView
            // in one call.
            view.renderListView(ContactModelDataMapper.transform(contacts));
        }
    }
}
