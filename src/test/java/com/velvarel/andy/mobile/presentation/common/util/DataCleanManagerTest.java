/*
 * Writes zero-filled files of chosen sizes into the external cache directory and checks the
 * formatted size that DataCleanManager.getCacheSize reports, then checks that cleanExternalCache
 * empties the directory but keeps it.
 */
package com.velvarel.andy.mobile.presentation.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The settings screen's cache entry: the size shown for the image cache, and clearing it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataCleanManagerTest {

    @Test
    public void cacheSizeCountsNestedFilesAndClearingEmptiesTheCache() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        File cache = app.getExternalCacheDir();
        // as SettingsFragment asks for it
        File shown = new File(cache, "");
        write(new File(cache, "a.cnt"), 500);
        // 500 bytes alone show as "0K": below one kilobyte no byte count is given.
        assertEquals("0K", DataCleanManager.getCacheSize(shown));

        write(new File(cache, "b.cnt"), 1036);                      // 1536 bytes in all
        // 1536 / 1024 = 1.5, shown with two decimals and the KB unit.
        assertEquals("1.50KB", DataCleanManager.getCacheSize(shown));

        File nested = new File(cache, "image_cache/v2.ols100.1");
        assertTrue(nested.mkdirs());
        // 3 MB + 256 KB - 1536 bytes brings the total to exactly 3.25 × 1048576 bytes, so "3.25MB"
        // only appears if the size walk enters nested directories.
        write(new File(nested, "c.cnt"), 3 * 1024 * 1024 + 256 * 1024 - 1536);
        assertEquals("3.25MB", DataCleanManager.getCacheSize(shown));

        DataCleanManager.cleanExternalCache(app);
        // The cache directory itself stays; only its contents are removed.
        assertTrue(cache.isDirectory());
        assertArrayEquals(new String[0], cache.list());
        assertEquals("0K", DataCleanManager.getCacheSize(shown));
    }

    private static void write(File file, int bytes) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }
}
