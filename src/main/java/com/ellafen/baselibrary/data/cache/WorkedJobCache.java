/*
 * Reads a JSON list of ids from its own preferences file; no method here writes to it. When
 * JsonUtils returns null, a new empty list is returned.
 */
package com.ellafen.baselibrary.data.cache;

import android.content.Context;

import com.ellafen.baselibrary.ui.MApplication;
import com.ellafen.baselibrary.utils.JsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地保存的已投递（做过）的职位 id
 */
public class WorkedJobCache {
    private static final String SP_NAME = "worked_job_cache";
    private static final String KEY_IDS = "ids";

    public static List<String> getWorkedIds() {
        String json = MApplication.getAppContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getString(KEY_IDS, null);
        List<String> ids = JsonUtils.fromJson(json, new TypeToken<List<String>>() {
        }.getType());
        return ids == null ? new ArrayList<>() : ids;
    }
}
