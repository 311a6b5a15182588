package com.velvarel.andy.mobile.presentation.common.service;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the APK at the intent's data uri into the app's external download directory, on its
 * own worker thread. Progress goes out as in-app (LocalBroadcastManager) broadcasts of
 * {@link #ACTION_APK_DOWNLOAD} carrying "progress" (1 to 100 percent); the one with 100 also
 * carries "apk_path", the saved file. A failed download is broadcast as progress -1.
 */
public class DownloadApkService extends IntentService {

    private static final String TAG = DownloadApkService.class.getSimpleName();

    private static final String ACTION_APK_DOWNLOAD = "com.velvarel.andy.mobile.RECEIVER_APK_DOWNLOAD";
    private static final String KEY_PROGRESS = "progress";
    private static final String KEY_APK_PATH = "apk_path";

    private static final String DEFAULT_APK_NAME = "update.apk";
    private static final int BUFFER_SIZE = 8 * 1024;

    public DownloadApkService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null || intent.getData() == null) {
            return;
        }
        Uri apkUri = intent.getData();
        Log.i(TAG, "[onHandleIntent] apkUri = " + apkUri);
        // The file is named after the last path segment of the address, e.g. ".../app-2.1.apk"
        // is saved as "app-2.1.apk"; an address without one is saved as update.apk.
        String fileName = !TextUtils.isEmpty(apkUri.getLastPathSegment())
                ? apkUri.getLastPathSegment() : DEFAULT_APK_NAME;
        File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = getFilesDir();
        }
        File apkFile = new File(dir, fileName);

        HttpURLConnection connection = null;
        InputStream input = null;
        OutputStream output = null;
        try {
            connection = (HttpURLConnection) new URL(apkUri.toString()).openConnection();
            connection.connect();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            // -1 when the server gives no length: then only the final 100 is broadcast.
            long total = connection.getContentLength();
            input = connection.getInputStream();
            output = new FileOutputStream(apkFile);
            byte[] buffer = new byte[BUFFER_SIZE];
            long done = 0;
            int lastProgress = 0;
            int count;
            while ((count = input.read(buffer)) != -1) {
                output.write(buffer, 0, count);
                done += count;
                if (total > 0) {
                    // Only whole-percent changes are sent, and 100 is kept for the end.
                    int progress = (int) Math.min(99, done * 100 / total);
                    if (progress > lastProgress) {
                        lastProgress = progress;
                        sendProgress(progress, null);
                    }
                }
            }
            output.flush();
            sendProgress(100, apkFile.getAbsolutePath());
        } catch (IOException e) {
            Log.e(TAG, "[onHandleIntent] download failed: " + e);
            apkFile.delete();
            sendProgress(-1, null);
        } finally {
            closeQuietly(input);
            closeQuietly(output);
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void sendProgress(int progress, String apkPath) {
        Intent intent = new Intent(ACTION_APK_DOWNLOAD);
        // Only this app's receivers hear the broadcast.
        intent.setPackage(getPackageName());
        intent.putExtra(KEY_PROGRESS, progress);
        if (apkPath != null) {
            intent.putExtra(KEY_APK_PATH, apkPath);
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // nothing left to save
            }
        }
    }
}
