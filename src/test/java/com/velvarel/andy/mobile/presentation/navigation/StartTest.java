/*
 * Covers the way from SplashActivity into MainActivity and what the main screen offers: tiles,
 * both drawers, toolbar actions, dialogs, the comments list and web pages. Tests check either the
 * fragment that content(main) shows after a tap or the intent the screen started, and some launch
 * that intent to check the target screen. Backend state is read from the request log, and in one
 * test it is written first over HTTP, before the app starts. assertWebPage, openFirstHotel and
 * comments keep the checks for browse intents, the first unfolded hotel and the comment list in
 * one place.
 */
package com.velvarel.andy.mobile.presentation.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.velvarel.andy.mobile.AppTestCase;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.view.activity.GuidesActivity;
import com.velvarel.andy.mobile.presentation.common.view.activity.SplashActivity;
import com.velvarel.andy.mobile.presentation.member.view.activity.LoginActivity;
import com.velvarel.andy.mobile.presentation.member.view.activity.MemberRightsActivity;
import com.velvarel.andy.mobile.presentation.member.view.fragment.OrderListFragmentV3;
import com.velvarel.andy.mobile.presentation.navigation.view.activity.MainActivity;
import com.velvarel.andy.mobile.presentation.navigation.view.activity.SurveyActivity;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.Fragment4Comments;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.Fragment4HomepageV2;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.ListFragment4Car;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.ListFragment4Food;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.ListFragment4Hotel;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.ListFragment4Shop;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.SettingsFragment;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start of the app and what the main screen offers: splash and guide, the homepage's banners,
 * counter and tiles, both drawers, the login state, share, the hotline, the exit question, the
 * customer comments and the web pages.
 */
public class StartTest extends AppTestCase {

    @Test
    public void firstLaunchGoesFromSplashThroughTheGuideToTheHomepage() {
        Activity splash = startScreen(SplashActivity.class, null).get();
        Activity guide = launchNext(splash);
        assertTrue(guide instanceof GuidesActivity);
        View start = guide.findViewById(R.id.btn_guide_start);
        ViewPager pages = guide.findViewById(R.id.vp_guides);
        // The guide's start button stays hidden until the last page is shown.
        assertEquals(View.INVISIBLE, start.getVisibility());
        pages.setCurrentItem(pages.getAdapter().getCount() - 1);
        assertEquals(View.VISIBLE, start.getVisibility());
        start.performClick();
        assertTrue(launchNext(guide) instanceof MainActivity);
        // Starting the homepage also finishes the guide, so back from the homepage does not return
        // to it.
        assertTrue(guide.isFinishing());
    }

    @Test
    public void secondLaunchGoesFromSplashStraightToTheHomepage() {
        Activity first = startScreen(SplashActivity.class, null).get();
        // The first launch's guide intent is taken and dropped; only the second splash's next
        // screen is checked.
        nextStarted(first);                                            // first launch: the guide
        Activity splash = startScreen(SplashActivity.class, null).get();
        Activity next = launchNext(splash);
        assertTrue(next instanceof MainActivity);
        // The homepage's counter of customer words begins with the seeded number once the homepage
        // data has loaded.
        waitUntil("the customer counter", () -> text(next, R.id.tv_customer_words).startsWith("12 "));
        assertEquals(next.getString(R.string.item_yoyo_homepage), title(next));
    }

    @Test
    @Config(qualifiers = "+en")
    public void aDeviceLanguageWithoutACountryShowsTheHomepage() {
        MainActivity main = startMain();
        waitUntil("the customer counter", () -> text(main, R.id.tv_customer_words).startsWith("12 "));
    }

    @Test
    public void homepageTilesOpenHotelsCarsFoodCommentsAndTheOneStopSurvey() {
        int[] tiles = {R.id.ib_text_menu_hotel, R.id.ib_text_menu_car, R.id.ib_text_menu_food, R.id.tv_customer_words};
        Class<?>[] screens = {ListFragment4Hotel.class, ListFragment4Car.class, ListFragment4Food.class, Fragment4Comments.class};
        for (int i = 0; i < tiles.length; i++) {
            // A fresh main screen for each tile keeps every tap starting from the homepage.
            MainActivity main = startMain();
            main.findViewById(tiles[i]).performClick();
            idle(300);
            assertEquals(screens[i], content(main).getClass());
        }
        MainActivity main = startMain();
        main.findViewById(R.id.ib_text_menu_center).performClick();
        Activity survey = launchNext(main);
        assertTrue(survey instanceof SurveyActivity);
        assertEquals(10021, survey.getIntent().getIntExtra("fragment_id", 0));
    }

    @Test
    public void homepageAdAndHotActivityOpenTheIndexBannersWebPages() {
        MainActivity main = startMain();
        // Startup must already have asked for the banners of the index channel, as the encoded
        // query in the request log shows.
        assertTrue(backend.calls().toString().contains("channels%3A%22index%22"));
        main.findViewById(R.id.iv_yoyo_ad).performClick();
        assertWebPage(nextStarted(main), "https://www.travel-site.example/summer.html", "Summer hotel deals");

        View hotActivity = main.findViewById(R.id.sdv_hot_activity);
        // The badge has to be on screen before it can take a touch.
        waitUntil("the hot-activity badge", hotActivity::isShown);
        long now = SystemClock.uptimeMillis();
        // A full touch, down and then up 50 ms later at (10, 10), is dispatched rather than
        // performClick, so the badge's touch handling sees a complete tap.
        hotActivity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        hotActivity.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        assertWebPage(nextStarted(main), "https://www.travel-site.example/activity.html", "Member night cruise");
    }

    @Test
    public void leftDrawerWebLinksOpenTheMenuLinksPages() {
        MainActivity main = startMain();
        String[][] links = {
                {"https://www.travel-site.example/passport.html", "Passport and visa"},
                {"https://www.travel-site.example/ticket.html", "Tickets"},
                {"https://www.travel-site.example/plane.html", "Flights"}};
        for (int i = 0; i < links.length; i++) {
            // Grid ids 204, 205 and 206 open the three links in order.
            tapLeftDrawerGrid(main, 204 + i);
            assertWebPage(nextStarted(main), links[i][0], links[i][1]);
        }
    }

    @Test
    public void leftDrawerItemsOpenTheirScreens() {
        MainActivity main = startMain();
        int[] ids = {101, 102, 201, 202, 501, 1};
        Class<?>[] screens = {ListFragment4Hotel.class, ListFragment4Car.class, ListFragment4Food.class,
                ListFragment4Shop.class, SettingsFragment.class, Fragment4HomepageV2.class};
        for (int i = 0; i < ids.length; i++) {
            // Ids from 201 to 299 are the grid's cells; every other id is a group entry of the
            // drawer.
            if (ids[i] > 200 && ids[i] < 300) {
                tapLeftDrawerGrid(main, ids[i]);
            } else {
                tapLeftDrawerGroup(main, ids[i]);
            }
            idle(300);
            assertEquals(screens[i], content(main).getClass());
        }
        // Group 4 opens the survey screen, the same screen the homepage's centre tile opens.
        tapLeftDrawerGroup(main, 4);
        Activity survey = launchNext(main);
        assertTrue(survey instanceof SurveyActivity);
        assertEquals(10021, survey.getIntent().getIntExtra("fragment_id", 0));
        tapLeftDrawerGroup(main, 402);
        assertTrue(launchNext(main) instanceof MemberRightsActivity);
    }

    @Test
    public void profileActionOfflineOpensTheLoginScreen() {
        MainActivity main = startMain();
        toolbarAction(main, R.id.action_profile);
        Intent login = nextStarted(main);
        // Offline, the profile action asks for the login screen with fragment id 2.
        assertEquals(2, login.getIntExtra("fragment_id", 0));
        assertTrue(open(login) instanceof LoginActivity);
    }

    @Test
    public void profileActionOnlineShowsTheMemberCardWhoseItemsOpenTheirScreens() {
        MainActivity main = logIn("91234567", "secret123");
        toolbarAction(main, R.id.action_profile);
        waitUntil("the member card", () -> "Chan Tai Man".equals(text(main, R.id.tv_user_name)));
        assertEquals("800001", text(main, R.id.tv_member_id));

        // Right drawer positions 0 to 3 are tapped out of order; position 1 swaps the main
        // screen's content, and the others start other screens.
        tapRightDrawerItem(main, 1);
        idle(300);
        assertTrue(content(main) instanceof OrderListFragmentV3);
        tapRightDrawerItem(main, 0);
        assertTrue(launchNext(main) instanceof MemberRightsActivity);
        tapRightDrawerItem(main, 2);
        Intent profile = nextStarted(main);
        assertEquals("com.velvarel.andy.mobile.ACTION_MEMBER_PROFILE", profile.getAction());
        assertEquals(1401, profile.getIntExtra("fragment_id", 0));
        tapRightDrawerItem(main, 3);
        assertEquals(1301, nextStarted(main).getIntExtra("fragment_id", 0));
    }

    @Test
    public void anUnfoldedHotelIsSharedAsText() {
        MainActivity main = openFirstHotel();
        toolbarAction(main, R.id.action_share);
        Intent chooser = nextStarted(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share subject is the title with a fixed prefix, and the text begins with the title
        // in the same brackets.
        assertEquals("【分享】" + title(main), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("【" + title(main) + "】"));
    }

    @Test
    public void bookedOutNightShowsTheHotlineWhoseDialogCallsTheServiceNumber() throws IOException {
        // Member 800001 has booked every room of the first hotel (quotas 6 and 3) for tomorrow's
        // night, the night the hotel detail shows first.
        String in = LocalDate.now().plusDays(1).toString();
        String out = LocalDate.now().plusDays(2).toString();
        // The order is saved straight to the backend, before the app starts, so the rooms the
        // hotel detail loads are already booked out.
        HttpURLConnection save = (HttpURLConnection) new URL(backend.baseUrl() + "/velvarel/business/order/hotel/save").openConnection();
        save.setRequestMethod("PUT");
        save.setDoOutput(true);
        save.setRequestProperty("Content-Type", "application/json");
        // 6 rooms of type 101 and 3 of type 102 for tomorrow night fill both quotas.
        save.getOutputStream().write(("{\"userInfo\":{\"userInfoId\":\"800001\"},\"hotels\":["
                + "{\"packageId\":\"1\",\"roomId\":\"101\",\"roomCount\":6,\"inDateTime\":\"" + in + "\",\"outDateTime\":\"" + out + "\"},"
                + "{\"packageId\":\"1\",\"roomId\":\"102\",\"roomCount\":3,\"inDateTime\":\"" + in + "\",\"outDateTime\":\"" + out + "\"}]}")
                .getBytes(StandardCharsets.UTF_8));
        // Anything other than 200 means the rooms were not booked and the rest of the test would
        // prove nothing.
        assertEquals(200, save.getResponseCode());

        // With the call permission granted, the dialog's positive button is expected to start
        // ACTION_CALL at once.
        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        MainActivity main = openFirstHotel();
        View noRoom = main.findViewById(R.id.ll_hotel_room_no_available);
        // The no-room panel replaces the room list once every room is booked out for the shown
        // night.
        waitUntil("the no-room panel", () -> noRoom.getVisibility() == View.VISIBLE);
        main.findViewById(R.id.btn_dial_yoyo_hotline).performClick();
        idle(100);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.title_dial_hotline), text(dialog.getContentView()));
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        Intent call = nextStarted(main);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4008001234", call.getDataString());
    }

    @Test
    public void backOnTheHomepageAsksBeforeLeaving() {
        MainActivity main = startMain();
        main.onBackPressed();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.dialog_exit_content), text(dialog.getContentView()));
        // The negative button dismisses the question and keeps the screen open; only the positive
        // button finishes it.
        dialog.getActionButton(DialogAction.NEGATIVE).performClick();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void customerCounterOpensTheCommentsNewestFirst() {
        MainActivity main = startMain();
        main.findViewById(R.id.tv_customer_words).performClick();
        // At least 12 comments must load before the first row is read.
        waitUntil("the comments", () -> comments(main) != null && comments(main).getAdapter().getItemCount() >= 12);
        assertEquals(main.getString(R.string.item_customer_comments), title(main));
        View newest = comments(main).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Will book again for Chinese New Year.", text(newest, R.id.tv_comment));
        assertEquals("6", text(newest, R.id.tv_like_count));
    }

    @Test
    public void aMemberLikesACommentOnce() {
        MainActivity main = logIn("91234567", "secret123");
        main.findViewById(R.id.tv_customer_words).performClick();
        waitUntil("the comments", () -> comments(main) != null && comments(main).getAdapter().getItemCount() >= 12);
        comments(main).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_like).performClick();
        // One like raises the first comment's count from 6 to 7.
        waitUntil("the like counted", () -> "7".equals(text(comments(main).findViewHolderForAdapterPosition(0).itemView,
                R.id.tv_like_count)));
        // A second like by the same member must not send a second request.
        comments(main).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_like).performClick();
        idle(500);
        assertEquals(1, backend.calls().stream().filter(call -> call.contains("/comment/like")).count());
    }

    @Test
    public void webPageShowsTheLinkUnderItsTitleUntilTheArrowClosesIt() {
        MainActivity main = startMain();
        tapLeftDrawerGrid(main, 204);
        Activity web = launchNext(main);
        assertEquals("Passport and visa", title(web));
        assertEquals("https://www.travel-site.example/passport.html",
                shadowOf((WebView) web.findViewById(R.id.wv_content)).getLastLoadedUrl());
        Toolbar toolbar = web.findViewById(R.id.app_bar);
        // Each ImageButton among the toolbar's children is clicked, which covers the navigation
        // arrow.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // The arrow finishes the web page.
        assertTrue(web.isFinishing());
    }

    // ---- the user's ways through the main screen

    static void assertWebPage(Intent intent, String url, String title) {
        // A browse intent carries the page in its url and title extras, under the app's own browse
        // action.
        assertEquals("com.velvarel.andy.mobile.ACTION_BROWSE", intent.getAction());
        assertEquals(url, intent.getStringExtra("url"));
        assertEquals(title, intent.getStringExtra("title"));
    }

    /** The hotels tile, then the first hotel unfolded into its detail (title: the hotel's name). */
    MainActivity openFirstHotel() {
        MainActivity main = startMain();
        main.findViewById(R.id.ib_text_menu_hotel).performClick();
        openFirst(main);
        assertEquals("Harbourfront Grand Hotel", title(main));
        // Lets the unfolded detail finish loading before the test goes on.
        idle(300);
        return main;
    }

    static RecyclerView comments(MainActivity main) {
        View list = main.findViewById(R.id.urv_comments);
        // Returns null until the comment list exists, so waitUntil conditions can call this before
        // the comments screen is inflated.
        return list == null ? null : ((UltimateRecyclerView) list).mRecyclerView;
    }
}
