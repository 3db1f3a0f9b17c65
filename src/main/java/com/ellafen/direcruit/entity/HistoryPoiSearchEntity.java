/*
 * Holds one saved place-search record: a record id, the searched text, the owning user id and a
 * creation time, each kept as a string with plain getters and setters.
 */
package com.ellafen.direcruit.entity;

import com.ellafen.baselibrary.data.entity.base.BaseEntity;

public class HistoryPoiSearchEntity extends BaseEntity {

    /**
     * Kept as raw text and never parsed into a date here, so any sorting or formatting is up to
     * the caller.
     */
    private String createTime;
    private String id;
    private String searchValue;
    private String userId;

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getSearchValue() {
        return searchValue;
    }

    public String getUserId() {
        return userId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
