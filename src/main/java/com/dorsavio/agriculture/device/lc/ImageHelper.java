/*
 * Serves thumbnails from one process-wide memory cache keyed by URL, and downloads through OkGo on
 * a miss, caching the decoded bitmap. Either way the result reaches the caller's Handler through
 * send. send wraps the bitmap in a BitmapDrawable built with the application's resources. A cache
 * hit is delivered before loadCacheImage returns; a download is delivered later, from OkGo's
 * callback.
 */
package com.dorsavio.agriculture.device.lc;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.LruCache;

import com.dorsavio.agriculture.base.AApplication;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.BitmapCallback;
import com.lzy.okgo.model.Response;

/**
 * Loads recording thumbnails, keeping recent ones in memory. The result goes to the handler as a
 * message with what = url.hashCode(), arg1 = position and obj = the Drawable.
 */
public class ImageHelper {

    /**
     * The limit is in bytes because sizeOf returns each bitmap's byte count: 8 × 1024 × 1024 =
     * 8,388,608 bytes. For example, eight 640×400 ARGB_8888 thumbnails at 1,024,000 bytes each fit
     * before the least recently used one is evicted.
     */
    private static final LruCache<String, Bitmap> CACHE = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    public static void loadCacheImage(String token, final String url, String deviceId, String key,
                                      final int position, final Handler handler) {
        // A hit also marks the entry as most recently used, which keeps it from being evicted
        // next.
        Bitmap cached = CACHE.get(url);
        if (cached != null) {
            send(handler, url, position, cached);
            return;
        }
        OkGo.<Bitmap>get(url).execute(new BitmapCallback() {
            @Override
            public void onSuccess(Response<Bitmap> response) {
                Bitmap bitmap = response.body();
                // A null body is not cached, because LruCache rejects null values, but it still
                // produces a message whose obj is null.
                if (bitmap != null) {
                    CACHE.put(url, bitmap);
                }
                send(handler, url, position, bitmap);
            }
        });
    }

    private static void send(Handler handler, String url, int position, Bitmap bitmap) {
        // what carries the URL's hash so the receiver can tell which request a message answers.
        Message msg = handler.obtainMessage(url.hashCode());
        msg.arg1 = position;
        msg.obj = bitmap == null ? null : new BitmapDrawable(AApplication.getInstance().getResources(), bitmap);
        handler.sendMessage(msg);
    }
}
