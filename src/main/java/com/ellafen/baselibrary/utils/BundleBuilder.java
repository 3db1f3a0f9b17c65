/*
 * Collects values into one Bundle that the builder owns. Every put method writes into it and
 * returns that same instance, so the Bundle returned by the last call holds all keys put so far,
 * and putting an existing key again replaces its value.
 */
package com.ellafen.baselibrary.utils;

import android.os.Bundle;

import java.io.Serializable;

/**
 * 组装页面跳转参数，每次放入后返回已放入全部参数的 Bundle
 */
public class BundleBuilder {
    private final Bundle bundle = new Bundle();

    public Bundle putString(String key, String value) {
        bundle.putString(key, value);
        return bundle;
    }

    public Bundle putInt(String key, int value) {
        bundle.putInt(key, value);
        return bundle;
    }

    /**
     * 按值的类型放入：String、Integer、Long、Boolean、Double，其它可序列化的值按 Serializable
     */
    public Bundle put(String key, Object value) {
        // A null value is stored as a null String, so the key exists and getString returns null
        // for it.
        if (value == null || value instanceof String) {
            bundle.putString(key, (String) value);
        } else if (value instanceof Integer) {
            bundle.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            bundle.putBoolean(key, (Boolean) value);
        } else if (value instanceof Double) {
            bundle.putDouble(key, (Double) value);
        } else if (value instanceof Serializable) {
            bundle.putSerializable(key, (Serializable) value);
        } else {
            // Objects that are not serializable keep only their toString text.
            bundle.putString(key, value.toString());
        }
        return bundle;
    }
}
