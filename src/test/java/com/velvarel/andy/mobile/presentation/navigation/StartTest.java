package com.velvarel.andy.mobile.presentation.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.velvarel.andy.mobile.AppTestCase;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.view.activity.SplashActivity;
import com.velvarel.andy.mobile.presentation.navigation.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppTestCase {

    @Test
    public void secondLaunchGoesFromSplashStraightToTheHomepage() {
        Robolectric.buildActivity(SplashActivity.class).setup();     // first launch: the guide
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Activity next = launchNext(splash);
        assertTrue(next instanceof MainActivity);
        waitUntil("the customer counter", () ->
                ((TextView) next.findViewById(R.id.tv_customer_words)).getText().toString().startsWith("12 "));
        assertEquals(next.getString(R.string.item_yoyo_homepage), ((TextView) next.findViewById(R.id.title)).getText().toString());
    }
}
