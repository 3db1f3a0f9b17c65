/*
 * Stores the signed-in user as Gson JSON and keeps it in a static field once loaded, next to
 * several per-user settings in the same preferences file. getInstance, saveUser and clear are
 * synchronized and keep the field and the stored JSON in step. Search history is a JSON list,
 * newest first and capped at ten entries. The work filter and getString use SpUtils instead of
 * this file.
 */
package com.ellafen.baselibrary.data.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.baselibrary.ui.MApplication;
import com.ellafen.baselibrary.utils.DateUtils;
import com.ellafen.baselibrary.utils.JsonUtils;
import com.ellafen.baselibrary.utils.SpUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 当前登录用户的本地存储（以 json 保存在 SharedPreferences 中）
 */
public class UserManager {
    private static final String SP_NAME = "user_cache";
    private static final String KEY_USER = "user_info";
    private static final String KEY_LOCATION = "location";
    private static final String KEY_HISTORY = "search_history";
    private static final String KEY_PUSH_ENABLED = "push_enabled";
    private static final String KEY_AUTH_CHANGED = "auth_changed";
    private static final String KEY_END_TIP_DATE = "end_tip_date";
    private static final String KEY_LIST_END_DATE = "list_end_date";
    private static final String KEY_CANCEL_UPDATE_TIME = "cancel_update_time";
    /** 找工作页上次的筛选条件（json），存在应用配置中，用 getString 读取 */
    public static final String KEY_WORK_CLASSIFICATION = "work_classification";
    /** 搜索历史最多保留的条数 */
    private static final int MAX_HISTORY = 10;

    /**
     * Copy of the stored user in memory; while it is null, each getInstance call reads preferences
     * again.
     */
    private static UserInfoEntity user;

    private static SharedPreferences sp() {
        return MApplication.getAppContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 当前用户，未登录（未保存过用户）时为 null
     */
    public static synchronized UserInfoEntity getInstance() {
        if (user == null) {
            String json = sp().getString(KEY_USER, null);
            if (!TextUtils.isEmpty(json)) {
                // Parsed once; later calls return this same object, so changes to it are seen by
                // every caller but reach disk only through saveUser.
                user = new Gson().fromJson(json, UserInfoEntity.class);
            }
        }
        return user;
    }

    public static synchronized void saveUser(UserInfoEntity userInfoEntity) {
        user = userInfoEntity;
        // Null removes the stored JSON as well as the copy in memory, the same as clear.
        if (userInfoEntity == null) {
            sp().edit().remove(KEY_USER).apply();
        } else {
            sp().edit().putString(KEY_USER, new Gson().toJson(userInfoEntity)).apply();
        }
    }

    /**
     * 退出登录时清除用户
     */
    public static synchronized void clear() {
        user = null;
        sp().edit().remove(KEY_USER).apply();
    }

    /**
     * 应用配置（SpUtils）中的字符串，没有时为空串
     */
    public static String getString(String key) {
        // Reads SpUtils storage, not this class's file; KEY_WORK_CLASSIFICATION is read through
        // here.
        return SpUtils.get(MApplication.getAppContext(), key, "");
    }

    /**
     * 保存找工作页本次的筛选条件
     */
    public static void save(String json) {
        SpUtils.put(MApplication.getAppContext(), KEY_WORK_CLASSIFICATION, json);
    }

    /**
     * 上次定位的位置，没有时各项为空
     */
    public static LocationCache getLocation() {
        // Gson returns null for a null string, so when no location is stored, the empty fallback
        // below is returned.
        LocationCache location = new Gson().fromJson(sp().getString(KEY_LOCATION, null), LocationCache.class);
        return location == null ? new LocationCache(null, null, null, 0, 0) : location;
    }

    public static void saveLocation(LocationCache location) {
        sp().edit().putString(KEY_LOCATION, new Gson().toJson(location)).apply();
    }

    /**
     * 搜索历史，最近的在前
     */
    public static List<String> getHistory() {
        List<String> list = JsonUtils.fromJson(sp().getString(KEY_HISTORY, null), new TypeToken<List<String>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * 加到最前面（已有的先移除），最多保留 {@link #MAX_HISTORY} 条
     */
    public static void addHistory(String keyword) {
        List<String> list = getHistory();
        // Example: history [b, a] with a added becomes [a, b]; an eleventh distinct keyword pushes
        // the oldest one off the end.
        list.remove(keyword);
        list.add(0, keyword);
        while (list.size() > MAX_HISTORY) {
            list.remove(list.size() - 1);
        }
        // Saved through saveHistory, so local and server-supplied history share one JSON format.
        saveHistory(JsonUtils.toJson(list));
    }

    /**
     * 用 json 数组（如服务端保存的历史）替换本地历史
     */
    public static void saveHistory(String json) {
        sp().edit().putString(KEY_HISTORY, json).apply();
    }

    public static void clearHistory() {
        sp().edit().remove(KEY_HISTORY).apply();
    }

    public static boolean isPushEnabled() {
        // Defaults to true when never set.
        return sp().getBoolean(KEY_PUSH_ENABLED, true);
    }

    public static void setPushEnabled(boolean enabled) {
        sp().edit().putBoolean(KEY_PUSH_ENABLED, enabled).apply();
    }

    /**
     * 企业认证信息修改后是否已提交过变更
     */
    public static boolean isAuthChanged() {
        return sp().getBoolean(KEY_AUTH_CHANGED, false);
    }

    public static void setAuthChanged(boolean changed) {
        sp().edit().putBoolean(KEY_AUTH_CHANGED, changed).apply();
    }

    /**
     * 上次提示"已看完"的日期（yyyy-MM-dd），每天只提示一次
     */
    public static String getEndTipDate() {
        return sp().getString(KEY_END_TIP_DATE, "");
    }

    public static void saveEndTipDate() {
        // Stores today's date as a yyyy-MM-dd string, which callers compare to show the tip once a
        // day.
        sp().edit().putString(KEY_END_TIP_DATE, DateUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"))).apply();
    }

    /**
     * 记下视频列表到底（最后一页不满）的日期；与"已看完"提示的日期分开记
     */
    public static void onListEnd() {
        // Written under its own key, so getEndTipDate is not changed; no method here reads it
        // back.
        sp().edit().putString(KEY_LIST_END_DATE, DateUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"))).apply();
    }

    /**
     * 用户取消版本更新的时间（秒）
     */
    public static long getCancelUpdateTime() {
        // Whole seconds since the epoch; 0 means the user never cancelled.
        return sp().getLong(KEY_CANCEL_UPDATE_TIME, 0);
    }

    public static void saveCancelUpdateTime() {
        // Dividing milliseconds by 1000 truncates them to whole seconds; 1500 ms becomes 1.
        sp().edit().putLong(KEY_CANCEL_UPDATE_TIME, System.currentTimeMillis() / 1000).apply();
    }
}
