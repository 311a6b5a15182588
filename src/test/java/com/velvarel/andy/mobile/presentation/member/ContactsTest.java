/*
 * Drives the contacts screens through the AppTestCase helpers: logs in, taps right-drawer item 3
 * and waits for the list the backend fills with the member's two contacts. A save is detected by
 * counting the GET requests for /contacts? in the backend's call log, since each save reloads the
 * list; the tests then go back from the form and wait for the rows. PhoneBook, registered under
 * the contacts authority, answers the phone-book pick.
 */
package com.velvarel.andy.mobile.presentation.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;

import com.velvarel.andy.mobile.AppTestCase;
import com.velvarel.andy.mobile.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** The member's contacts listed, edited, deleted, added from the phone book, and the form's checks. */
public class ContactsTest extends AppTestCase {

    /** The host's phone book, holding one person: contact 7, Ho Wing Sze. */
    public static class PhoneBook extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The cursor takes the caller's projection as its columns, so each row lists its
            // values in that order: id and name for the contact, a single column for a phone or an
            // email.
            MatrixCursor cursor = new MatrixCursor(projection);
            // The contact URI ending in 7 answers the lookup of the picked person; phone and email
            // queries match when the first selection argument is 7, and any other query gets an
            // empty cursor.
            if (uri.equals(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7"))) {
                cursor.addRow(new Object[]{"7", "Ho Wing Sze"});
            } else if ("7".equals(args[0]) && uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI)) {
                // Stored with a space; the form is expected to show it as 63334444.
                cursor.addRow(new Object[]{"6333 4444"});
            } else if ("7".equals(args[0]) && uri.equals(ContactsContract.CommonDataKinds.Email.CONTENT_URI)) {
                cursor.addRow(new Object[]{"wingsze.ho@example.com"});
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private Activity openContacts() {
        tapRightDrawerItem(logIn("Chan Tai Man", "secret123"), 3);
        Activity contacts = leaveMain();
        // The member starts with two contacts, so the list is ready once both rows are shown.
        waitForRows(contacts, 2);
        return contacts;
    }

    /** Rows shown now; none while the form is on top. */
    private static int rows(Activity activity) {
        // Checking for the view first keeps list() from being called while the id is absent from
        // the hierarchy.
        return activity.findViewById(R.id.ultimate_recycler_view) == null ? 0 : list(activity).getChildCount();
    }

    private static void waitForRows(Activity activity, int count) {
        waitUntil(count + " contacts", () -> rows(activity) == count);
    }

    private static String rowText(Activity activity, int row, int id) {
        return text(list(activity).getChildAt(row), id);
    }

    private int contactLoads() {
        // Counts GET requests for the contact list in the backend's log; a rise after a save shows
        // the list was reloaded.
        return (int) backend.calls().stream().filter(c -> c.startsWith("GET ") && c.contains("/contacts?")).count();
    }

    @Test
    public void contactsAreListedEditedAndDeleted() {
        Activity contacts = openContacts();
        assertEquals("Chan Tai Man", rowText(contacts, 0, R.id.tv_name));
        assertEquals(contacts.getString(R.string.contact_default), rowText(contacts, 0, R.id.tv_contact_default));
        assertEquals("Wong Mei Ling", rowText(contacts, 1, R.id.tv_name));
        // Only the default contact shows its badge; on other rows the view stays INVISIBLE and
        // keeps its space.
        assertEquals(View.INVISIBLE, list(contacts).getChildAt(1).findViewById(R.id.tv_contact_default).getVisibility());

        // Tapping a row's card opens the form filled with that contact.
        tap(list(contacts).getChildAt(1).findViewById(R.id.cv_panel));
        assertEquals("Wong Mei Ling", text(contacts, R.id.et_contact_name));
        toolbarAction(contacts, R.id.action_edit);
        type(contacts, R.id.et_contact_tel, "93334444");
        // Taken before saving, so the wait below can tell a new load from the earlier ones.
        int loads = contactLoads();
        toolbarAction(contacts, R.id.action_save);
        waitUntil("the list reloaded after the save", () -> contactLoads() > loads);
        idle(500);
        contacts.onBackPressed();
        settle();               // the list, back on screen, has reloaded too
        // The phone row shows the prefix and the number joined by a space.
        waitUntil("the new number", () -> rows(contacts) == 2
                && "+852 93334444".equals(rowText(contacts, 1, R.id.tv_phone)));

        tap(list(contacts).getChildAt(1).findViewById(R.id.cv_panel));
        tap(contacts.findViewById(R.id.btn_action));
        // The wait accepts any list whose first row is still the default contact and whose last
        // row is no longer Wong Mei Ling.
        waitUntil("the list without the deleted contact", () -> rows(contacts) > 0
                && "Chan Tai Man".equals(rowText(contacts, 0, R.id.tv_name))
                && !"Wong Mei Ling".equals(rowText(contacts, rows(contacts) - 1, R.id.tv_name)));
        // The backend must also have received the delete request for contact id 2.
        assertTrue(backend.calls().stream().anyMatch(c -> c.contains("/contacts/2/delete")));
    }

    @Test
    public void contactIsAddedFromThePhoneBook() {
        // Registered before the screen opens, so the pick result below is resolved against this
        // provider.
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        Activity contacts = openContacts();
        toolbarAction(contacts, R.id.action_add);
        tap(contacts.findViewById(R.id.ll_import_contacts));
        ShadowActivity.IntentForResult pick = shadowOf(contacts).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(3, pick.requestCode);
        // Answers the pick with contact 7's URI and RESULT_OK, as the phone's picker would.
        shadowOf(contacts).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
        idle(300);

        assertEquals("Ho Wing Sze", text(contacts, R.id.et_contact_name));
        assertEquals("63334444", text(contacts, R.id.et_contact_tel));
        assertEquals("wingsze.ho@example.com", text(contacts, R.id.et_contact_mail));
        type(contacts, R.id.et_card_no, "H1112223");
        pickDate(contacts, R.id.et_card_expire, 2031, 1, 3);
        int loads = contactLoads();
        toolbarAction(contacts, R.id.action_save);
        waitUntil("the list reloaded after the save", () -> contactLoads() > loads);
        idle(500);

        contacts.onBackPressed();
        // Back on the list, the new contact is the third row, after the two existing ones.
        waitForRows(contacts, 3);
        assertEquals("Ho Wing Sze", rowText(contacts, 2, R.id.tv_name));
        assertEquals("+852 63334444", rowText(contacts, 2, R.id.tv_phone));
    }

    @Test
    public void contactFormChecksShowTheirMessagesAndSaveNothing() {
        Activity contacts = openContacts();
        toolbarAction(contacts, R.id.action_add);
        toolbarAction(contacts, R.id.action_save);
        assertEquals(contacts.getString(R.string.message_contact_must_not_null_name_tel), lastToast());

        type(contacts, R.id.et_contact_name, "Ho Wing Sze");
        // With the name now set, a number containing a dash and a letter gets the wrong-number
        // message instead.
        type(contacts, R.id.et_contact_tel, "6333-44x");
        toolbarAction(contacts, R.id.action_save);
        assertEquals(contacts.getString(R.string.message_wrong_number), lastToast());

        type(contacts, R.id.et_contact_tel, "63334444");
        // wingsze.ho@example is expected to fail the mail check.
        type(contacts, R.id.et_contact_mail, "wingsze.ho@example");
        toolbarAction(contacts, R.id.action_save);
        assertEquals(contacts.getString(R.string.message_wrong_mail), lastToast());

        // The pause gives any request fired by the failed saves time to reach the log, where no
        // save may appear.
        idle(300);
        assertFalse(backend.calls().stream().anyMatch(c -> c.contains("/contacts/save")));
    }
}
