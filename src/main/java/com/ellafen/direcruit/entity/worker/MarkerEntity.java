/*
 * Map point as latitude and longitude doubles, readable through getters only.
 */
package com.ellafen.direcruit.entity.worker;

public class MarkerEntity {
    private double lat;
    private double lon;

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }
}
