/*
 * Drives the log-in screen end to end through the AppTestCase helpers. A form is filled and
 * submitted, and the token-update service intent that a good log-in starts is caught with
 * nextService and run by hand with runService. The test then waits for the app to report itself
 * online before it checks stored data and the main screen. Password, SMS-code and first-log-in
 * paths are covered, the last going on to the password change, along with cases where the backend
 * or the form's own checks stop the log-in so that nothing is stored or sent.
 */
package com.velvarel.andy.mobile.presentation.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.widget.DrawerLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.velvarel.andy.mobile.AppTestCase;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.service.MainService;
import com.velvarel.andy.mobile.presentation.member.view.activity.LoginActivity;
import com.velvarel.andy.mobile.presentation.navigation.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Log-in by password or SMS code, the first log-in's password change. */
public class LoginTest extends AppTestCase {

    @Test
    public void logInWithNameAndPasswordTakesTheAppOnline() {
        // submitLogIn hands back the log-in activity itself, so the test can later watch it
        // finish.
        Activity login = submitLogIn("Chan Tai Man", "secret123");
        assertTrue(login instanceof LoginActivity);

        // The service is only queued, not run, so the member id it carries can be checked first;
        // running it is what brings the app online.
        Intent updateToken = nextService(MainService.ACTION_UPDATE_TOKEN);
        assertEquals("800001", updateToken.getStringExtra(MainService.KEY_MEMBER_ID));
        runService(updateToken);
        waitUntil("the app to be online", () -> app().isOnline());
        // The "data" preferences are where the log-in leaves the member id and access token; only
        // the token's presence is checked, not its value.
        SharedPreferences data = app().getSharedPreferences("data", 0);
        assertEquals("800001", data.getString("user_id", null));
        assertNotNull(data.getString("access_token", null));
        assertEquals("Chan Tai Man", app().getUser_2().getContact().getName());
        assertEquals("91234567", app().getUser_2().getContact().getPhone());

        // The log-in screen closes by itself once online, and waiting for that avoids returning to
        // main while it is still on top.
        waitUntil("the login screen to close", login::isFinishing);
        returnToMain();
        MainActivity main = mainController.get();
        // A logged-in member gets an unlocked right drawer; after log-out the same drawer is
        // locked closed.
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, rightDrawerLockMode(main));
        assertEquals("800001", app().getUser_2().getMember_id());
        shadowOf(main).clickMenuItem(R.id.action_profile);
        // The member card fills in asynchronously, so the name is polled before the member id is
        // read.
        waitUntil("the member card", () -> "Chan Tai Man".equals(text(main, R.id.tv_user_name)));
        assertEquals("800001", text(main, R.id.tv_member_id));
    }

    /** Member 800002's first log-in, up to the password change that it goes on to. */
    private Activity firstLogIn() {
        // The phone number is typed in the username field here; the backend answers with member
        // 800002.
        Activity login = submitLogIn("98765432", "first456");
        runService(nextService(MainService.ACTION_UPDATE_TOKEN));
        waitUntil("the app to be online", () -> app().isOnline());
        // launchNext returns the activity that the log-in screen started after going online, and
        // by then the log-in screen must already be finishing.
        Activity change = launchNext(login);
        assertTrue(login.isFinishing());
        return change;
    }

    @Test
    public void firstLogInGoesOnToChangeThePassword() {
        Activity change = firstLogIn();
        // The change screen arrives with the member id filled in from the log-in.
        assertEquals("800002", text(change, R.id.et_member_id));
        type(change, R.id.et_password_old, "first456");
        type(change, R.id.et_password_new_1, "newpass789");
        tap(change.findViewById(R.id.btn_submit));
        waitUntil("the done dialog", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        // The backend's stored password is read directly, showing the change reached it before the
        // dialog is dismissed.
        assertEquals("newpass789", backend.password("800002"));
        tap(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        // Confirming the done dialog is what closes the change screen.
        assertTrue(change.isFinishing());

        returnToMain();                         // the member card shows the member's own level
        MainActivity main = mainController.get();
        shadowOf(main).clickMenuItem(R.id.action_profile);
        waitUntil("the member card", () -> "Lee Siu Ming".equals(text(main, R.id.tv_user_name)));
        ImageView level = main.findViewById(R.id.iv_level);
        // The level image is checked by the resource it was created from, since drawables cannot
        // be compared directly.
        assertEquals(R.mipmap.img_member_level_yoyo_card, shadowOf(level.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void passwordChangeWithAWrongCurrentPasswordChangesNothing() {
        Activity change = firstLogIn();
        type(change, R.id.et_password_old, "first457");
        type(change, R.id.et_password_new_1, "newpass789");
        tap(change.findViewById(R.id.btn_submit));
        // A wrong current password comes back as HTTP 401 and is shown through the generic
        // network-error toast formatted with that code.
        waitUntil("the error", () -> change.getString(R.string.error_network_http_error, 401).equals(lastToast()));
        assertEquals("first456", backend.password("800002"));
        // The submit button is clickable again so the member can retry, and the stored password is
        // still the old one.
        assertTrue(change.findViewById(R.id.btn_submit).isClickable());
        assertFalse(change.isFinishing());
    }

    @Test
    public void logInWithAnSmsCode() {
        Activity login = openLogin();
        // Choosing the SMS radio button switches the form to the phone and code fields.
        tap(login.findViewById(R.id.rb_login_sms));
        type(login, R.id.et_login_cellphone, "91234567");
        TextView sendCode = (TextView) login.findViewById(R.id.tv_send_sms_code);
        tap(sendCode);
        // Once a code is requested the label turns into a countdown, and while counting it refuses
        // taps so no second code goes out.
        waitUntil("the countdown", () -> text(sendCode).equals(login.getString(R.string.remain_time_to_send_again, 118)));
        assertFalse(sendCode.isClickable());

        // The backend keeps the last code it issued for each number, so the test types exactly
        // that code.
        type(login, R.id.et_login_sms_code, backend.lastSmsCode("91234567"));
        tap(login.findViewById(R.id.cpb_login_sms));
        Intent updateToken = nextService(MainService.ACTION_UPDATE_TOKEN);
        // An SMS log-in passes the phone number to the service in place of a member id.
        assertEquals("91234567", updateToken.getStringExtra(MainService.KEY_CELLPHONE));
        runService(updateToken);
        waitUntil("the app to be online", () -> app().isOnline());
        assertEquals("Chan Tai Man", app().getUser_2().getContact().getName());
        waitUntil("the login screen to close", login::isFinishing);
    }

    @Test
    public void wrongPasswordFromTheBackendKeepsTheAppOffline() {
        Activity login = submitLogIn("Chan Tai Man", "secret124");

        waitUntil("the error", () -> login.getString(R.string.error_network_http_error, 401).equals(lastToast()));
        // A short idle lets late callbacks run, so the offline checks below cannot pass merely by
        // running too early.
        idle(300);
        assertFalse(app().isOnline());
        assertFalse(login.isFinishing());
        // "-1" is the default passed in, so getting it back means no member id was ever stored.
        assertEquals("-1", app().getSharedPreferences("data", 0).getString("user_id", "-1"));
        Intent service;
        // Drains every service the app started and checks that none is a token update, since that
        // service is what would bring the app online.
        while ((service = shadowOf(app()).getNextStartedService()) != null) {
            assertFalse(MainService.ACTION_UPDATE_TOKEN.equals(service.getAction()));
        }
    }

    @Test
    public void loginFormChecksShowTheirMessagesAndSendNothing() {
        Activity login = openLogin();
        // The backend's call count is taken now so that any request the form sends shows up as a
        // difference at the end.
        int calls = backend.calls().size();

        // Each tap stops at the first empty or bad field and shows its toast; the username is
        // checked before the password.
        tap(login.findViewById(R.id.cpb_login_normal));
        assertEquals(login.getString(R.string.message_username_null), lastToast());
        type(login, R.id.et_login_username, "Chan Tai Man");
        tap(login.findViewById(R.id.cpb_login_normal));
        assertEquals(login.getString(R.string.message_password_null), lastToast());

        tap(login.findViewById(R.id.rb_login_sms));
        // A number with a dash and a letter must be refused before any code is requested.
        type(login, R.id.et_login_cellphone, "9123-45x");
        tap(login.findViewById(R.id.tv_send_sms_code));
        assertEquals(login.getString(R.string.message_wrong_number), lastToast());
        type(login, R.id.et_login_cellphone, "91234567");
        tap(login.findViewById(R.id.cpb_login_sms));
        assertEquals(login.getString(R.string.message_sms_code_null), lastToast());

        idle(300);
        // Equal counts mean none of the four refused taps reached the backend.
        assertEquals(calls, backend.calls().size());
        assertFalse(app().isOnline());
    }
}
