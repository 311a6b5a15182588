/*
 * Reaches the settings screen through MainActivity's left drawer and checks the cache preference
 * and the three about pages, with openSettings and openAbout as the shared route. openAbout taps a
 * preference by its key, launches the activity that tap started, and checks both the fragment id
 * in its intent and the class of the fragment it shows. tapPreference finds a key's position among
 * the screen's top-level preferences and clicks the list row at that position, so it relies on
 * rows and preferences keeping the same order.
 */
package com.velvarel.andy.mobile.presentation.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.widget.ListView;

import com.velvarel.andy.mobile.AppTestCase;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.service.DownloadApkService;
import com.velvarel.andy.mobile.presentation.navigation.view.activity.AboutActivity;
import com.velvarel.andy.mobile.presentation.navigation.view.activity.MainActivity;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.Fragment4AboutApp;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.Fragment4AboutYoyo;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.Fragment4Feedback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipFile;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Settings (501) from the left drawer: the cache, and the about pages it opens in AboutActivity:
 * about us (401), the app version and its update (502) and feedback (403).
 */
public class SettingsTest extends AppTestCase {

    @Test
    public void settingsShowTheCacheSizeAndClearTheCache() throws IOException {
        // The file is written before the settings open, so the first size the preference shows
        // already includes it: 2048 bytes / 1024 gives "2.00KB".
        File cached = new File(app().getExternalCacheDir(), "image_cache/1.cnt");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        PreferenceFragment settings = openSettings();
        waitUntil("the cache size", () -> "2.00KB".equals(summary(settings, "prefCache")));
        tapPreference(settings, "prefCache");
        waitUntil("the cleaned cache", () ->
                settings.getString(R.string.message_cache_cleaned).equals(summary(settings, "prefCache")));
        // Clearing the cache must delete the file itself, not only change the summary.
        assertFalse(cached.exists());
    }

    @Test
    public void appVersionOffersTheNewerVersionAndDownloadsItsApk() throws IOException {
        Activity about = openAbout("prefAboutApp", 502, Fragment4AboutApp.class);
        assertEquals("Current version: 2.0", text(about, R.id.tv_current_version));
        // The first click on the check button asks for a newer version and fills in its notice.
        about.findViewById(R.id.btn_check).performClick();
        waitUntil("the newer version", () ->
                "Faster booking and the new one-stop travel planner.".equals(text(about, R.id.tv_version_notice)));
        idle(100);
        // Services started earlier are cleared, so the next started service can only be the one
        // from the second click.
        shadowOf(app()).clearStartedServices();
        about.findViewById(R.id.btn_check).performClick();
        Intent download = shadowOf(app()).getNextStartedService();
        assertEquals(DownloadApkService.class.getName(), download.getComponent().getClassName());
        assertTrue(download.getDataString().endsWith("/apk/velvarel-2.1.apk"));

        settle();
        // Robolectric records a started service but does not run it, so the download service is
        // built and given its start command by hand (flags 0, startId 1).
        Robolectric.buildService(DownloadApkService.class, download).create().startCommand(0, 1);
        waitUntil("the downloaded APK", () -> about.getString(R.string.install_now).equals(text(about, R.id.btn_check)));
        idle(100);
        // Once the download is done, the same button offers the install.
        about.findViewById(R.id.btn_check).performClick();
        Intent install = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The downloaded file must open as a zip archive with at least one entry, which shows that
        // real APK bytes were saved.
        try (ZipFile apk = new ZipFile(install.getData().getPath())) {
            assertTrue(apk.size() > 0);
        }
    }

    @Test
    public void feedbackIsHandedOnAsTextOnceWritten() {
        Activity about = openAbout("prefFeedback", 403, Fragment4Feedback.class);
        // With the field still empty, sending shows a toast and starts nothing.
        about.findViewById(R.id.btn_send_feedback).performClick();
        assertEquals(about.getString(R.string.message_feedback_null), lastToast());
        assertNull(shadowOf(about).getNextStartedActivity());

        type(about, R.id.et_feedback, "More hotels in Macau, please.");
        about.findViewById(R.id.btn_send_feedback).performClick();
        // The started activity wraps the send intent in EXTRA_INTENT, the way a chooser does.
        Intent send = shadowOf(about).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("More hotels in Macau, please.", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Velvarel Travel 2.0 feedback", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void aboutUsGivesTheServiceHotline() {
        Activity about = openAbout("prefAboutYoyo", 401, Fragment4AboutYoyo.class);
        assertEquals(about.getString(R.string.item_about_us), title(about));
        assertEquals("Service hotline: 4008001234", text(about, R.id.tv_about_hotline));
    }

    // ---- the way to the settings and the about pages

    /** The settings from the left drawer's settings item. */
    PreferenceFragment openSettings() {
        MainActivity main = startMain();
        // Group 501 is the left drawer's settings entry.
        tapLeftDrawerGroup(main, 501);
        idle(300);
        return (PreferenceFragment) content(main);
    }

    /** AboutActivity as the settings item with this key opens it, on the page with this id. */
    Activity openAbout(String key, int fragmentId, Class<? extends Fragment> page) {
        PreferenceFragment settings = openSettings();
        tapPreference(settings, key);
        Activity about = launchNext(settings.getActivity());
        assertTrue(about instanceof AboutActivity);
        assertEquals(fragmentId, about.getIntent().getIntExtra("fragment_id", 0));
        // The page is checked by its exact fragment class, so a subclass would fail the test.
        assertEquals(page, content(about).getClass());
        return about;
    }

    static String summary(PreferenceFragment settings, String key) {
        CharSequence summary = settings.findPreference(key).getSummary();
        // Converts the summary to a String for equals checks, keeping null when no summary is set.
        return summary == null ? null : summary.toString();
    }

    /** A tap on the settings list's row of this preference. */
    static void tapPreference(PreferenceFragment settings, String key) {
        PreferenceScreen screen = settings.getPreferenceScreen();
        ListView list = settings.getView().findViewById(android.R.id.list);
        for (int i = 0; i < screen.getPreferenceCount(); i++) {
            if (key.equals(screen.getPreference(i).getKey())) {
                // Position and id are both passed as i, and the row is the list child at that
                // index.
                list.performItemClick(list.getChildAt(i), i, i);
                return;
            }
        }
        // An unknown key fails the test with the key's name.
        throw new AssertionError("no preference " + key);
    }
}
