/*
 * Drives MainActivity through the hotel, car, restaurant and shop lists, checking the views they
 * fill, the intents they start for other screens, and the request log that backend.calls()
 * returns. Each test starts a fresh main screen, taps a tile or a drawer entry, and then polls
 * with waitUntil until the asynchronous loads have reached the views. Some tests launch a started
 * intent to check the target screen as well. The private helpers count GET requests by path
 * prefix, find a view of a given type in a tree, wait for a list's rows before unfolding its first
 * row, and poll for the next intent to another activity.
 */
package com.velvarel.andy.mobile.presentation.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.baidu.mapapi.model.LatLng;
import com.squareup.timessquare.CalendarPickerView;
import com.velvarel.andy.mobile.AppTestCase;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.model.PictureModel;
import com.velvarel.andy.mobile.presentation.common.view.activity.GalleryViewPagerActivity;
import com.velvarel.andy.mobile.presentation.common.view.activity.LocationMapActivity;
import com.velvarel.andy.mobile.presentation.common.view.bannerview.ViewFlow;
import com.velvarel.andy.mobile.presentation.navigation.model.CarModel;
import com.velvarel.andy.mobile.presentation.navigation.model.items.RoomType;
import com.velvarel.andy.mobile.presentation.navigation.view.activity.BookActivity;
import com.velvarel.andy.mobile.presentation.navigation.view.activity.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Browsing hotels, cars, restaurants and shops from MainActivity against the backend replacement. */
public class BrowseTest extends AppTestCase {

    /**
     * The trailing question mark limits the prefix to the list endpoint with its query, so
     * requests(HOTELS) counts page requests and nothing else.
     */
    private static final String HOTELS = "/velvarel/androidwebsite/hotels?";

    @Test
    public void hotelTileListsHotelsAndATapUnfoldsTheDetailUntilBack() {
        MainActivity main = startMain();
        main.findViewById(R.id.ib_text_menu_hotel).performClick();
        View detail = openFirst(main, 10, "Harbourfront Grand Hotel");
        waitUntil("the hotel's address", () -> text(detail, R.id.tv_address).startsWith("18 Salisbury Road"));
        assertEquals("Harbourfront Grand Hotel", text(detail, R.id.tv_name));
        assertEquals("4 minutes' walk from the nearest MTR station", text(detail, R.id.tv_transportation));
        assertEquals("Harbourfront Grand Hotel offers elegant rooms close to the city's sights.", text(detail, R.id.tv_introduction));
        assertEquals(4, ((AdapterView<?>) detail.findViewById(R.id.gv_hotel_services)).getAdapter().getCount());
        assertEquals(2, ((ListView) detail.findViewById(R.id.lv_hotel_room_type)).getAdapter().getCount());
        assertEquals("Harbourfront Grand Hotel", title(main));

        // Back from an unfolded detail should fold it away and return the title to the hotel
        // list's, not leave the screen.
        main.onBackPressed();
        waitUntil("the list again", () -> {
            // The fold states are delivered inside each poll, so every check sees the screen after
            // the pending fold steps have run.
            deliverFoldStates(main);
            return detail.getVisibility() == View.INVISIBLE && title(main).equals(main.getString(R.string.item_booking_hotel));
        });
    }

    @Test
    public void pickedDatesShowTheirRoomPricesAndARoomOpensItsBooking() {
        MainActivity main = startMain();
        main.findViewById(R.id.ib_text_menu_hotel).performClick();
        View detail = openFirst(main, 10, "Harbourfront Grand Hotel");
        ListView rooms = (ListView) detail.findViewById(R.id.lv_hotel_room_type);
        // Both seeded room types must be laid out as rows before getChildAt(0) is read below.
        waitUntil("the rooms", () -> rooms.getChildCount() == 2);

        // Two nights a week or more ahead, the first priced unlike tomorrow's night (seed room
        // 101: HK$1520 a weeknight, 1720 a Friday or Saturday night; members pay 100 less).
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        Calendar arrive = Calendar.getInstance();
        arrive.add(Calendar.DAY_OF_MONTH, 7);
        // Moves the arrival forward until its night is priced unlike tomorrow's, the night the
        // detail shows first, so a changed price proves the picked dates were used. For example,
        // if tomorrow is a Wednesday, arrive starts on the Tuesday six days after it, moves to
        // Wednesday and Thursday, stops on Friday, and the price becomes 1720.
        while (weekendNight(arrive) == weekendNight(tomorrow)) {
            arrive.add(Calendar.DAY_OF_MONTH, 1);
        }
        Calendar leave = (Calendar) arrive.clone();
        leave.add(Calendar.DAY_OF_MONTH, 2);
        String price = weekendNight(arrive) ? "1720" : "1520";
        String memberPrice = weekendNight(arrive) ? "1620" : "1420";
        // Dates are compared as yyyy-MM-dd text, the form used in the rooms request and in the
        // booking form's date fields.
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        detail.findViewById(R.id.btn_pick_date_start).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The latest dialog is the date picker; find walks its decor view depth-first to reach the
        // CalendarPickerView inside.
        CalendarPickerView calendar = find(dialog.getWindow().getDecorView(), CalendarPickerView.class);
        // Arrival is selected first and departure second, so the stay runs from the arrival date
        // to the departure date.
        calendar.selectDate(arrive.getTime());
        calendar.selectDate(leave.getTime());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Both the rooms request for the arrival date and the new normal price must appear; either
        // alone could come from the load that happened before the pick.
        waitUntil("the stay's room prices", () ->
                backend.calls().contains("GET /velvarel/androidwebsite/hotel/1/rooms?startDate=" + day.format(arrive.getTime()))
                        && text(rooms.getChildAt(0), R.id.tv_price_normal).equals("HK$" + price + "/n"));
        assertEquals("HK$" + memberPrice + "/n", text(rooms.getChildAt(0), R.id.tv_price_vip));

        // Opened again, the picker shows the stay; a week picked there leaves on its seventh day.
        detail.findViewById(R.id.btn_pick_date_start).performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        calendar = find(dialog.getWindow().getDecorView(), CalendarPickerView.class);
        List<Date> shownDates = calendar.getSelectedDates();
        assertEquals(day.format(arrive.getTime()), day.format(shownDates.get(0)));
        assertEquals(day.format(leave.getTime()), day.format(shownDates.get(shownDates.size() - 1)));
        // leave is now arrive plus 6 days: arriving on the 10th, the stay ends on the 16th.
        leave.add(Calendar.DAY_OF_MONTH, 4);
        calendar.selectDate(arrive.getTime());
        calendar.selectDate(leave.getTime());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the second pick take effect before the room's book button reads the stay.
        settle();

        rooms.getChildAt(0).findViewById(R.id.btn_room_book).performClick();
        Intent book = next(main);
        assertEquals(10001, book.getIntExtra("fragment_id", 0));
        // The room travels as a parcelable keyed by its class's simple name.
        RoomType room = book.getParcelableExtra(RoomType.class.getSimpleName());
        assertEquals("Superior Twin", room.getLayout());
        assertEquals("1", room.getHotelId());
        Activity booking = launch(BookActivity.class, book);
        // The booking form shows the second stay, not the first one, so the booking takes the
        // latest pick.
        assertEquals(day.format(arrive.getTime()), text(booking.findViewById(R.id.fl_container), R.id.et_date_arrive).trim());
        assertEquals(day.format(leave.getTime()), text(booking.findViewById(R.id.fl_container), R.id.et_date_leave).trim());
    }

    @Test
    public void bannerPictureOpensTheGalleryOnTheHotelsPictures() {
        MainActivity main = startMain();
        main.findViewById(R.id.ib_text_menu_hotel).performClick();
        View detail = openFirst(main, 10, "Harbourfront Grand Hotel");
        ViewFlow banner = (ViewFlow) detail.findViewById(R.id.viewflow);
        // The banner has no selected view until its pictures have loaded.
        waitUntil("the banner", () -> banner.getSelectedView() != null);
        banner.getSelectedView().performClick();

        Intent intent = next(main);
        // Pictures travel under PictureModel's simple name; the seed hotel has three, and the
        // gallery pager must offer the same three pages.
        List<PictureModel> pictures = intent.getParcelableArrayListExtra(PictureModel.class.getSimpleName());
        assertEquals(3, pictures.size());
        Activity gallery = launch(GalleryViewPagerActivity.class, intent);
        assertEquals(3, ((ViewPager) gallery.findViewById(R.id.gallery_view_pager)).getAdapter().getCount());
    }

    @Test
    public void addressMapOpensTheMapAtTheHotel() {
        MainActivity main = startMain();
        main.findViewById(R.id.ib_text_menu_hotel).performClick();
        View detail = openFirst(main, 10, "Harbourfront Grand Hotel");
        waitUntil("the hotel's address", () -> text(detail, R.id.tv_address).startsWith("18 Salisbury Road"));
        // The mask over the map view takes the tap that opens the full map.
        detail.findViewById(R.id.mapView_mask).performClick();

        Intent intent = next(main);
        assertEquals("com.velvarel.andy.mobile.ACTION_VIEW_MAP", intent.getAction());
        LatLng position = intent.getParcelableExtra(LocationMapActivity.KEY_POS_LATLNG);
        // Coordinates are compared with a tolerance of 1e-6 degrees.
        assertEquals(22.2950, position.latitude, 1e-6);
        assertEquals(114.1722, position.longitude, 1e-6);
        Activity map = launch(LocationMapActivity.class, intent);
        assertTrue(title(map).startsWith("18 Salisbury Road"));
    }

    @Test
    public void carServiceLinkOfTheHotelDetailFoldsItAndOpensTheCars() {
        MainActivity main = startMain();
        main.findViewById(R.id.ib_text_menu_hotel).performClick();
        View detail = openFirst(main, 10, "Harbourfront Grand Hotel");
        waitUntil("the hotel's address", () -> text(detail, R.id.tv_address).startsWith("18 Salisbury Road"));
        detail.findViewById(R.id.tv_yoyo_car_service).performClick();
        // The link folds the detail away before the car list shows, so fold states are delivered
        // on each poll until the three car packages are listed.
        waitUntil("the car packages", () -> {
            deliverFoldStates(main);
            return items(main) == 3;
        });
        assertEquals(main.getString(R.string.item_booking_car), title(main));
        // No dialog may have appeared at any point in this test.
        assertNull("no exit prompt", ShadowDialog.getLatestDialog());
    }

    @Test
    public void carTileListsCarsAndACardOpensItsBooking() {
        MainActivity main = startMain();
        main.findViewById(R.id.ib_text_menu_car).performClick();
        waitUntil("the car packages", () -> items(main) == 3);
        firstRow(main).findViewById(R.id.cardview).performClick();

        Intent intent = next(main);
        // A car booking carries fragment id 10003, where a room booking above carries 10001.
        assertEquals(10003, intent.getIntExtra("fragment_id", 0));
        CarModel car = intent.getParcelableExtra(CarModel.class.getSimpleName());
        assertEquals("Mercedes-Benz S-Class (chauffeured)", car.getName());
        Activity booking = launch(BookActivity.class, intent);
        assertEquals(car.getName(), text(booking.findViewById(R.id.fl_container), R.id.tv_name));
    }

    @Test
    public void restaurantsFromTheTileAndShopsFromTheDrawerShowTheBusinessDetail() {
        MainActivity main = startMain();
        main.findViewById(R.id.ib_text_menu_food).performClick();
        View food = openFirst(main, 3, "Jade Garden Cantonese Restaurant");
        waitUntil("the restaurant's detail", () -> text(food, R.id.details_title).equals("Jade Garden Cantonese Restaurant"));
        // The introduction is checked by its ending, a line with the restaurant's text and phone
        // number closed by a newline.
        assertTrue(text(food, R.id.tv_introduction).endsWith("\nDim sum and roast meats. 电话 +852 2101 8888\n"));
        main.onBackPressed();
        waitUntil("the list again", () -> {
            deliverFoldStates(main);
            return food.getVisibility() == View.INVISIBLE;
        });

        tapLeftDrawerGrid(main, 202);          // the left drawer's services: passport ... food, shops
        assertEquals(main.getString(R.string.item_business_shop), title(main));
        View shop = openFirst(main, 3, "Central Jewellery Gallery");
        waitUntil("the shop's detail", () -> text(shop, R.id.details_title).equals("Central Jewellery Gallery"));
    }

    @Test
    public void hotelListAsksForTheNextPageAtItsEndAndStopsAfterTheLastPage() {
        MainActivity main = startMain();
        tapLeftDrawerGroup(main, 101);         // the left drawer's hotels
        waitUntil("the first page", () -> items(main) == 10);
        // Gives any extra request time to show up before the requests are counted.
        idle(500);
        assertEquals(1, requests(HOTELS));

        // A scroll of 100,000 pixels reaches the list's end from any position.
        list(main).scrollBy(0, 100_000);
        // 12 rows means the 10 rows of the first page plus 2 rows from the second page.
        waitUntil("the second page appended", () -> items(main) == 12);
        assertTrue(backend.calls().contains("GET " + HOTELS + "cityId=3&curPage=2&pageSize=10&picSize=360"));
        // The second page held fewer than pageSize rows (2 of 10), and a further scroll to the end
        // must leave the request count at 2.
        list(main).scrollBy(0, 100_000);
        idle(1000);
        assertEquals(2, requests(HOTELS));
    }

    @Test
    public void failedListRequestShowsTheNetworkError() {
        MainActivity main = startMain();
        // Stopping the backend before the tap makes the list request fail.
        backend.stop();
        main.findViewById(R.id.ib_text_menu_hotel).performClick();
        waitUntil("the error message", () -> main.getString(R.string.error_network).equals(lastToast()));
        assertEquals(0, items(main));
    }

    // ===== helpers =====

    private int requests(String path) {
        int n = 0;
        for (String call : backend.calls()) {
            // Only GET calls count. After the first and second hotel pages, requests(HOTELS) is 2.
            if (call.startsWith("GET " + path)) {
                n++;
            }
        }
        return n;
    }

    private static boolean weekendNight(Calendar day) {
        // Friday and Saturday are the weekend-priced nights; a night is named by the day it
        // begins.
        return day.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY || day.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Depth-first and pre-order: the view itself is checked before its children, the first
        // match wins, and null means no view in the tree has that type.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits for the list's rows (the first one named), taps the first and waits until its detail has unfolded. */
    private static View openFirst(MainActivity main, int rows, String first) {
        waitUntil(rows + " rows from " + first, () -> items(main) >= rows && list(main).findViewHolderForAdapterPosition(0) != null
                && text(list(main).findViewHolderForAdapterPosition(0).itemView, R.id.text_name).equals(first));
        // The wait accepts at least that many rows; this then requires exactly that many, so extra
        // rows fail the test.
        assertEquals(rows, items(main));
        // The inherited one-argument openFirst does the tap and waits for the unfold.
        return openFirst(main);
    }

    /** The next activity MainActivity starts other than itself (waiting for the Navigator's delay). */
    private static Intent next(MainActivity main) {
        // A one-element array lets the lambda hand out the intent, since a captured local variable
        // has to be effectively final.
        Intent[] other = new Intent[1];
        // The assignment inside the condition stores each poll's result, and the wait ends on the
        // first one that is not null.
        waitUntil("an activity started", () -> (other[0] = deliverFoldStates(main)) != null);
        return other[0];
    }
}
