/*
 * Stores a list of ids as one JSON string in its own preferences file. Every method is
 * synchronized on the class, so the read-modify-write in add does not interleave with another add
 * or with setList.
 */
package com.ellafen.baselibrary.data.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.ellafen.baselibrary.ui.MApplication;
import com.ellafen.baselibrary.utils.JsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户标记为"不感兴趣"的视频 id，用于从列表中过滤
 */
public class DislikeCache {
    private static final String SP_NAME = "dislike_cache";
    private static final String KEY_IDS = "ids";

    private static SharedPreferences sp() {
        return MApplication.getAppContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized List<String> getAll() {
        List<String> ids = JsonUtils.fromJson(sp().getString(KEY_IDS, null), new TypeToken<List<String>>() {
        }.getType());
        // When JsonUtils returns null, callers get a new empty list that they may modify.
        return ids == null ? new ArrayList<>() : ids;
    }

    /**
     * 加入一个 id（已有时不重复加入）
     */
    public static synchronized void add(String id) {
        List<String> ids = getAll();
        // Null ids and ids already present are ignored and cause no write; adding the same id
        // twice leaves one entry.
        if (id != null && !ids.contains(id)) {
            ids.add(id);
            setList(ids);
        }
    }

    /**
     * 用服务端返回的列表替换本地列表
     */
    public static synchronized void setList(List<String> ids) {
        // A null list is stored as an empty list, so later reads return an empty list.
        sp().edit().putString(KEY_IDS, JsonUtils.toJson(ids == null ? new ArrayList<String>() : ids)).apply();
    }
}
