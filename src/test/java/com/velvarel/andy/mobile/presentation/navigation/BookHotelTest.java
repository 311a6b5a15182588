/*
 * Books hotel rooms through BookActivity in Robolectric, using BookingTestCase helpers to log in
 * or start as a visitor, open a room, pick or type contacts and place the order. Tests compare the
 * saved order JSON with what the form showed: the total fee, the contact person and each stay's
 * guest names. The quota test raises the rooms past what the room offers and checks both the
 * refusal and that member 800001 has no order. The visitor test declines log-in in the dialog and
 * waits for a member and its single order to appear under the typed phone.
 */
package com.velvarel.andy.mobile.presentation.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.navigation.view.activity.BookActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * A hotel room booked from its book button, by a member or by a visitor who skips
 * the log-in, with the guests picked from (or typed into) the contacts; rooms beyond the quota.
 */
public class BookHotelTest extends BookingTestCase {

    @Test
    public void memberBooksARoomForAGuestPickedFromTheContactsAndSeesTheOrder() {
        BookActivity book = bookRoom(logIn("Chan Tai Man", "secret123"), 0);
        TextView fee = (TextView) book.findViewById(R.id.tv_total_fee);
        waitUntil("the price for the dates", () -> fee.getText().length() > 0);
        // The logged-in member fills the contact-person list as its one entry.
        waitUntil("the member as contact person", () -> ((ListView) book.findViewById(R.id.lv_user)).getCount() == 1);
        pickContacts(R.id.layout_contact, 1);
        // Picking the contact at index 1 adds one guest to the stay.
        assertEquals(1, ((ListView) book.findViewById(R.id.lv_contacts)).getCount());
        pickContacts(R.id.layout_user, 1);      // another contact person, kept when the form resumes

        JsonObject saved = placeOrder(book);
        // The fee shown equals the saved amount, so the form and the order agree.
        assertEquals(book.getString(R.string.text_total_fee, saved.get("amount").getAsString()), text(fee));
        assertEquals("Wong Mei Ling", saved.getAsJsonObject("contact").get("contacts").getAsString());
        JsonObject stay = saved.getAsJsonArray("hotels").get(0).getAsJsonObject();
        // The guest's name reaches the stay as realName of its first contact.
        assertEquals("Wong Mei Ling", stay.getAsJsonArray("contacts").get(0).getAsJsonObject().get("realName").getAsString());
    }

    @Test
    public void roomsBeyondTheQuotaAreRefusedAndNotOrdered() {
        BookActivity book = bookRoom(logIn("Chan Tai Man", "secret123"), 1);     // 3 rooms a night
        pickContacts(R.id.layout_contact, 0, 1);
        pickContacts(R.id.layout_contact, 0, 1);    // the picker adds to the guests: one a room
        // Three taps take the rooms from 1 to 4, past the quota of 3.
        for (int rooms = 2; rooms <= 4; rooms++) {
            tap(book.findViewById(R.id.btn_room_num_up));
            idle(300);
        }
        waitUntil("the refusal", () -> book.getString(R.string.message_room_not_available).equals(lastToast()));
        tap(book.findViewById(R.id.cpb_confrim_intent));
        // Confirming with too many rooms is refused with message_room_invalid.
        assertEquals(book.getString(R.string.message_room_invalid), lastToast());
        idle(500);
        // After idling, the backend holds no order for 800001.
        assertEquals(0, backend.orders("800001").size());
    }
    @Test
    public void visitorWhoSkipsTheLogInIsSignedUpByPhoneAndTheOrderPlaced() {
        BookActivity book = bookRoom(startMain(), 0);
        // The contact person is typed by hand with phone 63334444, the number the backend later
        // files the new member under.
        addContactByHand(R.id.layout_user, "Ho Wing Sze", "Wing Sze", "Ho", "63334444");
        pickContacts(R.id.layout_contact, 0);
        tap(book.findViewById(R.id.cpb_confrim_intent));
        MaterialDialog askForLogIn = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The negative button skips the log-in and lets the order go on.
        tap(askForLogIn.getActionButton(DialogAction.NEGATIVE));

        // Both the new member and exactly one order for it must exist before the order is read.
        waitUntil("the order of the new member", () -> backend.memberId("63334444") != null
                && backend.orders(backend.memberId("63334444")).size() == 1);
        JsonObject saved = JsonParser.parseString(backend.orders(backend.memberId("63334444")).get(0)).getAsJsonObject();
        JsonObject stay = saved.getAsJsonArray("hotels").get(0).getAsJsonObject();
        assertEquals("Ho Wing Sze", stay.getAsJsonArray("contacts").get(0).getAsJsonObject().get("realName").getAsString());
        // After the order, the booking screen starts the login action and finishes.
        assertEquals("com.velvarel.andy.mobile.ACTION_LOGIN", nextStarted(book).getAction());
        assertTrue(book.isFinishing());
    }
}
