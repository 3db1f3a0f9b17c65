package com.ellafen.direcruit.entity;

/**
 * 网页端保存的所选地区（UserManager 中的 "areaData" JSON）
 */
public class H5AreaData {
    private String city;

    public String getCity() {
        return city;
    }
}
