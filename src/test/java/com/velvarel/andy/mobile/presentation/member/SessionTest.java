package com.velvarel.andy.mobile.presentation.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.velvarel.andy.mobile.AppTestCase;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.data.dao.Contact;
import com.velvarel.andy.mobile.data.dao.User;
import com.velvarel.andy.mobile.data.dao.UserDbOperatorImpl;
import com.velvarel.andy.mobile.presentation.common.Navigator;
import com.velvarel.andy.mobile.presentation.common.service.MainService;
import com.velvarel.andy.mobile.presentation.navigation.view.activity.MainActivity;

import java.util.Date;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** At start MainService's LOAD_TOKEN restores the session an earlier run left behind. */
public class SessionTest extends AppTestCase {

    private static final long MINUTE = 60 * 1000L;

    /**
     * What an earlier run's log-in of member 800001 left: the member and its own contact in
     * greenDAO, and in prefs "data" the member id and a token of 7200 s received the given time ago.
     */
    private void leaveEarlierSession(long tokenAge) {
        // the token that log-in got: the password grant the app's repository asks the backend for
        String token = app().getApplicationComponent().userRepository().getToken("800001", "secret123")
                .toBlocking().single().getAccessToken();

        UserDbOperatorImpl db = new UserDbOperatorImpl(app());
        User member = new User(null, "800001", "Chan Tai Man", "secret123", "金卡", "500", true, false, new Date(), null);
        db.insertUser(member);
        Contact own = new Contact();
        own.setName("Chan Tai Man");
        own.setSex(0);
        own.setPrefix("+852");
        own.setPhone("91234567");
        db.setUserContact(member, own);
        member.update();
        app().getSharedPreferences("data", 0).edit()
                .putString("user_id", "800001")
                .putString("token_type", "bearer")
                .putString("access_token", token)
                .putString("time_out", "7200")
                .putLong("time_create", System.currentTimeMillis() - tokenAge)
                .commit();
    }

    @Test
    public void tokenWithMoreThanFiveMinutesLeftRestoresTheSession() {
        leaveEarlierSession(60 * MINUTE);
        runService(nextService(MainService.ACTION_LOAD_TOKEN));
        assertTrue(app().isOnline());

        MainActivity main = startMain();
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, rightDrawerLockMode(main));
        tapRightDrawerItem(main, 2);
        Activity profile = leaveMain();
        waitUntil("the profile", () -> "Chan Tai Man".equals(text(profile, R.id.tv_name)));

        // the password change goes through the authenticated API, built from the restored token
        tap(profile.findViewById(R.id.tv_change_password));
        Activity change = launchNext(profile);
        type(change, R.id.et_password_old, "secret123");
        type(change, R.id.et_password_new_1, "restored1");
        tap(change.findViewById(R.id.btn_submit));
        waitUntil("the done dialog", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        assertEquals("restored1", backend.password("800001"));
    }

    @Test
    public void tokenWithFiveMinutesOrLessLeftLeavesTheAppOffline() {
        leaveEarlierSession(120 * MINUTE - 4 * MINUTE);
        runService(nextService(MainService.ACTION_LOAD_TOKEN));
        assertFalse(app().isOnline());

        MainActivity main = startMain();
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, rightDrawerLockMode(main));
        shadowOf(main).clickMenuItem(R.id.action_profile);
        assertEquals(Navigator.ACTIVITY_LOGIN, nextStarted(main).getAction());
    }
}
