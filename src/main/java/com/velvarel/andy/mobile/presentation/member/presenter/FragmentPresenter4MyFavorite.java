/*
 * Runs a favorites list screen. getMyContacts executes the "myFavorite" use case, and
 * MyFavoritesSubscriber maps the emitted Contact list through ContactModelDataMapper into the
 * ContactListFragmentView. addFavorite, updateFavorite and deleteFavorite map a FavoriteModel to a
 * Favorite, put mode 1, 2 or 3 and that favorite on the shared "editMyFavorite" use case, then
 * execute it with UpdateContactSubscriber. Every edit result reloads the list, and errors from
 * either flow go to the view's showError. setView must come before any request, because the
 * subscribers call the view without a null check.
 */
package com.velvarel.andy.mobile.presentation.member.presenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.velvarel.andy.mobile.data.dao.Contact;
import com.velvarel.andy.mobile.data.dao.Favorite;
import com.velvarel.andy.mobile.domain.exception.ErrorBundle;
import com.velvarel.andy.mobile.domain.interactor.DefaultSubscriber;
import com.velvarel.andy.mobile.domain.interactor.EditMyFavorite;
import com.velvarel.andy.mobile.domain.interactor.UseCase;
import com.velvarel.andy.mobile.presentation.common.di.PerActivity;
import com.velvarel.andy.mobile.presentation.common.exception.ErrorMessageFactory;
import com.velvarel.andy.mobile.presentation.common.model.FavoriteModel;
import com.velvarel.andy.mobile.presentation.common.presenter.Presenter;
import com.velvarel.andy.mobile.presentation.member.mapper.ContactModelDataMapper;
import com.velvarel.andy.mobile.presentation.member.mapper.FavoriteModelDataMapper;
import com.velvarel.andy.mobile.presentation.member.view.ContactListFragmentView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Presenter for the user's favorites list.
 */
@PerActivity
public class FragmentPresenter4MyFavorite implements Presenter {

    private static final String TAG = FragmentPresenter4MyFavorite.class.getSimpleName();

    UseCase getMyFavoriteUseCase;

    /**
     * At runtime this must be an EditMyFavorite, since each edit method casts it to that type
     * before setting the mode and favorite.
     */
    UseCase editMyFavoriteUseCase;

    /**
     * Stays null until setView runs, and the subscribers dereference it directly.
     */
    private ContactListFragmentView view;

    @Inject
    public FragmentPresenter4MyFavorite(@Named("myFavorite") UseCase getMyFavoriteUseCase,
                                        @Named("editMyFavorite") UseCase editMyFavoriteUseCase) {
        this.getMyFavoriteUseCase = getMyFavoriteUseCase;
        this.editMyFavoriteUseCase = editMyFavoriteUseCase;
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
        // Both the list query and the edit use case are unsubscribed.
        this.getMyFavoriteUseCase.unsubscribe();
        this.editMyFavoriteUseCase.unsubscribe();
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

    public void getMyContacts() {
        // A new MyFavoritesSubscriber is made on each call. It reaches the view through the
        // enclosing presenter, so it uses whichever view is set when the results arrive.
        this.getMyFavoriteUseCase.execute(new MyFavoritesSubscriber());
    }

    /**
     * Adds a favorite (edit mode 1).
     */
    public void addFavorite(FavoriteModel favoriteModel) {
        // The mode and favorite are set on the shared edit use case before execute, so they must
        // be in place for this call before it runs.
        Favorite favorite = FavoriteModelDataMapper.transform(favoriteModel);
        ((EditMyFavorite) this.editMyFavoriteUseCase).setMode(1);
        ((EditMyFavorite) this.editMyFavoriteUseCase).setFavorite(favorite);
        // Any Integer the edit emits makes UpdateContactSubscriber.onNext call getMyContacts, so
        // the list reloads whatever the result value is.
        this.editMyFavoriteUseCase.execute(new UpdateContactSubscriber());
    }

    /**
     * Updates a favorite (edit mode 2).
     */
    public void updateFavorite(FavoriteModel favoriteModel) {
        Favorite favorite = FavoriteModelDataMapper.transform(favoriteModel);
        ((EditMyFavorite) this.editMyFavoriteUseCase).setMode(2);
        ((EditMyFavorite) this.editMyFavoriteUseCase).setFavorite(favorite);
        this.editMyFavoriteUseCase.execute(new UpdateContactSubscriber());
    }

    /**
     * Deletes a favorite (edit mode 3).
     */
    public void deleteFavorite(FavoriteModel favoriteModel) {
        Favorite favorite = FavoriteModelDataMapper.transform(favoriteModel);
        ((EditMyFavorite) this.editMyFavoriteUseCase).setMode(3);
        ((EditMyFavorite) this.editMyFavoriteUseCase).setFavorite(favorite);
        // Example: deleting emits a result code, and onNext then runs the favorites query again so
        // the removed entry disappears from the rendered list.
        this.editMyFavoriteUseCase.execute(new UpdateContactSubscriber());
    }

    /**
     * Handles edit results. It extends DefaultSubscriber, so unlike the contacts presenter it gets
     * no LoadDataView and works only through the presenter's helpers and view field.
     */
    private final class UpdateContactSubscriber extends DefaultSubscriber<Integer> {

        @Override
        public void onCompleted() {
            hideViewLoading();
            Log.i(TAG, "[UpdateContactSubscriber]onCompleted");
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "[UpdateContactSubscriber]onError " + e);
            // Loading is hidden on failure as well as on completion, and then the raw exception
            // message is shown.
            hideViewLoading();
            view.showError(e.getMessage());
        }

        @Override
        public void onNext(Integer result) {
            // The result value is ignored; only its arrival triggers the reload.
            getMyContacts();
        }
    }

    /**
     * Typed on List<Contact>, so the favorites query must emit Contact entities, and rendering
     * reuses the contact mapper.
     */
    private final class MyFavoritesSubscriber extends DefaultSubscriber<List<Contact>> {

        @Override
        public void onCompleted() {
            Log.i(TAG, "[MyFavoritesSubscriber]onCompleted");
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "[MyFavoritesSubscriber]onError " + e);
            view.showError(e.getMessage());
        }

        @Override public void onNext(List<Contact> contacts) {
            Log.i(TAG, "[MyFavoritesSubscriber]onNext contacts.size() = " + contacts.size());
            // Each emission replaces what is passed to renderListView with the full mapped list.
            view.renderListView(ContactModelDataMapper.transform(contacts));
        }
    }
}
