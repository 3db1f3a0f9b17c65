/*
 * Stand-in for AMap's POI search (com.amap.api:search, class PoiSearch with its Query and listener):
 * the served jar asks AMap's servers, which can't be had here. This one asks the stub server's place
 * list (path amap/place/text on the server that the setting direcruit.server names) and hands back
 * the jar's own PoiResult and PoiItem. Only the members the app calls.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PoiSearch {
    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /** Searches on a worker thread and answers on the main thread, with code 1000 on success as AMap does. */
    public void searchPOIAsyn() {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            PoiResult result = null;
            int code = AMapException.CODE_AMAP_SUCCESS;
            try {
                result = search();
            } catch (Exception e) {
                // Every failure, including a reply without the expected fields, is reported with
                // this one code and a null result, whereas AMap reports different failures with
                // different codes.
                code = AMapException.CODE_AMAP_SERVICE_NOT_AVAILBALE;
            }
            PoiResult answer = result;
            int answerCode = code;
            main.post(() -> {
                if (listener != null) listener.onPoiSearched(answer, answerCode);
            });
        }, "poi-search").start();
    }

    private PoiResult search() throws Exception {
        String server = System.getProperty("direcruit.server");
        HttpUrl url = HttpUrl.get(server).newBuilder().addPathSegments("amap/place/text")
                .addQueryParameter("keywords", query.keyword)
                .addQueryParameter("city", query.city)
                .addQueryParameter("citylimit", String.valueOf(query.cityLimit))
                .addQueryParameter("page", String.valueOf(query.pageNum))
                .addQueryParameter("offset", String.valueOf(query.pageSize))
                .build();
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            JsonObject page = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
            ArrayList<PoiItem> items = new ArrayList<>();
            JsonArray list = page.getAsJsonArray("list");
            for (JsonElement e : list) {
                JsonObject p = e.getAsJsonObject();
                PoiItem item = new PoiItem(p.get("id").getAsString(),
                        new LatLonPoint(p.get("lat").getAsDouble(), p.get("lon").getAsDouble()),
                        p.get("name").getAsString(), p.get("address").getAsString());
                item.setProvinceName(p.get("province").getAsString());
                item.setCityName(p.get("city").getAsString());
                item.setAdName(p.get("district").getAsString());
                items.add(item);
            }
            if (query.distanceSort && query.location != null) {
                items.sort((a, b) -> Double.compare(distance(a.getLatLonPoint(), query.location), distance(b.getLatLonPoint(), query.location)));
            }
            return PoiResult.createPagedResult(query, null, Collections.<String>emptyList(), Collections.emptyList(),
                    query.pageSize, page.get("total_pages").getAsInt(), items);
        }
    }

    /**
     * This is the squared difference in degrees and serves only to order results. AMap ranks by
     * distance in metres, but here a degree of longitude weighs as much as a degree of latitude.
     */
    private static double distance(LatLonPoint a, LatLonPoint b) {
        double dLat = a.getLatitude() - b.getLatitude();
        double dLon = a.getLongitude() - b.getLongitude();
        return dLat * dLat + dLon * dLon;
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /** Named by PoiResult's factory; the app sets no bound. */
    public static class SearchBound {
        private SearchBound() {
        }
    }

    public static class Query {
        private final String keyword;
        private final String city;
        private int pageNum = 1;
        private int pageSize = 10;
        private boolean cityLimit;
        private boolean distanceSort = true;
        private LatLonPoint location;

        /**
         * The category is dropped and never sent, unlike AMap's Query, which uses it to filter
         * results by POI type.
         */
        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
            this.city = city;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }

        public void setDistanceSort(boolean distanceSort) {
            this.distanceSort = distanceSort;
        }

        public void setLocation(LatLonPoint location) {
            this.location = location;
        }
    }
}
