/*
 * Displays one web page inside the app. onCreate inflates the layout, looks up the WebView and
 * progress bar, injects the presenter so it can set the toolbar, and then configures the WebView
 * before loading the url. The page's load progress drives the progress bar, and onDestroy releases
 * the WebView.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.balysv.materialmenu.MaterialMenuDrawable;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.di.components.UserComponent;
import com.velvarel.andy.mobile.presentation.common.view.activity.BaseActivity;
import com.velvarel.andy.mobile.presentation.navigation.presenter.ActivityPresenter;
import com.velvarel.andy.mobile.presentation.navigation.presenter.WebActivityPresenter;

import javax.inject.Inject;

/**
 * Shows one web page, given by the "url" extra, under a toolbar titled with the "title" extra.
 * Links open inside the page, and Back steps through the page history before closing.
 */
public class WebActivity extends BaseActivity {

    /**
     * These are the intent extra keys that onCreate reads. Any caller starting this activity has
     * to use the same keys.
     */
    public static final String URL = "url";
    public static final String TITLE = "title";

    @Inject
    WebActivityPresenter webActivityPresenter;

    /**
     * These are found by id in onCreate rather than bound, so they stay null until then.
     */
    WebView webView;
    ProgressBar progressBar;

    private <C> C getComponent(Class<C> componentType) {
        return componentType.cast(this.getComponent());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        // Both views must exist before initWebView runs, because its callbacks use them.
        webView = (WebView) findViewById(R.id.wv_content);
        progressBar = (ProgressBar) findViewById(R.id.pb_loading);

        // Injection has to come before setView and init, because webActivityPresenter stays null
        // until it runs.
        this.getComponent(UserComponent.class).inject(this);
        this.webActivityPresenter.setView(this);
        this.webActivityPresenter.init();
        // A missing "title" extra passes null as the title.
        this.webActivityPresenter.updateToolBar(MaterialMenuDrawable.IconState.ARROW,
                getIntent().getStringExtra(TITLE));

        // The WebView is configured before loadUrl, so the first page already loads with
        // JavaScript, DOM storage and both clients in place.
        initWebView();
        // A missing "url" extra leaves the page blank.
        String url = getIntent().getStringExtra(URL);
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    private void initWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // With a wide viewport and overview mode, a page is laid out at its declared width and
        // zoomed out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Keeps followed links in this WebView instead of handing them to a browser.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Any value below 100 shows the bar; for example, 40 makes it visible with
                // progress 40. Reaching 100 hides it until a later load reports less.
                if (newProgress >= 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first. For example, after following two links, two presses
        // return to the first page and a third leaves the activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // This frees the WebView's resources. The view must not be used after this call.
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public ActivityPresenter getActivityPresenter() {
        // This is null until onCreate has run the injection.
        return webActivityPresenter;
    }

    /**
     * Page loading is shown by the progress bar, so these view callbacks do nothing here.
     */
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
        return this;
    }

    /**
     * The toolbar arrow closes the page at once, whatever its history.
     */
    @Override
    public void onMaterialMenuArrowPressed() {
        finish();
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
}
