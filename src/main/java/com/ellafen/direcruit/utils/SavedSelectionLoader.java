/*
 * Runs synchronously and calls the callback once before returning, with the parsed entity or null.
 */
package com.ellafen.direcruit.utils;

import android.content.Context;
import android.text.TextUtils;

import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.utils.JsonUtils;
import com.ellafen.direcruit.entity.worker.WorkClassificationSaveEntity;

/**
 * 读出找工作页上次保存的筛选条件（UserManager.save 存下的 JSON）；只有保存时的省市与当前省市相同才算数，
 * 否则（或没有保存过）回调 null
 */
public class SavedSelectionLoader {

    public static void load(Context context, String province, String city, SavedSelectionCallback callback) {
        WorkClassificationSaveEntity saved = null;
        String json = UserManager.getString(UserManager.KEY_WORK_CLASSIFICATION);
        if (!TextUtils.isEmpty(json)) {
            saved = JsonUtils.fromJson(json, WorkClassificationSaveEntity.class);
        }
        // TextUtils.equals treats two nulls as equal, so a save without a province matches a null
        // province. A save for Guangdong/Shenzhen checked against Guangdong/Guangzhou gives null.
        if (saved != null && !(TextUtils.equals(saved.getSaveProvince(), province) && TextUtils.equals(saved.getSaveCity(), city))) {
            saved = null;
        }
        callback.onSaved(saved);
    }

    public interface SavedSelectionCallback {
        void onSaved(WorkClassificationSaveEntity entity);
    }
}
