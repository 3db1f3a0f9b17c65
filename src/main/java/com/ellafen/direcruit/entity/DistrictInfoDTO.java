/*
 * Carries a district's id and name; both are read-only, so they are set only by deserialization.
 */
package com.ellafen.direcruit.entity;

import java.io.Serializable;

/**
 * 广告投放区域（区县）
 */
public class DistrictInfoDTO implements Serializable {
    private String id;
    private String district;

    public String getId() {
        return id;
    }

    public String getDistrict() {
        return district;
    }
}
