/*
 * Immutable value holding one located place: province, city and district names plus latitude and
 * longitude.
 */
package com.ellafen.baselibrary.data.cache;

import java.io.Serializable;

/**
 * 一次定位的结果：省、市、区与经纬度（保存在 UserManager 中，下次进入地图时先用它）
 */
public class LocationCache implements Serializable {
    private String province;
    private String city;
    private String district;
    /**
     * Both coordinates are 0 in the empty fallback that UserManager.getLocation returns.
     */
    private double lat;
    private double lng;

    public LocationCache(String province, String city, String district, double lat, double lng) {
        this.province = province;
        this.city = city;
        this.district = district;
        this.lat = lat;
        this.lng = lng;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
