// Stand-in for the app's crash-reporting wrapper (the crash service can't be had here): caught
// errors go to the log.
package com.common.utils;

import android.content.Context;
import android.util.Log;

public class BuglyHelper {

    private static final String TAG = "BuglyHelper";

    public static void init(Context context, String appId, boolean isDebug) {
        Log.d(TAG, "init");
    }

    public static void postCatch(Throwable throwable) {
        Log.e(TAG, "caught", throwable);
    }
}
