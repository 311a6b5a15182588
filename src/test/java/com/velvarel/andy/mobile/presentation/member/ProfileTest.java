/*
 * Covers the member profile screen reached from the right drawer: the values shown after a log-in,
 * an edit saved through the toolbar, and log-out. A save shows its toast and queues a
 * profile-update service that the test runs by hand, after which the contact stored on the app's
 * user is checked. The second test reopens the screen to see that the next edit keeps the stored
 * sex. Log-out hands main an intent whose extra takes the app offline and locks the right drawer.
 */
package com.velvarel.andy.mobile.presentation.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;

import com.velvarel.andy.mobile.AppTestCase;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.data.dao.Contact;
import com.velvarel.andy.mobile.presentation.common.Navigator;
import com.velvarel.andy.mobile.presentation.common.service.MainService;
import com.velvarel.andy.mobile.presentation.member.view.activity.MemberProfileActivity;
import com.velvarel.andy.mobile.presentation.navigation.view.activity.MainActivity;

import org.junit.Test;

/** The member profile shown, edited and saved; log-out. */
public class ProfileTest extends AppTestCase {

    /**
     * Right drawer item 2 starts the profile activity, and its fields load asynchronously, so the
     * name is awaited.
     */
    private Activity openProfile(MainActivity main) {
        tapRightDrawerItem(main, 2);
        Activity profile = leaveMain();
        assertTrue(profile instanceof MemberProfileActivity);
        waitUntil("the profile", () -> "Chan Tai Man".equals(text(profile, R.id.tv_name)));
        return profile;
    }

    @Test
    public void profileIsShownEditedAndSaved() {
        Activity profile = openProfile(logIn("Chan Tai Man", "secret123"));
        assertEquals("+852 91234567", text(profile, R.id.tv_phone));
        assertEquals("1980-05-01", text(profile, R.id.tv_birthday));

        toolbarAction(profile, R.id.action_edit);
        type(profile, R.id.tv_name, "Chan Tai Ming");
        ((Spinner) profile.findViewById(R.id.sp_tel_prefix)).setSelection(1);
        // The prefix chosen above is stored as "+853"; pickDate takes a zero-based month, so 2
        // gives 1991-03-15.
        pickDate(profile, R.id.tv_birthday, 1991, 2, 15);
        assertEquals("1991-03-15", text(profile, R.id.tv_birthday));
        // The address is cleared first, then tapping the field opens the picker found below by its
        // tag.
        type(profile, R.id.tv_address, "");
        tap(profile.findViewById(R.id.tv_address));
        pickAddress(profile, 3, 1);
        assertEquals("香港特别行政区九龙油尖旺区", text(profile, R.id.tv_address));

        toolbarAction(profile, R.id.action_save);
        waitUntil("the saved message", () -> profile.getString(R.string.message_profile_update_done).equals(lastToast()));
        // Saving only queues the update service, and running it is what changes the stored
        // contact.
        Intent updateProfile = nextService(MainService.ACTION_UPDATE_PROFILE);
        runService(updateProfile);
        waitUntil("the stored profile", () -> "Chan Tai Ming".equals(app().getUser_2().getContact().getName()));
        Contact stored = app().getUser_2().getContact();
        assertEquals("+853", stored.getPrefix());
        // The phone number stays as it was; only its prefix changed.
        assertEquals("91234567", stored.getPhone());
        assertEquals(0, (int) stored.getSex());     // the sex, left as it was, stays male
        assertEquals("1991-03-15", stored.getBirthday());
        assertEquals("香港特别行政区九龙油尖旺区", stored.getAddress());
    }

    @Test
    public void theNextEditStartsFromTheStoredSex() {
        Activity profile = openProfile(logIn("Chan Tai Man", "secret123"));
        toolbarAction(profile, R.id.action_edit);
        ((Spinner) profile.findViewById(R.id.sp_sex)).setSelection(1);             // female
        toolbarAction(profile, R.id.action_save);
        runService(nextService(MainService.ACTION_UPDATE_PROFILE));
        waitUntil("the stored sex", () -> app().getUser_2().getContact().getSex() == 1);

        // The same intent opens a fresh screen that reads the stored profile; only the name is
        // changed, so a form starting from a default sex would overwrite the stored 1.
        Activity again = open(profile.getIntent());                                // opened once more
        waitUntil("the profile", () -> "Chan Tai Man".equals(text(again, R.id.tv_name)));
        toolbarAction(again, R.id.action_edit);
        type(again, R.id.tv_name, "Chan Tai Ming");
        toolbarAction(again, R.id.action_save);
        runService(nextService(MainService.ACTION_UPDATE_PROFILE));
        waitUntil("the stored name", () -> "Chan Tai Ming".equals(app().getUser_2().getContact().getName()));
        assertEquals(1, (int) app().getUser_2().getContact().getSex());
    }

    /** The address picker stand-in: a province and a city, their first district, OK. */
    private static void pickAddress(Activity activity, int province, int city) {
        // The picker's view tree is walked by position: the root's first child holds the two
        // lists, and the second child's second entry is the OK button.
        DialogFragment picker = (DialogFragment) activity.getFragmentManager().findFragmentByTag("AddressPicker");
        ViewGroup content = (ViewGroup) picker.getDialog().findViewById(android.R.id.content);
        ViewGroup root = (ViewGroup) content.getChildAt(0);
        ViewGroup lists = (ViewGroup) root.getChildAt(0);
        ((ListView) lists.getChildAt(0)).performItemClick(null, province, province);
        ((ListView) lists.getChildAt(1)).performItemClick(null, city, city);
        tap(((ViewGroup) root.getChildAt(1)).getChildAt(1));
    }

    @Test
    public void logOutTakesTheAppOfflineAndLocksTheRightDrawer() {
        MainActivity main = logIn("Chan Tai Man", "secret123");
        Activity profile = openProfile(main);
        tap(profile.findViewById(R.id.btn_logout));
        // The log-out tap starts an intent carrying the logout flag and closes the profile.
        Intent back = nextStarted(profile);
        assertTrue(back.getBooleanExtra("logout", false));
        assertTrue(profile.isFinishing());

        // settle lets pending work finish before the intent is delivered to the running main
        // activity through newIntent.
        settle();
        mainController.newIntent(back);
        returnToMain();
        assertFalse(app().isOnline());
        assertFalse(app().getUser_2().getIs_login());
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, rightDrawerLockMode(main));
        shadowOf(main).clickMenuItem(R.id.action_profile);
        // With no member logged in, the profile menu starts the log-in screen with the last
        // username filled in.
        Intent login = nextStarted(main);
        assertEquals(Navigator.ACTIVITY_LOGIN, login.getAction());
        assertEquals("Chan Tai Man", login.getStringExtra("member_username"));
    }
}
