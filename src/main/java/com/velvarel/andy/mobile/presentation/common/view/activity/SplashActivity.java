/*
 * Splash screen that shows an image and, after two seconds, opens either the guide screen on first
 * launch or the main screen, then finishes itself. Analytics session tracking is configured in
 * onCreate and reported in onResume and onPause.
 */
package com.velvarel.andy.mobile.presentation.common.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import com.alexvasilkov.android.commons.utils.Views;
import com.facebook.drawee.view.SimpleDraweeView;
import com.umeng.analytics.MobclickAgent;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.util.AndroidUtils;
import com.velvarel.andy.mobile.presentation.navigation.view.activity.MainActivity;

public class SplashActivity extends Activity{

    boolean isFirstLaunch = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        SimpleDraweeView imageView = (SimpleDraweeView) Views.find(SplashActivity.this, R.id.iv_splash);
        imageView.setImageURI( Uri.parse("res://com.velvarel.andy.mobile/2130837617"));

        Handler handler = new Handler();
        // The Handler posts to the main thread, so the runnable runs only after onCreate returns.
        // By then, isFirstLaunch below has already been set.
        handler.postDelayed(new splashhandler(), 2000);

        isFirstLaunch = AndroidUtils.isFirstLaunch(this);

        MobclickAgent.enableEncrypt(true);
        MobclickAgent.openActivityDurationTrack(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    class splashhandler implements Runnable{

        public void run(){
            if (isFirstLaunch) {
                Intent intent = new Intent(getApplication(), GuidesActivity.class);
                // The flag is also sent as an extra, and it is always true on this branch.
                intent.putExtra("isFirstLaunch", isFirstLaunch);
                startActivity(intent);
            } else {
                startActivity(new Intent(getApplication(), MainActivity.class));
            }
            // Finishing removes the splash from the back stack, so Back from the next screen does
            // not return here.
            SplashActivity.this.finish();
        }

    }

}
