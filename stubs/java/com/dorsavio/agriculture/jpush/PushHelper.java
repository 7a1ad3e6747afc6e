// Stand-in for the app's push-service wrapper (the push service can't be had here): it only remembers
// the tag the user is registered under.
package com.dorsavio.agriculture.jpush;

import android.content.Context;
import android.util.Log;

public class PushHelper {

    private static final String TAG = "PushHelper";
    private static String tag;

    public static void init(Context context, boolean isDebug) {
        Log.d(TAG, "init");
    }

    public static void setTag(Context context, String newTag) {
        tag = newTag;
    }

    /** Removes the tag if it is the one held. */
    public static void delTag(Context context, String oldTag) {
        if (tag != null && tag.equals(oldTag)) {
            tag = null;
        }
    }

    public static String getTag() {
        return tag;
    }
}
