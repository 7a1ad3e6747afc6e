// Stand-in for OkGo 3's HttpLoggingInterceptor: logs each call to logcat under the given tag.
package com.lzy.okgo.interceptor;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

public class HttpLoggingInterceptor implements Interceptor {

    public enum Level {
        NONE, BASIC, HEADERS, BODY
    }

    private final String tag;
    private Level printLevel = Level.NONE;
    private int priority = Log.DEBUG;

    public HttpLoggingInterceptor(String tag) {
        this.tag = tag;
    }

    public void setPrintLevel(Level level) {
        printLevel = level;
    }

    /** Picks the logcat priority from a java.util.logging level. */
    public void setColorLevel(java.util.logging.Level level) {
        // OkGo logs through a java.util.logging Logger at this level; this stub maps it to a
        // logcat priority instead, so WARNING logs as Log.WARN.
        int value = level.intValue();
        if (level == java.util.logging.Level.OFF || value < java.util.logging.Level.INFO.intValue()) {
            priority = Log.DEBUG;
        } else if (value >= java.util.logging.Level.SEVERE.intValue()) {
            priority = Log.ERROR;
        } else if (value >= java.util.logging.Level.WARNING.intValue()) {
            priority = Log.WARN;
        } else {
            priority = Log.INFO;
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (printLevel == Level.NONE) {
            return chain.proceed(request);
        }
        StringBuilder sb = new StringBuilder("--> ").append(request.method()).append(' ').append(request.url());
        if (printLevel != Level.BASIC) sb.append('\n').append(request.headers());
        if (printLevel == Level.BODY && request.body() != null && !(request.body() instanceof MultipartBody)) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            sb.append(buffer.readUtf8());
        }
        Log.println(priority, tag, sb.toString());
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            Log.println(priority, tag, "<-- HTTP FAILED: " + e);
            throw e;
        }
        sb = new StringBuilder("<-- ").append(response.code()).append(' ').append(response.message()).append(' ')
                .append(request.url()).append(" (").append((System.nanoTime() - start) / 1000000).append("ms)");
        if (printLevel != Level.BASIC) sb.append('\n').append(response.headers());
        if (printLevel == Level.BODY && response.body() != null) {
            // OkGo omits bodies that do not look like text; this stub prints up to 256 KB of any
            // body.
            sb.append(response.peekBody(256 * 1024).string());
        }
        Log.println(priority, tag, sb.toString());
        return response;
    }
}
