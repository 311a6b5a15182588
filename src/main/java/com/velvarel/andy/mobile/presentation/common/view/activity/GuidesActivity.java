package com.velvarel.andy.mobile.presentation.common.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.alexvasilkov.android.commons.utils.Views;
import com.umeng.analytics.MobclickAgent;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.navigation.view.activity.MainActivity;

/**
 * The guide shown on a first launch: a few full-screen pages swiped in turn. The start button on
 * the last page goes on to MainActivity when the guide was opened with "isFirstLaunch" true, and
 * otherwise only closes the guide.
 */
public class GuidesActivity extends Activity {

    /**
     * One page per picture, in this order.
     */
    private static final int[] GUIDE_PICTURES = {
            R.drawable.img_guide_1, R.drawable.img_guide_2, R.drawable.img_guide_3
    };

    boolean isFirstLaunch = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guides);

        isFirstLaunch = getIntent().getBooleanExtra("isFirstLaunch", false);

        ViewPager viewPager = Views.find(this, R.id.vp_guides);
        final Button btnStart = Views.find(this, R.id.btn_guide_start);
        viewPager.setAdapter(new GuidePagerAdapter());
        // The button stays INVISIBLE until the last page is reached, and hides again when the
        // user swipes back.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                btnStart.setVisibility(position == GUIDE_PICTURES.length - 1 ? View.VISIBLE : View.INVISIBLE);
            }
        });
        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishGuide();
            }
        });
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

    /**
     * The guide finishes in both cases, so Back never returns to it.
     */
    private void finishGuide() {
        if (isFirstLaunch) {
            startActivity(new Intent(getApplication(), MainActivity.class));
        }
        finish();
    }

    private final class GuidePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return GUIDE_PICTURES.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(GuidesActivity.this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(GUIDE_PICTURES[position]);
            container.addView(imageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
