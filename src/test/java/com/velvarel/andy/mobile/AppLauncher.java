package com.velvarel.andy.mobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvarel.andy.mobile.presentation.common.view.activity.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.TravelBackend;

/**
 * Starts the app as its host does: runs the backend replacement, launches SplashActivity under
 * Robolectric, lets the splash pass, follows the guide to MainActivity, waits for the homepage's
 * data, prints the view tree and saves target/screenshots/*.png. Not a test (surefire leaves it
 * out); run it with  mvn -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false.
 * It opens the screens and runs the main looper with AppTestCase's helpers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        TravelBackend backend = TravelBackend.start();
        try {
            Activity activity = AppTestCase.startScreen(SplashActivity.class, null).get();
            show(activity, "splash.png");
            // Follow each started activity (splash, then the guide on a first launch) to the main
            // screen.
            for (int i = 0; i < 10 && !activity.getClass().getSimpleName().equals("MainActivity"); i++) {
                Intent next = waitForNextActivity(activity);
                if (next == null) {
                    // the guide waits for the user: tap through its pages
                    clickThroughGuide(activity);
                    next = waitForNextActivity(activity);
                    if (next == null) throw new AssertionError("stuck at " + activity.getClass().getSimpleName());
                }
                activity = AppTestCase.open(next);
                AppTestCase.idle(200);              // open waits 300 ms: each screen gets 500 ms
                show(activity, activity.getClass().getSimpleName() + ".png");
            }
            AppTestCase.idle(3000);
            show(activity, "homepage.png");
        } finally {
            backend.stop();
        }
    }

    private static Intent waitForNextActivity(Activity activity) throws Exception {
        for (int i = 0; i < 40; i++) {
            AppTestCase.idle(100);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
        }
        return null;
    }

    /** Swipes the guide's pages to the last one and taps its start button. */
    private static void clickThroughGuide(Activity activity) throws Exception {
        ViewPager pager = activity.findViewById(R.id.vp_guides);
        for (int page = 1; page < pager.getAdapter().getCount(); page++) {
            pager.setCurrentItem(page);
            AppTestCase.idle(300);
            show(activity, "guide-" + page + ".png");
        }
        activity.findViewById(R.id.btn_guide_start).performClick();
    }

    private static void show(Activity activity, String file) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName());
        dump(root, "  ");
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File out = new File("target/screenshots/" + file);
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    private static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = "";
        if (v.getId() > 0) {
            try { id = " #" + v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { id = ""; }
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text
                + " [" + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + "]");
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
