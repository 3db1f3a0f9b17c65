/*
 * Request body holding a place name and coordinates; lon and lat are doubles and default to 0.0 if
 * left unset.
 */
package com.ellafen.direcruit.entity.home;

public class UpdateLocationBody {
    private String province;
    private String city;
    private String area;
    private double lon;
    private double lat;

    public UpdateLocationBody(String province, String city, String area, double lon, double lat) {
        this.province = province;
        this.city = city;
        this.area = area;
        this.lon = lon;
        this.lat = lat;
    }
}
