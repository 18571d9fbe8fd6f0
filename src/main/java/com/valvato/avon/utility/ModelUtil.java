package com.valvato.avon.utility;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Gson helpers for turning models into JSON text and back.
 */
public class ModelUtil {

    private static final Gson GSON = new Gson();

    public static String toJsonString(Object object) {
        return GSON.toJson(object);
    }

    /**
     * Returns null for null input, as Gson does.
     */
    public static <T> T fromJson(Type type, String json) {
        return GSON.fromJson(json, type);
    }
}
