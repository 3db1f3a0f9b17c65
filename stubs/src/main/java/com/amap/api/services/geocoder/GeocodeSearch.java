/*
 * Stand-in for AMap's reverse geocoding (com.amap.api:search, class GeocodeSearch with its listener):
 * the served jar asks AMap's servers, which can't be had here. This one asks the stub server (path
 * amap/geocode/regeo on the server that the setting direcruit.server names), which answers with the
 * nearest place of its place list, and hands back the jar's own RegeocodeResult and RegeocodeAddress.
 * Only the members the app calls.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class GeocodeSearch {
    public static final String AMAP = "autonavi";

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
    }

    public final void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** Looks the point up on a worker thread and answers on the main thread, with code 1000 on success as AMap does. */
    public final void getFromLocationAsyn(RegeocodeQuery query) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            RegeocodeResult result = null;
            int code = AMapException.CODE_AMAP_SUCCESS;
            try {
                result = new RegeocodeResult(query, lookUp(query.getPoint()));
            } catch (Exception e) {
                code = AMapException.CODE_AMAP_SERVICE_NOT_AVAILBALE;
            }
            RegeocodeResult answer = result;
            int answerCode = code;
            main.post(() -> {
                if (listener != null) listener.onRegeocodeSearched(answer, answerCode);
            });
        }, "regeocode").start();
    }

    private static RegeocodeAddress lookUp(LatLonPoint point) throws Exception {
        HttpUrl url = HttpUrl.get(System.getProperty("direcruit.server")).newBuilder().addPathSegments("amap/geocode/regeo")
                .addQueryParameter("location", point.getLongitude() + "," + point.getLatitude())
                .build();
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            JsonObject place = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
            RegeocodeAddress address = new RegeocodeAddress();
            address.setProvince(place.get("province").getAsString());
            address.setCity(place.get("city").getAsString());
            address.setDistrict(place.get("district").getAsString());
            address.setFormatAddress(place.get("address").getAsString());
            return address;
        }
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
