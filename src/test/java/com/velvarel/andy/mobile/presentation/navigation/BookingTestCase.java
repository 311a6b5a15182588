package com.velvarel.andy.mobile.presentation.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velvarel.andy.mobile.AppTestCase;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.member.view.activity.OrderActivity;
import com.velvarel.andy.mobile.presentation.navigation.view.activity.BookActivity;
import com.velvarel.andy.mobile.presentation.navigation.view.activity.MainActivity;

import org.robolectric.android.controller.ActivityController;

/**
 * What the booking tests share: the way to a room's or a car's booking form, the booking screen
 * kept under its controller so that pickers can hand their results back through onNewIntent, as
 * BookActivity (singleTask) receives them, and the order that the form places.
 */
abstract class BookingTestCase extends AppTestCase {

    ActivityController<BookActivity> bookController;

    /** Hotels on the homepage, the first hotel unfolded, the book button of one of its rooms. */
    BookActivity bookRoom(MainActivity main, int room) {
        tap(main.findViewById(R.id.ib_text_menu_hotel));
        openFirst(main);
        waitUntil("the rooms", () -> main.findViewById(R.id.lv_hotel_room_type) != null
                && ((ListView) main.findViewById(R.id.lv_hotel_room_type)).getChildCount() > room);
        shadowOf(main).clearNextStartedActivities();
        tap(((ListView) main.findViewById(R.id.lv_hotel_room_type)).getChildAt(room).findViewById(R.id.btn_room_book));
        return openBooking(main);
    }

    /** Cars on the homepage, the first car's card. */
    BookActivity bookFirstCar(MainActivity main) {
        return bookCar(main, 0);
    }

    /** Cars on the homepage, the card of the car at that position. */
    BookActivity bookCar(MainActivity main, int position) {
        tap(main.findViewById(R.id.ib_text_menu_car));
        waitUntil("the car's row", () -> items(main) > position
                && list(main).findViewHolderForAdapterPosition(position) != null);
        shadowOf(main).clearNextStartedActivities();
        tap(list(main).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cardview));
        return openBooking(main);
    }

    /**
     * The form's confirm button: the order screen it opens shows the order that member 800001 now
     * has in the backend; returns that order as stored.
     */
    JsonObject placeOrder(BookActivity book) {
        tap(book.findViewById(R.id.cpb_confrim_intent));
        Activity order = launchNext(book);
        assertTrue(order instanceof OrderActivity);
        String num = order.getIntent().getStringExtra("order_id");
        waitUntil("the order", () -> num.equals(text(order, R.id.tv_order_id)));
        JsonObject saved = JsonParser.parseString(backend.orders("800001").get(0)).getAsJsonObject();
        assertEquals(num, saved.get("packageNum").getAsString());
        return saved;
    }

    private BookActivity openBooking(MainActivity main) {
        Intent intent = nextStarted(main);
        settle();
        mainController.pause().stop();
        bookController = startScreen(BookActivity.class, intent);
        idle(1000);
        return bookController.get();
    }

    /**
     * The screen the booking form opened (a picker), started and resumed with the booking screen
     * paused behind it.
     */
    Activity openPicker() {
        settle();
        bookController.pause().stop();
        return launchNext(bookController.get());
    }

    /** The picker's result delivered to the booking screen, which comes back to the front. */
    void backToBooking(Activity picker) {
        Intent result = nextStarted(picker);
        settle();
        bookController.restart().newIntent(result).resume();
        idle(500);
    }

    /**
     * The form's card (contact person or guests) opens the member's contacts to pick from; the
     * picked rows come back to the form.
     */
    void pickContacts(int card, int... rows) {
        tap(bookController.get().findViewById(card));
        pick(openPicker(), rows);
    }

    /**
     * The form's card opens the contacts, where a new contact is typed in (name, phone and
     * passport, as the contact form requires), saved, and picked for the form.
     */
    void addContactByHand(int card, String name, String firstName, String lastName, String phone) {
        tap(bookController.get().findViewById(card));
        Activity picker = openPicker();
        shadowOf(picker).clickMenuItem(R.id.action_add);
        idle(300);
        type(picker, R.id.et_contact_name, name);
        type(picker, R.id.et_first_name, firstName);
        type(picker, R.id.et_last_name, lastName);
        type(picker, R.id.et_contact_tel, phone);
        type(picker, R.id.et_card_no, "H1112223");
        pickDate(picker, R.id.et_card_expire, 2031, 1, 3);
        shadowOf(picker).clickMenuItem(R.id.action_save);
        idle(500);
        picker.onBackPressed();
        idle(300);
        pick(picker, 0);
    }

    private void pick(Activity picker, int... rows) {
        RecyclerView contacts = list(picker);
        for (int row : rows) {
            waitUntil("contact " + row, () -> contacts.findViewHolderForAdapterPosition(row) != null
                    && contacts.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.cv_panel) != null);
            tap(contacts.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.cv_panel));
        }
        shadowOf(picker).clickMenuItem(R.id.action_select);
        backToBooking(picker);
    }
}
