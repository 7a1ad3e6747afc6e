/*
 * Stores string lists in one private SharedPreferences file, each list written under its key as a
 * JSON array string. initContext must run before any other call, since the other methods use the
 * static preferences it sets.
 */
package com.dorsavio.agriculture.base.tools.sputil;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Small SharedPreferences store; lists are kept as a JSON array string.
 */
public class SPUtil {

    private static final String NAME = "sp_util";
    private static SharedPreferences sp;

    public static void initContext(Context context) {
        // Uses the application context, so the static field does not hold an Activity.
        sp = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns an empty list when nothing is stored under key.
     */
    public static ArrayList<String> getDataList(String key) {
        ArrayList<String> list = new ArrayList<>();
        String json = sp.getString(key, null);
        if (json == null) {
            return list;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    public static void setDataList(String key, List<String> list) {
        // apply() writes to disk asynchronously; a read right after still sees the new value in
        // the in-memory copy.
        sp.edit().putString(key, new JSONArray(list).toString()).apply();
    }
}
