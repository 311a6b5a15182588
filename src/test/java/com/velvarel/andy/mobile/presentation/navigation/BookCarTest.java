/*
 * Drives BookActivity's car booking in Robolectric with helpers from BookingTestCase for opening a
 * car's card, picking contacts, placing the order and reading the saved JSON. The first test
 * follows a member from the price changes and time choice through the rules dialog, the map picker
 * and the contact choice to the saved order's fields. The second shows that with no contact person
 * nothing is posted, and the third checks the hour cap and when the flight-number row shows.
 * pickTimeNextYear moves the year wheel one step past its checked item and confirms, so the chosen
 * time lies a year ahead.
 */
package com.velvarel.andy.mobile.presentation.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.jp.wheelview.WheelView;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.view.activity.LocationMapActivity;
import com.velvarel.andy.mobile.presentation.navigation.view.activity.BookActivity;

import java.io.IOException;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** A car service booked from a car's card; the form's required contact. */
public class BookCarTest extends BookingTestCase {

    @Test
    public void memberBooksACarServiceWithTheStartPickedOnTheMapAndSeesTheOrder() throws IOException {
        BookActivity book = bookFirstCar(logIn("Chan Tai Man", "secret123"));     // by the hour
        TextView fee = (TextView) book.findViewById(R.id.tv_total_fee);
        // One hour for one car costs 420.
        waitUntil("the price of an hour", () -> text(fee).equals(book.getString(R.string.text_total_fee, "420")));
        tap(book.findViewById(R.id.btn_hours_num_up));
        tap(book.findViewById(R.id.btn_car_num_up));
        // One tap on hours gives 1.5 hours and one on cars gives 2 cars: 420 × 1.5 × 2 = 1260.
        waitUntil("the price of 1.5 hours for 2 cars", () -> text(fee).equals(book.getString(R.string.text_total_fee, "1260")));

        pickTimeNextYear(book);
        tap(book.findViewById(R.id.tv_check_rule));
        MaterialDialog rules = (MaterialDialog) ShadowDialog.getLatestDialog();
        String page = shadowOf((WebView) rules.getCustomView().findViewById(R.id.webview)).getLastLoadedUrl();
        book.getAssets().open(page.substring("file:///android_asset/".length())).close();
        tap(rules.getActionButton(DialogAction.POSITIVE));
        // Confirming the rules dialog ticks the agree box.
        assertTrue(((CheckBox) book.findViewById(R.id.cb_i_agree)).isChecked());

        type(book, R.id.et_place_start, "Macau");                       // the map starts from it
        tap(book.findViewById(R.id.iv_view_map));
        Activity map = openPicker();
        assertTrue(map instanceof LocationMapActivity);
        waitUntil("the places near the pin", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ((MaterialDialog) ShadowDialog.getLatestDialog()).getListView() != null);
        ListView places = ((MaterialDialog) ShadowDialog.getLatestDialog()).getListView();
        // The first place near the pin is chosen through an item click on a row built from the
        // dialog's adapter.
        places.performItemClick(places.getAdapter().getView(0, null, places), 0, 0);
        type(map, R.id.et_address_end, "Hong Kong International Airport");
        tap(map.findViewById(R.id.ib_search_target_nearby));           // the destination's places
        String nearEnd = map.getString(R.string.title_dialog_address_end_nearby);
        // The wait keys on the dialog title, since the earlier list of places near the pin is also
        // a MaterialDialog.
        waitUntil("the places near the destination", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && nearEnd.equals(text(((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView())));
        ShadowDialog.getLatestDialog().dismiss();
        tap(map.findViewById(R.id.btn_go_to_there));
        backToBooking(map);
        // The chosen place comes back as its coordinates in brackets followed by the typed text.
        assertEquals("(22.198745, 113.543873)Macau", text(book, R.id.et_place_start));
        type(book, R.id.et_place_end, "Hong Kong International Airport");
        pickContacts(R.id.layout_user, 1);      // another contact person, kept when the form resumes

        JsonObject saved = placeOrder(book);
        // The saved order keeps the 1260 total and Wong Mei Ling, the contact picked at index 1.
        assertEquals("1260", saved.get("amount").getAsString());
        assertEquals("Wong Mei Ling", saved.getAsJsonObject("contact").get("contacts").getAsString());
        JsonObject car = saved.getAsJsonArray("cars").get(0).getAsJsonObject();
        assertEquals("(22.198745, 113.543873)Macau", car.get("addressUp").getAsString());
        assertEquals("Hong Kong International Airport", car.get("addressDown").getAsString());
    }

    @Test
    public void withoutAContactPersonNoOrderIsPlaced() {
        BookActivity book = bookFirstCar(startMain());       // no member: nobody to fill in
        pickTimeNextYear(book);
        type(book, R.id.et_place_start, "Harbour City");
        // The confirm button is pressed with no contact person filled in.
        tap(book.findViewById(R.id.cpb_confrim_intent));
        assertEquals(book.getString(R.string.message_contact_illegal), lastToast());
        idle(500);
        // After idling, the backend log holds no POST, so nothing was ordered.
        assertTrue(backend.calls().stream().noneMatch(call -> call.startsWith("POST")));
    }

    @Test
    public void hoursStopAtTheMaximumAndTheFlightNumberComesBackWithItsServiceType() {
        BookActivity byTheHour = bookFirstCar(startMain());
        for (int i = 0; i < 7; i++) {                                    // from 1 hour, half an hour a tap
            tap(byTheHour.findViewById(R.id.btn_hours_num_up));
        }
        // From 1 hour, seven taps would reach 1 + 7 × 0.5 = 4.5, but the hours stop at 4.0 and the
        // cap toast shows.
        assertEquals("4.0", text(byTheHour, R.id.et_hours_num));
        assertEquals(byTheHour.getString(R.string.hours_max_num_per_car), lastToast());

        // The car at index 1 is booked per trip and has the service-type spinner.
        BookActivity perTrip = bookCar(startMain(), 1);
        Spinner types = perTrip.findViewById(R.id.sp_car_service_type);
        types.setSelection(2, false);                                    // chartered: no flight
        idle(100);
        assertEquals(View.GONE, perTrip.findViewById(R.id.ll_car_flight_no).getVisibility());
        types.setSelection(0, false);                                    // pick-up: its flight
        idle(100);
        assertEquals(View.VISIBLE, perTrip.findViewById(R.id.ll_car_flight_no).getVisibility());
    }

    /** The time picker's wheels (the same day and time a year later), confirmed. */
    private static void pickTimeNextYear(BookActivity book) {
        tap(book.findViewById(R.id.tv_time));
        MaterialDialog picker = (MaterialDialog) ShadowDialog.getLatestDialog();
        WheelView year = (WheelView) picker.getCustomView().findViewById(R.id.year);
        // The year wheel is clicked one item past its checked position.
        year.performItemClick(null, year.getCheckedItemPosition() + 1, 0);
        tap(picker.getCustomView().findViewById(R.id.confirm));
        // The time field must hold text once the picker is confirmed.
        assertTrue(((TextView) book.findViewById(R.id.tv_time)).getText().length() > 0);
    }
}
