package com.velvarel.andy.mobile.presentation.member;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.velvarel.andy.mobile.AppTestCase;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.AndroidApplication;
import com.velvarel.andy.mobile.presentation.common.service.MainService;
import com.velvarel.andy.mobile.presentation.navigation.view.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * What the member jobs share: the main screen kept under its controller (paused while another
 * screen is on top, as the system does), taps that let ButterKnife's one-click guard re-arm,
 * MainService run on the intents the app starts, and a log-in through the login screen.
 */
abstract class MemberJobsTestCase extends AppTestCase {

    ActivityController<MainActivity> mainController;

    static AndroidApplication app() {
        return (AndroidApplication) RuntimeEnvironment.getApplication();
    }

    /** The main screen as SplashActivity opens it, with its first data loaded. */
    MainActivity openMain() {
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        idle(500);
        return mainController.get();
    }

    /** The next screen that the main screen starts, with the main screen paused behind it. */
    Activity leaveMain() {
        mainController.pause().stop();
        return launchNext(mainController.get());
    }

    /** Back on the main screen once the screen on top has finished. */
    void returnToMain() {
        mainController.restart().resume();
        idle(500);
    }

    /** A click as the user makes it: ButterKnife ignores a click until the previous one has run. */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A toolbar action, with the page change it makes. */
    static void menu(Activity activity, int itemId) {
        shadowOf(activity).clickMenuItem(itemId);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The next service intent with this action that the app started (others are skipped). */
    static Intent nextService(String action) {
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
    static void runService(Intent intent) {
        Robolectric.buildService(MainService.class, intent).create().startCommand(0, 1);
    }

    /** One of the right drawer's items (0 member rights, 1 orders, 2 profile, 3 contacts). */
    static void tapRightDrawerItem(MainActivity main, int position) {
        ExpandableListView items = (ExpandableListView) main.findViewById(R.id.expandlv_service);
        items.performItemClick(items.getChildAt(position), position, position);
    }

    /** The login screen, opened (while offline) by the main screen's profile action. */
    Activity openLogin() {
        MainActivity main = openMain();
        shadowOf(main).clickMenuItem(R.id.action_profile);
        return leaveMain();
    }

    /**
     * Logs in from the main screen's profile action with name (or phone) and password, runs the
     * token update the login screen asks MainService for, and returns to the main screen.
     */
    MainActivity logIn(String name, String password) {
        Activity login = openLogin();
        type(login, R.id.et_login_username, name);
        type(login, R.id.et_login_pwd, password);
        tap(login.findViewById(R.id.cpb_login_normal));
        runService(nextService(MainService.ACTION_UPDATE_TOKEN));
        waitUntil("the app to be online", () -> app().isOnline());
        waitUntil("the login screen to close", login::isFinishing);
        returnToMain();
        return mainController.get();
    }
}
