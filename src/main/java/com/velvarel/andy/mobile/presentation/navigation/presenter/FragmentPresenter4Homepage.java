/*
 * Presents the homepage fragment: it fetches the homepage picture links and the comments count
 * through two injected use cases and forwards the results to a FragmentView4HomepageV2. setView
 * must be called before either fetch, because every subscriber callback calls through the view
 * field. getHomepageLinks feeds HomepageLinksSubscriber, which sorts pictures by sequence into
 * background, banner and hot-activity slots. getCommentsNum feeds CommentsNumSubscriber, which
 * passes the count string straight to the view. destroy unsubscribes both use cases.
 */
package com.velvarel.andy.mobile.presentation.navigation.presenter;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.velvarel.andy.mobile.domain.interactor.DefaultSubscriber;
import com.velvarel.andy.mobile.domain.interactor.UseCase;
import com.velvarel.andy.mobile.domain.model.PictureClickItem;
import com.velvarel.andy.mobile.domain.model.WebClickItem;
import com.velvarel.andy.mobile.presentation.common.di.PerActivity;
import com.velvarel.andy.mobile.presentation.common.presenter.Presenter;
import com.velvarel.andy.mobile.presentation.navigation.view.FragmentView4HomepageV2;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

@PerActivity
public class FragmentPresenter4Homepage implements Presenter {

    private final static String TAG = ListFragmentPresenter4Hotel.class.getSimpleName();

    private FragmentView4HomepageV2 view;

    UseCase getCommentsNumUseCase;
    UseCase getHomepageLinksUseCase;

    String picSize = "600";

    @Inject
    public FragmentPresenter4Homepage(@Named("commentsNum") UseCase getCommentsNumUseCase,
                                              @Named("homepageLinks") UseCase getHomepageLinksUseCase) {
        this.getCommentsNumUseCase = getCommentsNumUseCase;
        this.getHomepageLinksUseCase = getHomepageLinksUseCase;
    }

    public FragmentView4HomepageV2 getView() {
        return view;
    }

    public void setView(@NonNull FragmentView4HomepageV2 view) {
        this.view = view;
    }

    public void init() {
    }

    /**
     * Each call creates a new subscriber, so results go to whichever view is set when the
     * callbacks fire.
     */
    public void getCommentsNum() {
        this.getCommentsNumUseCase.execute(new CommentsNumSubscriber());
    }
    public void getHomepageLinks() {
        this.getHomepageLinksUseCase.execute(new HomepageLinksSubscriber());
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        this.getCommentsNumUseCase.unsubscribe();
        this.getHomepageLinksUseCase.unsubscribe();
    }

    // region Private method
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

    private void showErrorMessage(String errorMessage) {
        this.view.showError(errorMessage);
    }
    // endregion

    // region subscribers for homepage links and comments count
    private final class HomepageLinksSubscriber extends DefaultSubscriber<List<PictureClickItem>> {

        @Override
        public void onCompleted() {
            FragmentPresenter4Homepage.this.hideViewLoading();
            Log.i(TAG, "[HomepageLinksSubscriber]onCompleted");
        }

        /**
         * On failure it hides the loading indicator, shows the exception message as it is, then
         * offers retry.
         */
        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "[HotelListSubscriber]onError " + e.getMessage());
            FragmentPresenter4Homepage.this.hideViewLoading();
            FragmentPresenter4Homepage.this.showErrorMessage(e.getMessage());
            FragmentPresenter4Homepage.this.showViewRetry();
        }

        /**
         * Requires a non-null list, since the for-each loop dereferences it.
         */
        @Override
        public void onNext(List<PictureClickItem> pictureClickItems) {
            Log.i(TAG, "[HomepageLinksSubscriber]onNext hotelList count = " + pictureClickItems);

            Uri bgUri = null;
            Uri bannerUri = null;
            Uri activityUri = null;
            // Click targets start empty and are filled only by matching items, so a missing banner
            // or activity item leaves its WebClickItem blank.
            WebClickItem homepageAd = new WebClickItem();
            WebClickItem hotActivity = new WebClickItem();
            boolean isShowActivity = false;
            // sequence 0: background, 1: banner ad, 2: hot activity
            for (PictureClickItem pictureClickItem : pictureClickItems) {
                // Items with any other sequence are ignored, and a repeated sequence overwrites
                // the earlier item, so the last one in the list wins. Each image path is appended
                // to the same fixed site prefix.
                switch (pictureClickItem.getSequence()) {
                    case 0:
                        bgUri = Uri.parse("https://www.travel-site.example" + pictureClickItem.getPath());
                        break;
                    case 1:
                        bannerUri = Uri.parse("https://www.travel-site.example" + pictureClickItem.getPath());
                        homepageAd.setUrl(pictureClickItem.getClickPath());
                        homepageAd.setName(pictureClickItem.getChannelName());
                        break;
                    case 2:
                        activityUri = Uri.parse("https://www.travel-site.example" + pictureClickItem.getPath());
                        hotActivity.setUrl(pictureClickItem.getClickPath());
                        hotActivity.setName(pictureClickItem.getChannelName());
                        // TextUtils.equals is null-safe, so a missing description gives false;
                        // only the exact string "1" shows the activity.
                        isShowActivity = TextUtils.equals(pictureClickItem.getDescription(), "1");
                        break;
                }
            }
            // Background and banner are rendered together only when both were found. For example,
            // a list with sequences 0 and 2 renders just the hot activity, and an empty list
            // renders nothing.
            if (bgUri != null && bannerUri != null)
                FragmentPresenter4Homepage.this.view.renderHomepage(bgUri, bannerUri, homepageAd);
            if (activityUri != null)
                FragmentPresenter4Homepage.this.view.renderHotActivity(activityUri, hotActivity, isShowActivity);
        }
    }
    /**
     * Delivers the comments count; its completion and error handling follow the same steps as
     * HomepageLinksSubscriber.
     */
    private final class CommentsNumSubscriber extends DefaultSubscriber<String> {

        @Override
        public void onCompleted() {
            FragmentPresenter4Homepage.this.hideViewLoading();
            Log.i(TAG, "[HomepageLinksSubscriber]onCompleted");
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "[HomepageLinksSubscriber]onError " + e.getMessage());
            FragmentPresenter4Homepage.this.hideViewLoading();
            FragmentPresenter4Homepage.this.showErrorMessage(e.getMessage());
            FragmentPresenter4Homepage.this.showViewRetry();
        }

        /**
         * The count arrives as a String and is shown without parsing.
         */
        @Override
        public void onNext(String counts) {
            Log.i(TAG, "[HomepageLinksSubscriber]onNext counts = " + counts);
            FragmentPresenter4Homepage.this.view.renderCommentsNum(counts);
        }
    }

    // endregion
}
