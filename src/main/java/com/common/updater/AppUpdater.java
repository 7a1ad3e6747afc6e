/*
 * The Builder collects the URL and the FileProvider authority. start launches a download on a new
 * thread unless one is already running, which it tracks with the static sDownloading flag shared
 * by all instances. download streams the response to a file and posts start, progress, finish or
 * error through the main-thread handler. On success it also posts install, which opens the system
 * installer on a content URI. Every callback runs on the main thread and is skipped if no callback
 * is set when it runs.
 */
package com.common.updater;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.common.updater.callback.AppUpdateCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads an APK on a background thread, reports to the callback on the main thread, then
 * asks the system to install it through the FileProvider authority.
 */
public class AppUpdater {
    /**
     * Written by the download thread and read by start; volatile makes the reset visible across
     * threads.
     */
    private static volatile boolean sDownloading;

    private final Context mContext;
    private final String mUrl;
    private final String mAuthority;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AppUpdateCallback mCallback;

    private AppUpdater(Context context, String url, String authority) {
        // The application context is used later from the download thread and to start the
        // installer.
        mContext = context.getApplicationContext();
        mUrl = url;
        mAuthority = authority;
    }

    public AppUpdater setUpdateCallback(AppUpdateCallback callback) {
        mCallback = callback;
        return this;
    }

    public void start() {
        // A second start while any download is running only reports onDownloading(true).
        if (sDownloading) {
            post(() -> mCallback.onDownloading(true));
            return;
        }
        sDownloading = true;
        post(() -> mCallback.onDownloading(false));
        new Thread(this::download).start();
    }

    private void download() {
        post(() -> mCallback.onStart(mUrl));
        // Falls back to the internal cache when external storage is not available.
        File dir = mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = mContext.getCacheDir();
        }
        String name = Uri.parse(mUrl).getLastPathSegment();
        // The URL's last path segment is used only if it ends in .apk, as in .../app-release.apk;
        // otherwise the file is named update.apk.
        final File file = new File(dir, name == null || !name.endsWith(".apk") ? "update.apk" : name);
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(mUrl).build()).execute()) {
            ResponseBody body = response.body();
            // A failed status or a missing body becomes an IOException, so the catch below handles
            // it like a network error.
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            final long total = body.contentLength();
            long done = 0;
            int lastPercent = -1;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    // contentLength is -1 when the length is unknown; percent then stays -1, equal
                    // to lastPercent's starting value, and no progress is posted. With a total of
                    // 1,000,000 the first 8192 bytes give 0 and post, and after that a post
                    // happens only when the whole percent changes.
                    int percent = total > 0 ? (int) (done * 100 / total) : -1;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        final long progress = done;
                        post(() -> mCallback.onProgress(progress, total, true));
                    }
                }
            }
            // Cleared before onFinish, so a new start can begin once the file is complete.
            sDownloading = false;
            // Posted directly rather than through post, so install runs even when no callback is
            // set.
            mHandler.post(() -> {
                if (mCallback != null) {
                    mCallback.onFinish(file);
                }
                install(file);
            });
        } catch (final Exception e) {
            sDownloading = false;
            // Removes the partial file.
            file.delete();
            post(() -> mCallback.onError(e));
        }
    }

    private void install(File file) {
        try {
            Uri uri = FileProvider.getUriForFile(mContext, mAuthority, file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // NEW_TASK is needed to start an activity from the application context, and the read
            // grant lets the installer open the content URI.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            mContext.startActivity(intent);
        } catch (RuntimeException e) {
            // getUriForFile throws IllegalArgumentException when the authority has no path that
            // covers the file; that error, and a missing installer activity, are logged instead of
            // thrown.
            Log.e("AppUpdater", "install " + file, e);
        }
    }

    private void post(Runnable task) {
        mHandler.post(() -> {
            // The null check runs when the task runs, so clearing the callback in the meantime
            // drops events that are still pending.
            if (mCallback != null) {
                task.run();
            }
        });
    }

    public static class Builder {
        private String url;
        private String authority;

        public Builder serUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setAuthority(String authority) {
            this.authority = authority;
            return this;
        }

        public AppUpdater build(Context context) {
            return new AppUpdater(context, url, authority);
        }
    }
}
