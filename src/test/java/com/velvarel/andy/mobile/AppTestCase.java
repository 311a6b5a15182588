package com.velvarel.andy.mobile;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import butterknife.internal.DebouncingOnClickListener;

import com.velvarel.andy.mobile.data.dao.UserDbOperatorImpl;
import com.velvarel.andy.mobile.presentation.common.util.ImagePipelineConfigFactory;
import com.velvarel.andy.mobile.presentation.navigation.view.activity.MainActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import server.TravelBackend;

/**
 * Base of the tests that run the app's jobs: a fresh backend replacement per test (the app is
 * pointed at it), and the waiting that the app's threads need — use cases run on a background
 * executor and deliver on the main looper, and the Navigator starts activities 300 ms later.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTestCase {

    protected TravelBackend backend;

    @Before
    public void startBackend() {
        backend = TravelBackend.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
        // The app keeps two singletons in statics, which outlive the test's Application in
        // Robolectric's sandbox: forget them, so the next test builds them on its own files.
        ReflectionHelpers.setStaticField(UserDbOperatorImpl.class, "userDataStorageImpl", null);
        ReflectionHelpers.setStaticField(ImagePipelineConfigFactory.class, "sImagePipelineConfig", null);
        // ButterKnife's one-click guard is static and re-armed by a post that a test ending right
        // after a click never runs.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /**
     * One 50 ms step of the main looper: the due tasks one at a time (at most 200, since a view
     * scrolling with post() reposts itself at the same instant and idleFor would never end), then
     * the clock moves on.
     */
    private static void step() {
        runDue();
        ShadowSystemClock.advanceBy(Duration.ofMillis(50));
    }

    /** Runs the due tasks (at most 200); true when none is left, i.e. no view is scrolling. */
    private static boolean runDue() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 200 && !looper.isIdle(); i++) {
            looper.runOneTask();
        }
        return looper.isIdle();
    }

    /** Runs the main looper (and its clock) until the condition holds; fails after 10 s. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            step();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper for the given time, for work that has no end to wait for. */
    protected static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            step();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The main screen as SplashActivity opens it, with its first data loaded. */
    protected MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(500);
        return main;
    }

    /** The next activity that the given one started (waiting for the Navigator's delay). */
    protected static Intent nextStarted(Activity from) {
        Intent[] next = new Intent[1];
        waitUntil("an activity started by " + from.getClass().getSimpleName(),
                () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Resolves the next started intent through the manifest (explicit or by its action), then
     * creates, starts and resumes that activity as the system would.
     */
    protected static Activity launchNext(Activity from) {
        Intent intent = nextStarted(from);
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no activity for " + intent, info);
        try {
            return launch(Class.forName(info.activityInfo.name).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Creates, starts and resumes the activity that the intent names, as the system would. */
    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() idles the main looper at a standing clock: no view may be scrolling then.
        waitUntil("the views to settle", AppTestCase::runDue);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(300);
        assertNotNull(activity);
        return activity;
    }
}
