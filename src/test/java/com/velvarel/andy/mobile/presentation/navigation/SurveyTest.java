package com.velvarel.andy.mobile.presentation.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velvarel.andy.mobile.AppTestCase;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.data.dao.UserDbOperatorImpl;
import com.velvarel.andy.mobile.presentation.common.Navigator;
import com.velvarel.andy.mobile.presentation.navigation.view.activity.MainActivity;
import com.velvarel.andy.mobile.presentation.navigation.view.activity.SurveyActivity;

import org.junit.Test;

/**
 * The one-stop travel request: the homepage's centre button, the three steps with the city
 * picker, and what the backend replacement stores.
 */
public class SurveyTest extends AppTestCase {

    @Test
    public void requestFromTheHomepageReachesTheBackendWithThePickedValues() {
        MainActivity main = startMain();
        main.findViewById(R.id.ib_text_menu_center).performClick();
        SurveyActivity survey = (SurveyActivity) launchNext(main);

        // step 1: the fourth route for three travellers
        tap(survey.findViewById(R.id.ctv_route_4));
        tap(survey.findViewById(R.id.ll_route_4).findViewById(R.id.btn_guest_num_up));
        tap(survey.findViewById(R.id.ll_route_4).findViewById(R.id.btn_guest_num_up));
        tap(survey.findViewById(R.id.btn_next_step));

        // step 2: a business-class flight from Zhuhai (picked instead of the located city), the
        // car (its form folds away when the hotel is checked), and a hotel from the backend's
        // list for three nights
        tap(survey.findViewById(R.id.cb_service_1));
        tap(survey.findViewById(R.id.et_flight_from_city));
        assertEquals(survey.getString(R.string.format_located_city, "Macau"), text(survey, R.id.tv_located_city));
        ListView cities = (ListView) survey.findViewById(R.id.lv_cities);
        int zhuhai = position(cities, "Zhuhai");
        cities.performItemClick(null, zhuhai, zhuhai);
        shadowOf(survey).clickMenuItem(R.id.action_select);
        idle(200);
        assertEquals("Zhuhai", text(survey, R.id.et_flight_from_city));
        select(survey, R.id.sp_flight_seate, 1);
        tap(survey.findViewById(R.id.cb_service_3));
        tap(survey.findViewById(R.id.cb_service_2));
        Spinner hotels = (Spinner) survey.findViewById(R.id.sp_intent_hotels);
        assertEquals(14, hotels.getCount());    // "not selected" and the 13 hotels
        select(survey, R.id.sp_intent_hotels, 2);
        select(survey, R.id.sp_days_in, 2);
        tap(survey.findViewById(R.id.btn_next_step));

        // step 3: the summary, and the contact of a guest
        assertEquals("Zhuhai → Macau → Hong Kong", text(survey, R.id.tv_survey_route));
        type(survey, R.id.et_contact_name, "Wong Ka Yan");
        type(survey, R.id.et_contact_tel_prefix, "852");
        type(survey, R.id.et_contact_tel, "61234567");
        tap(survey.findViewById(R.id.btn_next_step));

        waitUntil("the request to be answered", survey::isFinishing);
        assertEquals(survey.getString(R.string.format_survey_submit_done), lastToast());
        assertEquals(1, backend.surveys().size());
        JsonObject stored = JsonParser.parseString(backend.surveys().get(0)).getAsJsonObject();
        assertEquals("Zhuhai → Macau → Hong Kong", stored.get("passLine").getAsString());
        assertEquals("3", stored.get("peopleNum").getAsString());
        JsonObject plane = stored.getAsJsonObject("plane");
        assertEquals("Zhuhai", plane.get("departureCity").getAsString());
        assertEquals("Hong Kong", plane.get("reachCity").getAsString());
        assertEquals("Business", plane.get("space").getAsString());
        assertEquals(2, stored.getAsJsonObject("hotel").get("hotelId").getAsInt());   // Peak View Suites
        assertEquals(3, stored.getAsJsonObject("hotel").get("days").getAsInt());
        assertEquals("Hotel-Hong Kong Airport", stored.get("carMsg").getAsString());
        assertEquals("Wong Ka Yan", stored.get("contacts").getAsString());
        assertEquals("852", stored.get("phoneArea").getAsString());
        assertEquals("61234567", stored.get("phone").getAsString());
    }

    @Test
    public void stepsAreNotLeftWhileARequiredAnswerIsMissing() {
        MainActivity main = startMain();
        main.findViewById(R.id.ib_text_menu_center).performClick();
        SurveyActivity survey = (SurveyActivity) launchNext(main);
        tap(survey.findViewById(R.id.btn_next_step));

        // step 2 without any service
        tap(survey.findViewById(R.id.btn_next_step));
        assertEquals(survey.getString(R.string.message_survey_step_2_must), lastToast());
        assertNull(survey.findViewById(R.id.et_contact_name));

        // step 3 without a contact
        tap(survey.findViewById(R.id.cb_service_3));
        tap(survey.findViewById(R.id.btn_next_step));
        assertNotNull(survey.findViewById(R.id.et_contact_name));
        tap(survey.findViewById(R.id.btn_next_step));
        assertEquals(survey.getString(R.string.message_contact_must_not_null_name_tel), lastToast());
        idle(500);
        assertFalse(survey.isFinishing());
        assertTrue(backend.surveys().isEmpty());
    }

    /**
     * The system brings the survey back after the app was closed: the member who had logged in is
     * still flagged online, but this run of the app has not signed in again.
     */
    @Test
    public void memberStillFlaggedOnlineIsMarkedOfflineAndFillsTheContact() {
        cacheLoggedInMember(app(), new UserDbOperatorImpl(app()));

        SurveyActivity survey = launch(SurveyActivity.class, new Intent(Navigator.ACTIVITY_ONE_STAND)
                .putExtra(Navigator.FRAGMENT_ID, Navigator.FRAGMENT_SURVEY_STEP_1));
        tap(survey.findViewById(R.id.btn_next_step));
        tap(survey.findViewById(R.id.cb_service_3));
        tap(survey.findViewById(R.id.btn_next_step));

        assertEquals("Chan Tai Man", text(survey, R.id.et_contact_name));
        assertEquals("852", text(survey, R.id.et_contact_tel_prefix));
        assertEquals("91234567", text(survey, R.id.et_contact_tel));
        assertFalse(new UserDbOperatorImpl(app()).getUser("800001").getIs_login());
    }

    /** Picks a spinner's item; the form reads it once the spinner has been laid out again. */
    private static void select(SurveyActivity survey, int spinnerId, int position) {
        ((Spinner) survey.findViewById(spinnerId)).setSelection(position);
        idle(200);
    }

    private static int position(ListView list, String item) {
        for (int i = 0; i < list.getCount(); i++) {
            if (item.equals(text(list.getAdapter().getView(i, null, list)))) {
                return i;
            }
        }
        throw new AssertionError("no " + item + " in the list");
    }
}
