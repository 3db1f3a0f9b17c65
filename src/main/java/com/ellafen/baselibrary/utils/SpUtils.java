/*
 * Reads and writes one private preferences file, picking the typed getter or putter from the
 * runtime type of the default value or of the value being stored. Any other type is stored via
 * toString and read back as a string.
 */
package com.ellafen.baselibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用的 SharedPreferences 读写，值的类型由默认值（读）或值（写）决定：String、Boolean、Integer、Long、Float
 */
public class SpUtils {
    private static final String SP_NAME = "app_config";

    /**
     * Going through the application context means every caller reaches the same file whatever
     * context it passes.
     */
    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Context context, String key, T defaultValue) {
        SharedPreferences sp = sp(context);
        Object value;
        // The default's type has to match how the key was written; for example, reading a key
        // stored with putInt using a Long default makes SharedPreferences throw
        // ClassCastException.
        if (defaultValue instanceof Boolean) {
            value = sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            value = sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            value = sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            value = sp.getFloat(key, (Float) defaultValue);
        } else {
            // A null default also lands here, so the key is read as a string and T has to be
            // String for the result to be usable.
            value = sp.getString(key, defaultValue == null ? null : defaultValue.toString());
        }
        return (T) value;
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // A null value is written as a null string, which SharedPreferences treats as removing
            // the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply updates the in-memory copy at once, so the next get sees the value, and writes to
        // disk in the background without reporting failures.
        editor.apply();
    }
}
