/*
 * Converts objects to and from JSON through one shared Gson instance, which is thread-safe.
 */
package com.ellafen.baselibrary.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * json 与对象的互转（Gson）
 */
public class JsonUtils {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static String toJson(Object object, Type type) {
        return GSON.toJson(object, type);
    }

    /**
     * json 为空或格式不符时为 null
     */
    public static <T> T fromJson(String json, Type type) {
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
