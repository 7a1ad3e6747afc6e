// Stand-in for the app's push-service wrapper (the push service can't be had here): init is logged,
// setting or removing the user's tag does nothing.
package com.dorsavio.agriculture.jpush;

import android.content.Context;
import android.util.Log;

public class PushHelper {

    private static final String TAG = "PushHelper";

    public static void init(Context context, boolean isDebug) {
        Log.d(TAG, "init");
    }

    public static void setTag(Context context, String newTag) {
    }

    public static void delTag(Context context, String oldTag) {
    }
}
