/*
 * Parses and writes JSON with one shared Gson instance, which is thread-safe. parseJSONArray takes
 * a Type, so generic targets such as lists can be read.
 */
package com.common.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonUtils {

    private static final Gson GSON = new Gson();

    public static <T> T parseJSON(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static <T> T parseJSONArray(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static String toJSON(Object object) {
        return GSON.toJson(object);
    }
}
