package com.velvarel.andy.mobile.presentation.navigation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.velvarel.andy.mobile.AppTestCase;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.AndroidApplication;
import com.velvarel.andy.mobile.presentation.common.service.MainService;
import com.velvarel.andy.mobile.presentation.navigation.view.activity.BookActivity;
import com.velvarel.andy.mobile.presentation.navigation.view.activity.MainActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * What the booking tests share: the main screen, a log-in through the login screen (with the
 * token update it asks MainService for), the way to a room's or a car's booking form, and the
 * booking screen kept under its controller so that pickers can hand their results back through
 * onNewIntent, as BookActivity (singleTask) receives them.
 */
abstract class BookingTestCase extends AppTestCase {

    ActivityController<MainActivity> mainController;
    ActivityController<BookActivity> bookController;

    static AndroidApplication app() {
        return (AndroidApplication) RuntimeEnvironment.getApplication();
    }

    MainActivity openMain() {
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        idle(500);
        return mainController.get();
    }

    /** A click as the user makes it: ButterKnife ignores a click until the previous one has run. */
    static void tap(View view) {
        view.performClick();
        idle(100);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Logs in from the main screen's profile action, as a member does before booking. */
    MainActivity logIn(String name, String password) {
        MainActivity main = openMain();
        shadowOf(main).clickMenuItem(R.id.action_profile);
        mainController.pause().stop();
        Activity login = launchNext(main);
        type(login, R.id.et_login_username, name);
        type(login, R.id.et_login_pwd, password);
        tap(login.findViewById(R.id.cpb_login_normal));
        Intent[] update = new Intent[1];
        waitUntil("the token update", () -> {
            Intent intent;
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                if (MainService.ACTION_UPDATE_TOKEN.equals(intent.getAction())) {
                    update[0] = intent;
                }
            }
            return update[0] != null;
        });
        Robolectric.buildService(MainService.class, update[0]).create().startCommand(0, 1);
        waitUntil("the app to be online", () -> app().isOnline());
        waitUntil("the login screen to close", login::isFinishing);
        mainController.restart().resume();
        idle(500);
        return main;
    }

    /** Hotels on the homepage, the first hotel unfolded, the book button of one of its rooms. */
    BookActivity bookRoom(MainActivity main, int room) {
        tap(main.findViewById(R.id.ib_text_menu_hotel));
        tap(firstCard(main));
        waitUntil("the rooms", () -> main.findViewById(R.id.lv_hotel_room_type) != null
                && ((ListView) main.findViewById(R.id.lv_hotel_room_type)).getChildCount() > room);
        shadowOf(main).clearNextStartedActivities();
        tap(((ListView) main.findViewById(R.id.lv_hotel_room_type)).getChildAt(room).findViewById(R.id.btn_room_book));
        return openBooking(main);
    }

    /** Cars on the homepage, the first car's card. */
    BookActivity bookFirstCar(MainActivity main) {
        tap(main.findViewById(R.id.ib_text_menu_car));
        View card = firstCard(main);
        shadowOf(main).clearNextStartedActivities();
        tap(card.findViewById(R.id.cardview));
        return openBooking(main);
    }

    private static View firstCard(MainActivity main) {
        waitUntil("the list", () -> main.findViewById(R.id.ultimate_recycler_view) != null);
        RecyclerView list = ((UltimateRecyclerView) main.findViewById(R.id.ultimate_recycler_view)).mRecyclerView;
        waitUntil("the first card", () -> list.getAdapter().getItemCount() > 2       // cards and a footer
                && list.findViewHolderForAdapterPosition(0) != null);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    private BookActivity openBooking(MainActivity main) {
        Intent intent = nextStarted(main);
        mainController.pause().stop();
        bookController = Robolectric.buildActivity(BookActivity.class, intent).setup();
        idle(1000);
        return bookController.get();
    }

    /**
     * The screen the booking form opened (a picker), started and resumed with the booking screen
     * paused behind it.
     */
    Activity openPicker() {
        bookController.pause().stop();
        return launchNext(bookController.get());
    }

    /** The picker's result delivered to the booking screen, which comes back to the front. */
    void backToBooking(Activity picker) {
        Intent result = nextStarted(picker);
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
        tap(picker.findViewById(R.id.et_card_expire));
        DatePickerDialog expiry = (DatePickerDialog) picker.getFragmentManager().findFragmentByTag("DatePickerDialog");
        expiry.onDayOfMonthSelected(2031, 1, 3);
        tap(expiry.getView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok));
        shadowOf(picker).clickMenuItem(R.id.action_save);
        idle(500);
        picker.onBackPressed();
        idle(300);
        pick(picker, 0);
    }

    private void pick(Activity picker, int... rows) {
        RecyclerView contacts = ((UltimateRecyclerView) picker.findViewById(R.id.ultimate_recycler_view)).mRecyclerView;
        for (int row : rows) {
            waitUntil("contact " + row, () -> contacts.findViewHolderForAdapterPosition(row) != null
                    && contacts.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.cv_panel) != null);
            tap(contacts.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.cv_panel));
        }
        shadowOf(picker).clickMenuItem(R.id.action_select);
        backToBooking(picker);
    }
}
