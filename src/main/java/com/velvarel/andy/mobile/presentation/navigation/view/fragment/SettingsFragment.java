/*
 * Shows the settings screen from a preference XML and opens the about, app-info and feedback
 * pages. It also reports the size of the external cache and clears the cache on request. Cache
 * work runs on a worker thread, which posts a status string to a Handler on the main looper, and
 * the handler writes that string into the cache preference's summary. The isCalculated flag is set
 * by the first status that is not the error string and gates cleaning. The thread field holds the
 * latest worker so that a clean is skipped while one is still running.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.util.AndroidUtils;
import com.velvarel.andy.mobile.presentation.common.util.DataCleanManager;
import com.velvarel.andy.mobile.presentation.common.view.activity.BaseActivity;

import java.io.File;

public class SettingsFragment extends PreferenceFragment implements Preference.OnPreferenceClickListener {
    Preference prefCheckCache;
    Preference prefNotification;
    Preference prefWelcome;
    Preference prefFeedback;
    Preference prefAboutUs;
    Preference prefAboutApp;
    Context context;
    /**
     * Becomes true once a status other than the error string arrives, and nothing resets it; until
     * then a click on the cache preference does nothing.
     */
    boolean isCalculated = false;

    private Handler handler;
    /**
     * The most recently started cache worker, whether it is measuring or cleaning.
     */
    private Thread thread;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.pref_setting);

        // These keys must match those in pref_setting; each result is dereferenced right below, so
        // a missing key throws.
        prefCheckCache = findPreference("prefCache");
        prefNotification = findPreference("prefNotice");
        prefWelcome = findPreference("prefWelcome");
        prefFeedback = findPreference("prefFeedback");
        prefAboutUs = findPreference("prefAboutYoyo");
        prefAboutApp = findPreference("prefAboutApp");
        prefCheckCache.setOnPreferenceClickListener(this);
        prefNotification.setOnPreferenceClickListener(this);
        prefWelcome.setOnPreferenceClickListener(this);
        prefFeedback.setOnPreferenceClickListener(this);
        prefAboutUs.setOnPreferenceClickListener(this);
        prefAboutApp.setOnPreferenceClickListener(this);

        // Taken once here; the worker threads and the handler read this context later.
        context = getActivity();
        // Shows the cache status strings posted by the worker threads
        handler = new Handler(context.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                String calculateString = (String) msg.obj;
                prefCheckCache.setSummary(calculateString);
                if (!isCalculated && !TextUtils.equals(calculateString, context.getString(R.string.message_cache_error))) {
                    isCalculated = true;
                }
            }
        };
        // Called last, after the handler exists, because the worker posts its result through it.
        calculateCache();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);

        assert v != null;
        v.setBackgroundColor(AndroidUtils.getColor(getActivity(), R.color.windowBackgroundColor));
        return v;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // Matches on the preference key; keys not listed here, such as prefNotice and prefWelcome,
        // fall through with no action.
        if (TextUtils.equals(preference.getKey(), "prefCache")) {
            // clear cache btn
            if (isCalculated) {
                cleanCache();
            }
        } else if (TextUtils.equals(preference.getKey(), "prefAboutYoyo")) {
            ((BaseActivity) getActivity()).navigator.jumpToActivity(
                    ((BaseActivity) getActivity()),
                    "com.velvarel.andy.mobile.ACTION_ABOUT",
                    401, null);
        } else if (TextUtils.equals(preference.getKey(), "prefAboutApp")) {
            ((BaseActivity) getActivity()).navigator.jumpToActivity(
                    ((BaseActivity) getActivity()),
                    "com.velvarel.andy.mobile.ACTION_ABOUT",
                    502, null);
        } else if (TextUtils.equals(preference.getKey(), "prefFeedback")) {
            ((BaseActivity) getActivity()).navigator.jumpToActivity(
                    ((BaseActivity) getActivity()),
                    "com.velvarel.andy.mobile.ACTION_ABOUT",
                    403, null);
        }
        // Returning false tells the framework the click was not consumed here.
        return false;
    }

    private void calculateCache() {
        prefCheckCache.setSummary(context.getString(R.string.message_cache_checking));
        if (thread != null) {
            handler.removeCallbacks(thread);
        }
        thread = new CacheCalculateThread();
        thread.start();
    }

    private void cleanCache() {
        prefCheckCache.setSummary(context.getString(R.string.message_cache_cleaning));
        if (thread != null) {
            // A clean is refused while the previous worker is alive, so it does not start while
            // the size check or an earlier clean is still running.
            if (thread.isAlive()) {
                return;
            }
            handler.removeCallbacks(thread);
        }
        thread = new CacheCleanThread();
        thread.start();
    }

    final class CacheCalculateThread extends Thread {

        @Override
        public void run() {

            String cacheSize;
            try {
                // Any exception while measuring is replaced by the error string, so isCalculated
                // stays false and cleaning stays disabled.
                cacheSize = DataCleanManager.getCacheSize(new File(context.getExternalCacheDir(), ""));
            } catch (Exception e) {
                cacheSize = context.getString(R.string.message_cache_error);
            }
            // Message.obtain reuses a pooled message; the string travels in obj and is cast back
            // to a String in handleMessage.
            Message msg = Message.obtain();
            msg.obj = cacheSize;
            handler.sendMessage(msg);
        }
    }

    final class CacheCleanThread extends Thread {

        @Override
        public void run() {

            // Clears the external cache on this worker thread; the cleaned message is posted only
            // after the call returns.
            DataCleanManager.cleanExternalCache(context);

            Message msg = Message.obtain();
            msg.obj = context.getString(R.string.message_cache_cleaned);
            handler.sendMessage(msg);

        }

    }
}
