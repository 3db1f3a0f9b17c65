/*
 * Reads two bundled JSON assets, comment data and city data, into the shared BaseData wrapper with
 * Gson, and keeps the last parsed result of each in a public static field. Both loaders follow the
 * same steps: open the asset, read its bytes, decode them as UTF-8, deserialize with a TypeToken,
 * then store the result in the field and return it.
 */
package com.ellafen.direcruit.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.PageEntity;
import com.ellafen.baselibrary.data.entity.config.CityChoiceEntity;
import com.ellafen.direcruit.entity.home.comment.VideoCommentEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.List;

public class AssetJsonLoader {

    /**
     * Set only by loadCityData, so it stays null until that method has parsed the asset
     * successfully.
     */
    public static BaseData<List<CityChoiceEntity>> cachedCityData;
    public static BaseData<PageEntity<VideoCommentEntity>> cachedCommentData;

    public static BaseData<PageEntity<VideoCommentEntity>> loadCommentData(Context context) {
        try {
            InputStream is = context.getAssets().open("json/commentData");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String json = new String(buffer, Charset.forName("UTF-8"));
            // An anonymous TypeToken subclass keeps the nested generic type that a plain Class
            // argument would lose to erasure, so Gson can build PageEntity and VideoCommentEntity
            // objects.
            Type type = new TypeToken<BaseData<PageEntity<VideoCommentEntity>>>() {
            }.getType();
            return cachedCommentData = new Gson().fromJson(json, type);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // On an IOException the stack trace is printed and null is returned, and the cached field
        // keeps its previous value.
        return null;
    }

    public static BaseData<List<CityChoiceEntity>> loadCityData(Context context) {
        try {
            AssetManager assetManager = context.getAssets(); // 打开assets文件
            InputStream is = assetManager.open("json/pcdData");  // 获取输入流
            int size = is.available(); // 读取字节长度
            byte[] buffer = new byte[size];
            is.read(buffer); // 读取输入流
            is.close(); // 关闭输入流
            String json = new String(buffer, Charset.forName("UTF-8"));
            Type type = new TypeToken<BaseData<List<CityChoiceEntity>>>() {
            }.getType();
            return cachedCityData = new Gson().fromJson(json, type);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
