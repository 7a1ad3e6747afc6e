/*
 * Parses JSON from a stream into the requested type, using one Gson instance shared across all
 * calls.
 */
package com.dorsavio.agriculture.base.http.convert;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import java.lang.reflect.Type;

/**
 * Shared Gson instance for reading replies.
 */
public class Convert {

    private static final Gson GSON = new Gson();

    public static <T> T fromJson(JsonReader reader, Type type) {
        return GSON.fromJson(reader, type);
    }
}
