/*
 * Drives the member screens reached from the login screen's links through Robolectric against the
 * test backend, checking both what the screens show and what the backend recorded. Each test opens
 * its screen with openFromLogin, fills fields with type, presses buttons with tap, then waits on
 * backend state, such as an SMS code or a member id for a phone, before reading the UI again.
 * Quick sign-up reads the new member id from the backend and then finds the done dialog by that id
 * as its fragment tag. The last test checks that rejected input never produces a /sendCode or
 * /register call, and codeArrived ties each SMS wait to the send button so the code is typed only
 * once the screen has the reply.
 */
package com.velvarel.andy.mobile.presentation.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DialogFragment;
import android.widget.CheckBox;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.velvarel.andy.mobile.AppTestCase;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.member.view.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Quick sign-up, sign-up with a referee, forgotten password. */
public class SignUpTest extends AppTestCase {

    /** The login screen's link with this id, and the screen it opens. */
    private Activity openFromLogin(int linkId) {
        Activity login = openLogin();
        tap(login.findViewById(linkId));
        // The link closes the login screen rather than leaving it under the new one, so
        // isFinishing must already be true here.
        assertTrue(login.isFinishing());
        // The screen the link started is taken from the finishing login activity and handed back
        // to the test.
        return launchNext(login);
    }

    @Test
    public void quickSignUpEndsOnTheLoginScreenWithTheNewMemberNumber() {
        Activity signUp = openFromLogin(R.id.tv_register_fast);
        type(signUp, R.id.et_register_user_phone, "61112222");
        tap(signUp.findViewById(R.id.btn_send_sms_code));
        // Both halves are needed: the backend must have issued a code, and the screen must have
        // processed the reply, so typing the code cannot race the response.
        waitUntil("the code", () -> backend.lastSmsCode("61112222") != null
                && codeArrived(signUp));
        // The code typed is the one the backend recorded for this number, not a fixed value.
        type(signUp, R.id.et_register_cell_code, backend.lastSmsCode("61112222"));
        tap(signUp.findViewById(R.id.btn_step_next));
        type(signUp, R.id.et_register_user_name, "Wong Ka Yan");
        type(signUp, R.id.et_register_user_mail, "kayan.wong@example.com");
        ((CheckBox) signUp.findViewById(R.id.cb_i_agree)).setChecked(true);
        tap(signUp.findViewById(R.id.btn_submit_user_info));

        // The member id is assigned by the backend, so it is read there before the dialog can be
        // looked up by it.
        waitUntil("the new member", () -> backend.memberId("61112222") != null);
        String memberId = backend.memberId("61112222");
        // The done dialog is a fragment tagged with the new member id, which is why the id has to
        // be known before this wait.
        waitUntil("the done dialog", () -> signUp.getFragmentManager().findFragmentByTag(memberId) != null);
        DialogFragment done = (DialogFragment) signUp.getFragmentManager().findFragmentByTag(memberId);
        // The expected text is built from the same member_register_memberId format resource with
        // the id, so the check does not depend on the wording.
        assertEquals(signUp.getString(R.string.member_register_memberId, memberId),
                text(done.getDialog().findViewById(R.id.tv_member_id)));
        tap(done.getDialog().findViewById(R.id.btn_login_now));
        Activity login = launchNext(signUp);
        assertTrue(login instanceof LoginActivity);
        // The login-now button opens LoginActivity with the new id already in the username field.
        assertEquals(memberId, text(login, R.id.et_login_username));
    }

    @Test
    public void signUpWithARefereeRegistersTheInvitedMember() {
        Activity signUp = openFromLogin(R.id.tv_register_recommend);
        type(signUp, R.id.et_register_referee_memberId, "800001");
        type(signUp, R.id.et_register_referee_name, "Chan Tai Man");
        tap(signUp.findViewById(R.id.btn_check_referee));
        // The referee check is seen only as a backend call containing /checkNum?number=800001; the
        // idle after it lets the screen apply the answer before the inviter fields are typed.
        waitUntil("the referee check", () -> backend.calls().stream().anyMatch(c -> c.contains("/checkNum?number=800001")));
        idle(300);
        type(signUp, R.id.et_register_inviter_name, "Ho Wing Sze");
        type(signUp, R.id.et_register_inviter_phone, "63334444");
        type(signUp, R.id.et_register_inviter_mail, "wingsze.ho@example.com");
        ((CheckBox) signUp.findViewById(R.id.cb_i_agree)).setChecked(true);
        tap(signUp.findViewById(R.id.btn_submit_inviter_info));

        waitUntil("the new member", () -> backend.memberId("63334444") != null);
        String memberId = backend.memberId("63334444");
        // Only the done dialog is waited for here; the dialog content check of quick sign-up is
        // not repeated.
        waitUntil("the done dialog", () -> signUp.getFragmentManager().findFragmentByTag(memberId) != null);
    }

    @Test
    public void forgottenPasswordIsReplacedAfterTheSmsCode() {
        Activity forget = openFromLogin(R.id.tv_forget_password);
        tap(forget.findViewById(R.id.btn_send_sms_code));                 // no number yet
        // An empty number is refused on the device with message_wrong_number.
        assertEquals(forget.getString(R.string.message_wrong_number), lastToast());
        idle(300);
        // After idling, the backend log holds no /sendCode call, so the refusal happened before
        // any request.
        assertFalse(backend.calls().stream().anyMatch(c -> c.contains("/sendCode")));
        type(forget, R.id.et_register_user_phone, "91234567");
        tap(forget.findViewById(R.id.btn_send_sms_code));
        waitUntil("the code", () -> backend.lastSmsCode("91234567") != null
                && codeArrived(forget));
        type(forget, R.id.et_register_cell_code, backend.lastSmsCode("91234567"));
        // The first submit after the code fills et_member_id with the member owning 91234567, here
        // 800001; the second submit sends the new password.
        tap(forget.findViewById(R.id.btn_submit_password));
        assertEquals("800001", text(forget, R.id.et_member_id));
        type(forget, R.id.et_password_new_1, "another123");
        tap(forget.findViewById(R.id.btn_submit_password));

        waitUntil("the done dialog", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        assertEquals("another123", backend.password("800001"));
        // Confirming the done dialog closes the forgotten-password screen.
        tap(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        assertTrue(forget.isFinishing());
    }

    @Test
    public void signUpChecksShowTheirMessagesAndRegisterNobody() {
        Activity signUp = openFromLogin(R.id.tv_register_fast);
        tap(signUp.findViewById(R.id.btn_send_sms_code));                 // no number yet
        assertEquals(signUp.getString(R.string.message_wrong_number), lastToast());
        idle(300);
        assertFalse(backend.calls().stream().anyMatch(c -> c.contains("/sendCode")));
        type(signUp, R.id.et_register_user_phone, "6111-22x");
        // A number with a dash and a letter is refused like the empty one, and assertNull shows
        // the backend issued no code for it.
        tap(signUp.findViewById(R.id.btn_send_sms_code));
        assertEquals(signUp.getString(R.string.message_wrong_number), lastToast());
        assertNull(backend.lastSmsCode("6111-22x"));

        type(signUp, R.id.et_register_user_phone, "61112222");
        tap(signUp.findViewById(R.id.btn_send_sms_code));
        waitUntil("the code", () -> backend.lastSmsCode("61112222") != null
                && codeArrived(signUp));
        String code = backend.lastSmsCode("61112222");
        // The wrong code is chosen to differ from the real one: 000000, or 111111 if the real code
        // happens to be 000000, so verify_code_wrong shows whatever the backend sent.
        type(signUp, R.id.et_register_cell_code, code.equals("000000") ? "111111" : "000000");
        tap(signUp.findViewById(R.id.btn_step_next));
        assertEquals(signUp.getString(R.string.verify_code_wrong), lastToast());

        type(signUp, R.id.et_register_cell_code, code);
        tap(signUp.findViewById(R.id.btn_step_next));
        type(signUp, R.id.et_register_user_name, "Wong Ka Yan");
        // This address is refused with message_user_mail_wrong_format once the form is submitted.
        type(signUp, R.id.et_register_user_mail, "kayan.wong@example");
        ((CheckBox) signUp.findViewById(R.id.cb_i_agree)).setChecked(true);
        tap(signUp.findViewById(R.id.btn_submit_user_info));
        assertEquals(signUp.getString(R.string.message_user_mail_wrong_format), lastToast());

        idle(300);
        // After all refusals no member exists for 61112222 and no /register call was made.
        assertNull(backend.memberId("61112222"));
        assertFalse(backend.calls().stream().anyMatch(c -> c.contains("/register")));
    }

    /** The app has the backend's answer: its send button counts down instead of "Sending…". */
    private static boolean codeArrived(Activity screen) {
        // The send button is unclickable both while sending and while counting down; the text
        // check tells the two apart, so true means the reply has arrived.
        TextView send = screen.findViewById(R.id.btn_send_sms_code);
        return !send.isClickable() && !text(send).equals(screen.getString(R.string.sending));
    }
}
