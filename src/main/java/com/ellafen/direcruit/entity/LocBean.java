/*
 * Holds a location as eight strings, coordinates included. It has no getters, so its fields are
 * read only by reflection, as a JSON serializer does.
 */
package com.ellafen.direcruit.entity;

/**
 * 交给网页的当前定位：省市区、经纬度、省/市/区的行政区划代码
 */
public class LocBean {
    private String province;
    private String city;
    private String district;
    private String longitude;
    private String latitude;
    private String provinceCode;
    private String cityCode;
    private String adCode;

    /**
     * Arguments are stored in order with no check; any of them may be null.
     */
    public LocBean(String province, String city, String district, String longitude, String latitude,
                   String provinceCode, String cityCode, String adCode) {
        this.province = province;
        this.city = city;
        this.district = district;
        this.longitude = longitude;
        this.latitude = latitude;
        this.provinceCode = provinceCode;
        this.cityCode = cityCode;
        this.adCode = adCode;
    }
}
