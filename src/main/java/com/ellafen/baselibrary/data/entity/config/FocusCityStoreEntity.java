/*
 * Holds a stored snapshot of the region tree together with its store time in milliseconds. Both
 * fields are set only by the constructor and read through getters. The list is kept as the same
 * reference that was passed in, so later changes to that list show up here.
 */
package com.ellafen.baselibrary.data.entity.config;

import java.io.Serializable;
import java.util.List;

/**
 * 本地缓存的城市列表与缓存时间（毫秒）
 */
public class FocusCityStoreEntity implements Serializable {
    private long storeTimeStamp;
    private List<CityChoiceEntity> cityChoiceEntityList;

    public FocusCityStoreEntity(long storeTimeStamp, List<CityChoiceEntity> cityChoiceEntityList) {
        this.storeTimeStamp = storeTimeStamp;
        this.cityChoiceEntityList = cityChoiceEntityList;
    }

    public long getStoreTimeStamp() {
        return storeTimeStamp;
    }

    public List<CityChoiceEntity> getCityChoiceEntityList() {
        return cityChoiceEntityList;
    }
}
