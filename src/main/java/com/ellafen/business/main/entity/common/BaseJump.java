/*
 * Stores the parameters needed to act on a tapped notification, one record per notification id, as
 * Gson JSON in the app's shared preferences. put writes the record under the key "notifyId"
 * followed by the id, and the static get reads the same key back, so the two must use the same id.
 */
package com.ellafen.business.main.entity.common;

import android.text.TextUtils;

import com.ellafen.baselibrary.data.entity.base.BaseEntity;
import com.ellafen.baselibrary.utils.ListUtils;
import com.google.gson.Gson;

import com.ellafen.baselibrary.utils.SpUtils;
import com.ellafen.baselibrary.ui.MApplication;

/**
 * 通知栏跳转的基本参数
 */
public class BaseJump extends BaseEntity {

    public static final String NotifyId = "notifyId";

    private String param;
    private String type;
    private String title;

    public String getParam() {
        return param;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The type is kept as the raw string it was set to and is converted to a number only when
     * read.
     */
    public int getType() {
        return ListUtils.toInt(type);
    }

    public void setParam(String param) {
        this.param = param;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns null when nothing is stored under the key or when the stored text fails to parse, so
     * callers must check for null; for example, id 7 reads key "notifyId7".
     */
    public static BaseJump get(int id) {
        String json = SpUtils.get(MApplication.getAppContext(), NotifyId + id, "");
        if (!TextUtils.isEmpty(json)) {
            try {
                return new Gson().fromJson(json, BaseJump.class);
            } catch (Exception e) {

            }
        }
        return null;
    }

    public void put(int id) {
        SpUtils.put(MApplication.getAppContext(), NotifyId + id, new Gson().toJson(this));
    }


}
