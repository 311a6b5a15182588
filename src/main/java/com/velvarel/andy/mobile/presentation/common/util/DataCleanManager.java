package com.velvarel.andy.mobile.presentation.common.util;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Measures and clears the app's external cache directory, where the image pipeline keeps its disk
 * cache. Both calls walk the file tree, so they run off the main thread.
 */
public class DataCleanManager {

    /**
     * Deletes everything inside the external cache directory and keeps the directory itself.
     * Nothing happens while external storage is unavailable, as the directory is null then.
     */
    public static void cleanExternalCache(Context context) {
        deleteFilesByDirectory(context.getExternalCacheDir());
    }

    /**
     * Total size of file (a directory is walked recursively) formatted for display, e.g. "0K",
     * "512.00KB" or "3.25MB". A missing file counts as empty.
     */
    public static String getCacheSize(File file) {
        return getFormatSize(getFolderSize(file));
    }

    /**
     * Deletes the files under directory, walking into sub-directories and removing them once
     * empty. directory itself stays. A null or missing directory is ignored.
     */
    private static void deleteFilesByDirectory(File directory) {
        if (directory != null && directory.exists() && directory.isDirectory()) {
            File[] files = directory.listFiles();
            if (files == null) {
                return;
            }
            for (File item : files) {
                if (item.isDirectory()) {
                    deleteFilesByDirectory(item);
                }
                item.delete();
            }
        }
    }

    private static long getFolderSize(File file) {
        long size = 0;
        File[] fileList = file.listFiles();
        // A plain file or a missing path has no list; a plain file counts with its own length.
        if (fileList == null) {
            return file.isFile() ? file.length() : 0;
        }
        for (File item : fileList) {
            if (item.isDirectory()) {
                size = size + getFolderSize(item);
            } else {
                size = size + item.length();
            }
        }
        return size;
    }

    /**
     * Below 1 KB the size shows as "0K"; above that it is given with two decimals in the largest
     * unit up to TB, rounded half up.
     */
    private static String getFormatSize(double size) {
        double value = size / 1024;
        if (value < 1) {
            return "0K";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value = value / 1024;
            unit++;
        }
        return new BigDecimal(Double.toString(value)).setScale(2, RoundingMode.HALF_UP).toPlainString() + units[unit];
    }
}
