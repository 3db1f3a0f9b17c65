/*
 * Reads and writes each field of the chosen place as a separate string in one private preferences
 * file. Each call takes a Context but uses only its application context. Getters return an empty
 * string for a field that was never set. The city code has a setter and no getter.
 */
package com.ellafen.baselibrary.data.cache;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 用户选择（或定位到）的城市：省、市、市编码、区、区编码
 */
public class LocationPrefs {
    private static final String SP_NAME = "location_prefs";
    private static final String KEY_PROVINCE = "province";
    private static final String KEY_CITY = "city";
    private static final String KEY_CITY_CODE = "city_code";
    private static final String KEY_DISTRICT = "district";
    private static final String KEY_D_CODE = "d_code";

    private static SharedPreferences sp(Context context) {
        // Through getApplicationContext, the same file is reached whichever Context is passed in.
        return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static String getProvince(Context context) {
        return sp(context).getString(KEY_PROVINCE, "");
    }

    /**
     * Each setter applies its own edit, so saving a full place takes one call and one write per
     * field.
     */
    public static void setProvince(Context context, String province) {
        sp(context).edit().putString(KEY_PROVINCE, province).apply();
    }

    public static String getCity(Context context) {
        return sp(context).getString(KEY_CITY, "");
    }

    public static void setCity(Context context, String city) {
        sp(context).edit().putString(KEY_CITY, city).apply();
    }

    /**
     * No method here reads city_code back.
     */
    public static void setCityCode(Context context, String cityCode) {
        sp(context).edit().putString(KEY_CITY_CODE, cityCode).apply();
    }

    public static String getDistrict(Context context) {
        return sp(context).getString(KEY_DISTRICT, "");
    }

    public static void setDistrict(Context context, String district) {
        sp(context).edit().putString(KEY_DISTRICT, district).apply();
    }

    /**
     * Empty string when no district code was set.
     */
    public static String getDCode(Context context) {
        return sp(context).getString(KEY_D_CODE, "");
    }

    public static void setDCode(Context context, String dCode) {
        sp(context).edit().putString(KEY_D_CODE, dCode).apply();
    }
}
