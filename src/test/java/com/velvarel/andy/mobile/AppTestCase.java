package com.velvarel.andy.mobile;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.alexvasilkov.foldablelayout.UnfoldableView;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.velvarel.andy.mobile.data.dao.UserDbOperatorImpl;
import com.velvarel.andy.mobile.data.mapper.CacheLoginStateDataMapper;
import com.velvarel.andy.mobile.data.mapper.ProfileEntityDataMapper;
import com.velvarel.andy.mobile.data.model.LoginStateEntity;
import com.velvarel.andy.mobile.data.model.UserProfileEntity;
import com.velvarel.andy.mobile.presentation.common.AndroidApplication;
import com.velvarel.andy.mobile.presentation.common.model.DrawerListItemModel;
import com.velvarel.andy.mobile.presentation.common.service.MainService;
import com.velvarel.andy.mobile.presentation.navigation.view.activity.MainActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import server.TravelBackend;

/**
 * Base of the tests that run the app's jobs: a fresh backend replacement per test (the app is
 * pointed at it), and the waiting that the app's threads need — use cases run on a background
 * executor and deliver on the main looper, and the Navigator starts activities 300 ms later.
 * Then the user's ways that several tests take: the main screen kept under its controller, taps,
 * typing, a date picked, the toolbar and the drawers, a list's first row unfolded, MainService
 * run on the intents the app starts, a log-in through the login screen, and the member cache a
 * log-in leaves.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTestCase {

    protected TravelBackend backend;

    /** The main screen under its controller, paused while another screen is on top (as the system does). */
    protected ActivityController<MainActivity> mainController;

    /** The screens the test opened through startScreen. */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void startBackend() {
        backend = TravelBackend.start();
    }

    @After
    public void stopBackend() {
        settle();
        // The screens' timers (a code countdown ticks for two minutes) post to the main looper
        // while their fragments are attached, also into the next test's start: close the screens,
        // as the system does when the app ends.
        for (ActivityController<?> screen : opened) {
            screen.close();
        }
        opened.clear();
        backend.stop();
        // The app keeps a singleton in a static, which outlives the test's Application in
        // Robolectric's sandbox: forget it, so the next test builds it on its own files.
        ReflectionHelpers.setStaticField(UserDbOperatorImpl.class, "userDataStorageImpl", null);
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

    /** True while a worker of the app (a use case on "job_n", a call on "Retrofit-…") is at work. */
    private static boolean backgroundBusy() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            String name = thread.getName();
            Thread.State state = thread.getState();
            if ((name.startsWith("job_") || name.startsWith("Retrofit-"))
                    && state != Thread.State.WAITING && state != Thread.State.TIMED_WAITING) {
                return true;
            }
        }
        return false;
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
        mainController = startScreen(MainActivity.class, null);
        idle(500);
        return mainController.get();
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
        return open(nextStarted(from));
    }

    /** The activity that the intent resolves to through the manifest, opened as the system would. */
    protected static Activity open(Intent intent) {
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
        T activity = startScreen(type, intent).get();
        idle(300);
        assertNotNull(activity);
        return activity;
    }

    /** The activity created, started and resumed under its controller, closed after the test. */
    protected static <T extends Activity> ActivityController<T> startScreen(Class<T> type, Intent intent) {
        settle();
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        opened.add(screen);
        return screen;
    }

    /**
     * Waits, stepping the clock, until the app is quiet; call it before a controller's setup,
     * pause, restart, resume, new intent or close, which idle the main looper at a standing clock.
     * A pull-to-refresh header scrolls with a Scroller on that clock, so a scroll begun there
     * never ends: no task may be due, no use case or HTTP call at work (its answer completes a
     * refresh), and every header of the open screens must be at rest (a refreshing one scrolls
     * back once its minimum time, measured on the wall clock, is over).
     */
    public static void settle() {
        waitUntil("the app to settle", () -> runDue() && !backgroundBusy()
                && shadowOf(Looper.getMainLooper()).isIdle() && headersAtRest());
    }

    private static boolean headersAtRest() {
        for (ActivityController<?> screen : opened) {
            if (!headersAtRest(screen.get().getWindow().getDecorView())) {
                return false;
            }
        }
        return true;
    }

    private static boolean headersAtRest(View view) {
        if (view instanceof PtrFrameLayout) {
            byte status = ReflectionHelpers.getField(view, "mStatus");
            PtrIndicator indicator = ReflectionHelpers.getField(view, "mPtrIndicator");
            if (status != PtrFrameLayout.PTR_STATUS_INIT || !indicator.isInStartPosition()) {
                return false;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (!headersAtRest(((ViewGroup) view).getChildAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    // ---- the user's ways through the app

    protected static AndroidApplication app() {
        return (AndroidApplication) RuntimeEnvironment.getApplication();
    }

    /** The next screen that the main screen starts, with the main screen paused behind it. */
    protected Activity leaveMain() {
        settle();
        mainController.pause().stop();
        return launchNext(mainController.get());
    }

    /** Back on the main screen once the screen on top has finished. */
    protected void returnToMain() {
        settle();
        mainController.restart().resume();
        idle(500);
    }

    /** The login screen, opened (while offline) by the main screen's profile action. */
    protected Activity openLogin() {
        toolbarAction(startMain(), R.id.action_profile);
        return leaveMain();
    }

    /** The login screen after its form was sent with name (or phone) and password. */
    protected Activity submitLogIn(String name, String password) {
        Activity login = openLogin();
        type(login, R.id.et_login_username, name);
        type(login, R.id.et_login_pwd, password);
        tap(login.findViewById(R.id.cpb_login_normal));
        return login;
    }

    /**
     * Logs in from the main screen's profile action with name (or phone) and password, runs the
     * token update the login screen asks MainService for, and comes back to the main screen, which
     * resumes.
     */
    protected MainActivity logIn(String name, String password) {
        Activity login = submitLogIn(name, password);
        runService(nextService(MainService.ACTION_UPDATE_TOKEN));
        waitUntil("the app to be online", () -> app().isOnline());
        waitUntil("the login screen to close", login::isFinishing);
        returnToMain();
        return mainController.get();
    }

    /**
     * What the app does after a log-in, without the login screen: the member is kept as logged
     * in, and MainService fetches the token (for the authorised API) and the profile.
     */
    protected static void logInDirectly(String memberId, String password) {
        app().getApplicationComponent().userRepository().loginState(memberId, password).toBlocking().first();
        runService(new Intent(MainService.ACTION_UPDATE_TOKEN)
                .putExtra(MainService.KEY_MEMBER_ID, memberId)
                .putExtra(MainService.KEY_USERNAME, memberId)
                .putExtra(MainService.KEY_PASSWORD, password));
        waitUntil("the member's profile", () -> app().getUser_2() != null);
    }

    /**
     * What member 800001's log-in leaves in the member cache (greenDAO): the login answer (member
     * id Base64-encoded twice) and the profile MainService fetches after it. Static and on the
     * given Application, for tests that don't extend this class too.
     */
    public static void cacheLoggedInMember(Application app, UserDbOperatorImpl db) {
        LoginStateEntity login = new LoginStateEntity();
        login.setId(base64(base64("800001")));
        login.setFirstLogin("false");
        CacheLoginStateDataMapper.cacheUserAfterNormalLogin(app, db, "taiman", "secret123", login);
        UserProfileEntity profile = new UserProfileEntity();
        profile.setMembershipNumber("800001");
        profile.setCnName("Chan Tai Man");
        profile.setArea("852");
        profile.setPhoneNum("91234567");
        profile.setPoints(500);
        profile.setMembership(new UserProfileEntity.Membership());
        profile.getMembership().setName("Gold");
        ProfileEntityDataMapper.transform(db, profile);
    }

    private static String base64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    /** A click as the user makes it: ButterKnife ignores a click until the previous one has run. */
    protected static void tap(View view) {
        view.performClick();
        idle(200);
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * A tap on the date field, then the day (month counted from 0) picked in the DatePickerDialog
     * it opens, and OK.
     */
    protected static void pickDate(Activity activity, int fieldId, int year, int month, int day) {
        tap(activity.findViewById(fieldId));
        DatePickerDialog picker = (DatePickerDialog) activity.getFragmentManager().findFragmentByTag("DatePickerDialog");
        picker.onDayOfMonthSelected(year, month, day);
        tap(picker.getView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok));
    }

    /** A tap on an item of the activity's toolbar menu, with the page change it makes. */
    protected static void toolbarAction(Activity activity, int id) {
        Menu menu = ((Toolbar) activity.findViewById(R.id.app_bar)).getMenu();
        assertNotNull(menu.findItem(id));
        menu.performIdentifierAction(id, 0);
        idle(200);
    }

    /** The text of the TextView, or null while there is no such view. */
    protected static String text(View view) {
        return view == null ? null : ((TextView) view).getText().toString();
    }

    protected static String text(View parent, int id) {
        return text(parent.findViewById(id));
    }

    protected static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    protected static String title(Activity activity) {
        return text(activity, R.id.title);
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The fragment shown in the activity's container. */
    protected static Fragment content(Activity activity) {
        return activity.getFragmentManager().findFragmentById(R.id.fl_container);
    }

    /** The rows of the activity's UltimateRecyclerView. */
    protected static RecyclerView list(Activity activity) {
        return ((UltimateRecyclerView) activity.findViewById(R.id.ultimate_recycler_view)).mRecyclerView;
    }

    /** The product rows of the list on screen (0 before it is shown). */
    protected static int items(Activity activity) {
        return activity.findViewById(R.id.ultimate_recycler_view) == null ? 0
                : ((UltimateViewAdapter) list(activity).getAdapter()).getAdapterItemCount();
    }

    /** The first row of the main screen's list, once the list shows it. */
    protected static View firstRow(MainActivity main) {
        waitUntil("the first row", () -> items(main) > 0 && list(main).findViewHolderForAdapterPosition(0) != null);
        return list(main).findViewHolderForAdapterPosition(0).itemView;
    }

    /**
     * A tap on the first row of the main screen's list, then the wait until its detail has
     * unfolded, with MainActivity handed the fold states (so the title is the row's name); returns
     * the detail.
     */
    protected static View openFirst(MainActivity main) {
        firstRow(main).performClick();
        View detail = main.findViewById(R.id.detail_view);
        waitUntil("the unfolded detail", () -> {
            deliverFoldStates(main);
            return ((UnfoldableView) main.findViewById(R.id.unfoldable_view)).isUnfolded();
        });
        return detail;
    }

    /** A tap on the left drawer's group with this Navigator id. */
    protected static void tapLeftDrawerGroup(MainActivity main, int intentId) {
        ExpandableListView menu = main.findViewById(R.id.expandlv_menu);
        for (int group = 0; group < menu.getExpandableListAdapter().getGroupCount(); group++) {
            if (((DrawerListItemModel) menu.getExpandableListAdapter().getGroup(group)).getIntentId() == intentId) {
                int position = menu.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group));
                menu.performItemClick(menu.getChildAt(position), position, position);
                idle(50);
                return;
            }
        }
        throw new AssertionError("no drawer group " + intentId);
    }

    /** A tap on an entry of the proxy-services grid, opening its group (the one without an id) first. */
    protected static void tapLeftDrawerGrid(MainActivity main, int intentId) {
        ExpandableListView menu = main.findViewById(R.id.expandlv_menu);
        if (!menu.isGroupExpanded(4)) {
            tapLeftDrawerGroup(main, 0);
        }
        waitUntil("the services grid", () -> main.findViewById(R.id.gridview) != null);
        GridView grid = null;
        for (int i = 0; i < menu.getChildCount() && grid == null; i++) {
            grid = menu.getChildAt(i).findViewById(R.id.gridview);
        }
        for (int i = 0; i < grid.getCount(); i++) {
            if (((DrawerListItemModel) grid.getAdapter().getItem(i)).getIntentId() == intentId) {
                grid.performItemClick(grid.getChildAt(i), i, i);
                return;
            }
        }
        throw new AssertionError("no drawer entry " + intentId);
    }

    /** One of the right drawer's items (0 member rights, 1 orders, 2 profile, 3 contacts). */
    protected static void tapRightDrawerItem(MainActivity main, int position) {
        ExpandableListView items = main.findViewById(R.id.expandlv_service);
        items.performItemClick(items.getChildAt(position), position, position);
    }

    /** The lock mode of the right (member) drawer: unlocked only while a member is online. */
    protected static int rightDrawerLockMode(MainActivity main) {
        return ((DrawerLayout) main.findViewById(R.id.drawer_layout)).getDrawerLockMode(Gravity.RIGHT);
    }

    /**
     * Hands MainActivity, in the order they were sent, the fold states the list sends it (it is
     * singleTask, so the system delivers them through onNewIntent); returns the last other intent
     * started, or null.
     */
    protected static Intent deliverFoldStates(MainActivity main) {
        LinkedList<Intent> started = new LinkedList<>();
        Intent intent;
        while ((intent = shadowOf(main).getNextStartedActivity()) != null) {
            started.addFirst(intent);
        }
        Intent other = null;
        for (Intent i : started) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(MainActivity.class.getName())) {
                ReflectionHelpers.callInstanceMethod(main, "onNewIntent", ClassParameter.from(Intent.class, i));
            } else {
                other = i;
            }
        }
        return other;
    }

    /** The next service intent with this action that the app started (others are skipped). */
    protected static Intent nextService(String action) {
        Intent[] found = new Intent[1];
        waitUntil("the app to start MainService with " + action, () -> {
            Intent intent;
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                if (action.equals(intent.getAction())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** MainService handling the intent as the system would deliver it. */
    protected static void runService(Intent intent) {
        settle();
        Robolectric.buildService(MainService.class, intent).create().startCommand(0, 1);
    }
}
