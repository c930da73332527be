/*
 * Thin static wrappers around one shared Gson instance; fromJson and parse behave the same.
 */
package com.example.wx100_119.utils;

import com.google.gson.Gson;

public class JsonUtil {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        // Gson returns null here for null or empty text instead of throwing.
        return GSON.fromJson(json, type);
    }

    public static <T> T parse(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
