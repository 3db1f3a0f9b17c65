/*
 * Request body holding a province and a city, set once in the constructor, with no accessors.
 */
package com.ellafen.direcruit.entity.worker;

public class CityIndustryWorkBody {
    private String province;
    private String city;

    public CityIndustryWorkBody(String province, String city) {
        this.province = province;
        this.city = city;
    }

}
