/*
 * Shows a swipeable, zoomable gallery of pictures passed in the launching intent as a parcelable
 * list. onCreate binds the pager, reads the list and hands it to an adapter that builds one
 * fragment per picture. Each fragment fetches its display image on a background task and attaches
 * it as a tiled drawable, with a button that swaps in the orient image when one exists. A picture
 * whose address is malformed or fails to load shows a bundled broken-image resource instead.
 */
package com.velvarel.andy.mobile.presentation.common.view.activity;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alexvasilkov.android.commons.utils.Views;
import com.balysv.materialmenu.MaterialMenuDrawable;
import com.diegocarloslima.byakugallery.lib.GalleryViewPager;
import com.diegocarloslima.byakugallery.lib.TileBitmapDrawable;
import com.diegocarloslima.byakugallery.lib.TouchImageView;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.model.PictureModel;
import com.velvarel.andy.mobile.presentation.navigation.presenter.ActivityPresenter;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class GalleryViewPagerActivity extends BaseActivity {

    public static final String TAG = GalleryViewPagerActivity.class.getSimpleName();

    /**
     * The generated binder fills this in during ButterKnife.bind, so it is null until that call in
     * onCreate.
     */
    @Bind(R.id.gallery_view_pager)
    GalleryViewPager gallery;

    private List<PictureModel> images = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_view_pager);
        ButterKnife.bind(this);

        // The list is read under the simple class name of PictureModel, so the intent must carry
        // extras. The adapter shares this list, so its size fixes the page count.
        images = getIntent().getExtras().getParcelableArrayList(PictureModel.class.getSimpleName());
        Log.i(TAG, "[onCreate] images = "+images);

        // These decoration steps run after binding and before the adapter is set; the toolbar gets
        // a back arrow, which onMaterialMenuArrowPressed handles.
        setIsFabEnable(false);
        initDraftingImageView();
        initToolBar();
        setMaterialMenuIcon(MaterialMenuDrawable.IconState.ARROW);
        setAppTitle(getString(R.string.title_imgae_detail));

        gallery.setAdapter(new GalleryAdapter(images));
        // Keeps one neighbouring page on each side built alongside the current one, which limits
        // how many large images are held at once.
        gallery.setOffscreenPageLimit(1);
    }

    @Override
    public ActivityPresenter getActivityPresenter() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void onMaterialMenuArrowPressed() {
        // The arrow icon set in onCreate acts as Back and closes the gallery.
        onBackPressed();
    }

    @Override
    public void onMaterialMenuBurgerPressed() {

    }

    @Override
    public void onMaterialMenuXPressed() {

    }

    @Override
    public void onMaterialMenuCheckPressed() {

    }

    /**
     * A state pager adapter destroys the fragments of pages scrolled out of range and keeps only
     * their saved state, which suits many large images.
     */
    private final class GalleryAdapter extends FragmentStatePagerAdapter {

        private List<PictureModel> images = null;

        GalleryAdapter(List<PictureModel> images) {
            super(getSupportFragmentManager());
            this.images = images;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Builds a fresh fragment on each request; caching and restoring pages is left to the
            // adapter's base class.
            return GalleryFragment.getInstance(images.get(position));
        }
    }

    public static final class GalleryFragment extends Fragment {

        /**
         * Passes the picture through the arguments bundle, under the same key as the intent extra,
         * so it survives the framework recreating the fragment.
         */
        public static GalleryFragment getInstance(final PictureModel pictureModel) {

            final GalleryFragment fragment = new GalleryFragment();

            Bundle params = new Bundle();
            params.putParcelable(PictureModel.class.getSimpleName(), pictureModel);

            fragment.setArguments(params);

            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            final View root = inflater.inflate(R.layout.layout_gallery_view_pager_item, null);

            final TouchImageView image = Views.find(root, R.id.gallery_view_pager_sample_item_image);
            TextView tvTitle = Views.find(root, R.id.tv_title);
            final Button btnSeeOrientImage = Views.find(root, R.id.btn_see_orient_picture);
            final ProgressBar progress = (ProgressBar) root.findViewById(R.id.gallery_view_pager_sample_item_progress);

            //取出Object
            final PictureModel pictureModel = getArguments().getParcelable(PictureModel.class.getSimpleName());

            // Limits pinch zoom to three times the fitted size.
            image.setMaxScale(3);

            // The title and display image are set whenever a uri exists. With no orient uri, the
            // button is hidden.
            if (pictureModel != null && (pictureModel.getOrientUri() != null || pictureModel.getDisplayUri() != null)) {
                tvTitle.setText(pictureModel.getTitle());
                loadImage(pictureModel.getDisplayUri(), image, progress);
            }
            if (pictureModel != null && pictureModel.getOrientUri() != null) {
                btnSeeOrientImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears the current picture before the orient image loads, and the button
                        // then hides itself, so the switch happens once per view.
                        image.setImageBitmap(null);
                        loadImage(pictureModel.getOrientUri(), image, progress);
                        btnSeeOrientImage.setVisibility(View.INVISIBLE);
                    }
                });
            } else {
                btnSeeOrientImage.setVisibility(View.INVISIBLE);
            }

            return root;
        }

        /**
         * Starts a new background task on each call; the integer passed to execute is not read by
         * doInBackground.
         */
        private void loadImage(final Uri uri, final TouchImageView image, final ProgressBar progress) {
            new ProgressBarAsyncTask(image,progress,uri).execute(0);
        }

        public class ProgressBarAsyncTask extends AsyncTask<Integer,Integer,InputStream> {
            //定义变量
            TouchImageView image = null;
            ProgressBar progress = null;
            Uri uri = null;

            public ProgressBarAsyncTask(TouchImageView image,ProgressBar progress,Uri uri){
                this.image = image;
                this.progress = progress;
                this.uri = uri;
            }

            @Override
            protected InputStream doInBackground(Integer... params) {
                Log.i(TAG, "[doInBackground] uri = "+uri);
                URL url = null;

                try {
                    // A uri that is not a valid URL, for example one with no scheme, goes straight
                    // to the fallback without opening a connection.
                    url = new URL(uri.toString());
                } catch (MalformedURLException exception) {
                    return getResources().openRawResource(R.raw.image_broken);
                }

                InputStream inputStream;
                try {
                    assert url != null;
                    HttpURLConnection conn = (HttpURLConnection)url.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    inputStream = conn.getInputStream();
                } catch (FileNotFoundException e) {
                    inputStream = getResources().openRawResource(R.raw.image_broken);
                } catch (IOException e) {
                    inputStream = getResources().openRawResource(R.raw.image_broken);
                }

                return inputStream;
            }

            /**
             * Runs on the main thread after the background work finishes, so the image view and
             * progress bar can be touched here.
             */
            @Override
            protected void onPostExecute(InputStream inputStream) {
                super.onPostExecute(inputStream);
                // the listener toggles the progress bar while the tiles are initialized
                TileBitmapDrawable.attachTileBitmapDrawable(image, inputStream, null, new TileBitmapDrawable.OnInitializeListener() {

                    @Override
                    public void onStartInitialization() {
                        progress.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onEndInitialization() {
                        progress.setVisibility(View.GONE);
                    }
                });
            }
        }

    }
}
